/*
 * Exposes the image, the style label, the tabProScreen container and the LinearLayout root of a
 * style prompt tile as final fields, set once by the subclass constructor. The inflate overloads
 * end in inflateInternal with R.layout.ai_prompt_style_item_view and differ only in parent, attach
 * flag and binding component. The bind overloads wrap an already inflated view of the same layout,
 * and the component-free ones use DataBindingUtil.getDefaultComponent().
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
 * Views of one style prompt tile.
 */
public abstract class AiPromptStyleItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  /**
   * A LinearLayout child with its own id, filled from slot 2.
   */
  @NonNull
  public final LinearLayout tabProScreen;

  /**
   * The tile's root, filled from slot 0.
   */
  @NonNull
  public final LinearLayout tabSelection;

  @NonNull
  public final TextView tvStyle;

  /**
   * Parameters are in alphabetical field order, and the subclass maps its slots to them.
   */
  protected AiPromptStyleItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, LinearLayout tabProScreen, LinearLayout tabSelection, TextView tvStyle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tabProScreen = tabProScreen;
    this.tabSelection = tabSelection;
    this.tvStyle = tvStyle;
  }

  @NonNull
  public static AiPromptStyleItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiPromptStyleItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; otherwise root, if not null, only supplies
    // layout params.
    return ViewDataBinding.<AiPromptStyleItemViewBinding>inflateInternal(inflater, R.layout.ai_prompt_style_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static AiPromptStyleItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiPromptStyleItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the tile is not attached and takes no parent layout params.
    return ViewDataBinding.<AiPromptStyleItemViewBinding>inflateInternal(inflater, R.layout.ai_prompt_style_item_view, null, false, component);
  }

  public static AiPromptStyleItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiPromptStyleItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated from this layout; the cast relies on the layout id mapping to this
    // type.
    return (AiPromptStyleItemViewBinding)bind(component, view, R.layout.ai_prompt_style_item_view);
  }
}
