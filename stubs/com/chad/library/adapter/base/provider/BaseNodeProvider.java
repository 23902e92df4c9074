// Stand-in for BaseRecyclerViewAdapterHelper 3; see README.
package com.chad.library.adapter.base.provider;

import android.view.View;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseNodeProvider {
    public BaseNodeAdapter adapter;

    public abstract int getItemViewType();
    public abstract int getLayoutId();
    public abstract void convert(BaseViewHolder helper, BaseNode item);
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) { }
    public BaseNodeAdapter getAdapter() { return adapter; }
}
