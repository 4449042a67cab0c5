/*
 * Stand-in for com.SamerObeid.dialog.samer (an outside dialog library, not served here). Its one
 * call, sD(Activity), is made when home opens; the stand-in only logs it and shows nothing.
 */
package com.SamerObeid.dialog;

import android.app.Activity;
import android.util.Log;

public class samer {

    public static void sD(Activity activity) {
        Log.d("samer", "sD called from " + activity.getClass().getSimpleName());
    }
}
