/*
 * Wraps an inflated offer-dialog view tree. mapBindings walks the tree once and fills a nine-slot
 * array, and the private constructor casts those slots into the superclass's typed view fields.
 * The only state the methods share is mDirtyFlags, read and written under this object's lock:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * resets it. Every construction ends in invalidateAll, so a new binding starts with a rebind
 * pending.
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
public class FragmentAiFiftyPercentOfferDialogBindingImpl extends FragmentAiFiftyPercentOfferDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot 0 is the root; the views with ids follow in layout order.
        sViewsWithIds = new SparseIntArray();
        // mapBindings stores the view carrying each id here at the paired index of the array it
        // returns.
        sViewsWithIds.put(R.id.tabOfferScreenmoveing, 1);
        sViewsWithIds.put(R.id.discounted_price, 2);
        sViewsWithIds.put(R.id.tvPerMonthPayment, 3);
        sViewsWithIds.put(R.id.tabMainSubscribe, 4);
        sViewsWithIds.put(R.id.tabSubscribe, 5);
        sViewsWithIds.put(R.id.tvSubscribe, 6);
        sViewsWithIds.put(R.id.tabTrialContainer, 7);
        sViewsWithIds.put(R.id.ivCLose, 8);
    }

    public FragmentAiFiftyPercentOfferDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the slot count: the root at 0 plus the eight ids numbered 1 to 8. Adding an id
        // needs both a new put above and a larger count, or its index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentAiFiftyPercentOfferDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the superclass in its parameter order, not slot order. For example,
        // tabMainSubscribe sits in slot 4 but is the fourth view argument, so each cast index must
        // match the id put above.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mDirtyFlags = -1L;
        // The root from slot 0 is held only through the superclass field aiFiftyOfferContainerId,
        // so no private field is kept. Its tag is reset to null once mapping is done.
        this.aiFiftyOfferContainerId.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so a rebind requested here never sees a
        // half-built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means work is pending. The flag is written under the lock before
            // requestRebind, so a rebind that runs at once sees it set.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction or invalidateAll until executeBindings has reset the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true whatever the id or value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Nothing is registered for observation here, so a field change never marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The lock matches invalidateAll, so a mark made while this runs is either cleared
            // here or set again afterwards, never half-seen.
            mDirtyFlags = 0;
        }
    }
}
