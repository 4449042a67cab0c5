/*
 * Holds seven views of the sixth onboarding page as public final fields: two Lottie animation
 * views, three LinearLayouts, one RelativeLayout and one TextView. The constructor does no lookup
 * or checking; it stores, in parameter order, the references a subclass has already located, and
 * they stay fixed for the binding's life.
 */
package ai.logo.maker.generator.designer.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of R.layout.fragment_ai_on_boarding_six, laid out like the fourth and fifth pages.
 */
public abstract class FragmentAiOnBoardingSixBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieAnimationOne;

  @NonNull
  public final LottieAnimationView lottieAnimationTwo;

  @NonNull
  public final LinearLayout tabActionButton;

  @NonNull
  public final LinearLayout tabBottomView;

  @NonNull
  public final RelativeLayout tabMainNext;

  @NonNull
  public final LinearLayout tabNext;

  @NonNull
  public final TextView tvNext;

  /**
   * Parameters after the field count go in field-name order, so a caller that holds the views in
   * layout order must reorder them.
   */
  protected FragmentAiOnBoardingSixBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView lottieAnimationOne,
      LottieAnimationView lottieAnimationTwo, LinearLayout tabActionButton,
      LinearLayout tabBottomView, RelativeLayout tabMainNext, LinearLayout tabNext,
      TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieAnimationOne = lottieAnimationOne;
    this.lottieAnimationTwo = lottieAnimationTwo;
    this.tabActionButton = tabActionButton;
    this.tabBottomView = tabBottomView;
    this.tabMainNext = tabMainNext;
    this.tabNext = tabNext;
    this.tvNext = tvNext;
  }
}
