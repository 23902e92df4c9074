/*
 * After a profile update succeeds, toasts the server message and shows the nickname given to the
 * constructor. The returned bean is not read, so the shown name is the one that was sent.
 */
package app.main.callback;

import com.dallavex.frame.mylibrary.bean.UserInfoBean;
import com.dallavex.frame.mylibrary.net.NetSimpleCallBack;
import com.dallavex.weizhipro.ui.ThreeFragment;

import app.library.util.ToastUtils;

public class UserInfoCallback extends NetSimpleCallBack<UserInfoBean> {
    public final ThreeFragment fragment;
    public final String nickname;

    public UserInfoCallback(ThreeFragment fragment, String nickname) {
        this.fragment = fragment;
        this.nickname = nickname;
    }

    @Override
    public void onSuccess(UserInfoBean data, String url, String msg) {
        ToastUtils.show(fragment.mContext, msg);
        fragment.tvName.setText(nickname);
    }
}
