/*
 * After the server accepts a friend's new nickname, toasts its message, writes the nickname into
 * the row at the fragment's current position and redraws the whole list. The position is read when
 * the answer arrives, so it must not change in between.
 */
package app.main.callback;

import com.dallavex.frame.mylibrary.net.NetSimpleCallBack;
import com.dallavex.weizhipro.adapter.HomeAdapter;
import com.dallavex.weizhipro.ui.HomeFragment;

import app.library.util.ToastUtils;

public class NicknameCallback extends NetSimpleCallBack<Void> {
    public final HomeFragment fragment;
    public final String nickname;

    public NicknameCallback(HomeFragment fragment, String nickname) {
        this.fragment = fragment;
        this.nickname = nickname;
    }

    @Override
    public void onSuccess(Void data, String url, String msg) {
        ToastUtils.show(fragment.mContext, msg);
        HomeAdapter adapter = fragment.adapter;
        adapter.getData().get(fragment.position).setName(nickname);
        adapter.notifyDataSetChanged();
    }
}
