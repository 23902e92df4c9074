/*
 * Drives the friend-invite list. It loads the list through the inherited paging request, and when
 * a child view of a row is clicked it asks for confirmation and then sends an accept request for
 * that row.
 */
package message.invite;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallavex.frame.mylibrary.bean.MsgBean;
import com.dallavex.frame.mylibrary.net.OkGoUtils;
import com.dallavex.weizhipro.adapter.MsgAdapter;

import app.library.base.BaseView;
import app.library.base.BasePresenter;
import app.dialog.ConfirmDialog;

import me.dkzwm.widget.srl.MaterialSmoothRefreshLayout;

public class InviteListPresenter extends BasePresenter<BaseView, MsgBean> {

    /**
     * The child-click handler sets this before the dialog opens, and both the confirm action and
     * AcceptInviteCallBack read it later, so both act on the same row.
     */
    public int selectedPosition;
    public ConfirmDialog dialog;

    public InviteListPresenter(Context context, MaterialSmoothRefreshLayout refreshLayout, RecyclerView rv, BaseQuickAdapter adapter) {
        super(context, refreshLayout, rv, adapter);
    }

    @Override
    public void start() {
        dialog = new ConfirmDialog(context);
        // The item id is looked up when the user confirms, not when this listener is created.
        dialog.setOnConfirmListener(() -> OkGoUtils.getInstance().acceptInviteFriend(context,
                new AcceptInviteCallBack(InviteListPresenter.this),
                ((MsgAdapter) listAdapter).getData().get(selectedPosition).getId()));
        // Loads the list with type "normal" and the inherited filter; the results come back
        // through onSuccess.
        request(() -> api.getAlarmList(context, this, "normal", filter));
        listAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            selectedPosition = position;
            dialog.show("提示", "同意好友邀请将双方共享位置，您也可以随时解除关系！是否同意接受邀请？", "同意");
        });
    }

    @Override
    public void onSuccess(MsgBean bean, String code, String msg) {
        super.onSuccess(bean, code, msg);
        setListData(bean.getList(), bean.getLastepage());
    }

}
