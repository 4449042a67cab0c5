/*
 * Holds the seven id'd views of the fragment_ai_on_boarding_five layout, two of them Lottie
 * animation views, and provides static inflate and bind factories for that layout. Overloads
 * without a binding component fill in DataBindingUtil's default and delegate to the deprecated
 * ones, which pass R.layout.fragment_ai_on_boarding_five to ViewDataBinding. The root view is
 * reached through getRoot(), not through a field here.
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

public abstract class FragmentAiOnBoardingFiveBinding extends ViewDataBinding {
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
   * tabActionButton, tabBottomView and tabNext share the type LinearLayout, so a caller can swap
   * them without a compile error; the super call runs before any field is set.
   */
  protected FragmentAiOnBoardingFiveBinding(Object _bindingComponent, View _root,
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
  public static FragmentAiOnBoardingFiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAiOnBoardingFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root at once; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiOnBoardingFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAiOnBoardingFiveBinding>inflateInternal(inflater, R.layout.fragment_ai_on_boarding_five, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAiOnBoardingFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAiOnBoardingFiveBinding>inflateInternal(inflater, R.layout.fragment_ai_on_boarding_five, null, false, component);
  }

  public static FragmentAiOnBoardingFiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiOnBoardingFiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree already inflated from this layout; the cast assumes the layout id matches.
    return (FragmentAiOnBoardingFiveBinding)bind(component, view, R.layout.fragment_ai_on_boarding_five);
  }
}
