/*
 * Shows an alert with a text field prefilled with the given text, and hands the field's text to
 * the stored consumer when the positive button is pressed.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

import java.util.function.Consumer;

public class InputDialog {
    public final Context context;
    public Consumer<String> listener;
    public EditText editText;

    public InputDialog(Context context) { this.context = context; }

    public void setOnConfirmListener(Consumer<String> listener) { this.listener = listener; }

    public void show(String title, String text) {
        // A fresh field is made on every show. The click reads it when pressed, so the consumer
        // gets what the user typed rather than the prefill.
        editText = new EditText(context);
        editText.setText(text);
        new AlertDialog.Builder(context).setTitle(title).setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> listener.accept(editText.getText().toString()))
                .show();
    }
}
