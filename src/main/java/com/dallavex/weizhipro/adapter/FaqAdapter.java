/*
 * Shows a three-level FAQ tree by mapping each node's class to one provider's item type:
 * NodeTitleBean is 0, NodeFaqBean is 1, and anything else is 2.
 */
package com.dallavex.weizhipro.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.dallavex.frame.mylibrary.bean.NodeFaqBean;
import com.dallavex.frame.mylibrary.bean.NodeTitleBean;

import java.util.List;

import faq.node.FaqNodeProvider;
import faq.node.FaqTitleProvider;
import faq.node.FaqValueProvider;

public class FaqAdapter extends BaseNodeAdapter {
    public FaqAdapter() {
        addNodeProvider(new FaqTitleProvider());
        addNodeProvider(new FaqNodeProvider());
        addNodeProvider(new FaqValueProvider());
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        // Any node that is neither bean class falls to 2, so FaqValueProvider renders every
        // remaining node kind.
        return node instanceof NodeTitleBean ? 0 : node instanceof NodeFaqBean ? 1 : 2;
    }
}
