/*
 * Holds the views of a four-tab bar as final fields. For each of home, logo, file and gallery
 * there is a LinearLayout tab, an ImageView and a TextView, plus the root container. The subclass
 * constructor fills every field once from the inflated tree, and callers reach the views directly
 * through these fields. The inflate overloads route to inflateInternal with
 * R.layout.ai_bottom_sheet_layout, and the bind overloads wrap a view already inflated from that
 * layout.
 */
package ai.logo.maker.generator.designer.databinding;

import ai.logo.maker.generator.designer.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Views of ai_bottom_sheet_layout, the tab bar that activity_prompt_home includes as bottomSheet.
 * The root carries the BottomSheetBehavior.
 */
public abstract class AiBottomSheetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final ImageView ivGallery;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivLogo;

  /**
   * The layout's root LinearLayout; the subclass fills it from slot 0, the root slot.
   */
  @NonNull
  public final LinearLayout tabBottomsheetContainerId;

  @NonNull
  public final LinearLayout tabFile;

  @NonNull
  public final LinearLayout tabGallery;

  @NonNull
  public final LinearLayout tabHome;

  @NonNull
  public final LinearLayout tabLogo;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvGallery;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvLogo;

  /**
   * Parameters come in alphabetical order by field name, so the subclass must reorder its slots
   * when calling this.
   */
  protected AiBottomSheetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFile, ImageView ivGallery, ImageView ivHome, ImageView ivLogo,
      LinearLayout tabBottomsheetContainerId, LinearLayout tabFile, LinearLayout tabGallery,
      LinearLayout tabHome, LinearLayout tabLogo, TextView tvFile, TextView tvGallery,
      TextView tvHome, TextView tvLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFile = ivFile;
    this.ivGallery = ivGallery;
    this.ivHome = ivHome;
    this.ivLogo = ivLogo;
    this.tabBottomsheetContainerId = tabBottomsheetContainerId;
    this.tabFile = tabFile;
    this.tabGallery = tabGallery;
    this.tabHome = tabHome;
    this.tabLogo = tabLogo;
    this.tvFile = tvFile;
    this.tvGallery = tvGallery;
    this.tvHome = tvHome;
    this.tvLogo = tvLogo;
  }

  @NonNull
  public static AiBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.ai_bottom_sheet_layout, adds it to root only when attachToRoot is true,
    // and returns the binding built for that layout.
    return ViewDataBinding.<AiBottomSheetLayoutBinding>inflateInternal(inflater, R.layout.ai_bottom_sheet_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AiBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the returned tree stands alone, with no parent layout
    // params.
    return ViewDataBinding.<AiBottomSheetLayoutBinding>inflateInternal(inflater, R.layout.ai_bottom_sheet_layout, null, false, component);
  }

  public static AiBottomSheetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiBottomSheetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast relies on that layout id mapping to
    // this binding type.
    return (AiBottomSheetLayoutBinding)bind(component, view, R.layout.ai_bottom_sheet_layout);
  }
}
