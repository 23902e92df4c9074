// Stand-in for the Baidu map SDK (not served here); see README.
package com.baidu.mapapi.map;

public class BaiduMap {
    public boolean myLocationEnabled;
    public MapStatus mapStatus;
    public MyLocationData locationData;
    public MyLocationConfiguration locationConfiguration;

    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }
    public void setMapStatus(MapStatusUpdate update) { mapStatus = update.status; }
    public MapStatus getMapStatus() { return mapStatus; }
    public void setMyLocationData(MyLocationData data) { locationData = data; }
    public void setMyLocationConfiguration(MyLocationConfiguration configuration) { locationConfiguration = configuration; }
}
