// Stand-in for the Baidu trace SDK; see README.
package com.baidu.trace.api.entity;

import java.util.List;

public class FilterCondition {
    public List<String> entityNames;

    public void setEntityNames(List<String> entityNames) { this.entityNames = entityNames; }
}
