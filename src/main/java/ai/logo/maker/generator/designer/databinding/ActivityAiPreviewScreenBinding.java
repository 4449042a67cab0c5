/*
 * Exposes the seven views of the AI preview layout as final fields, so code reads ivImage,
 * tvPrompt and the tab views without lookups. All factories funnel into ViewDataBinding with
 * R.layout.activity_ai_preview_screen, and the concrete subclass sets every field exactly once
 * during construction.
 */
package ai.logo.maker.generator.designer.databinding;

import ai.logo.maker.generator.designer.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_ai_preview_screen. The root doubles as the container of the export fragment.
 */
public abstract class ActivityAiPreviewScreenBinding extends ViewDataBinding {
  /**
   * Set from slot 0, the root, so it and getRoot() are one view.
   */
  @NonNull
  public final RelativeLayout aiPreviewScreenContainerId;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout tabCopyPrompt;

  @NonNull
  public final LinearLayout tabExport;

  @NonNull
  public final LinearLayout tabShare;

  @NonNull
  public final TextView tvPrompt;

  /**
   * Views arrive already cast; the base class gets _localFieldCount, the number of observables to
   * watch, which this layout's subclass passes as 0.
   */
  protected ActivityAiPreviewScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout aiPreviewScreenContainerId, ImageView ivBack,
      ImageView ivImage, LinearLayout tabCopyPrompt, LinearLayout tabExport, LinearLayout tabShare,
      TextView tvPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiPreviewScreenContainerId = aiPreviewScreenContainerId;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.tabCopyPrompt = tabCopyPrompt;
    this.tabExport = tabExport;
    this.tabShare = tabShare;
    this.tvPrompt = tvPrompt;
  }

  /**
   * Resolves to the four-argument form with the default component; root may be null, and with
   * attachToRoot true the inflated tree is added to it immediately.
   */
  @NonNull
  public static ActivityAiPreviewScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiPreviewScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiPreviewScreenBinding>inflateInternal(inflater, R.layout.activity_ai_preview_screen, root, attachToRoot, component);
  }

  /**
   * Parentless inflation; the caller places getRoot() itself, for example through setContentView.
   */
  @NonNull
  public static ActivityAiPreviewScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiPreviewScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAiPreviewScreenBinding>inflateInternal(inflater, R.layout.activity_ai_preview_screen, null, false, component);
  }

  /**
   * Binds an existing view tree from activity_ai_preview_screen rather than creating one.
   */
  public static ActivityAiPreviewScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, which holds only when the view was inflated from
   * activity_ai_preview_screen.
   */
  @Deprecated
  public static ActivityAiPreviewScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAiPreviewScreenBinding)bind(component, view, R.layout.activity_ai_preview_screen);
  }
}
