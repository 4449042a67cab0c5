/*
 * Holds twelve typed view references for dialog_show_file_save_more_option, four RelativeLayout
 * fields and eight ImageView fields, plus the static methods that inflate or bind it. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to deprecated overloads. Those
 * give the layout id to inflateInternal or bind. DialogShowFileSaveMoreOptionBindingImpl fills
 * every field once through the protected constructor, and the root FrameLayout stays private to
 * it.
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

/**
 * Callers get instances from the inflate and bind methods and reach views through these fields
 * without findViewById lookups.
 */
public abstract class DialogShowFileSaveMoreOptionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivDeleteArrow;

    @NonNull
    public final ImageView ivDownload;

    @NonNull
    public final ImageView ivDownloadArrow;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final ImageView ivEditArrow;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ImageView ivShareArrow;

    @NonNull
    public final RelativeLayout tabDelete;

    @NonNull
    public final RelativeLayout tabDownload;

    @NonNull
    public final RelativeLayout tabEdit;

    @NonNull
    public final RelativeLayout tabShare;

    /**
     * Parameters come in field order, delete pair first; the subclass's casts must follow this
     * order, not its slot numbers.
     */
    protected DialogShowFileSaveMoreOptionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivDelete, ImageView ivDeleteArrow, ImageView ivDownload,
            ImageView ivDownloadArrow, ImageView ivEdit, ImageView ivEditArrow, ImageView ivShare,
            ImageView ivShareArrow, RelativeLayout tabDelete, RelativeLayout tabDownload,
            RelativeLayout tabEdit, RelativeLayout tabShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.ivDeleteArrow = ivDeleteArrow;
        this.ivDownload = ivDownload;
        this.ivDownloadArrow = ivDownloadArrow;
        this.ivEdit = ivEdit;
        this.ivEditArrow = ivEditArrow;
        this.ivShare = ivShare;
        this.ivShareArrow = ivShareArrow;
        this.tabDelete = tabDelete;
        this.tabDownload = tabDownload;
        this.tabEdit = tabEdit;
        this.tabShare = tabShare;
    }

    @NonNull
    public static DialogShowFileSaveMoreOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot decides whether the inflated root is added to it or only
        // borrows its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogShowFileSaveMoreOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates through DataBindingUtil and returns the binding for this layout
        // id.
        return ViewDataBinding.<DialogShowFileSaveMoreOptionBinding>inflateInternal(inflater, R.layout.dialog_show_file_save_more_option, root, attachToRoot, component);
    }

    @NonNull
    public static DialogShowFileSaveMoreOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogShowFileSaveMoreOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root to a container.
        return ViewDataBinding.<DialogShowFileSaveMoreOptionBinding>inflateInternal(inflater, R.layout.dialog_show_file_save_more_option, null, false, component);
    }

    @NonNull
    public static DialogShowFileSaveMoreOptionBinding bind(@NonNull View view) {
        // For a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogShowFileSaveMoreOptionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the view came from dialog_show_file_save_more_option.
        return (DialogShowFileSaveMoreOptionBinding)bind(component, view, R.layout.dialog_show_file_save_more_option);
    }
}
