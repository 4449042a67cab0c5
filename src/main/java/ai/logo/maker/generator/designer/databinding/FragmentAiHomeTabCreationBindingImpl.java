/*
 * Binds the creation tab's view tree. mapBindings fills a ten-slot array, and the private
 * constructor casts each slot into the superclass field for that view, with the root
 * RelativeLayout going to tabLogoContainerId. mDirtyFlags, touched only under this object's lock,
 * links invalidateAll, which marks it and requests a rebind, to hasPendingBindings, which reads
 * it, and executeBindings, which resets it.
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
public class FragmentAiHomeTabCreationBindingImpl extends FragmentAiHomeTabCreationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot 0 is the root; the views with ids follow in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainScrollView, 1);
        sViewsWithIds.put(R.id.tvEnterPrompt, 2);
        sViewsWithIds.put(R.id.etPrompt, 3);
        sViewsWithIds.put(R.id.ivClearPrompt, 4);
        sViewsWithIds.put(R.id.tabInspiration, 5);
        sViewsWithIds.put(R.id.styleRecyclerView, 6);
        sViewsWithIds.put(R.id.discoverRecyclerView, 7);
        sViewsWithIds.put(R.id.tabMainGenerateLogo, 8);
        sViewsWithIds.put(R.id.tabGenerateLogo, 9);
    }

    public FragmentAiHomeTabCreationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the root at slot 0 plus the nine ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentAiHomeTabCreationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ. For example, discoverRecyclerView comes from slot
        // 7 but goes first, while styleRecyclerView comes from slot 6 and goes fifth. Swapping
        // those two indices would still cast cleanly, because both are RecyclerViews.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mDirtyFlags = -1L;
        // Slot 0 is the root, so it is reached through tabLogoContainerId rather than a private
        // field, and its tag is reset to null after mapping.
        this.tabLogoContainerId.setTag(null);
        setRootTag(root);
        // Called only after every field is set, which leaves the binding with one rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written before requestRebind and under the lock, so a rebind that starts at once
            // sees the mark.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for any id or value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Nothing is registered for observation, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Holding the lock keeps this reset from interleaving with a mark from invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
