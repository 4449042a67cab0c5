/*
 * Exposes the image, the try label and the RelativeLayout root of a discover prompt tile as final
 * fields, filled once by the subclass from the inflated tree. Callers create it through the
 * inflate overloads, which all reach inflateInternal with R.layout.ai_prompt_discover_item_view,
 * or attach it to an existing view with bind. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package ai.logo.maker.generator.designer.databinding;

import ai.logo.maker.generator.designer.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one discover prompt tile.
 */
public abstract class AiPromptDiscoverItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  /**
   * The tile's root; the subclass fills it from slot 0.
   */
  @NonNull
  public final RelativeLayout tabSelection;

  @NonNull
  public final TextView tvTry;

  /**
   * Parameters are in alphabetical order of field name, so the subclass passes its slots out of
   * index order.
   */
  protected AiPromptDiscoverItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, RelativeLayout tabSelection, TextView tvTry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tabSelection = tabSelection;
    this.tvTry = tvTry;
  }

  @NonNull
  public static AiPromptDiscoverItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiPromptDiscoverItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root still supplies layout params, but the tile
    // is not added to it.
    return ViewDataBinding.<AiPromptDiscoverItemViewBinding>inflateInternal(inflater, R.layout.ai_prompt_discover_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static AiPromptDiscoverItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiPromptDiscoverItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent: the tile is inflated without layout params from a parent and is not attached.
    return ViewDataBinding.<AiPromptDiscoverItemViewBinding>inflateInternal(inflater, R.layout.ai_prompt_discover_item_view, null, false, component);
  }

  public static AiPromptDiscoverItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiPromptDiscoverItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast relies on the layout id mapping to
    // this type.
    return (AiPromptDiscoverItemViewBinding)bind(component, view, R.layout.ai_prompt_discover_item_view);
  }
}
