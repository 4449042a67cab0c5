/*
 * Binds activity_app_update to three final view fields: tvDescription, tvUpdateApp and the root
 * updateContainerId. The static inflate and bind overloads differ only in parent handling and in
 * whether a DataBindingComponent is supplied, and each reaches ViewDataBinding with this layout's
 * id.
 */
package ai.logo.maker.generator.designer.databinding;

import ai.logo.maker.generator.designer.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_app_update. The root is the parent of the rate and exit dialogs.
 */
public abstract class ActivityAppUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvUpdateApp;

  /**
   * Filled from slot 0, so it is the root, even though it comes last in the constructor.
   */
  @NonNull
  public final RelativeLayout updateContainerId;

  /**
   * _localFieldCount goes straight to the base class, which uses it to size its observable
   * tracking; the subclass passes 0.
   */
  protected ActivityAppUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDescription, TextView tvUpdateApp, RelativeLayout updateContainerId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
    this.tvUpdateApp = tvUpdateApp;
    this.updateContainerId = updateContainerId;
  }

  /**
   * Default component; with attachToRoot false the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppUpdateBinding>inflateInternal(inflater, R.layout.activity_app_update, root, attachToRoot, component);
  }

  /**
   * No parent, so the tree is returned detached.
   */
  @NonNull
  public static ActivityAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppUpdateBinding>inflateInternal(inflater, R.layout.activity_app_update, null, false, component);
  }

  /**
   * Reuses a view already inflated from activity_app_update instead of inflating again.
   */
  public static ActivityAppUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAppUpdateBinding)bind(component, view, R.layout.activity_app_update);
  }
}
