// Stand-in for the Baidu map SDK; see README.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws nothing here; the Baidu SDK view renders the map itself.
 */
public class TextureMapView extends View {
    private final BaiduMap map = new BaiduMap();

    public TextureMapView(Context context, AttributeSet attrs) { super(context, attrs); }
    public BaiduMap getMap() { return map; }
}
