/*
 * Binds dialog_show_file_save_more_option. mapBindings walks the inflated tree once and fills a
 * 13-slot array: slot 0 holds the root and slots 1 to 12 the views whose ids are in sViewsWithIds.
 * The private constructor casts those slots into the base fields and keeps the root as rootFrame.
 * With no variables or observed fields, invalidateAll and executeBindings only set and clear one
 * dirty bit.
 */
package ai.logo.maker.generator.designer.databinding;

import ai.logo.maker.generator.designer.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogShowFileSaveMoreOptionBindingImpl extends DialogShowFileSaveMoreOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids go in groups of three, each tab before its two icons, so tabDelete is 7 and its
        // icons 8 and 9.
        sViewsWithIds.put(R.id.tabEdit, 1);
        sViewsWithIds.put(R.id.ivEdit, 2);
        sViewsWithIds.put(R.id.ivEditArrow, 3);
        sViewsWithIds.put(R.id.tabDownload, 4);
        sViewsWithIds.put(R.id.ivDownload, 5);
        sViewsWithIds.put(R.id.ivDownloadArrow, 6);
        sViewsWithIds.put(R.id.tabDelete, 7);
        sViewsWithIds.put(R.id.ivDelete, 8);
        sViewsWithIds.put(R.id.ivDeleteArrow, 9);
        sViewsWithIds.put(R.id.tabShare, 10);
        sViewsWithIds.put(R.id.ivShare, 11);
        sViewsWithIds.put(R.id.ivShareArrow, 12);
    }
    // views
    @NonNull
    private final FrameLayout rootFrame;

    public DialogShowFileSaveMoreOptionBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 13 is the highest slot, 12, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogShowFileSaveMoreOptionBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Ordered by the base constructor, so ivDelete, the first view parameter, takes
        // bindings[8], its mapped slot, and tabEdit takes bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            );
        // The root stays private because the base class has no field for it; clearing its tag
        // comes before setRootTag, which records this binding on the root.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write and the reset in executeBindings from interleaving;
                // requestRebind runs after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction, as the flag starts with all bits set, until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variable id returns true and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is written, so views keep what callers set on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
