/*
 * Holds the title, the message, and the cancel and discard buttons, each a RelativeLayout with a
 * TextView label, as final fields set once by the subclass constructor from the inflated tree.
 */
package ai.logo.maker.generator.designer.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.custom_alert_dialog, the two-button alert that Util.showCustomAlertDialog
 * shows.
 */
public abstract class CustomAlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout tabMainCancel;

  @NonNull
  public final RelativeLayout tabMainDiscard;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDiscard;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in alphabetical field order, and the subclass reorders its slots to fit.
   */
  protected CustomAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout tabMainCancel, RelativeLayout tabMainDiscard, TextView tvCancel,
      TextView tvDiscard, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabMainCancel = tabMainCancel;
    this.tabMainDiscard = tabMainDiscard;
    this.tvCancel = tvCancel;
    this.tvDiscard = tvDiscard;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }
}
