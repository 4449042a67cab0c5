/*
 * Holds typed references to the views of fragment_ai_fifty_percent_offer_dialog and the static
 * methods that inflate or bind it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads. Those give the layout id to
 * inflateInternal or bind, and a subclass fills each final field once through the protected
 * constructor. discountedPrice is a Material Components MaterialTextView, so that library must be
 * on the classpath.
 */
package ai.logo.maker.generator.designer.databinding;

import ai.logo.maker.generator.designer.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract, so every instance is a subclass obtained from the inflate and bind methods.
 */
public abstract class FragmentAiFiftyPercentOfferDialogBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout aiFiftyOfferContainerId;

    /**
     * Typed as MaterialTextView rather than TextView, so calls can use the Material subclass's
     * methods without a cast.
     */
    @NonNull
    public final MaterialTextView discountedPrice;

    @NonNull
    public final ImageView ivCLose;

    @NonNull
    public final RelativeLayout tabMainSubscribe;

    @NonNull
    public final FrameLayout tabOfferScreenmoveing;

    @NonNull
    public final LinearLayout tabSubscribe;

    @NonNull
    public final LinearLayout tabTrialContainer;

    @NonNull
    public final TextView tvPerMonthPayment;

    @NonNull
    public final TextView tvSubscribe;

    protected FragmentAiFiftyPercentOfferDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout aiFiftyOfferContainerId,
            MaterialTextView discountedPrice, ImageView ivCLose, RelativeLayout tabMainSubscribe,
            FrameLayout tabOfferScreenmoveing, LinearLayout tabSubscribe,
            LinearLayout tabTrialContainer, TextView tvPerMonthPayment, TextView tvSubscribe) {
        // _localFieldCount sizes the base class's storage for observed fields before the nine view
        // fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.aiFiftyOfferContainerId = aiFiftyOfferContainerId;
        this.discountedPrice = discountedPrice;
        this.ivCLose = ivCLose;
        this.tabMainSubscribe = tabMainSubscribe;
        this.tabOfferScreenmoveing = tabOfferScreenmoveing;
        this.tabSubscribe = tabSubscribe;
        this.tabTrialContainer = tabTrialContainer;
        this.tvPerMonthPayment = tvPerMonthPayment;
        this.tvSubscribe = tvSubscribe;
    }

    @NonNull
    public static FragmentAiFiftyPercentOfferDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot decides whether the inflated root joins it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAiFiftyPercentOfferDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the offer layout through DataBindingUtil and returns its binding.
        return ViewDataBinding.<FragmentAiFiftyPercentOfferDialogBinding>inflateInternal(inflater, R.layout.fragment_ai_fifty_percent_offer_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAiFiftyPercentOfferDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAiFiftyPercentOfferDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach, so the root's layout_ attributes are not applied and the caller
        // adds it to a container.
        return ViewDataBinding.<FragmentAiFiftyPercentOfferDialogBinding>inflateInternal(inflater, R.layout.fragment_ai_fifty_percent_offer_dialog, null, false, component);
    }

    @NonNull
    public static FragmentAiFiftyPercentOfferDialogBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, such as a fragment's root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAiFiftyPercentOfferDialogBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the view's layout is fragment_ai_fifty_percent_offer_dialog.
        return (FragmentAiFiftyPercentOfferDialogBinding)bind(component, view, R.layout.fragment_ai_fifty_percent_offer_dialog);
    }
}
