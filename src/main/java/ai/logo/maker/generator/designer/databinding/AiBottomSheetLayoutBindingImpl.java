/*
 * Builds the bottom bar binding. mapBindings walks the inflated tree into thirteen slots: the root
 * at 0, and the twelve IDed tab, icon and label views at 1 to 12 per sViewsWithIds. The private
 * constructor passes them on to the parent's fields. No separate root field is kept, since slot 0
 * already becomes tabBottomsheetContainerId. After setup, invalidateAll marks the binding dirty
 * and schedules a rebind whose executeBindings clears mDirtyFlags.
 */
package ai.logo.maker.generator.designer.databinding;

import ai.logo.maker.generator.designer.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * No variables or observable fields. Rebinding only clears the dirty flag.
 */
public class AiBottomSheetLayoutBindingImpl extends AiBottomSheetLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * -1 reads as dirty until invalidateAll in the constructor sets 0x1; every later access holds
     * the instance lock.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot 0 is the root; the IDed views follow in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabHome, 1);
        sViewsWithIds.put(R.id.ivHome, 2);
        sViewsWithIds.put(R.id.tvHome, 3);
        sViewsWithIds.put(R.id.tabLogo, 4);
        sViewsWithIds.put(R.id.ivLogo, 5);
        sViewsWithIds.put(R.id.tvLogo, 6);
        sViewsWithIds.put(R.id.tabFile, 7);
        sViewsWithIds.put(R.id.ivFile, 8);
        sViewsWithIds.put(R.id.tvFile, 9);
        sViewsWithIds.put(R.id.tabGallery, 10);
        sViewsWithIds.put(R.id.ivGallery, 11);
        sViewsWithIds.put(R.id.tvGallery, 12);
    }

    public AiBottomSheetLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus twelve IDed views, so the size exceeds the highest slot in
        // sViewsWithIds, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * Worked mapping: ivFile at slot 8 is the first parent argument, while tabHome at slot 1 is
     * the eighth and the root at slot 0 is the fifth.
     */
    private AiBottomSheetLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not the slot order.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[11], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[5], (android.widget.LinearLayout) bindings[0], (android.widget.LinearLayout) bindings[7], (android.widget.LinearLayout) bindings[10], (android.widget.LinearLayout) bindings[1], (android.widget.LinearLayout) bindings[4], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[6]);
        this.mDirtyFlags = -1L;
        // Clears the inflation tag on the root through its public field before setRootTag links
        // this binding to root.
        this.tabBottomsheetContainerId.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings write it
        // under; it returns true from construction until the first rebind runs.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
