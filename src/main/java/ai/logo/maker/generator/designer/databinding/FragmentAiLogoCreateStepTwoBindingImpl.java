/*
 * Concrete binding for the step-two layout. A static table maps eleven view ids to array slots,
 * the public constructor has mapBindings walk the root and fill a 12-slot array, and the private
 * constructor hands each slot to the parent's fields. The layout declares no variables or
 * expressions, so the cycle of invalidateAll, requestRebind and executeBindings only sets and
 * clears one long and never touches a view. mDirtyFlags is read and written only inside
 * synchronized(this) blocks.
 */
package ai.logo.maker.generator.designer.databinding;

import ai.logo.maker.generator.designer.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAiLogoCreateStepTwoBindingImpl extends FragmentAiLogoCreateStepTwoBinding {

    /**
     * null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot mapBindings stores that view in, with slot 0 kept for the root;
        // for example R.id.tvBrandName goes to slot 2, which the constructor passes as
        // tvBrandName.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabBrandName, 1);
        sViewsWithIds.put(R.id.tvBrandName, 2);
        sViewsWithIds.put(R.id.etBrandName, 3);
        sViewsWithIds.put(R.id.ivEnterPrompt, 4);
        sViewsWithIds.put(R.id.tvEnterPrompt, 5);
        sViewsWithIds.put(R.id.etPrompt, 6);
        sViewsWithIds.put(R.id.ivClearPrompt, 7);
        sViewsWithIds.put(R.id.tabInspiration, 8);
        sViewsWithIds.put(R.id.tabMainNext, 9);
        sViewsWithIds.put(R.id.tabNext, 10);
        sViewsWithIds.put(R.id.tvNext, 11);
    }

    public FragmentAiLogoCreateStepTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length: eleven id'd views plus the root in slot 0, so a table index of
        // 12 or more would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAiLogoCreateStepTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which matches onFieldChange never reporting a change;
        // bindings[0], the root itself, becomes tabLogoContainerId.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the root's tag, then setRootTag stores this binding on the root so it can be
        // found from the view later.
        this.tabLogoContainerId.setTag(null);
        setRootTag(root);
        // The all-ones field initializer runs right after super() returns, so the value 1 set here
        // is what remains once construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction or invalidateAll until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so nothing is stored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, running the bindings only marks them clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
