/*
 * Map tab that shows the user's own saved position through MapLocationPresenter. initView finds
 * the map view, and the same view is passed to showLocation both on first visibility and on each
 * "refresh_my_location" event, so initView must run before either of them.
 */
package com.dallavex.weizhipro.ui;

import com.baidu.mapapi.map.TextureMapView;
import com.dallavex.frame.mylibrary.base.BaseFragment;
import com.dallavex.weizhipro.R;

import app.event.EventMessage;
import app.main.feature.MapLocationPresenter;

/** Map tab: my saved position, shown when the tab first shows and again on "refresh_my_location". */
public class TwoFragment extends BaseFragment<MapLocationPresenter> {
    public TextureMapView mapView;

    @Override
    public int getLayoutId() { return R.layout.fragment_two; }

    @Override
    public void initView() { mapView = rootView.findViewById(R.id.map_view); }

    @Override
    public MapLocationPresenter createPresenter() { return new MapLocationPresenter(mContext); }

    @Override
    public boolean isLazyLoad() { return true; }

    @Override
    public void onFirstVisible() { mPresenter.showLocation(mapView); }

    @Override
    public void onEvent(EventMessage event) {
        // super runs first, so the base fragment's own event handling still happens before the map
        // is recentred.
        super.onEvent(event);
        if ("refresh_my_location".equals(event.getTag())) {
            mPresenter.showLocation(mapView);
        }
    }
}
