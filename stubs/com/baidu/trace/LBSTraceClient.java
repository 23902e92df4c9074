// Stand-in for the Baidu trace SDK; see README.
package com.baidu.trace;

import android.content.Context;
import android.os.*;

import com.baidu.trace.api.entity.*;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

public class LBSTraceClient {
    public static final List<EntityInfo> ENTITIES = new CopyOnWriteArrayList<>();

    public LBSTraceClient(Context context) { }

    public static void putEntity(long serviceId, String entityName, double latitude, double longitude, String modifyTime) {
        ENTITIES.add(new EntityInfo(serviceId, entityName, latitude, longitude, modifyTime));
    }

    /**
     * Filters the static ENTITIES in memory, not the trace server; pages count from 1 and status
     * is always 0.
     */
    public void queryEntityList(EntityListRequest request, OnEntityListener listener) {
        List<EntityInfo> found = ENTITIES.stream().filter(e -> e.serviceId == request.serviceId
                && request.filterCondition.entityNames.contains(e.entityName))
                .skip((long) (request.pageIndex - 1) * request.pageSize).limit(request.pageSize).collect(Collectors.toList());
        new Handler(Looper.getMainLooper()).post(() -> listener.onEntityListCallback(new EntityListResponse(0, found)));
    }
}
