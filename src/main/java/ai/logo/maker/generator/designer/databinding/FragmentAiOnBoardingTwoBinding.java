/*
 * Keeps the second onboarding page's ViewPager2 as one public final field, set once by the
 * constructor from a view a subclass has already found; nothing here configures the pager or its
 * pages.
 */
package ai.logo.maker.generator.designer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Views of R.layout.fragment_ai_on_boarding_two: the pager that holds onboarding pages three to
 * six.
 */
public abstract class FragmentAiOnBoardingTwoBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  protected FragmentAiOnBoardingTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }
}
