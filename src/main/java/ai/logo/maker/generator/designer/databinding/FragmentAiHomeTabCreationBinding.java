/*
 * Holds typed references to the creation tab's ten views, among them a prompt field with a clear
 * icon, two RecyclerView lists and the generate buttons. The Impl subclass finds each view, and
 * this constructor only stores them. The fields are final, so they point at the same views for the
 * life of the binding.
 */
package ai.logo.maker.generator.designer.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of R.layout.fragment_ai_home_tab_creation. The root, tabLogoContainerId, is the parent for
 * its dialogs.
 */
public abstract class FragmentAiHomeTabCreationBinding extends ViewDataBinding {
  /**
   * One of two RecyclerView fields; only their argument position in the constructor tells them
   * apart.
   */
  @NonNull
  public final RecyclerView discoverRecyclerView;

  @NonNull
  public final EditText etPrompt;

  @NonNull
  public final ImageView ivClearPrompt;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final RecyclerView styleRecyclerView;

  @NonNull
  public final LinearLayout tabGenerateLogo;

  @NonNull
  public final LinearLayout tabInspiration;

  @NonNull
  public final RelativeLayout tabLogoContainerId;

  @NonNull
  public final RelativeLayout tabMainGenerateLogo;

  @NonNull
  public final TextView tvEnterPrompt;

  /**
   * Parameters follow field-name order, and the subclass must pass each view in that order.
   * Swapping views of the same type, such as the two RecyclerViews or the two RelativeLayouts,
   * would still compile but would bind the wrong views.
   */
  protected FragmentAiHomeTabCreationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView discoverRecyclerView, EditText etPrompt,
      ImageView ivClearPrompt, NestedScrollView mainScrollView, RecyclerView styleRecyclerView,
      LinearLayout tabGenerateLogo, LinearLayout tabInspiration, RelativeLayout tabLogoContainerId,
      RelativeLayout tabMainGenerateLogo, TextView tvEnterPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discoverRecyclerView = discoverRecyclerView;
    this.etPrompt = etPrompt;
    this.ivClearPrompt = ivClearPrompt;
    this.mainScrollView = mainScrollView;
    this.styleRecyclerView = styleRecyclerView;
    this.tabGenerateLogo = tabGenerateLogo;
    this.tabInspiration = tabInspiration;
    this.tabLogoContainerId = tabLogoContainerId;
    this.tabMainGenerateLogo = tabMainGenerateLogo;
    this.tvEnterPrompt = tvEnterPrompt;
  }
}
