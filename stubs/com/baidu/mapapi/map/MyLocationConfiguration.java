// Stand-in for the Baidu map SDK; see README.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public class MyLocationConfiguration {
    /**
     * The SDK also offers FOLLOWING and COMPASS.
     */
    public enum LocationMode { NORMAL }

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, Bitmap customMarker) { }
}
