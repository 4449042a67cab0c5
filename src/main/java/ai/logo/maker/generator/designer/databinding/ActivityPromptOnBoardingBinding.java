/*
 * Declares the onboarding layout's only bound view, a ViewPager2, and static factories that
 * produce a concrete binding for it. The overloads that take no component pass DataBindingUtil's
 * default component on to inflateInternal with R.layout.activity_prompt_on_boarding. bind wraps a
 * view that was already inflated, and a subclass sets the single field through the protected
 * constructor.
 */
package ai.logo.maker.generator.designer.databinding;

import ai.logo.maker.generator.designer.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityPromptOnBoardingBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned.
   */
  @NonNull
  public final ViewPager2 onBoardingPager;

  protected ActivityPromptOnBoardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 onBoardingPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onBoardingPager = onBoardingPager;
  }

  @NonNull
  public static ActivityPromptOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromptOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root.
    return ViewDataBinding.<ActivityPromptOnBoardingBinding>inflateInternal(inflater, R.layout.activity_prompt_on_boarding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPromptOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromptOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPromptOnBoardingBinding>inflateInternal(inflater, R.layout.activity_prompt_on_boarding, null, false, component);
  }

  public static ActivityPromptOnBoardingBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated activity_prompt_on_boarding layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPromptOnBoardingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding by layout ID and narrows it to this type with the cast.
    return (ActivityPromptOnBoardingBinding)bind(component, view, R.layout.activity_prompt_on_boarding);
  }
}
