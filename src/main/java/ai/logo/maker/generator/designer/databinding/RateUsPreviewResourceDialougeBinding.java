/*
 * Holds eight views of the rate-us preview dialog as public final fields: six ImageViews and two
 * RelativeLayouts, each set once by the constructor from what a subclass passes. Compared with the
 * rate-us dialog binding, tabMainPreview replaces tabMainExit and there is no divider view.
 */
package ai.logo.maker.generator.designer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.rate_us_preview_resource_dialouge: five stars, a preview button and the rate
 * button.
 */
public abstract class RateUsPreviewResourceDialougeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fifthStar;

  @NonNull
  public final ImageView firstStar;

  @NonNull
  public final ImageView fourthStar;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView secondStar;

  @NonNull
  public final RelativeLayout tabMainPreview;

  @NonNull
  public final RelativeLayout tabMainRateUs;

  @NonNull
  public final ImageView thirdStar;

  /**
   * Arguments are in field-name order: fifthStar, firstStar, fourthStar, ivCancel, secondStar, the
   * two layouts, then thirdStar.
   */
  protected RateUsPreviewResourceDialougeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView fifthStar, ImageView firstStar, ImageView fourthStar,
      ImageView ivCancel, ImageView secondStar, RelativeLayout tabMainPreview,
      RelativeLayout tabMainRateUs, ImageView thirdStar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fifthStar = fifthStar;
    this.firstStar = firstStar;
    this.fourthStar = fourthStar;
    this.ivCancel = ivCancel;
    this.secondStar = secondStar;
    this.tabMainPreview = tabMainPreview;
    this.tabMainRateUs = tabMainRateUs;
    this.thirdStar = thirdStar;
  }
}
