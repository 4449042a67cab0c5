/*
 * Concrete binding for the prompt home layout, which includes ai_bottom_sheet_layout. It maps 11
 * slots: 0 is the root RelativeLayout, 1 is the CoordinatorLayout holding the include, 2 is the
 * included binding, and 3 to 10 are the listed IDs. Two dirty bits are kept: 0x2 for a full
 * invalidation and 0x1 for a change reported by the bottom sheet. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each act on this level and then on
 * bottomSheet, so the child stays in step with its container.
 */
package ai.logo.maker.generator.designer.databinding;

import ai.logo.maker.generator.designer.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityPromptHomeBindingImpl extends ActivityPromptHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the 11 slots. The view in slot 1 holds the include tagged
        // ai_bottom_sheet_layout, whose binding is placed in slot 2 and inflated from
        // R.layout.ai_bottom_sheet_layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"ai_bottom_sheet_layout"}, new int[]{2}, new int[]{R.layout.ai_bottom_sheet_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tabProScreen, 6);
        sViewsWithIds.put(R.id.tvProScreen, 7);
        sViewsWithIds.put(R.id.tabLoaderTime, 8);
        sViewsWithIds.put(R.id.tvLoaderTime, 9);
        sViewsWithIds.put(R.id.ivApiRequestClose, 10);
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    /**
     * Pending-work bits, using 0x1 and 0x2 as described above and accessed only under this
     * object's lock.
     */
    private long mDirtyFlags = -1L;

    public ActivityPromptHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityPromptHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included bottomSheet is the one observed field,
        // with local ID 0. The root RelativeLayout in slot 0 becomes homeAiScreenContainerId.
        super(bindingComponent, root, 1, (ai.logo.maker.generator.designer.databinding.AiBottomSheetLayoutBinding) bindings[2], (android.widget.RelativeLayout) bindings[0], (android.widget.ImageView) bindings[10], (android.widget.FrameLayout) bindings[8], (android.widget.LinearLayout) bindings[6], (android.widget.RelativeLayout) bindings[4], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[5], (androidx.viewpager2.widget.ViewPager2) bindings[3]);
        this.mDirtyFlags = -1L;
        // Links bottomSheet to this binding as its container once the fields are set.
        setContainedBinding(this.bottomSheet);
        this.homeAiScreenContainerId.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2, so a full invalidation can be told apart from the 0x1 change bit.
            mDirtyFlags = 0x2L;
        }
        // The included layout is invalidated as well, so both levels rebind.
        bottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending if either this level or the bottom sheet has work.
        if (bottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        bottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local field 0 is the only one, the bottom sheet. Any other ID reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeBottomSheet((ai.logo.maker.generator.designer.databinding.AiBottomSheetLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBottomSheet(ai.logo.maker.generator.designer.databinding.AiBottomSheetLayoutBinding BottomSheet, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                // ORs in 0x1 so that a pending 0x2 is kept. For example, 0x2 | 0x1 gives 0x3.
                // Returning true reports that a rebind is needed.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs only after this level's flags are cleared, so the child applies its own pending
        // bindings last.
        executeBindingsOn(bottomSheet);
    }
}
