/*
 * Holds typed references to the third wizard step's two views. The Impl subclass maps them and
 * passes them in, and the final fields keep them for the binding's life.
 */
package ai.logo.maker.generator.designer.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of R.layout.fragment_ai_logo_create_step_three: the style grid and the generate button.
 */
public abstract class FragmentAiLogoCreateStepThreeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView styleRecyclerView;

  @NonNull
  public final LinearLayout tabGenerateLogo;

  /**
   * Here slot order and parameter order agree: styleRecyclerView is slot 1 and tabGenerateLogo is
   * slot 2.
   */
  protected FragmentAiLogoCreateStepThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView styleRecyclerView, LinearLayout tabGenerateLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.styleRecyclerView = styleRecyclerView;
    this.tabGenerateLogo = tabGenerateLogo;
  }
}
