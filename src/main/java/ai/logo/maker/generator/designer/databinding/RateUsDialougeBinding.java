/*
 * Holds nine views of the rate-us dialog as public final fields: six ImageViews, two
 * RelativeLayouts and a plain View. The constructor stores each reference once, in the order a
 * subclass passes it, and does no lookup or type check beyond its parameter types.
 */
package ai.logo.maker.generator.designer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.rate_us_dialouge: five stars, an optional exit button and the rate button.
 */
public abstract class RateUsDialougeBinding extends ViewDataBinding {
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
  public final RelativeLayout tabMainExit;

  @NonNull
  public final RelativeLayout tabMainRateUs;

  @NonNull
  public final ImageView thirdStar;

  @NonNull
  public final View viewDivider;

  /**
   * Parameters follow field-name order, so the stars arrive as fifth, first and fourth, then
   * second after ivCancel, with third near the end.
   */
  protected RateUsDialougeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fifthStar, ImageView firstStar, ImageView fourthStar, ImageView ivCancel,
      ImageView secondStar, RelativeLayout tabMainExit, RelativeLayout tabMainRateUs,
      ImageView thirdStar, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fifthStar = fifthStar;
    this.firstStar = firstStar;
    this.fourthStar = fourthStar;
    this.ivCancel = ivCancel;
    this.secondStar = secondStar;
    this.tabMainExit = tabMainExit;
    this.tabMainRateUs = tabMainRateUs;
    this.thirdStar = thirdStar;
    this.viewDivider = viewDivider;
  }
}
