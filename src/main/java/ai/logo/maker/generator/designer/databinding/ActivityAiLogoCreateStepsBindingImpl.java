/*
 * Concrete binding for activity_ai_logo_create_steps. The public constructor walks the inflated
 * tree once through mapBindings, using sViewsWithIds to drop each IDed view into a fixed array
 * slot, and the private constructor casts those slots into the parent's fields. mDirtyFlags is the
 * only mutable state: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * both touch it under the instance lock.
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
public class ActivityAiLogoCreateStepsBindingImpl extends ActivityAiLogoCreateStepsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Nonzero while a rebind is pending; starts at -1 with every bit set, until invalidateAll
     * narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot 0 is the root; the IDed views follow in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivback, 1);
        sViewsWithIds.put(R.id.ivStepOne, 2);
        sViewsWithIds.put(R.id.ivStepTwo, 3);
        sViewsWithIds.put(R.id.ivStepThree, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.tabLoaderTime, 6);
        sViewsWithIds.put(R.id.tvLoaderTime, 7);
        sViewsWithIds.put(R.id.ivApiRequestClose, 8);
    }

    public ActivityAiLogoCreateStepsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 9 is the root in slot 0 plus the eight ids registered above; sIncludes is
        // null, so no included layout gets its own binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * For example, ivApiRequestClose sits in slot 8 yet is the first view after the root in the
     * argument list.
     */
    private ActivityAiLogoCreateStepsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not the slot order.
        super(bindingComponent, root, 0, (android.widget.RelativeLayout) bindings[0], (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[1], (android.widget.FrameLayout) bindings[6], (android.widget.TextView) bindings[7], (androidx.viewpager2.widget.ViewPager2) bindings[5]);
        this.mDirtyFlags = -1L;
        // Removes the plain tag the root carried from the layout; after mapping it is no longer
        // needed, and setRootTag below marks the root instead.
        this.aiLogoCreateStepContainerId.setTag(null);
        // Links the root to this binding so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit suffices because the layout has no variables whose changes would need
            // tracking apart.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is answered with true and nothing is stored, as this binding declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable is registered, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to write into views; clearing the flag is the whole effect
            // and makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
