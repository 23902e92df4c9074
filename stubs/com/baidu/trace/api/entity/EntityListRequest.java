// Stand-in for the Baidu trace SDK; see README.
package com.baidu.trace.api.entity;

import com.baidu.trace.model.CoordType;

public class EntityListRequest {
    public final long serviceId;
    public final FilterCondition filterCondition;
    public final int pageIndex, pageSize;

    /**
     * tag and coordType are ignored here, unlike the SDK.
     */
    public EntityListRequest(int tag, long serviceId, FilterCondition filterCondition, CoordType coordType, int pageIndex, int pageSize) {
        this.serviceId = serviceId;
        this.filterCondition = filterCondition;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
}
