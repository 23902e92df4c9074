/*
 * selectImage stores the consumer and launches a content picker from the context, which must be an
 * activity. That activity must forward its onActivityResult here. The picked uri's path reaches
 * the consumer only when the request code matches, the result is OK, and both the intent and its
 * data are present.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.function.Consumer;

/** Picks an image; the result comes back through the activity's onActivityResult. */
public class PermissionHelper {
    public static final int REQUEST_SELECT_IMAGE = 0x501;

    public final Context context;
    public Consumer<String> listener;

    public PermissionHelper(Context context) { this.context = context; }

    public void selectImage(Consumer<String> listener) {
        this.listener = listener;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        ((Activity) context).startActivityForResult(intent, REQUEST_SELECT_IMAGE);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SELECT_IMAGE && resultCode == Activity.RESULT_OK && data != null
                && data.getData() != null && listener != null) {
            listener.accept(data.getData().getPath());
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) { }

    public void onStop() { }
}
