/*
 * Exposes twenty-four views of the fragment_ai_logo_export layout as public final fields, among
 * them three Lottie animation views and four views of the app's RoundedImageView class. It also
 * provides static inflate and bind factories for that layout. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.fragment_ai_logo_export. The
 * protected constructor only copies its arguments into the fields, so the views it receives decide
 * what every field refers to.
 */
package ai.logo.maker.generator.designer.databinding;

import ai.logo.maker.generator.designer.R;
import ai.logo.maker.generator.designer.utils.RoundedImageView;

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

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentAiLogoExportBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout aiExportContainerId;

  @NonNull
  public final LottieAnimationView animationOne;

  @NonNull
  public final LottieAnimationView animationThree;

  @NonNull
  public final LottieAnimationView animationTwo;

  @NonNull
  public final FrameLayout bottomView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDownload;

  /**
   * Typed as the app's own RoundedImageView, like ivImageOne, ivImageTwo and ivImageThree, while
   * ivBack and ivDownload stay plain ImageView.
   */
  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final RoundedImageView ivImageOne;

  @NonNull
  public final RoundedImageView ivImageThree;

  @NonNull
  public final RoundedImageView ivImageTwo;

  @NonNull
  public final LinearLayout report;

  @NonNull
  public final RelativeLayout tabBackground;

  @NonNull
  public final FrameLayout tabContainer;

  @NonNull
  public final RelativeLayout tabDownload;

  @NonNull
  public final LinearLayout tabProOne;

  @NonNull
  public final LinearLayout tabProScreen;

  @NonNull
  public final LinearLayout tabProThree;

  @NonNull
  public final LinearLayout tabProTwo;

  @NonNull
  public final FrameLayout tabStartView;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvPrompt;

  /**
   * Declared only as View, so callers get just View methods without a cast.
   */
  @NonNull
  public final View viewDownload;

  /**
   * Several parameters share a type, for example five LinearLayout and four RoundedImageView, so
   * swapping two arguments still compiles; callers must keep this exact order or fields end up
   * pointing at the wrong views.
   */
  protected FragmentAiLogoExportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout aiExportContainerId, LottieAnimationView animationOne,
      LottieAnimationView animationThree, LottieAnimationView animationTwo,
      FrameLayout bottomView, ImageView ivBack, ImageView ivDownload, RoundedImageView ivImage,
      RoundedImageView ivImageOne, RoundedImageView ivImageThree, RoundedImageView ivImageTwo,
      LinearLayout report, RelativeLayout tabBackground, FrameLayout tabContainer,
      RelativeLayout tabDownload, LinearLayout tabProOne, LinearLayout tabProScreen,
      LinearLayout tabProThree, LinearLayout tabProTwo, FrameLayout tabStartView,
      RelativeLayout toolbar, TextView tvDownload, TextView tvPrompt, View viewDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiExportContainerId = aiExportContainerId;
    this.animationOne = animationOne;
    this.animationThree = animationThree;
    this.animationTwo = animationTwo;
    this.bottomView = bottomView;
    this.ivBack = ivBack;
    this.ivDownload = ivDownload;
    this.ivImage = ivImage;
    this.ivImageOne = ivImageOne;
    this.ivImageThree = ivImageThree;
    this.ivImageTwo = ivImageTwo;
    this.report = report;
    this.tabBackground = tabBackground;
    this.tabContainer = tabContainer;
    this.tabDownload = tabDownload;
    this.tabProOne = tabProOne;
    this.tabProScreen = tabProScreen;
    this.tabProThree = tabProThree;
    this.tabProTwo = tabProTwo;
    this.tabStartView = tabStartView;
    this.toolbar = toolbar;
    this.tvDownload = tvDownload;
    this.tvPrompt = tvPrompt;
    this.viewDownload = viewDownload;
  }

  @NonNull
  public static FragmentAiLogoExportBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the overload that passes no parent and attachToRoot false, so nothing is attached
    // and the root's layout_ attributes have no parent to apply to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAiLogoExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiLogoExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAiLogoExportBinding>inflateInternal(inflater, R.layout.fragment_ai_logo_export, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAiLogoExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same call as the overload above, with the parent fixed to null and attachToRoot fixed to
    // false.
    return ViewDataBinding.<FragmentAiLogoExportBinding>inflateInternal(inflater, R.layout.fragment_ai_logo_export, null, false, component);
  }

  public static FragmentAiLogoExportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiLogoExportBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing tree without inflating; the cast holds only when view comes from this
    // layout id.
    return (FragmentAiLogoExportBinding)bind(component, view, R.layout.fragment_ai_logo_export);
  }
}
