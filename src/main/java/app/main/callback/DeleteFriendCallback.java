/*
 * On a successful delete, toasts the server message and removes the row at the fragment's current
 * position. That position must still point at the deleted friend when the answer arrives.
 */
package app.main.callback;

import com.dallavex.frame.mylibrary.net.NetSimpleCallBack;
import com.dallavex.weizhipro.ui.HomeFragment;

import app.library.util.ToastUtils;

public class DeleteFriendCallback extends NetSimpleCallBack<Void> {
    public final HomeFragment fragment;

    public DeleteFriendCallback(HomeFragment fragment) { this.fragment = fragment; }

    @Override
    public void onSuccess(Void data, String url, String msg) {
        ToastUtils.show(fragment.mContext, msg);
        fragment.adapter.remove(fragment.position);
    }
}
