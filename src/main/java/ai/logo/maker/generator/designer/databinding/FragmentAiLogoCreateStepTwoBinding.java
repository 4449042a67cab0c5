/*
 * Holds final references to twelve views of the fragment_ai_logo_create_step_two layout and offers
 * static factories that either inflate that layout or wrap a view tree already inflated from it.
 * The short overloads fill in DataBindingUtil's default component and forward to the deprecated
 * overloads that take one. So every inflate path ends in ViewDataBinding.inflateInternal and every
 * bind path ends in the inherited bind, all with the same layout id. A subclass supplies the views
 * through the protected constructor, which only stores them.
 */
package ai.logo.maker.generator.designer.databinding;

import ai.logo.maker.generator.designer.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAiLogoCreateStepTwoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBrandName;

  @NonNull
  public final EditText etPrompt;

  @NonNull
  public final ImageView ivClearPrompt;

  @NonNull
  public final ImageView ivEnterPrompt;

  @NonNull
  public final LinearLayout tabBrandName;

  @NonNull
  public final LinearLayout tabInspiration;

  @NonNull
  public final RelativeLayout tabLogoContainerId;

  @NonNull
  public final RelativeLayout tabMainNext;

  @NonNull
  public final LinearLayout tabNext;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvEnterPrompt;

  @NonNull
  public final TextView tvNext;

  /**
   * Java requires the super call first, so ViewDataBinding's constructor runs while these view
   * fields are still null; _localFieldCount tells it how many observable fields the subclass will
   * track.
   */
  protected FragmentAiLogoCreateStepTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etBrandName, EditText etPrompt, ImageView ivClearPrompt,
      ImageView ivEnterPrompt, LinearLayout tabBrandName, LinearLayout tabInspiration,
      RelativeLayout tabLogoContainerId, RelativeLayout tabMainNext, LinearLayout tabNext,
      TextView tvBrandName, TextView tvEnterPrompt, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBrandName = etBrandName;
    this.etPrompt = etPrompt;
    this.ivClearPrompt = ivClearPrompt;
    this.ivEnterPrompt = ivEnterPrompt;
    this.tabBrandName = tabBrandName;
    this.tabInspiration = tabInspiration;
    this.tabLogoContainerId = tabLogoContainerId;
    this.tabMainNext = tabMainNext;
    this.tabNext = tabNext;
    this.tvBrandName = tvBrandName;
    this.tvEnterPrompt = tvEnterPrompt;
    this.tvNext = tvNext;
  }

  @NonNull
  public static FragmentAiLogoCreateStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload below, which inflates with no parent and attachToRoot
    // false, so the caller must add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAiLogoCreateStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given and attachToRoot is false, root only supplies layout params and the
    // inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiLogoCreateStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is forwarded as given to inflateInternal together with this class's layout id.
    return ViewDataBinding.<FragmentAiLogoCreateStepTwoBinding>inflateInternal(inflater, R.layout.fragment_ai_logo_create_step_two, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAiLogoCreateStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAiLogoCreateStepTwoBinding>inflateInternal(inflater, R.layout.fragment_ai_logo_create_step_two, null, false, component);
  }

  public static FragmentAiLogoCreateStepTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiLogoCreateStepTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding; the cast relies on this layout id being the
    // one this class represents.
    return (FragmentAiLogoCreateStepTwoBinding)bind(component, view, R.layout.fragment_ai_logo_create_step_two);
  }
}
