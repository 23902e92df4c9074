/*
 * After the avatar upload succeeds, toasts the server message and shows the picture decoded from
 * the local path, not from the returned bean.
 */
package app.main.callback;

import android.graphics.BitmapFactory;

import com.dallavex.frame.mylibrary.bean.UserInfoBean;
import com.dallavex.frame.mylibrary.net.NetSimpleCallBack;
import com.dallavex.weizhipro.ui.ThreeFragment;

import app.library.util.ToastUtils;

public class HeadPicCallback extends NetSimpleCallBack<UserInfoBean> {
    public final ThreeFragment fragment;
    public final String path;

    public HeadPicCallback(ThreeFragment fragment, String path) {
        this.fragment = fragment;
        this.path = path;
    }

    @Override
    public void onSuccess(UserInfoBean data, String url, String msg) {
        ToastUtils.show(fragment.mContext, msg);
        // decodeFile gives null for an unreadable file, which clears the image.
        fragment.mineHead.setImageBitmap(BitmapFactory.decodeFile(path));
    }
}
