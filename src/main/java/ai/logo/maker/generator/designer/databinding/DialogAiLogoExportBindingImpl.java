/*
 * Binds dialog_ai_logo_export to the base class fields. mapBindings walks the inflated tree once,
 * putting the root in slot 0 and each view whose id is in sViewsWithIds in its mapped slot; the
 * private constructor casts those slots into the fields. With no variables or observed fields,
 * invalidateAll, requestRebind and executeBindings only set and clear one dirty bit. Slot numbers
 * must agree across the static map, the count of 15 and the casts.
 */
package ai.logo.maker.generator.designer.databinding;

import ai.logo.maker.generator.designer.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogAiLogoExportBindingImpl extends DialogAiLogoExportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 14 are each used once; the root has no entry because slot 0 is kept for it.
        sViewsWithIds.put(R.id.tabFormat, 1);
        sViewsWithIds.put(R.id.customSwithFormat, 2);
        sViewsWithIds.put(R.id.tabPremiumPNG, 3);
        sViewsWithIds.put(R.id.tabPremiumPDF, 4);
        sViewsWithIds.put(R.id.tabQuality, 5);
        sViewsWithIds.put(R.id.customSwithQuality, 6);
        sViewsWithIds.put(R.id.tabPremiumMax, 7);
        sViewsWithIds.put(R.id.tabDownload, 8);
        sViewsWithIds.put(R.id.ivDownload, 9);
        sViewsWithIds.put(R.id.ivDownloadPremium, 10);
        sViewsWithIds.put(R.id.tvDownload, 11);
        sViewsWithIds.put(R.id.viewDownload, 12);
        sViewsWithIds.put(R.id.tabShare, 13);
        sViewsWithIds.put(R.id.ivShare, 14);
    }

    public DialogAiLogoExportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the highest slot, 14, plus one; adding an id to the map means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogAiLogoExportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order: customSwithFormat,
        // the second view parameter, takes bindings[2] because R.id.customSwithFormat maps to 2.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.dueeeke.tablayout.SegmentTabLayout) bindings[2]
            , (com.dueeeke.tablayout.SegmentTabLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            );
        // Clears the root's plain tag; setRootTag then records this binding on the root so
        // DataBindingUtil.getBinding can find it from the view.
        this.aiDialogExportContainerId.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag; the lock keeps this write and the clear in
                // executeBindings from interleaving.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction, since the flag starts with all bits set, until
            // executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so any id returns true and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Writes no view, so views keep whatever state callers give them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
