/*
 * A leaf answer text in the FAQ tree; returning null children marks it as having none.
 */
package com.dallavex.frame.mylibrary.bean;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class NodeFaqValueBean extends BaseNode {
    public String title;

    public String getTitle() { return title; }

    @Override
    public List<BaseNode> getChildNode() { return null; }
}
