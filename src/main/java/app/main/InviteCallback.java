/*
 * Network callback for an invite request that shows the server's returned message as a toast over
 * the given activity when the request succeeds.
 */
package app.main;

import com.dallavex.frame.mylibrary.bean.InviteUserBean;
import com.dallavex.frame.mylibrary.net.NetSimpleCallBack;
import com.dallavex.weizhipro.MainActivity;

import app.library.util.ToastUtils;

public class InviteCallback extends NetSimpleCallBack<InviteUserBean> {
    public final MainActivity activity;

    public InviteCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(InviteUserBean data, String msg, String message) {
        // Only the third string argument is shown. The second one is ignored.
        ToastUtils.show(activity, message);
    }
}
