/*
 * Shows a confirm alert whose positive button runs the stored listener. The shorter show forms
 * pass a null or given message and the default confirm label on to the three-argument show.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class ConfirmDialog {
    public final Context context;
    public Runnable listener;

    public ConfirmDialog(Context context) { this.context = context; }

    public void setOnConfirmListener(Runnable listener) { this.listener = listener; }

    public void show(String title) { show(title, null, "确定"); }

    public void showWithSubtitle(String title, String subtitle) { show(title, subtitle, "确定"); }

    public void show(String title, String msg, String confirmText) {
        // The negative button has no listener, so it only closes the dialog. The listener field is
        // read at click time, so it may be set after show.
        new AlertDialog.Builder(context).setTitle(title).setMessage(msg)
                .setNegativeButton("取消", null)
                .setPositiveButton(confirmText, (dialog, which) -> listener.run())
                .show();
    }
}
