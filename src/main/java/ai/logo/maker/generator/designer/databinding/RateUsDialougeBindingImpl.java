/*
 * Wraps an inflated rate-us dialog. mapBindings uses the nine-entry id table to fill slots 1 to 9,
 * and slot 0 is the FrameLayout root. The private constructor passes the slots to the parent's
 * fields in name order, then flags one pending pass. No variables or observed fields exist, so
 * later passes have no view work.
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
public class RateUsDialougeBindingImpl extends RateUsDialougeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot 0 is the root; the views with ids follow in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCancel, 1);
        sViewsWithIds.put(R.id.firstStar, 2);
        sViewsWithIds.put(R.id.secondStar, 3);
        sViewsWithIds.put(R.id.thirdStar, 4);
        sViewsWithIds.put(R.id.fourthStar, 5);
        sViewsWithIds.put(R.id.fifthStar, 6);
        sViewsWithIds.put(R.id.tabMainExit, 7);
        sViewsWithIds.put(R.id.viewDivider, 8);
        sViewsWithIds.put(R.id.tabMainRateUs, 9);
    }

    public RateUsDialougeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RateUsDialougeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are in layout order and parameters in name order, so fifthStar takes slot 6,
        // firstStar slot 2, ivCancel slot 1 and thirdStar slot 4. viewDivider is kept as a plain
        // View, so any view type under that id passes the cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[8]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets exactly one dirty bit, replacing whatever value was there, so repeated calls
            // before a pass still leave the flag at 0x1.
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
        // No variable is stored, whatever the id or value; the method reports true either way.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // With a tracked-field count of 0, there is no field whose change could trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
