/*
 * Handles a successful accept-invite request by showing the server message, broadcasting a home
 * refresh and marking the accepted row in the presenter's list.
 */
package message.invite;

import com.dallavex.frame.mylibrary.bean.MsgBean;
import com.dallavex.frame.mylibrary.net.NetSimpleCallBack;
import com.dallavex.weizhipro.adapter.MsgAdapter;

import app.library.event.RxBus;
import app.library.util.ToastUtils;

public class AcceptInviteCallBack extends NetSimpleCallBack<MsgBean> {
    public final InviteListPresenter presenter;

    public AcceptInviteCallBack(InviteListPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The row that gets updated is whatever presenter.selectedPosition holds when the response
     * arrives, so a different row selected in the meantime would receive the change instead.
     */
    @Override
    public void onSuccess(MsgBean result, String code, String msg) {
        // 显示同意邀请后的提示信息
        ToastUtils.show(presenter.context, msg);
        // 刷新首页数据
        RxBus.post("rx_refresh_home");
        // 修改状态
        ((MsgAdapter) presenter.listAdapter).getData()
                .get(presenter.selectedPosition).setState(9);
        presenter.listAdapter.notifyDataSetChanged();
    }
}
