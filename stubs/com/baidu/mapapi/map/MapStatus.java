// Stand-in for the Baidu map SDK; see README.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatus {
    public LatLng target;
    public float zoom;

    public static class Builder {
        private final MapStatus status = new MapStatus();

        public Builder target(LatLng target) { status.target = target; return this; }
        public Builder zoom(float zoom) { status.zoom = zoom; return this; }
        /**
         * Build gives back the same instance on every call, so later setter calls change a status
         * already built; Baidu's build makes a new MapStatus each call.
         */
        public MapStatus build() { return status; }
    }
}
