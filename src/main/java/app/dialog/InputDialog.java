package app.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

/** A title and a text field; confirming hands the text to the listener. */
public class InputDialog {
    public interface OnConfirmListener {
        void onConfirm(String text);
    }

    public final Context context;
    public OnConfirmListener listener;
    public EditText editText;

    public InputDialog(Context context) { this.context = context; }

    public void setOnConfirmListener(OnConfirmListener listener) { this.listener = listener; }

    public void show(String title, String text) {
        editText = new EditText(context);
        editText.setText(text);
        new AlertDialog.Builder(context).setTitle(title).setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> listener.onConfirm(editText.getText().toString()))
                .show();
    }
}
