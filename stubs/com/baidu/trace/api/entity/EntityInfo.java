// Stand-in for the Baidu trace SDK; see README.
package com.baidu.trace.api.entity;

import com.baidu.mapapi.model.LatLng;

public class EntityInfo {
    public final long serviceId;
    public final String entityName, modifyTime;
    public final LatestLocation latestLocation;

    public EntityInfo(long serviceId, String entityName, double latitude, double longitude, String modifyTime) {
        this.serviceId = serviceId;
        this.entityName = entityName;
        this.modifyTime = modifyTime;
        latestLocation = new LatestLocation(new LatLng(latitude, longitude));
    }

    public String getEntityName() { return entityName; }
    public String getModifyTime() { return modifyTime; }
    public LatestLocation getLatestLocation() { return latestLocation; }

    public static class LatestLocation {
        final LatLng location;

        LatestLocation(LatLng location) { this.location = location; }
        public LatLng getLocation() { return location; }
    }
}
