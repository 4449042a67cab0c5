/*
 * Concrete binding for the premium prompt layout. A static table assigns each of 23 view IDs a
 * slot from 1 to 23, with slot 0 for the root FrameLayout. The public constructor fills a 24-entry
 * array through mapBindings, and the private one casts each slot into the parent's constructor.
 * The layout has no variables or observed fields, so the remaining methods manage one dirty bit:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package ai.logo.maker.generator.designer.databinding;

import ai.logo.maker.generator.designer.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityPremiumPromptBindingImpl extends ActivityPremiumPromptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Starts with all bits set. The constructor's invalidateAll narrows this to 0x1, so the
     * binding counts as pending either way until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // The slot numbers here are the indexes the private constructor reads. Moving an ID to
        // another slot means updating the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabProScreen, 1);
        sViewsWithIds.put(R.id.tvProScreen, 2);
        sViewsWithIds.put(R.id.tabMainWeek, 3);
        sViewsWithIds.put(R.id.tabWeek, 4);
        sViewsWithIds.put(R.id.tabWeeklyTitle, 5);
        sViewsWithIds.put(R.id.tvWeeklyPricePart, 6);
        sViewsWithIds.put(R.id.tabWeeklyPrice, 7);
        sViewsWithIds.put(R.id.tvWeeklyPrice, 8);
        sViewsWithIds.put(R.id.tabMainYear, 9);
        sViewsWithIds.put(R.id.tabYear, 10);
        sViewsWithIds.put(R.id.tabYearlyTitle, 11);
        sViewsWithIds.put(R.id.tvYearlyPricePart, 12);
        sViewsWithIds.put(R.id.tabYearlyPrice, 13);
        sViewsWithIds.put(R.id.tvYearlyPrice, 14);
        sViewsWithIds.put(R.id.tabTrial, 15);
        sViewsWithIds.put(R.id.tabMainSubscribe, 16);
        sViewsWithIds.put(R.id.tabSubscribe, 17);
        sViewsWithIds.put(R.id.tvSubscribe, 18);
        sViewsWithIds.put(R.id.tabTrialContainer, 19);
        sViewsWithIds.put(R.id.tvPerMonthPayment, 20);
        sViewsWithIds.put(R.id.tvTermsOfUse, 21);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 22);
        sViewsWithIds.put(R.id.ivClose, 23);
    }

    public ActivityPremiumPromptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the 23 table slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ActivityPremiumPromptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, ivClose
        // comes first from slot 23 and tabMainSubscribe second from slot 16. A view of the wrong
        // type in any slot throws ClassCastException.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[23], (android.widget.RelativeLayout) bindings[16], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[9], (android.widget.LinearLayout) bindings[1], (android.widget.LinearLayout) bindings[17], (android.widget.FrameLayout) bindings[15], (android.widget.LinearLayout) bindings[19], (android.widget.RelativeLayout) bindings[4], (android.widget.LinearLayout) bindings[7], (android.widget.LinearLayout) bindings[5], (android.widget.RelativeLayout) bindings[10], (android.widget.LinearLayout) bindings[13], (android.widget.LinearLayout) bindings[11], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[12]);
        this.mDirtyFlags = -1L;
        // Slot 0 is the layout's root, so the root element must be a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x1 is the only bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that every write uses, so it sees the latest value set by
            // invalidateAll or executeBindings.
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
            // There is nothing to apply, so a rebind only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
}
