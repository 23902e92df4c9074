/*
 * Presenter that centers a map on the user's last stored location and marks it there. The map view
 * comes from the caller. The coordinates come from the user_loc_file preferences, so some other
 * code must save them first. The configured map is returned so the caller can keep working with
 * it.
 */
package app.main.feature;

import android.content.Context;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;

import app.library.base.BaseView;
import app.library.base.BasePresenter;
import app.library.util.SpHelper;

public class MapLocationPresenter extends BasePresenter<BaseView, Void> {
    public MapLocationPresenter(Context context) {
        super(context);
    }

    public BaiduMap showLocation(TextureMapView mapView) {
        // If no coordinates were saved, both default to 0, and the map centers on latitude 0,
        // longitude 0.
        double lat = SpHelper.getInstance("user_loc_file").get("user_loc_lat", 0d);
        double lon = SpHelper.getInstance("user_loc_file").get("user_loc_lon", 0d);
        BaiduMap baiduMap = mapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        // The camera targets the stored point at a fixed zoom level of 17.
        MapStatus mMapStatus = new MapStatus
                .Builder()
                .target(new LatLng(lat, lon))
                .zoom(17)
                .build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        baiduMap.setMapStatus(mMapStatusUpdate);
        // Accuracy 1 and direction 100 are fixed values. The marker does not show real accuracy or
        // heading.
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(1)
                .direction(100)
                .latitude(lat)
                .longitude(lon)
                .build();
        baiduMap.setMyLocationData(locData);
        // NORMAL mode with the second argument false and a null icon. The marker is drawn with
        // these settings and the location data above.
        MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, false, null);
        baiduMap.setMyLocationConfiguration(config);
        return baiduMap;
    }
}
