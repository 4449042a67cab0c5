package ai.logo.maker.generator.designer.utils;

import com.aemerse.iap.DataWrappers;
import com.pixplicity.easyprefs.library.Prefs;

/**
 * Subscription state and settings, kept in Prefs. Java, so Kotlin can read isSubScribed both as
 * a call and as a property.
 */
public class Preferences {

    private static final String KEY_IS_SUBSCRIBED = "key_is_subscribed";
    private static final String KEY_PACKAGE = "key_package";
    private static final String KEY_FEEDBACK_HAPTIC = "key_feedback_haptic";

    public boolean isSubScribed() {
        return Prefs.getBoolean(KEY_IS_SUBSCRIBED, false);
    }

    public void setSubScribe(boolean isSubscribed) {
        Prefs.putBoolean(KEY_IS_SUBSCRIBED, isSubscribed);
    }

    /**
     * Stores the sku of the purchased plan.
     */
    public void setPackage(DataWrappers.PurchaseInfo purchaseInfo) {
        Prefs.putString(KEY_PACKAGE, purchaseInfo.getSku());
    }

    public void setPackage(String sku) {
        Prefs.putString(KEY_PACKAGE, sku);
    }

    /**
     * On until the user turns it off.
     */
    public boolean isFeedbackHaptic() {
        return Prefs.getBoolean(KEY_FEEDBACK_HAPTIC, true);
    }

    public void setFeedbackHaptic(boolean isEnable) {
        Prefs.putBoolean(KEY_FEEDBACK_HAPTIC, isEnable);
    }
}
