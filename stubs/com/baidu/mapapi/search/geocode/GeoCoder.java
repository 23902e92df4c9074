// Stand-in for the Baidu geocoder; see README.
package com.baidu.mapapi.search.geocode;

import android.os.*;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GeoCoder {
    public static final double RADIUS = 0.02;
    public static final List<ReverseGeoCodeResult> PLACES = new CopyOnWriteArrayList<>();
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() { return new GeoCoder(); }
    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) { this.listener = listener; }
    public void destroy() { listener = null; }

    public static void addPlace(double latitude, double longitude, String country, String address, String semantic) {
        ReverseGeoCodeResult place = new ReverseGeoCodeResult();
        place.location = new LatLng(latitude, longitude);
        place.addressDetail.countryName = country;
        place.address = address;
        place.sematicDescription = semantic;
        PLACES.add(place);
    }

    /**
     * Searches only the static PLACES list, not the Baidu service: the nearest place closer than
     * RADIUS degrees wins, else RESULT_NOT_FOUND.
     */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        double best = RADIUS;
        for (ReverseGeoCodeResult place : PLACES) {
            double d = Math.hypot(place.location.latitude - option.location.latitude, place.location.longitude - option.location.longitude);
            if (d < best) {
                best = d;
                result = place;
            }
        }
        ReverseGeoCodeResult answer = result;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onGetReverseGeoCodeResult(answer);
            }
        });
        return true;
    }
}
