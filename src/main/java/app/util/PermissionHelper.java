package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Picks an image with the system picker, started from the activity so that the result comes back
 * through its onActivityResult, and hands the picked file's path to the callback.
 */
public class PermissionHelper {
    public static final int REQUEST_SELECT_IMAGE = 0x501;

    public interface OnImageSelectedListener {
        void onSelected(String path);
    }

    public final Context context;
    public OnImageSelectedListener listener;

    public PermissionHelper(Context context) { this.context = context; }

    public void selectImage(OnImageSelectedListener listener) {
        this.listener = listener;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        ((Activity) context).startActivityForResult(intent, REQUEST_SELECT_IMAGE);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SELECT_IMAGE && resultCode == Activity.RESULT_OK && data != null
                && data.getData() != null && listener != null) {
            listener.onSelected(data.getData().getPath());
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) { }

    public void onStop() { }
}
