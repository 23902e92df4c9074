/*
 * Each call opens the url on a new thread and decodes the stream into a bitmap. The result is
 * posted to the main looper, because views may only be touched there.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/** Downloads an image off the main thread and shows it in the view; an empty url leaves the view. */
public final class ImageLoader {
    public static void load(Context context, ImageView view, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                // decodeStream gives null for data that is not an image, and then nothing is
                // posted.
                if (bitmap != null) {
                    new Handler(Looper.getMainLooper()).post(() -> view.setImageBitmap(bitmap));
                }
            } catch (Exception ignored) {
                // no picture: the view keeps what it showed
            }
        }).start();
    }
}
