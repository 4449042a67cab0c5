/*
 * Concrete binding for activity_report. The public constructor maps the tree once into thirteen
 * slots using the ids in sViewsWithIds, and the private one casts them into the parent's fields
 * and keeps the LinearLayout root for itself, then tags the root and marks it dirty. Only
 * mDirtyFlags changes later: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it, both under the instance lock.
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
public class ActivityReportBindingImpl extends ActivityReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * The root of the layout, held here since the parent has no field for slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Nonzero means a rebind is still pending.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot 0 is the root; the IDed views follow in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        // Ids with underscores, such as nested_scrollview, lt_et and et_issue, map to camel-case
        // fields in the parent.
        sViewsWithIds.put(R.id.nested_scrollview, 2);
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.categoryRadioGroup, 4);
        sViewsWithIds.put(R.id.radioBug, 5);
        sViewsWithIds.put(R.id.radioFeature, 6);
        sViewsWithIds.put(R.id.radioPerformance, 7);
        sViewsWithIds.put(R.id.radioUI, 8);
        sViewsWithIds.put(R.id.radioOther, 9);
        sViewsWithIds.put(R.id.lt_et, 10);
        sViewsWithIds.put(R.id.et_issue, 11);
        sViewsWithIds.put(R.id.submitButton, 12);
    }

    public ActivityReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 13 is the root plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * For example, etIssue in slot 11 is the second view passed, and categoryRadioGroup from slot
     * 4 comes first.
     */
    private ActivityReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not the slot order.
        super(bindingComponent, root, 0, (android.widget.RadioGroup) bindings[4], (com.google.android.material.textfield.TextInputEditText) bindings[11], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[1], (android.widget.LinearLayout) bindings[10], (androidx.core.widget.NestedScrollView) bindings[2], (android.widget.RadioButton) bindings[5], (android.widget.RadioButton) bindings[6], (android.widget.RadioButton) bindings[9], (android.widget.RadioButton) bindings[7], (android.widget.RadioButton) bindings[8], (android.widget.TextView) bindings[12]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout's tag from the root now that the views are mapped.
        this.mboundView0.setTag(null);
        // Tags the root so DataBindingUtil.getBinding(root) returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, as there is nothing else to track.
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
        boolean variableSet = true;
        // Reports every id as set while keeping nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // There are no observables, so no change is ever signalled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag; no view is written.
            mDirtyFlags = 0;
        }
    }
}
