/*
 * Binds invite rows: the content text plus an accept button whose label and enabled state both
 * come from getState(). convert sets both on every bind, so a recycled holder never keeps a
 * disabled button from an earlier accepted row; a row in state 9 shows the accepted label and
 * cannot be tapped again.
 */
package com.dallavex.weizhipro.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallavex.frame.mylibrary.bean.MsgBean;
import com.dallavex.weizhipro.R;

import java.util.List;

/** An invite: its text and an accept button (a child click) until it is accepted (state 9). */
public class MsgAdapter extends BaseQuickAdapter<MsgBean.ListBean, BaseViewHolder> {
    public MsgAdapter(List<MsgBean.ListBean> data) {
        super(R.layout.item_msg, data);
        addChildClickViewIds(R.id.btn_accept);
    }

    @Override
    protected void convert(BaseViewHolder holder, MsgBean.ListBean item) {
        holder.setText(R.id.tv_content, item.getContent())
                .setText(R.id.btn_accept, item.getState() == 9 ? "已同意" : "同意");
        holder.getView(R.id.btn_accept).setEnabled(item.getState() != 9);
    }
}
