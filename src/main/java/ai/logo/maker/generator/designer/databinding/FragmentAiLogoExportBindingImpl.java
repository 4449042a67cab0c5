/*
 * Concrete binding for the export layout. A static table gives each of twenty-three view ids an
 * array slot, and the public constructor has mapBindings walk the root view and fill a 24-slot
 * array. The private constructor then casts each slot to its declared type and hands it to the
 * parent in the parent's parameter order. The layout has no variables or expressions, so
 * invalidateAll, requestRebind and executeBindings only set and clear a long under
 * synchronized(this) and change no view.
 */
package ai.logo.maker.generator.designer.databinding;

import ai.logo.maker.generator.designer.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAiLogoExportBindingImpl extends FragmentAiLogoExportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tabStartView, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tabProScreen, 4);
        sViewsWithIds.put(R.id.report, 5);
        sViewsWithIds.put(R.id.tabContainer, 6);
        sViewsWithIds.put(R.id.tabBackground, 7);
        sViewsWithIds.put(R.id.ivImage, 8);
        sViewsWithIds.put(R.id.ivImageOne, 9);
        sViewsWithIds.put(R.id.animationOne, 10);
        sViewsWithIds.put(R.id.tabProOne, 11);
        sViewsWithIds.put(R.id.ivImageTwo, 12);
        sViewsWithIds.put(R.id.animationTwo, 13);
        sViewsWithIds.put(R.id.tabProTwo, 14);
        sViewsWithIds.put(R.id.ivImageThree, 15);
        sViewsWithIds.put(R.id.animationThree, 16);
        sViewsWithIds.put(R.id.tabProThree, 17);
        sViewsWithIds.put(R.id.bottomView, 18);
        sViewsWithIds.put(R.id.tvPrompt, 19);
        sViewsWithIds.put(R.id.tabDownload, 20);
        sViewsWithIds.put(R.id.ivDownload, 21);
        sViewsWithIds.put(R.id.tvDownload, 22);
        sViewsWithIds.put(R.id.viewDownload, 23);
    }

    public FragmentAiLogoExportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array length: twenty-three id'd views plus the root in slot 0, so a table
        // index at or above this count would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentAiLogoExportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters, not slot numbers: animationThree comes
        // from slot 16 and animationTwo from slot 13, and aiExportContainerId is slot 0, the root
        // itself. A wrong index fails with ClassCastException here or, between views of one type,
        // wires the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (ai.logo.maker.generator.designer.utils.RoundedImageView) bindings[8]
            , (ai.logo.maker.generator.designer.utils.RoundedImageView) bindings[9]
            , (ai.logo.maker.generator.designer.utils.RoundedImageView) bindings[15]
            , (ai.logo.maker.generator.designer.utils.RoundedImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[23]
            );
        // Removes the root's tag, then setRootTag attaches this binding to the root so it can be
        // looked up from the view.
        this.aiExportContainerId.setTag(null);
        setRootTag(root);
        // The all-ones field initializer has already run after super() returned, so this call's
        // value of 1 replaces it.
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
        // No variables exist in this layout; any id is accepted without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so running the bindings only clears the pending state
            // that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
