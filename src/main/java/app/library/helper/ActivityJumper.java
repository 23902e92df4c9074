/*
 * Starts screens from any context: a plain class, a class with a tel extra, the web screen with
 * title and url extras, or the login screen. Every route ends in the private start.
 */
package app.library.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dallavex.weizhipro.ui.login.LoginActivity;
import com.dallavex.weizhipro.ui.web.WebActivity;

public final class ActivityJumper {
    public static void start(Context context, Class<?> cls) { start(context, new Intent(context, cls)); }

    public static void jump(Context context, Class<?> cls, String tel) {
        start(context, new Intent(context, cls).putExtra("tel", tel));
    }

    public static void openWeb(Context context, String title, String url) {
        start(context, new Intent(context, WebActivity.class).putExtra("title", title).putExtra("url", url));
    }

    public static void toLogin(Context context) { start(context, LoginActivity.class); }

    private static void start(Context context, Intent intent) {
        // Starting an activity from a context that is not an activity needs the new-task flag; an
        // activity context keeps the new screen in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
