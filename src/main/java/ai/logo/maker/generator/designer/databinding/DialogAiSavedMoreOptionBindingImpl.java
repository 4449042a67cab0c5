/*
 * Binds dialog_ai_saved_more_option. mapBindings fills a 7-slot array with the root in slot 0 and
 * the six ids of sViewsWithIds in slots 1 to 6. The private constructor casts those slots into the
 * base fields and the private rootFrame. There are no variables or observed fields, so the
 * dirty-flag cycle only sets and clears one bit.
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

public class DialogAiSavedMoreOptionBindingImpl extends DialogAiSavedMoreOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order follows this map, not the field order: tabEdit is 1 while tabDownload is 4.
        sViewsWithIds.put(R.id.tabEdit, 1);
        sViewsWithIds.put(R.id.ivEdit, 2);
        sViewsWithIds.put(R.id.ivEditArrow, 3);
        sViewsWithIds.put(R.id.tabDownload, 4);
        sViewsWithIds.put(R.id.ivDownload, 5);
        sViewsWithIds.put(R.id.ivDownloadArrow, 6);
    }
    // views
    @NonNull
    private final FrameLayout rootFrame;

    public DialogAiSavedMoreOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the highest slot, 6, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogAiSavedMoreOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is the base constructor's: ivDownload comes first and takes bindings[5],
        // its mapped slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Slot 0 is the root; the shown code uses it only to clear its tag, since the base class
        // has no field for it.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, which only resets the flag.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any variable id is accepted and returns true; nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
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
