/*
 * Holds the typed reference to the layout's tabNext view. The Impl subclass finds the view and
 * passes it in, so callers reach it without a lookup.
 */
package ai.logo.maker.generator.designer.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.fragment_ai_home_tab_ai_logo, whose one button opens the three-step wizard.
 */
public abstract class FragmentAiHomeTabAiLogoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout tabNext;

  /**
   * _localFieldCount is passed on unchanged; the subclass passes 0.
   */
  protected FragmentAiHomeTabAiLogoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout tabNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabNext = tabNext;
  }
}
