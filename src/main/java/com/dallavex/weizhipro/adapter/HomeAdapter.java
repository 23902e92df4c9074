/*
 * Lists followed users, one row each with name and address from HomeBean.ListBean. The btn_set
 * view in each row is registered for child clicks, so the host's child-click listener receives
 * taps on it rather than the row click.
 */
package com.dallavex.weizhipro.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallavex.frame.mylibrary.bean.HomeBean;
import com.dallavex.weizhipro.R;

import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<HomeBean.ListBean, BaseViewHolder> {
    public HomeAdapter(List<HomeBean.ListBean> data) {
        super(R.layout.item_home, data);
        addChildClickViewIds(R.id.btn_set);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeBean.ListBean item) {
        holder.setText(R.id.tv_name, item.getName()).setText(R.id.tv_address, item.getAddress());
    }
}
