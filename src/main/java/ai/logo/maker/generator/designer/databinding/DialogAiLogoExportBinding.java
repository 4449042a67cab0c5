/*
 * Holds typed references to the views of the dialog_ai_logo_export layout and the static methods
 * that inflate or bind it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those hand the layout id to
 * ViewDataBinding.inflateInternal or bind. DialogAiLogoExportBindingImpl then fills each final
 * field once through the protected constructor.
 */
package ai.logo.maker.generator.designer.databinding;

import ai.logo.maker.generator.designer.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dueeeke.tablayout.SegmentTabLayout;

/**
 * Abstract, so callers work only with the view fields; instances come from the inflate and bind
 * methods below.
 */
public abstract class DialogAiLogoExportBinding extends ViewDataBinding {
    /**
     * The layout's root view: DialogAiLogoExportBindingImpl fills it from bindings[0], the slot
     * mapBindings keeps for the root.
     */
    @NonNull
    public final FrameLayout aiDialogExportContainerId;

    @NonNull
    public final SegmentTabLayout customSwithFormat;

    @NonNull
    public final SegmentTabLayout customSwithQuality;

    @NonNull
    public final ImageView ivDownload;

    @NonNull
    public final ImageView ivDownloadPremium;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final RelativeLayout tabDownload;

    @NonNull
    public final LinearLayout tabFormat;

    @NonNull
    public final LinearLayout tabPremiumMax;

    @NonNull
    public final LinearLayout tabPremiumPDF;

    @NonNull
    public final LinearLayout tabPremiumPNG;

    @NonNull
    public final LinearLayout tabQuality;

    @NonNull
    public final LinearLayout tabShare;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final View viewDownload;

    protected DialogAiLogoExportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout aiDialogExportContainerId, SegmentTabLayout customSwithFormat,
            SegmentTabLayout customSwithQuality, ImageView ivDownload, ImageView ivDownloadPremium,
            ImageView ivShare, RelativeLayout tabDownload, LinearLayout tabFormat, LinearLayout tabPremiumMax,
            LinearLayout tabPremiumPDF, LinearLayout tabPremiumPNG, LinearLayout tabQuality,
            LinearLayout tabShare, TextView tvDownload, View viewDownload) {
        // _localFieldCount sizes the base class's storage for observed fields;
        // DialogAiLogoExportBindingImpl passes 0 because this layout observes none.
        super(_bindingComponent, _root, _localFieldCount);
        this.aiDialogExportContainerId = aiDialogExportContainerId;
        this.customSwithFormat = customSwithFormat;
        this.customSwithQuality = customSwithQuality;
        this.ivDownload = ivDownload;
        this.ivDownloadPremium = ivDownloadPremium;
        this.ivShare = ivShare;
        this.tabDownload = tabDownload;
        this.tabFormat = tabFormat;
        this.tabPremiumMax = tabPremiumMax;
        this.tabPremiumPDF = tabPremiumPDF;
        this.tabPremiumPNG = tabPremiumPNG;
        this.tabQuality = tabQuality;
        this.tabShare = tabShare;
        this.tvDownload = tvDownload;
        this.viewDownload = viewDownload;
    }

    @NonNull
    public static DialogAiLogoExportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; with attachToRoot true the inflated root is added to root, with false
        // root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAiLogoExportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through DataBindingUtil and returns its binding,
        // typed by the explicit type argument.
        return ViewDataBinding.<DialogAiLogoExportBinding>inflateInternal(inflater, R.layout.dialog_ai_logo_export, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAiLogoExportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAiLogoExportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root's layout_ attributes are not
        // applied and the caller must add the view to a container itself.
        return ViewDataBinding.<DialogAiLogoExportBinding>inflateInternal(inflater, R.layout.dialog_ai_logo_export, null, false, component);
    }

    @NonNull
    public static DialogAiLogoExportBinding bind(@NonNull View view) {
        // For a view already inflated from dialog_ai_logo_export, such as one set by
        // setContentView.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAiLogoExportBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view's layout matches the layout id passed here.
        return (DialogAiLogoExportBinding)bind(component, view, R.layout.dialog_ai_logo_export);
    }
}
