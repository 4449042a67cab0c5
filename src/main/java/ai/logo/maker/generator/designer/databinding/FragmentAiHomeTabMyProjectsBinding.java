/*
 * Holds typed references to the My Projects tab's three views. The Impl subclass maps them and
 * passes them in, and the final fields keep those same views for the binding's life.
 */
package ai.logo.maker.generator.designer.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of R.layout.fragment_ai_home_tab_my_projects: the saved-logo grid, its no-data view and a
 * spinner.
 */
public abstract class FragmentAiHomeTabMyProjectsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout tabMainNoData;

  @NonNull
  public final RecyclerView templateRecyclerView;

  /**
   * Parameters come in name order: progressBar, tabMainNoData, templateRecyclerView. This is the
   * reverse of the slot numbers 3, 2 and 1 that the subclass reads them from.
   */
  protected FragmentAiHomeTabMyProjectsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, LinearLayout tabMainNoData,
      RecyclerView templateRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tabMainNoData = tabMainNoData;
    this.templateRecyclerView = templateRecyclerView;
  }
}
