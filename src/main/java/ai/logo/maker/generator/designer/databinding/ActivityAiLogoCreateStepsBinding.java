/*
 * Gives typed, final references to the views of the logo-creation step screen, so callers need no
 * findViewById. Every static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_ai_logo_create_steps. The concrete subclass fills all nine fields once in its
 * constructor, and nothing reassigns them, so a held binding always points at the same view
 * objects.
 */
package ai.logo.maker.generator.designer.databinding;

import ai.logo.maker.generator.designer.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Views of activity_ai_logo_create_steps. The root is also the container the export fragment is
 * placed in, and the parent of the dialogs the wizard shows.
 */
public abstract class ActivityAiLogoCreateStepsBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 0 of the mapped views, which is the root, so it is the same
   * object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout aiLogoCreateStepContainerId;

  @NonNull
  public final ImageView ivApiRequestClose;

  @NonNull
  public final ImageView ivStepOne;

  @NonNull
  public final ImageView ivStepThree;

  @NonNull
  public final ImageView ivStepTwo;

  @NonNull
  public final ImageView ivback;

  @NonNull
  public final FrameLayout tabLoaderTime;

  @NonNull
  public final TextView tvLoaderTime;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes views the subclass has already found and cast; _localFieldCount is how many observable
   * objects the base class tracks, and the subclass passes 0.
   */
  protected ActivityAiLogoCreateStepsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout aiLogoCreateStepContainerId, ImageView ivApiRequestClose,
      ImageView ivStepOne, ImageView ivStepThree, ImageView ivStepTwo, ImageView ivback,
      FrameLayout tabLoaderTime, TextView tvLoaderTime, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiLogoCreateStepContainerId = aiLogoCreateStepContainerId;
    this.ivApiRequestClose = ivApiRequestClose;
    this.ivStepOne = ivStepOne;
    this.ivStepThree = ivStepThree;
    this.ivStepTwo = ivStepTwo;
    this.ivback = ivback;
    this.tabLoaderTime = tabLoaderTime;
    this.tvLoaderTime = tvLoaderTime;
    this.viewPager = viewPager;
  }

  /**
   * Uses the app-wide default DataBindingComponent. With attachToRoot false, root only supplies
   * layout parameters and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static ActivityAiLogoCreateStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiLogoCreateStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiLogoCreateStepsBinding>inflateInternal(inflater, R.layout.activity_ai_logo_create_steps, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against a container;
   * the result fits a call such as setContentView(getRoot()).
   */
  @NonNull
  public static ActivityAiLogoCreateStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiLogoCreateStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAiLogoCreateStepsBinding>inflateInternal(inflater, R.layout.activity_ai_logo_create_steps, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new tree; the layout id
   * passed along tells the library which binding class to build.
   */
  public static ActivityAiLogoCreateStepsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiLogoCreateStepsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAiLogoCreateStepsBinding)bind(component, view, R.layout.activity_ai_logo_create_steps);
  }
}
