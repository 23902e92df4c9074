/*
 * A user counts as logged in when a non-empty uid is stored in the default preferences. Otherwise
 * checkLogin opens the login screen and returns false.
 */
package app.library.util;

import android.content.Context;
import android.text.TextUtils;

import app.library.helper.ActivityJumper;

public final class LoginChecker {
    public static boolean isLogin() { return !TextUtils.isEmpty(SpHelper.getDefault().get("uid", "")); }

    public static boolean checkLogin(Context context) {
        if (isLogin()) {
            return true;
        }
        ActivityJumper.toLogin(context);
        return false;
    }
}
