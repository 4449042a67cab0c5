/*
 * Keeps the first onboarding page's three text views as public final fields, each assigned once by
 * the constructor from a view a subclass has already found. The superclass holds the binding
 * component, the root and the count of tracked fields.
 */
package ai.logo.maker.generator.designer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.fragment_ai_on_boarding_one: the next button and the two policy links.
 */
public abstract class FragmentAiOnBoardingOneBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTermsOfUse;

  protected FragmentAiOnBoardingOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvNext, TextView tvPrivacyPolicy, TextView tvTermsOfUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNext = tvNext;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermsOfUse = tvTermsOfUse;
  }
}
