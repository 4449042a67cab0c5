/*
 * Declares typed fields for the 23 views of the premium prompt layout, plus static factories that
 * produce a concrete binding for it. The inflate overloads that take no component fill in
 * DataBindingUtil's default component. All of them then call inflateInternal with
 * R.layout.activity_premium_prompt, either with the caller's parent or with none. bind wraps a
 * view that was already inflated. The fields are set once by the protected constructor, which a
 * concrete subclass calls with views it has already located.
 */
package ai.logo.maker.generator.designer.databinding;

import ai.logo.maker.generator.designer.R;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPremiumPromptBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout tabMainSubscribe;

  @NonNull
  public final ConstraintLayout tabMainWeek;

  @NonNull
  public final ConstraintLayout tabMainYear;

  @NonNull
  public final LinearLayout tabProScreen;

  @NonNull
  public final LinearLayout tabSubscribe;

  @NonNull
  public final FrameLayout tabTrial;

  @NonNull
  public final LinearLayout tabTrialContainer;

  @NonNull
  public final RelativeLayout tabWeek;

  @NonNull
  public final LinearLayout tabWeeklyPrice;

  @NonNull
  public final LinearLayout tabWeeklyTitle;

  @NonNull
  public final RelativeLayout tabYear;

  @NonNull
  public final LinearLayout tabYearlyPrice;

  @NonNull
  public final LinearLayout tabYearlyTitle;

  @NonNull
  public final TextView tvPerMonthPayment;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvProScreen;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvTermsOfUse;

  @NonNull
  public final TextView tvWeeklyPrice;

  @NonNull
  public final TextView tvWeeklyPricePart;

  @NonNull
  public final TextView tvYearlyPrice;

  @NonNull
  public final TextView tvYearlyPricePart;

  /**
   * Views arrive in the fields' alphabetical order, not in layout order. Swapping two arguments of
   * the same type, such as two TextViews, still compiles but points fields at the wrong views.
   * _localFieldCount is passed through to size the parent's table of observed fields.
   */
  protected ActivityPremiumPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RelativeLayout tabMainSubscribe, ConstraintLayout tabMainWeek,
      ConstraintLayout tabMainYear, LinearLayout tabProScreen, LinearLayout tabSubscribe,
      FrameLayout tabTrial, LinearLayout tabTrialContainer, RelativeLayout tabWeek,
      LinearLayout tabWeeklyPrice, LinearLayout tabWeeklyTitle, RelativeLayout tabYear,
      LinearLayout tabYearlyPrice, LinearLayout tabYearlyTitle, TextView tvPerMonthPayment,
      TextView tvPrivacyPolicy, TextView tvProScreen, TextView tvSubscribe, TextView tvTermsOfUse,
      TextView tvWeeklyPrice, TextView tvWeeklyPricePart, TextView tvYearlyPrice,
      TextView tvYearlyPricePart) {
    // The parent must be initialised before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tabMainSubscribe = tabMainSubscribe;
    this.tabMainWeek = tabMainWeek;
    this.tabMainYear = tabMainYear;
    this.tabProScreen = tabProScreen;
    this.tabSubscribe = tabSubscribe;
    this.tabTrial = tabTrial;
    this.tabTrialContainer = tabTrialContainer;
    this.tabWeek = tabWeek;
    this.tabWeeklyPrice = tabWeeklyPrice;
    this.tabWeeklyTitle = tabWeeklyTitle;
    this.tabYear = tabYear;
    this.tabYearlyPrice = tabYearlyPrice;
    this.tabYearlyTitle = tabYearlyTitle;
    this.tvPerMonthPayment = tvPerMonthPayment;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvProScreen = tvProScreen;
    this.tvSubscribe = tvSubscribe;
    this.tvTermsOfUse = tvTermsOfUse;
    this.tvWeeklyPrice = tvWeeklyPrice;
    this.tvWeeklyPricePart = tvWeeklyPricePart;
    this.tvYearlyPrice = tvYearlyPrice;
    this.tvYearlyPricePart = tvYearlyPricePart;
  }

  @NonNull
  public static ActivityPremiumPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and otherwise forwards the caller's parent and attach choice
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the returned binding type. When attachToRoot is true, the inflated
    // root is added to root.
    return ViewDataBinding.<ActivityPremiumPromptBinding>inflateInternal(inflater, R.layout.activity_premium_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPremiumPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root view gets no layout params from any parent.
    return ViewDataBinding.<ActivityPremiumPromptBinding>inflateInternal(inflater, R.layout.activity_premium_prompt, null, false, component);
  }

  public static ActivityPremiumPromptBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated activity_premium_prompt layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPremiumPromptBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind resolves the binding for this layout ID and returns it as a general
    // ViewDataBinding, which the cast narrows to this type.
    return (ActivityPremiumPromptBinding)bind(component, view, R.layout.activity_premium_prompt);
  }
}
