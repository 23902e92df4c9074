// Stand-in for BaseRecyclerViewAdapterHelper 3; see README.
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.View;

import com.chad.library.adapter.base.entity.node.*;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.*;

public abstract class BaseNodeAdapter extends BaseQuickAdapter<BaseNode, BaseViewHolder> {
    private final SparseArray<BaseNodeProvider> providers = new SparseArray<>();

    public BaseNodeAdapter() { super(0, null); }

    protected abstract int getItemType(List<? extends BaseNode> data, int position);

    public void addNodeProvider(BaseNodeProvider provider) {
        provider.adapter = this;
        providers.put(provider.getItemViewType(), provider);
    }

    @Override
    public void setNewData(List<BaseNode> list) { super.setNewData(flatten(list)); }

    private static List<BaseNode> flatten(List<BaseNode> nodes) {
        List<BaseNode> flat = new ArrayList<>();
        if (nodes != null) {
            for (BaseNode node : nodes) {
                flat.add(node);
                if (!(node instanceof BaseExpandNode) || ((BaseExpandNode) node).isExpanded()) {
                    flat.addAll(flatten(node.getChildNode()));
                }
            }
        }
        return flat;
    }

    public void expandOrCollapse(int position) {
        BaseExpandNode node = (BaseExpandNode) getData().get(position);
        List<BaseNode> children = flatten(node.getChildNode());
        if (node.isExpanded()) {
            getData().subList(position + 1, position + 1 + children.size()).clear();
        } else {
            getData().addAll(position + 1, children);
        }
        node.setExpanded(!node.isExpanded());
        // Redraws the whole list here; the library notifies only the changed range.
        notifyDataSetChanged();
    }

    @Override
    protected int getDefItemViewType(int position) { return getItemType(getData(), position); }

    @Override
    protected int getLayoutId(int viewType) { return providers.get(viewType).getLayoutId(); }

    @Override
    protected void onItemClick(BaseViewHolder holder, View view, int position) {
        providers.get(holder.getItemViewType()).onClick(holder, view, getData().get(position), position);
        super.onItemClick(holder, view, position);
    }

    @Override
    protected void convert(BaseViewHolder holder, BaseNode item) { providers.get(holder.getItemViewType()).convert(holder, item); }
}
