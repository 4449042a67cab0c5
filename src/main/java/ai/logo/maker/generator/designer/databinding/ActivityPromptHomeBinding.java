/*
 * Declares typed fields for the prompt home layout and static factories that produce a concrete
 * binding for it. One field, bottomSheet, is itself a binding for an included layout rather than a
 * view. The inflate overloads that take no component supply DataBindingUtil's default component
 * before calling inflateInternal with R.layout.activity_prompt_home. bind wraps a view that was
 * already inflated, and a concrete subclass fills the fields once through the protected
 * constructor.
 */
package ai.logo.maker.generator.designer.databinding;

import ai.logo.maker.generator.designer.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityPromptHomeBinding extends ViewDataBinding {
  /**
   * A nested binding whose own views are reached through it. The concrete class passes
   * invalidation, pending checks, execution and the lifecycle owner on to it.
   */
  @NonNull
  public final AiBottomSheetLayoutBinding bottomSheet;

  @NonNull
  public final RelativeLayout homeAiScreenContainerId;

  @NonNull
  public final ImageView ivApiRequestClose;

  @NonNull
  public final FrameLayout tabLoaderTime;

  @NonNull
  public final LinearLayout tabProScreen;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvLoaderTime;

  @NonNull
  public final TextView tvProScreen;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters follow the fields' alphabetical order. _localFieldCount sizes the parent's
   * observed-field table, and the concrete class passes 1 for the bottom sheet.
   */
  protected ActivityPromptHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AiBottomSheetLayoutBinding bottomSheet, RelativeLayout homeAiScreenContainerId,
      ImageView ivApiRequestClose, FrameLayout tabLoaderTime, LinearLayout tabProScreen,
      RelativeLayout toolbar, TextView tvLoaderTime, TextView tvProScreen, TextView tvTitle,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.homeAiScreenContainerId = homeAiScreenContainerId;
    this.ivApiRequestClose = ivApiRequestClose;
    this.tabLoaderTime = tabLoaderTime;
    this.tabProScreen = tabProScreen;
    this.toolbar = toolbar;
    this.tvLoaderTime = tvLoaderTime;
    this.tvProScreen = tvProScreen;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityPromptHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and otherwise keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromptHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root.
    return ViewDataBinding.<ActivityPromptHomeBinding>inflateInternal(inflater, R.layout.activity_prompt_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPromptHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromptHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view gets no layout params from a parent.
    return ViewDataBinding.<ActivityPromptHomeBinding>inflateInternal(inflater, R.layout.activity_prompt_home, null, false, component);
  }

  public static ActivityPromptHomeBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated activity_prompt_home layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPromptHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is resolved by layout ID and then narrowed to this type by the cast.
    return (ActivityPromptHomeBinding)bind(component, view, R.layout.activity_prompt_home);
  }
}
