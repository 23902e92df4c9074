/*
 * Sends plain text straight to the platform's app: the title as the subject, and the content and
 * url joined by a space as the text. If that app is not installed, startActivity throws
 * ActivityNotFoundException.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;

import app.share.SharePlatform;

public final class ShareUtils {
    public static void share(Activity activity, String title, String content, String url, SharePlatform platform) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(platform.packageName)
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, content + " " + url);
        activity.startActivity(intent);
    }
}
