/*
 * Top node of the FAQ tree; the unchecked cast returns the faqs list object itself, or null when
 * absent.
 */
package com.dallavex.frame.mylibrary.bean;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/** A section of the FAQ: its questions always show. */
public class NodeTitleBean extends BaseNode {
    public String title;
    public List<NodeFaqBean> faqs;

    public String getTitle() { return title; }

    @Override
    @SuppressWarnings("unchecked")
    public List<BaseNode> getChildNode() { return (List<BaseNode>) (List<?>) faqs; }
}
