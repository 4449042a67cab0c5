/*
 * Holds typed references to the first wizard step's five views: two choice rows, each with its
 * text view, and the next button. The Impl subclass maps them and passes them in, and the final
 * fields keep them for the binding's life.
 */
package ai.logo.maker.generator.designer.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.fragment_ai_logo_create_step_one: the graphic and text logo choices and the
 * next button.
 */
public abstract class FragmentAiLogoCreateStepOneBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout tabGenerateLogo;

  @NonNull
  public final LinearLayout tabSelectionLogo;

  @NonNull
  public final LinearLayout tabSelectionText;

  @NonNull
  public final TextView tvSelectionLogo;

  @NonNull
  public final TextView tvSelectionText;

  /**
   * Parameters follow name order, so tabGenerateLogo comes first even though the subclass reads it
   * from the last slot, 5. The two TextViews share a type, so swapping them compiles but binds the
   * wrong label.
   */
  protected FragmentAiLogoCreateStepOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout tabGenerateLogo, LinearLayout tabSelectionLogo,
      LinearLayout tabSelectionText, TextView tvSelectionLogo, TextView tvSelectionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabGenerateLogo = tabGenerateLogo;
    this.tabSelectionLogo = tabSelectionLogo;
    this.tabSelectionText = tabSelectionText;
    this.tvSelectionLogo = tvSelectionLogo;
    this.tvSelectionText = tvSelectionText;
  }
}
