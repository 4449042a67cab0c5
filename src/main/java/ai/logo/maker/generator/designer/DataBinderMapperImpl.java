/*
 * Maps Android layout resource ids and root-view tag strings to the data binding classes of this
 * package, so that the androidx data binding library can build the right binding object for an
 * inflated layout. A static SparseIntArray turns each of 37 R.layout ids into a private index from
 * 1 to 37. getDataBinder switches on that index, checks the root view's tag against the expected
 * "layout/<name>_0" string and constructs the matching BindingImpl. getLayoutId works in the other
 * direction, through a HashMap from tag string to R.layout id, and convertBrIdToString resolves
 * binding variable ids through a one-entry table. The index table, the switch and the tag table
 * must all list the same layouts, or a layout will be found by one lookup and missed by another.
 */
package ai.logo.maker.generator.designer;

import ai.logo.maker.generator.designer.databinding.ActivityAiLogoCreateStepsBindingImpl;
import ai.logo.maker.generator.designer.databinding.ActivityAiPreviewScreenBindingImpl;
import ai.logo.maker.generator.designer.databinding.ActivityAppUpdateBindingImpl;
import ai.logo.maker.generator.designer.databinding.ActivityLanguageBindingImpl;
import ai.logo.maker.generator.designer.databinding.ActivityPremiumPromptBindingImpl;
import ai.logo.maker.generator.designer.databinding.ActivityPromptHomeBindingImpl;
import ai.logo.maker.generator.designer.databinding.ActivityPromptOnBoardingBindingImpl;
import ai.logo.maker.generator.designer.databinding.ActivityReportBindingImpl;
import ai.logo.maker.generator.designer.databinding.ActivitySplashBindingImpl;
import ai.logo.maker.generator.designer.databinding.ActivityWebviewBindingImpl;
import ai.logo.maker.generator.designer.databinding.AiBottomSheetLayoutBindingImpl;
import ai.logo.maker.generator.designer.databinding.AiPromptDiscoverItemViewBindingImpl;
import ai.logo.maker.generator.designer.databinding.AiPromptStyleItemViewBindingImpl;
import ai.logo.maker.generator.designer.databinding.CustomAknowledgeAlertDialogBindingImpl;
import ai.logo.maker.generator.designer.databinding.CustomAlertDialogBindingImpl;
import ai.logo.maker.generator.designer.databinding.DialogAiLogoExportBindingImpl;
import ai.logo.maker.generator.designer.databinding.DialogAiSavedMoreOptionBindingImpl;
import ai.logo.maker.generator.designer.databinding.DialogShowFileSaveMoreOptionBindingImpl;
import ai.logo.maker.generator.designer.databinding.FragmentAiFiftyPercentOfferDialogBindingImpl;
import ai.logo.maker.generator.designer.databinding.FragmentAiHomeTabAiLogoBindingImpl;
import ai.logo.maker.generator.designer.databinding.FragmentAiHomeTabCreationBindingImpl;
import ai.logo.maker.generator.designer.databinding.FragmentAiHomeTabMyProjectsBindingImpl;
import ai.logo.maker.generator.designer.databinding.FragmentAiHomeTabSettingsBindingImpl;
import ai.logo.maker.generator.designer.databinding.FragmentAiLogoCreateStepOneBindingImpl;
import ai.logo.maker.generator.designer.databinding.FragmentAiLogoCreateStepThreeBindingImpl;
import ai.logo.maker.generator.designer.databinding.FragmentAiLogoCreateStepTwoBindingImpl;
import ai.logo.maker.generator.designer.databinding.FragmentAiLogoExportBindingImpl;
import ai.logo.maker.generator.designer.databinding.FragmentAiOnBoardingFiveBindingImpl;
import ai.logo.maker.generator.designer.databinding.FragmentAiOnBoardingFourBindingImpl;
import ai.logo.maker.generator.designer.databinding.FragmentAiOnBoardingOneBindingImpl;
import ai.logo.maker.generator.designer.databinding.FragmentAiOnBoardingSixBindingImpl;
import ai.logo.maker.generator.designer.databinding.FragmentAiOnBoardingThreeBindingImpl;
import ai.logo.maker.generator.designer.databinding.FragmentAiOnBoardingTwoBindingImpl;
import ai.logo.maker.generator.designer.databinding.RateUsDialougeBindingImpl;
import ai.logo.maker.generator.designer.databinding.RateUsPreviewResourceDialougeBindingImpl;
import ai.logo.maker.generator.designer.databinding.RowItemLanguageBindingImpl;
import ai.logo.maker.generator.designer.databinding.SavedLogoItemViewBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance state: every table is static and is filled once by a static initializer, so
 * all instances share the same maps and creating another instance costs only the object itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private indexes of the known layouts, numbered 1 to 37 in the alphabetical order of the layout
   * names. They serve only as keys for the switch in getDataBinder and must stay above 0, because
   * 0 is what the lookup table returns for an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYAILOGOCREATESTEPS = 1;

  private static final int LAYOUT_ACTIVITYAIPREVIEWSCREEN = 2;

  private static final int LAYOUT_ACTIVITYAPPUPDATE = 3;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 4;

  private static final int LAYOUT_ACTIVITYPREMIUMPROMPT = 5;

  private static final int LAYOUT_ACTIVITYPROMPTHOME = 6;

  private static final int LAYOUT_ACTIVITYPROMPTONBOARDING = 7;

  private static final int LAYOUT_ACTIVITYREPORT = 8;

  private static final int LAYOUT_ACTIVITYSPLASH = 9;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 10;

  private static final int LAYOUT_AIBOTTOMSHEETLAYOUT = 11;

  private static final int LAYOUT_AIPROMPTDISCOVERITEMVIEW = 12;

  private static final int LAYOUT_AIPROMPTSTYLEITEMVIEW = 13;

  private static final int LAYOUT_CUSTOMAKNOWLEDGEALERTDIALOG = 14;

  private static final int LAYOUT_CUSTOMALERTDIALOG = 15;

  private static final int LAYOUT_DIALOGAILOGOEXPORT = 16;

  private static final int LAYOUT_DIALOGAISAVEDMOREOPTION = 17;

  private static final int LAYOUT_DIALOGSHOWFILESAVEMOREOPTION = 18;

  private static final int LAYOUT_FRAGMENTAIFIFTYPERCENTOFFERDIALOG = 19;

  private static final int LAYOUT_FRAGMENTAIHOMETABAILOGO = 20;

  private static final int LAYOUT_FRAGMENTAIHOMETABCREATION = 21;

  private static final int LAYOUT_FRAGMENTAIHOMETABMYPROJECTS = 22;

  private static final int LAYOUT_FRAGMENTAIHOMETABSETTINGS = 23;

  /**
   * The create-step indexes follow alphabetical order rather than step order:
   * fragment_ai_logo_create_step_one gets 24, ..._three gets 25 and ..._two gets 26.
   */
  private static final int LAYOUT_FRAGMENTAILOGOCREATESTEPONE = 24;

  private static final int LAYOUT_FRAGMENTAILOGOCREATESTEPTHREE = 25;

  private static final int LAYOUT_FRAGMENTAILOGOCREATESTEPTWO = 26;

  private static final int LAYOUT_FRAGMENTAILOGOEXPORT = 27;

  /**
   * The on-boarding indexes also follow the alphabetical order of the spelled-out numbers (five,
   * four, one, six, three, two), so fragment_ai_on_boarding_five gets 28 and
   * fragment_ai_on_boarding_two gets 33.
   */
  private static final int LAYOUT_FRAGMENTAIONBOARDINGFIVE = 28;

  private static final int LAYOUT_FRAGMENTAIONBOARDINGFOUR = 29;

  private static final int LAYOUT_FRAGMENTAIONBOARDINGONE = 30;

  private static final int LAYOUT_FRAGMENTAIONBOARDINGSIX = 31;

  private static final int LAYOUT_FRAGMENTAIONBOARDINGTHREE = 32;

  private static final int LAYOUT_FRAGMENTAIONBOARDINGTWO = 33;

  private static final int LAYOUT_RATEUSDIALOUGE = 34;

  private static final int LAYOUT_RATEUSPREVIEWRESOURCEDIALOUGE = 35;

  private static final int LAYOUT_ROWITEMLANGUAGE = 36;

  private static final int LAYOUT_SAVEDLOGOITEMVIEW = 37;

  /**
   * Translates an R.layout resource id into the private index above and is sized for the 37 puts
   * in the static block. SparseIntArray.get returns 0 for a key it does not hold, which is why
   * getDataBinder treats any result above 0 as a known layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Each R.layout id is paired with the constant of the same name. The order of the puts does
    // not affect lookups, but a layout put here without a matching switch case would fall out of
    // the switch and get null from getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_logo_create_steps, LAYOUT_ACTIVITYAILOGOCREATESTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_preview_screen, LAYOUT_ACTIVITYAIPREVIEWSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_update, LAYOUT_ACTIVITYAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium_prompt, LAYOUT_ACTIVITYPREMIUMPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prompt_home, LAYOUT_ACTIVITYPROMPTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prompt_on_boarding, LAYOUT_ACTIVITYPROMPTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_bottom_sheet_layout, LAYOUT_AIBOTTOMSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_prompt_discover_item_view, LAYOUT_AIPROMPTDISCOVERITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_prompt_style_item_view, LAYOUT_AIPROMPTSTYLEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_aknowledge_alert_dialog, LAYOUT_CUSTOMAKNOWLEDGEALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_alert_dialog, LAYOUT_CUSTOMALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ai_logo_export, LAYOUT_DIALOGAILOGOEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ai_saved_more_option, LAYOUT_DIALOGAISAVEDMOREOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_file_save_more_option, LAYOUT_DIALOGSHOWFILESAVEMOREOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_fifty_percent_offer_dialog, LAYOUT_FRAGMENTAIFIFTYPERCENTOFFERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_home_tab_ai_logo, LAYOUT_FRAGMENTAIHOMETABAILOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_home_tab_creation, LAYOUT_FRAGMENTAIHOMETABCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_home_tab_my_projects, LAYOUT_FRAGMENTAIHOMETABMYPROJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_home_tab_settings, LAYOUT_FRAGMENTAIHOMETABSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_logo_create_step_one, LAYOUT_FRAGMENTAILOGOCREATESTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_logo_create_step_three, LAYOUT_FRAGMENTAILOGOCREATESTEPTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_logo_create_step_two, LAYOUT_FRAGMENTAILOGOCREATESTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_logo_export, LAYOUT_FRAGMENTAILOGOEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_on_boarding_five, LAYOUT_FRAGMENTAIONBOARDINGFIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_on_boarding_four, LAYOUT_FRAGMENTAIONBOARDINGFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_on_boarding_one, LAYOUT_FRAGMENTAIONBOARDINGONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_on_boarding_six, LAYOUT_FRAGMENTAIONBOARDINGSIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_on_boarding_three, LAYOUT_FRAGMENTAIONBOARDINGTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_on_boarding_two, LAYOUT_FRAGMENTAIONBOARDINGTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rate_us_dialouge, LAYOUT_RATEUSDIALOUGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rate_us_preview_resource_dialouge, LAYOUT_RATEUSPREVIEWRESOURCEDIALOUGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_language, LAYOUT_ROWITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.saved_logo_item_view, LAYOUT_SAVEDLOGOITEMVIEW);
  }

  /**
   * Builds the binding for a single inflated root view. layoutId is an R.layout resource id,
   * component is passed unchanged to the binding constructor, and the result is null for any
   * layout not registered in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_splash gives 9, which reaches the LAYOUT_ACTIVITYSPLASH case. A
    // layout id that was never put in the table gives 0 and skips straight to the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be registered, so views of unknown
      // layouts are never checked and may carry any tag or none.
      final Object tag = view.getTag();
      // A registered layout whose root view has no tag is rejected with a RuntimeException instead
      // of returning null, so callers cannot mistake it for an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern. It compares the tag with the one string expected for
      // that layout, then either constructs the matching BindingImpl from the given component and
      // view or throws IllegalArgumentException naming the layout and echoing the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAILOGOCREATESTEPS: {
          // equals is called on the string literal, so a tag of another type, such as an Integer,
          // simply fails the match; a null tag has already been excluded above.
          if ("layout/activity_ai_logo_create_steps_0".equals(tag)) {
            return new ActivityAiLogoCreateStepsBindingImpl(component, view);
          }
          // The message includes the received tag. For example, passing a view tagged
          // "layout/activity_splash_0" with this layout's id throws "The tag for
          // activity_ai_logo_create_steps is invalid. Received: layout/activity_splash_0".
          throw new IllegalArgumentException("The tag for activity_ai_logo_create_steps is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAIPREVIEWSCREEN: {
          if ("layout/activity_ai_preview_screen_0".equals(tag)) {
            return new ActivityAiPreviewScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_preview_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPUPDATE: {
          if ("layout/activity_app_update_0".equals(tag)) {
            return new ActivityAppUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new ActivityLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREMIUMPROMPT: {
          if ("layout/activity_premium_prompt_0".equals(tag)) {
            return new ActivityPremiumPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_premium_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROMPTHOME: {
          if ("layout/activity_prompt_home_0".equals(tag)) {
            return new ActivityPromptHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prompt_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROMPTONBOARDING: {
          if ("layout/activity_prompt_on_boarding_0".equals(tag)) {
            return new ActivityPromptOnBoardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prompt_on_boarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_AIBOTTOMSHEETLAYOUT: {
          if ("layout/ai_bottom_sheet_layout_0".equals(tag)) {
            return new AiBottomSheetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ai_bottom_sheet_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_AIPROMPTDISCOVERITEMVIEW: {
          if ("layout/ai_prompt_discover_item_view_0".equals(tag)) {
            return new AiPromptDiscoverItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ai_prompt_discover_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_AIPROMPTSTYLEITEMVIEW: {
          if ("layout/ai_prompt_style_item_view_0".equals(tag)) {
            return new AiPromptStyleItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ai_prompt_style_item_view is invalid. Received: " + tag);
        }
        // custom_aknowledge_alert_dialog and custom_alert_dialog have distinct tag strings, so
        // each index accepts only its own tag and builds only its own binding class.
        case  LAYOUT_CUSTOMAKNOWLEDGEALERTDIALOG: {
          if ("layout/custom_aknowledge_alert_dialog_0".equals(tag)) {
            return new CustomAknowledgeAlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_aknowledge_alert_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMALERTDIALOG: {
          if ("layout/custom_alert_dialog_0".equals(tag)) {
            return new CustomAlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_alert_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAILOGOEXPORT: {
          if ("layout/dialog_ai_logo_export_0".equals(tag)) {
            return new DialogAiLogoExportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ai_logo_export is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAISAVEDMOREOPTION: {
          if ("layout/dialog_ai_saved_more_option_0".equals(tag)) {
            return new DialogAiSavedMoreOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ai_saved_more_option is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOWFILESAVEMOREOPTION: {
          if ("layout/dialog_show_file_save_more_option_0".equals(tag)) {
            return new DialogShowFileSaveMoreOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_show_file_save_more_option is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAIFIFTYPERCENTOFFERDIALOG: {
          if ("layout/fragment_ai_fifty_percent_offer_dialog_0".equals(tag)) {
            return new FragmentAiFiftyPercentOfferDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_fifty_percent_offer_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAIHOMETABAILOGO: {
          if ("layout/fragment_ai_home_tab_ai_logo_0".equals(tag)) {
            return new FragmentAiHomeTabAiLogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_home_tab_ai_logo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAIHOMETABCREATION: {
          if ("layout/fragment_ai_home_tab_creation_0".equals(tag)) {
            return new FragmentAiHomeTabCreationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_home_tab_creation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAIHOMETABMYPROJECTS: {
          if ("layout/fragment_ai_home_tab_my_projects_0".equals(tag)) {
            return new FragmentAiHomeTabMyProjectsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_home_tab_my_projects is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAIHOMETABSETTINGS: {
          if ("layout/fragment_ai_home_tab_settings_0".equals(tag)) {
            return new FragmentAiHomeTabSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_home_tab_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAILOGOCREATESTEPONE: {
          if ("layout/fragment_ai_logo_create_step_one_0".equals(tag)) {
            return new FragmentAiLogoCreateStepOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_logo_create_step_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAILOGOCREATESTEPTHREE: {
          if ("layout/fragment_ai_logo_create_step_three_0".equals(tag)) {
            return new FragmentAiLogoCreateStepThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_logo_create_step_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAILOGOCREATESTEPTWO: {
          if ("layout/fragment_ai_logo_create_step_two_0".equals(tag)) {
            return new FragmentAiLogoCreateStepTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_logo_create_step_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAILOGOEXPORT: {
          if ("layout/fragment_ai_logo_export_0".equals(tag)) {
            return new FragmentAiLogoExportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_logo_export is invalid. Received: " + tag);
        }
        // Cases appear in index order, although the switch does not depend on it;
        // fragment_ai_on_boarding_five comes before ..._one only because the indexes follow the
        // alphabetical names.
        case  LAYOUT_FRAGMENTAIONBOARDINGFIVE: {
          if ("layout/fragment_ai_on_boarding_five_0".equals(tag)) {
            return new FragmentAiOnBoardingFiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_on_boarding_five is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAIONBOARDINGFOUR: {
          if ("layout/fragment_ai_on_boarding_four_0".equals(tag)) {
            return new FragmentAiOnBoardingFourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_on_boarding_four is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAIONBOARDINGONE: {
          if ("layout/fragment_ai_on_boarding_one_0".equals(tag)) {
            return new FragmentAiOnBoardingOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_on_boarding_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAIONBOARDINGSIX: {
          if ("layout/fragment_ai_on_boarding_six_0".equals(tag)) {
            return new FragmentAiOnBoardingSixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_on_boarding_six is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAIONBOARDINGTHREE: {
          if ("layout/fragment_ai_on_boarding_three_0".equals(tag)) {
            return new FragmentAiOnBoardingThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_on_boarding_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAIONBOARDINGTWO: {
          if ("layout/fragment_ai_on_boarding_two_0".equals(tag)) {
            return new FragmentAiOnBoardingTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_on_boarding_two is invalid. Received: " + tag);
        }
        case  LAYOUT_RATEUSDIALOUGE: {
          if ("layout/rate_us_dialouge_0".equals(tag)) {
            return new RateUsDialougeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rate_us_dialouge is invalid. Received: " + tag);
        }
        case  LAYOUT_RATEUSPREVIEWRESOURCEDIALOUGE: {
          if ("layout/rate_us_preview_resource_dialouge_0".equals(tag)) {
            return new RateUsPreviewResourceDialougeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rate_us_preview_resource_dialouge is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMLANGUAGE: {
          if ("layout/row_item_language_0".equals(tag)) {
            return new RowItemLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_language is invalid. Received: " + tag);
        }
        // Last case, index 37. A new layout needs its own constant, a put in both static tables
        // and a case here, all using the same tag literal.
        case  LAYOUT_SAVEDLOGOITEMVIEW: {
          if ("layout/saved_logo_item_view_0".equals(tag)) {
            return new SavedLogoItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for saved_logo_item_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the index is 0, that is, for an unregistered layout id, because each of
    // the indexes 1 to 37 either returns a binding or throws inside its case.
    return null;
  }

  /**
   * Overload for a layout handed over as an array of views. layoutId goes through the same index
   * lookup, and views[0] supplies the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is always present when the
    // tag is read below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a registered layout only the first view's tag is examined, and a missing tag throws just
    // as in the single-view overload.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout here has a case for the array form, so after the tag check every path returns
    // null, whether or not the layout is registered.
    return null;
  }

  /**
   * Maps a root-view tag string back to its R.layout id through InnerLayoutIdLookup and returns 0
   * when nothing matches.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, which gives the same result as an unknown
    // tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/row_item_language_0" yields R.layout.row_item_language, while
    // "layout/row_item_language_1" or "row_item_language" is not a key and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only after the null check, which avoids a NullPointerException for tags
    // absent from the map.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. Only id 0 ("_all") is registered, and
   * SparseArray.get returns null for any other id, so convertBrIdToString(5) yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a fresh list holding one new instance of the base adapters mapper from the
   * androidx data binding library, the only dependency this mapper declares.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding variable names. Because it is a separate nested class, its table is built
   * the first time convertBrIdToString reads sKeys, not when DataBinderMapperImpl itself is
   * loaded.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by binding variable id; the capacity of 1 matches the only put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 maps to "_all", and no other variable names are registered here.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-layout table used by getLayoutId. Like InnerBrLookup, it is initialized on
   * the first read of its sKeys field.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings of the form "layout/<layout name>_0" and values are R.layout ids, with
     * 37 entries put below. Each key is the same literal that getDataBinder compares against for
     * that layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Each entry must agree with getDataBinder.
      // getLayoutId("layout/activity_ai_logo_create_steps_0") returns
      // R.layout.activity_ai_logo_create_steps, and passing that id to getDataBinder with a view
      // tagged with the same string builds an ActivityAiLogoCreateStepsBindingImpl.
      sKeys.put("layout/activity_ai_logo_create_steps_0", R.layout.activity_ai_logo_create_steps);
      sKeys.put("layout/activity_ai_preview_screen_0", R.layout.activity_ai_preview_screen);
      sKeys.put("layout/activity_app_update_0", R.layout.activity_app_update);
      sKeys.put("layout/activity_language_0", R.layout.activity_language);
      sKeys.put("layout/activity_premium_prompt_0", R.layout.activity_premium_prompt);
      sKeys.put("layout/activity_prompt_home_0", R.layout.activity_prompt_home);
      sKeys.put("layout/activity_prompt_on_boarding_0", R.layout.activity_prompt_on_boarding);
      sKeys.put("layout/activity_report_0", R.layout.activity_report);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/ai_bottom_sheet_layout_0", R.layout.ai_bottom_sheet_layout);
      sKeys.put("layout/ai_prompt_discover_item_view_0", R.layout.ai_prompt_discover_item_view);
      sKeys.put("layout/ai_prompt_style_item_view_0", R.layout.ai_prompt_style_item_view);
      sKeys.put("layout/custom_aknowledge_alert_dialog_0", R.layout.custom_aknowledge_alert_dialog);
      sKeys.put("layout/custom_alert_dialog_0", R.layout.custom_alert_dialog);
      sKeys.put("layout/dialog_ai_logo_export_0", R.layout.dialog_ai_logo_export);
      sKeys.put("layout/dialog_ai_saved_more_option_0", R.layout.dialog_ai_saved_more_option);
      sKeys.put("layout/dialog_show_file_save_more_option_0", R.layout.dialog_show_file_save_more_option);
      sKeys.put("layout/fragment_ai_fifty_percent_offer_dialog_0", R.layout.fragment_ai_fifty_percent_offer_dialog);
      sKeys.put("layout/fragment_ai_home_tab_ai_logo_0", R.layout.fragment_ai_home_tab_ai_logo);
      sKeys.put("layout/fragment_ai_home_tab_creation_0", R.layout.fragment_ai_home_tab_creation);
      sKeys.put("layout/fragment_ai_home_tab_my_projects_0", R.layout.fragment_ai_home_tab_my_projects);
      sKeys.put("layout/fragment_ai_home_tab_settings_0", R.layout.fragment_ai_home_tab_settings);
      sKeys.put("layout/fragment_ai_logo_create_step_one_0", R.layout.fragment_ai_logo_create_step_one);
      sKeys.put("layout/fragment_ai_logo_create_step_three_0", R.layout.fragment_ai_logo_create_step_three);
      sKeys.put("layout/fragment_ai_logo_create_step_two_0", R.layout.fragment_ai_logo_create_step_two);
      sKeys.put("layout/fragment_ai_logo_export_0", R.layout.fragment_ai_logo_export);
      sKeys.put("layout/fragment_ai_on_boarding_five_0", R.layout.fragment_ai_on_boarding_five);
      sKeys.put("layout/fragment_ai_on_boarding_four_0", R.layout.fragment_ai_on_boarding_four);
      sKeys.put("layout/fragment_ai_on_boarding_one_0", R.layout.fragment_ai_on_boarding_one);
      sKeys.put("layout/fragment_ai_on_boarding_six_0", R.layout.fragment_ai_on_boarding_six);
      sKeys.put("layout/fragment_ai_on_boarding_three_0", R.layout.fragment_ai_on_boarding_three);
      sKeys.put("layout/fragment_ai_on_boarding_two_0", R.layout.fragment_ai_on_boarding_two);
      sKeys.put("layout/rate_us_dialouge_0", R.layout.rate_us_dialouge);
      sKeys.put("layout/rate_us_preview_resource_dialouge_0", R.layout.rate_us_preview_resource_dialouge);
      sKeys.put("layout/row_item_language_0", R.layout.row_item_language);
      // Last of the 37 tag entries. A layout missing from this table would still bind through
      // getDataBinder, but getLayoutId would report 0 for its tag.
      sKeys.put("layout/saved_logo_item_view_0", R.layout.saved_logo_item_view);
    }
  }
}
