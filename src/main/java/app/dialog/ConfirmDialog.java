package app.dialog;

import android.app.AlertDialog;
import android.content.Context;

/** A question with a cancel and a confirm button; confirming runs the listener. */
public class ConfirmDialog {
    public interface OnConfirmListener {
        void onConfirm();
    }

    public final Context context;
    public OnConfirmListener listener;

    public ConfirmDialog(Context context) { this.context = context; }

    public void setOnConfirmListener(OnConfirmListener listener) { this.listener = listener; }

    public void show(String title) { show(title, null, "确定"); }

    public void showWithSubtitle(String title, String subtitle) { show(title, subtitle, "确定"); }

    public void show(String title, String msg, String confirmText) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(msg)
                .setNegativeButton("取消", null)
                .setPositiveButton(confirmText, (dialog, which) -> listener.onConfirm())
                .show();
    }
}
