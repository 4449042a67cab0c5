/*
 * Holds seven views of the fragment_ai_on_boarding_four layout, with the same names and types as
 * the on-boarding five binding, and offers static factories to inflate that layout or bind an
 * already inflated tree of it. Every factory ends in ViewDataBinding with
 * R.layout.fragment_ai_on_boarding_four, and the short overloads add DataBindingUtil's default
 * component first. The two binding classes are unrelated types, so one cannot stand in for the
 * other despite their matching fields.
 */
package ai.logo.maker.generator.designer.databinding;

import ai.logo.maker.generator.designer.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentAiOnBoardingFourBinding extends ViewDataBinding {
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
   * Stores the views exactly as given after the required super call; three parameters share
   * LinearLayout, so their order must match the declaration.
   */
  protected FragmentAiOnBoardingFourBinding(Object _bindingComponent, View _root,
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

  @NonNull
  public static FragmentAiOnBoardingFourBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the returned root is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAiOnBoardingFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiOnBoardingFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is forwarded as given; the non-deprecated overloads pass the default one.
    return ViewDataBinding.<FragmentAiOnBoardingFourBinding>inflateInternal(inflater, R.layout.fragment_ai_on_boarding_four, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAiOnBoardingFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAiOnBoardingFourBinding>inflateInternal(inflater, R.layout.fragment_ai_on_boarding_four, null, false, component);
  }

  public static FragmentAiOnBoardingFourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiOnBoardingFourBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the existing tree instead of inflating; the cast assumes view belongs to this layout.
    return (FragmentAiOnBoardingFourBinding)bind(component, view, R.layout.fragment_ai_on_boarding_four);
  }
}
