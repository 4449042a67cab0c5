/*
 * Holds one language row's five views as public final fields and offers static factories. The
 * inflate overloads create the row_item_language layout and its binding together, while bind
 * attaches a binding to a view already inflated from that layout. Overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones that take it explicitly.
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
 * Views of one row of the language list.
 */
public abstract class RowItemLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelection;

  @NonNull
  public final LinearLayout tabSelection;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottomLine;

  protected RowItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelection, LinearLayout tabSelection, TextView tvFlag, TextView tvTitle,
      View viewBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelection = ivSelection;
    this.tabSelection = tabSelection;
    this.tvFlag = tvFlag;
    this.tvTitle = tvTitle;
    this.viewBottomLine = viewBottomLine;
  }

  /**
   * A non-null root lets the row's layout attributes produce layout params even when attachToRoot
   * is false; with true, the row is also added to root.
   */
  @NonNull
  public static RowItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemLanguageBinding>inflateInternal(inflater, R.layout.row_item_language, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the row's root gets no layout params from a
   * parent.
   */
  @NonNull
  public static RowItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowItemLanguageBinding>inflateInternal(inflater, R.layout.row_item_language, null, false, component);
  }

  public static RowItemLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through ViewDataBinding's bind with this layout's id and casts the result to this type.
    return (RowItemLanguageBinding)bind(component, view, R.layout.row_item_language);
  }
}
