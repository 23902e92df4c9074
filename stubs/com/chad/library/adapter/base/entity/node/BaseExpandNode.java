// Stand-in for BaseRecyclerViewAdapterHelper 3 (not served here); see README.
package com.chad.library.adapter.base.entity.node;

/** A node whose children show only while it is expanded. */
public abstract class BaseExpandNode extends BaseNode {
    private boolean expanded = true;

    public boolean isExpanded() { return expanded; }
    public void setExpanded(boolean expanded) { this.expanded = expanded; }
}
