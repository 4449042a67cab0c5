/*
 * Binds the settings tab's view tree. mapBindings fills a ten-slot array, and the private
 * constructor casts each slot into its superclass field, with the root RelativeLayout going to
 * aiSettingContainerId. mDirtyFlags, read and written only under this object's lock, ties
 * invalidateAll, which marks it and requests a rebind, to hasPendingBindings and to
 * executeBindings, which resets it.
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
public class FragmentAiHomeTabSettingsBindingImpl extends FragmentAiHomeTabSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot 0 is the root; the views with ids follow in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabHapticFeedbackContainer, 1);
        sViewsWithIds.put(R.id.ivSwitchHapticFeedback, 2);
        sViewsWithIds.put(R.id.tabMainRating, 3);
        sViewsWithIds.put(R.id.tabMainLanguage, 4);
        sViewsWithIds.put(R.id.tabMainContactUs, 5);
        sViewsWithIds.put(R.id.tabMainShare, 6);
        sViewsWithIds.put(R.id.tabMainMoreApps, 7);
        sViewsWithIds.put(R.id.tabMainTermsConditions, 8);
        sViewsWithIds.put(R.id.tabMainPrivacyPolicy, 9);
    }

    public FragmentAiHomeTabSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the root at slot 0 plus the nine row ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentAiHomeTabSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by id, not by position. For example, tabMainPrivacyPolicy is slot 9 but
        // the seventh view argument, and tabMainRating is slot 3 but the eighth. All of these rows
        // but the icon are LinearLayouts, so a wrong index would still cast without error.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mDirtyFlags = -1L;
        // The root is reached through aiSettingContainerId, and its tag is reset to null after
        // mapping.
        this.aiSettingContainerId.setTag(null);
        setRootTag(root);
        // Comes after all fields are assigned, leaving exactly one rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mark is made under the lock before requestRebind, so a rebind that runs at once
            // finds it.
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
        // Nothing is observed, so a change notice never makes this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting under the same lock as invalidateAll keeps a concurrent mark from being
            // lost halfway.
            mDirtyFlags = 0;
        }
    }
}
