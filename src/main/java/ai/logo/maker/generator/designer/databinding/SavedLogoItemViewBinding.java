/*
 * Holds the saved logo tile's single ImageView and provides static factories. The inflate
 * overloads build the saved_logo_item_view layout with its binding, and bind wraps a view already
 * inflated from it. The overloads without a component forward DataBindingUtil's default component
 * to the deprecated ones.
 */
package ai.logo.maker.generator.designer.databinding;

import ai.logo.maker.generator.designer.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one saved logo tile.
 */
public abstract class SavedLogoItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  protected SavedLogoItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  /**
   * When root is non-null but attachToRoot is false, root only supplies layout params for the
   * tile; when it is true, the tile is added to root as well.
   */
  @NonNull
  public static SavedLogoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedLogoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SavedLogoItemViewBinding>inflateInternal(inflater, R.layout.saved_logo_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static SavedLogoItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tile's root gets no layout params until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedLogoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SavedLogoItemViewBinding>inflateInternal(inflater, R.layout.saved_logo_item_view, null, false, component);
  }

  public static SavedLogoItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavedLogoItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the view and this layout's id to ViewDataBinding's bind and casts the result to this
    // type.
    return (SavedLogoItemViewBinding)bind(component, view, R.layout.saved_logo_item_view);
  }
}
