/*
 * A node of the quick adapter's tree whose children are its answers. The unchecked cast does not
 * copy, so getChildNode returns values itself, or null when absent.
 */
package com.dallavex.frame.mylibrary.bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/** A question of the FAQ: its answer shows when it is expanded, and it starts collapsed. */
public class NodeFaqBean extends BaseExpandNode {
    public String title;
    public List<NodeFaqValueBean> values;

    public NodeFaqBean() { setExpanded(false); }

    public String getTitle() { return title; }

    @Override
    @SuppressWarnings("unchecked")
    public List<BaseNode> getChildNode() { return (List<BaseNode>) (List<?>) values; }
}
