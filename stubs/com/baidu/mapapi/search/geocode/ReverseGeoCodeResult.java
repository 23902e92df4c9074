// Stand-in for the Baidu geocoder; see README.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {
    public LatLng location;
    public String address, sematicDescription;
    public AddressComponent addressDetail = new AddressComponent();

    public String getAddress() { return address; }
    public String getSematicDescription() { return sematicDescription; }
    public AddressComponent getAddressDetail() { return addressDetail; }

    /**
     * Holds only countryName; the SDK's component also carries city, street and more.
     */
    public static class AddressComponent {
        public String countryName;
    }
}
