// Stand-in for the Baidu map SDK; see README.
package com.baidu.mapapi.map;

public class BaiduMap {
    public MapStatus mapStatus;
    public MyLocationData locationData;

    /**
     * Ignored here; the Baidu SDK turns the map's location layer on or off.
     */
    public void setMyLocationEnabled(boolean enabled) { }
    public void setMapStatus(MapStatusUpdate update) { mapStatus = update.status; }
    public MapStatus getMapStatus() { return mapStatus; }
    public void setMyLocationData(MyLocationData data) { locationData = data; }
    public void setMyLocationConfiguration(MyLocationConfiguration configuration) { }
}
