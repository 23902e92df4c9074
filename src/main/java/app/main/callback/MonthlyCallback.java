package app.main.callback;

import com.dallavex.frame.mylibrary.net.NetSimpleCallBack;
import com.dallavex.weizhipro.ui.ThreeFragment;

import app.library.util.ToastUtils;

public class MonthlyCallback extends NetSimpleCallBack<Void> {
    public final ThreeFragment fragment;

    public MonthlyCallback(ThreeFragment fragment) { this.fragment = fragment; }

    @Override
    public void onSuccess(Void data, String url, String msg) {
        ToastUtils.show(ThreeFragment.hostContextOf(fragment), msg);
        ThreeFragment.getUserInfo(fragment).getUserinfo()
                .setMonthly("1".equals(ThreeFragment.getUserInfo(fragment).getUserinfo().getMonthly()) ? "-1" : "1");
    }
}
