// Stand-in for BaseRecyclerViewAdapterHelper 3; see README.
package com.chad.library.adapter.base.entity.node;

import java.util.List;

public abstract class BaseNode {
    public abstract List<BaseNode> getChildNode();
}
