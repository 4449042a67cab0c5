/*
 * Holds final references to the fourteen views of the language screen. Callers get an instance
 * from the inflate factories, or bind an existing tree from R.layout.activity_language. Every path
 * ends in ViewDataBinding, and each field is set once in the constructor and never reassigned.
 */
package ai.logo.maker.generator.designer.databinding;

import ai.logo.maker.generator.designer.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of activity_language: the toolbar with back/close and done, the search field, the list
 * and the no-data view shown when a search matches nothing.
 */
public abstract class ActivityLanguageBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCloseSearch;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivTempSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeHide;

  @NonNull
  public final FrameLayout tabClose;

  @NonNull
  public final LinearLayout tabNoData;

  @NonNull
  public final RelativeLayout tabSearchView;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvNoData;

  /**
   * Parameters come in alphabetical name order, not layout order, so a subclass must pass each
   * cast view in this order; _localFieldCount sizes the base class's observable tracking.
   */
  protected ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivBack, ImageView ivCloseSearch, ImageView ivCross,
      ImageView ivDone, ImageView ivTempSearch, ProgressBar progressBar, RecyclerView recyclerView,
      RelativeLayout relativeHide, FrameLayout tabClose, LinearLayout tabNoData,
      RelativeLayout tabSearchView, RelativeLayout toolbar, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivCloseSearch = ivCloseSearch;
    this.ivCross = ivCross;
    this.ivDone = ivDone;
    this.ivTempSearch = ivTempSearch;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.relativeHide = relativeHide;
    this.tabClose = tabClose;
    this.tabNoData = tabNoData;
    this.tabSearchView = tabSearchView;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
  }

  /**
   * Default component; passing attachToRoot false with a non-null root only borrows its layout
   * parameters.
   */
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component, which may be null; the layout id fixes which tree is built.
   */
  @NonNull
  @Deprecated
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the caller to place getRoot().
   */
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the form above, but with an explicit component and no parent.
   */
  @NonNull
  @Deprecated
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, null, false, component);
  }

  /**
   * Builds the binding over views that already exist rather than inflating new ones.
   */
  public static ActivityLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast to ActivityLanguageBinding depends on the view tree having come from
   * activity_language.
   */
  @Deprecated
  public static ActivityLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLanguageBinding)bind(component, view, R.layout.activity_language);
  }
}
