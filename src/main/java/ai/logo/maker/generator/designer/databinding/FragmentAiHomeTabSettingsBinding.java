/*
 * Holds typed references to the settings tab's ten views: its root, a haptic-feedback row with an
 * icon, and eight action rows. The Impl subclass finds each view and this constructor only stores
 * them. Because the fields are final, each keeps pointing at the same view.
 */
package ai.logo.maker.generator.designer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.fragment_ai_home_tab_settings. The root, aiSettingContainerId, is the parent
 * for its dialogs.
 */
public abstract class FragmentAiHomeTabSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout aiSettingContainerId;

  /**
   * An ImageView, not a switch widget, so whatever on/off look it has is set by the code holding
   * the binding.
   */
  @NonNull
  public final ImageView ivSwitchHapticFeedback;

  @NonNull
  public final LinearLayout tabHapticFeedbackContainer;

  @NonNull
  public final LinearLayout tabMainContactUs;

  @NonNull
  public final LinearLayout tabMainLanguage;

  @NonNull
  public final LinearLayout tabMainMoreApps;

  @NonNull
  public final LinearLayout tabMainPrivacyPolicy;

  @NonNull
  public final LinearLayout tabMainRating;

  @NonNull
  public final LinearLayout tabMainShare;

  @NonNull
  public final LinearLayout tabMainTermsConditions;

  /**
   * Nine of the ten parameters are LinearLayouts or share a neighbour's type, and they follow
   * field-name order. A swap between two rows would compile but would wire the wrong row, so the
   * subclass's argument order must match this list exactly.
   */
  protected FragmentAiHomeTabSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout aiSettingContainerId, ImageView ivSwitchHapticFeedback,
      LinearLayout tabHapticFeedbackContainer, LinearLayout tabMainContactUs,
      LinearLayout tabMainLanguage, LinearLayout tabMainMoreApps, LinearLayout tabMainPrivacyPolicy,
      LinearLayout tabMainRating, LinearLayout tabMainShare, LinearLayout tabMainTermsConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiSettingContainerId = aiSettingContainerId;
    this.ivSwitchHapticFeedback = ivSwitchHapticFeedback;
    this.tabHapticFeedbackContainer = tabHapticFeedbackContainer;
    this.tabMainContactUs = tabMainContactUs;
    this.tabMainLanguage = tabMainLanguage;
    this.tabMainMoreApps = tabMainMoreApps;
    this.tabMainPrivacyPolicy = tabMainPrivacyPolicy;
    this.tabMainRating = tabMainRating;
    this.tabMainShare = tabMainShare;
    this.tabMainTermsConditions = tabMainTermsConditions;
  }
}
