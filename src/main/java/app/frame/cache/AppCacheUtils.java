/*
 * Empties the default preferences file and the file named user_data_file, each through an
 * asynchronous apply.
 */
package app.frame.cache;

import android.content.Context;

import app.library.util.SpHelper;

public final class AppCacheUtils {
    public static void clear(Context context) {
        SpHelper.getDefault().clear();
        SpHelper.getInstance("user_data_file").clear();
    }
}
