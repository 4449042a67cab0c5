/*
 * Holds the close icon, title, message, buy label and its RelativeLayout container of the
 * one-button alert as final fields, filled once by the subclass constructor from the inflated
 * tree.
 */
package ai.logo.maker.generator.designer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.custom_aknowledge_alert_dialog, the one-button alert of
 * Util.showCustomAknowledgeAlertDialog.
 */
public abstract class CustomAknowledgeAlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout tabMainBuy;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow alphabetical field order, and the subclass reorders its slots to match.
   */
  protected CustomAknowledgeAlertDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, RelativeLayout tabMainBuy, TextView tvBuy,
      TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tabMainBuy = tabMainBuy;
    this.tvBuy = tvBuy;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }
}
