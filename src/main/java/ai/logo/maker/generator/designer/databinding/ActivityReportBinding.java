/*
 * Gives the report screen typed access to its twelve views: the category RadioGroup with its five
 * RadioButtons, the issue text field and its wrapper, the scroll view, two images and the submit
 * button. Every factory reaches ViewDataBinding with R.layout.activity_report, and the concrete
 * subclass assigns all fields once in its constructor.
 */
package ai.logo.maker.generator.designer.databinding;

import ai.logo.maker.generator.designer.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of activity_report. The radio buttons are the report categories; lt_et holds the
 * description field that "Other" needs.
 */
public abstract class ActivityReportBinding extends ViewDataBinding {
  /**
   * The buttons are also exposed one by one, so a caller can compare getCheckedRadioButtonId()
   * with radioBug.getId() and the others, or check a button directly.
   */
  @NonNull
  public final RadioGroup categoryRadioGroup;

  @NonNull
  public final TextInputEditText etIssue;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout ltEt;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RadioButton radioBug;

  @NonNull
  public final RadioButton radioFeature;

  @NonNull
  public final RadioButton radioOther;

  @NonNull
  public final RadioButton radioPerformance;

  @NonNull
  public final RadioButton radioUI;

  @NonNull
  public final TextView submitButton;

  /**
   * Parameters follow alphabetical name order, which is why categoryRadioGroup comes before
   * ivBack; _localFieldCount goes to the base class.
   */
  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup categoryRadioGroup, TextInputEditText etIssue, ImageView img, ImageView ivBack,
      LinearLayout ltEt, NestedScrollView nestedScrollview, RadioButton radioBug,
      RadioButton radioFeature, RadioButton radioOther, RadioButton radioPerformance,
      RadioButton radioUI, TextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryRadioGroup = categoryRadioGroup;
    this.etIssue = etIssue;
    this.img = img;
    this.ivBack = ivBack;
    this.ltEt = ltEt;
    this.nestedScrollview = nestedScrollview;
    this.radioBug = radioBug;
    this.radioFeature = radioFeature;
    this.radioOther = radioOther;
    this.radioPerformance = radioPerformance;
    this.radioUI = radioUI;
    this.submitButton = submitButton;
  }

  /**
   * Default component; root only lends layout parameters unless attachToRoot is true.
   */
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  /**
   * Parentless inflation, for a caller that installs getRoot() itself.
   */
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  /**
   * Wraps an existing activity_report tree in a binding instead of inflating a new one.
   */
  public static ActivityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component through; the cast holds only for views inflated from activity_report.
   */
  @Deprecated
  public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
  }
}
