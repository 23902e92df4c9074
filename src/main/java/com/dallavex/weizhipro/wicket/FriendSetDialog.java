/*
 * A two-item list dialog that reports the choice to an IntConsumer as 1 or 2 by adding one to the
 * zero-based item index.
 */
package com.dallavex.weizhipro.wicket;

import android.app.AlertDialog;
import android.content.Context;

import java.util.function.IntConsumer;

/** The choices for a followed user: 1 edits the remark, 2 removes the friend. */
public class FriendSetDialog {
    public final Context context;
    public IntConsumer listener;

    public FriendSetDialog(Context context) { this.context = context; }

    public void setOnSelectListener(IntConsumer listener) { this.listener = listener; }

    /**
     * position is not used. setOnSelectListener must be called first, since an item tap calls the
     * listener directly.
     */
    public void show(int position) {
        new AlertDialog.Builder(context)
                .setItems(new String[]{"修改备注", "移除好友"}, (dialog, which) -> listener.accept(which + 1))
                .show();
    }
}
