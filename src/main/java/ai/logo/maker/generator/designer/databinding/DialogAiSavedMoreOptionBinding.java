/*
 * Holds typed references to the views of the dialog_ai_saved_more_option layout and the static
 * methods that inflate or bind it. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload, which calls inflateInternal or
 * bind with the layout id. The root FrameLayout has no public field here;
 * DialogAiSavedMoreOptionBindingImpl keeps it privately.
 */
package ai.logo.maker.generator.designer.databinding;

import ai.logo.maker.generator.designer.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAiSavedMoreOptionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDownload;

    @NonNull
    public final ImageView ivDownloadArrow;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final ImageView ivEditArrow;

    @NonNull
    public final RelativeLayout tabDownload;

    @NonNull
    public final RelativeLayout tabEdit;

    protected DialogAiSavedMoreOptionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivDownload, ImageView ivDownloadArrow, ImageView ivEdit,
            ImageView ivEditArrow, RelativeLayout tabDownload, RelativeLayout tabEdit) {
        // Receives views already cast by the subclass; the six fields are set once and, being
        // final, never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDownload = ivDownload;
        this.ivDownloadArrow = ivDownloadArrow;
        this.ivEdit = ivEdit;
        this.ivEditArrow = ivEditArrow;
        this.tabDownload = tabDownload;
        this.tabEdit = tabEdit;
    }

    @NonNull
    public static DialogAiSavedMoreOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot decides whether the inflated root is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAiSavedMoreOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogAiSavedMoreOptionBinding>inflateInternal(inflater, R.layout.dialog_ai_saved_more_option, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAiSavedMoreOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAiSavedMoreOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach: the caller adds the returned root to a container.
        return ViewDataBinding.<DialogAiSavedMoreOptionBinding>inflateInternal(inflater, R.layout.dialog_ai_saved_more_option, null, false, component);
    }

    @NonNull
    public static DialogAiSavedMoreOptionBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from dialog_ai_saved_more_option.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAiSavedMoreOptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view's layout matches this id.
        return (DialogAiSavedMoreOptionBinding)bind(component, view, R.layout.dialog_ai_saved_more_option);
    }
}
