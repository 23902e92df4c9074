/*
 * After the server accepts the monthly switch, toasts its message and flips the cached flag in the
 * fragment's user info: "1" becomes "-1", and any other value, null included, becomes "1".
 */
package app.main.callback;

import com.dallavex.frame.mylibrary.net.NetSimpleCallBack;
import com.dallavex.weizhipro.ui.ThreeFragment;

import app.library.util.ToastUtils;

public class MonthlyCallback extends NetSimpleCallBack<Void> {
    public final ThreeFragment fragment;

    public MonthlyCallback(ThreeFragment fragment) { this.fragment = fragment; }

    @Override
    public void onSuccess(Void data, String url, String msg) {
        ToastUtils.show(fragment.mContext, msg);
        fragment.userInfo.getUserinfo()
                .setMonthly("1".equals(fragment.userInfo.getUserinfo().getMonthly()) ? "-1" : "1");
    }
}
