// Stand-in for the Baidu trace SDK (not served here); see README.
package com.baidu.trace;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.trace.api.entity.EntityInfo;
import com.baidu.trace.api.entity.EntityListRequest;
import com.baidu.trace.api.entity.EntityListResponse;
import com.baidu.trace.api.entity.OnEntityListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

public class LBSTraceClient {
    public static final List<EntityInfo> ENTITIES = new CopyOnWriteArrayList<>();

    public LBSTraceClient(Context context) { }

    public static void putEntity(long serviceId, String entityName, double latitude, double longitude, String modifyTime) {
        ENTITIES.add(new EntityInfo(serviceId, entityName, latitude, longitude, modifyTime));
    }

    /** Answers on the main looper, status 0, with the page of the service's entities of the names asked for. */
    public void queryEntityList(EntityListRequest request, OnEntityListener listener) {
        List<EntityInfo> found = ENTITIES.stream().filter(e -> e.serviceId == request.serviceId
                && request.filterCondition.entityNames.contains(e.entityName))
                .skip((long) (request.pageIndex - 1) * request.pageSize).limit(request.pageSize).collect(Collectors.toList());
        new Handler(Looper.getMainLooper()).post(() -> listener.onEntityListCallback(new EntityListResponse(0, found)));
    }
}
