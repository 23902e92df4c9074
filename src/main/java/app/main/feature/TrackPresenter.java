package app.main.feature;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.trace.LBSTraceClient;
import com.baidu.trace.api.entity.EntityInfo;
import com.baidu.trace.api.entity.EntityListRequest;
import com.baidu.trace.api.entity.EntityListResponse;
import com.baidu.trace.api.entity.FilterCondition;
import com.baidu.trace.api.entity.OnEntityListener;
import com.baidu.trace.model.CoordType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallavex.frame.mylibrary.bean.HomeBean;
import com.dallavex.weizhipro.adapter.HomeAdapter;
import com.dallavex.weizhipro.commonality.WeiZhiApp;
import com.dallavex.weizhipro.ui.track.TrackActivity;

import app.library.base.BaseView;
import app.library.base.BasePresenter;
import app.library.helper.ActivityJumper;
import app.library.util.LoginChecker;
import app.library.util.SpHelper;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.srl.MaterialSmoothRefreshLayout;

/**
 * Presenter for a refreshable, paged list of followed users and their current addresses. A refresh
 * requests index data and, when the user is logged in, one page of followed users. That page's
 * phone numbers are queried as entities in the trace service. Each match becomes a row holding the
 * entity's latest location. The rows are then reverse-geocoded one at a time, chained through the
 * geocoder listener. Only after the last address is filled does the adapter get the rows, and the
 * refresh end. Any other response type is forwarded to the view.
 */
public class TrackPresenter extends BasePresenter<BaseView, HomeBean> {

    /**
     * One geocoder per presenter. It is created in the constructor, gets its listener in init and
     * is released in destroy.
     */
    public GeoCoder geoCoder;
    /**
     * Rows for the page being processed. They are rebuilt on each successful entity query and
     * handed to the adapter once every address is set.
     */
    public List<HomeBean.ListBean> trackUsers = new ArrayList<>();
    /**
     * Position of the row waiting for a geocode result. The chain sends one request at a time, so
     * each result belongs to this row.
     */
    public int currentIndex = 0;
    /**
     * Last-page flag from the server. 0 is treated as more pages remaining, so page advances; any
     * other value ends load-more.
     */
    public int lastPage;

    public TrackPresenter(Context mContext, MaterialSmoothRefreshLayout srl, RecyclerView recyclerView, BaseQuickAdapter adapter) {
        super(mContext, srl, recyclerView, adapter);
        // No listener is attached yet. init must run before any reverse geocode, or the results
        // have no handler.
        geoCoder = GeoCoder.newInstance();
    }

    private void setupGeoListener() {
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {

            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                // Forward geocoding is never requested here, so such a result only stops the
                // refresh.
                finishRefresh();
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // A failed or missing result still gets a fixed placeholder address, so the chain
                // moves on instead of stalling.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    trackUsers.get(currentIndex).setAddress("暂时没有位置更新！");
                } else {
                    ReverseGeoCodeResult.AddressComponent addressDetail = result.getAddressDetail();
                    // Country name, formatted address and semantic description are joined with no
                    // separators.
                    trackUsers.get(currentIndex).setAddress(addressDetail.countryName + result.getAddress() + result.getSematicDescription());
                }
                // Advance and request the next row. Example with 3 rows: results fill rows 0, 1
                // and 2, and after the third, currentIndex is 3, so the adapter is updated.
                currentIndex++;
                if (trackUsers.size() > currentIndex) {
                    reverseGeocode(trackUsers.get(currentIndex).getLatlng());
                } else {
                    // When more pages remain, page 1 replaces the list and later pages append,
                    // then page advances. On the last page, page stays as it is and load-more is
                    // ended.
                    if (lastPage == 0) {
                        if (page == 1) {
                            listAdapter.replaceData(trackUsers);
                            listAdapter.getLoadMoreModule().checkDisableLoadMoreIfNotFullPage();
                        } else {
                            listAdapter.addData(trackUsers);
                            listAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                        page++;
                    } else {
                        if (page == 1) {
                            if (trackUsers == null) {
                                listAdapter.setNewData(trackUsers);
                            } else {
                                listAdapter.replaceData(trackUsers);
                                listAdapter.getLoadMoreModule().checkDisableLoadMoreIfNotFullPage();
                            }
                        } else {
                            listAdapter.addData(trackUsers);
                            listAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                    // The refresh indicator closes only once every row in the page has its
                    // address.
                    finishRefresh();

                }
            }
        });
    }

    /**
     * Any result whose type is not index/getMyheartUser is forwarded to the view in onSuccess.
     */
    public void loadIndex() {
        api.getIndex(context, this);
    }

    @Override
    public void destroy() {
        super.destroy();
        // Released after the base cleanup. The geocoder must not be used after destroy.
        geoCoder.destroy();
    }

    @Override
    public void init() {
        super.init();
        // No empty view is shown, so a logged-out refresh leaves a blank list.
        listAdapter.setUseEmpty(false);
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeBean.ListBean listBean = ((HomeAdapter) listAdapter).getData().get(position);
            // A tapped row opens the track screen, passing that row's phone number.
            ActivityJumper.jump(context, TrackActivity.class, listBean.getTel());
        });
        // The geocode listener is attached before the refresh listener, so results from the first
        // refresh are handled.
        setupGeoListener();
        // Each refresh asks for index data and, if the user is logged in, the current page of
        // followed users. Logged out, the list is cleared and the refresh ends.
        setOnRefreshListener(() -> {
            api.getIndex(context, this);
            if (LoginChecker.isLogin()) {
                api.getMyheartUser(context, this, page);
            } else {
                listAdapter.setNewData(null);
                finishRefresh();
            }
        });
    }

    /** A later page that adds no row still completes or ends load-more. */
    private void finishEmptyPage() {
        // On page 1, only the refresh stops and existing adapter rows remain. On later pages,
        // lastPage 0 advances page so the next load-more asks for the following one.
        if (page > 1) {
            if (lastPage == 0) {
                listAdapter.getLoadMoreModule().loadMoreComplete();
                page++;
            } else {
                listAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }
        finishRefresh();
    }

    private void reverseGeocode(LatLng latLng) {

        ReverseGeoCodeOption option = new ReverseGeoCodeOption()
                .location(latLng);
        // The result arrives asynchronously in the listener set by setupGeoListener.
        geoCoder.reverseGeoCode(option);

    }

    @Override
    public void onSuccess(HomeBean data, String type, String msg) {
        if ("index/getMyheartUser".equals(type)) {
            // lastPage is stored before the query starts, because the end of the geocode chain
            // reads it.
            lastPage = data.getHeart_list().getLastepage();
            queryEntities(data.getHeart_list().getList());
        } else {
            // The view is read through a reference and may already be gone, so it is checked
            // before use.
            if (viewRef.get() != null) {
                viewRef.get().onDataLoaded(data, type, msg);
            }
        }
    }

    private void queryEntities(final List<HomeBean.ListBean> list) {
        // A null or empty page ends the refresh and load-more and leaves the adapter untouched.
        if (list == null || list.size() == 0) {
            finishEmptyPage();
            return;
        }
        // A new trace client is made for every query.
        LBSTraceClient mClient = new LBSTraceClient(WeiZhiApp.getInstance());
        // The trace service id comes from default preferences and is 0 if it was never saved.
        long mServiceId = SpHelper.getDefault().get("serviceId", 0L);
        // 创建实体监听器
        OnEntityListener entityListener = new OnEntityListener() {

            // 查询实体回调接口
            @Override
            public void onEntityListCallback(EntityListResponse response) {
                Log.e("onEntityListCallback", response.toString());
                // 查询成功
                if (response.getStatus() == 0) {
                    List<EntityInfo> entityList = response.getEntities();
                    // The previous page's rows are dropped and the index reset, so each page
                    // starts a fresh chain.
                    trackUsers.clear();
                    currentIndex = 0;
                    for (EntityInfo object : entityList) {
                        // Matching compares entity names with phone numbers, and rows follow the
                        // entity order. Example: the list has A, B and C, and entities A and C are
                        // returned, so 2 rows result, B being dropped.
                        for (int i = 0; i < list.size(); i++) {
                            if (object.getEntityName().equals(list.get(i).getTel())) {
                                HomeBean.ListBean mapTrack = new HomeBean.ListBean();
                                mapTrack.setId(list.get(i).getId());
                                mapTrack.setName(list.get(i).getName());
                                mapTrack.setImg(list.get(i).getImg());
                                mapTrack.setTel(object.getEntityName());
                                mapTrack.setTime(object.getModifyTime());

                                // Coordinates come from the entity's latest location, in the
                                // bd09ll type requested below.
                                LatLng latLng = new LatLng(object.getLatestLocation().getLocation().latitude,
                                        object.getLatestLocation().getLocation().longitude);
                                mapTrack.setLatitude(latLng.latitude);
                                mapTrack.setLongitude(latLng.longitude);
                                mapTrack.setLatlng(latLng);
                                trackUsers.add(mapTrack);
                            }
                        }
                    }
                    // Starts the geocode chain at the first entry. If nothing matched, the page
                    // ends here.
                    if (trackUsers.size() > currentIndex) {
                        reverseGeocode(trackUsers.get(currentIndex).getLatlng());
                    } else {
                        finishEmptyPage();
                    }
                } else {
                    // A failed query marks load-more as failed on later pages. page does not
                    // advance, so a retry asks for the same page.
                    if (page > 1) {
                        listAdapter.getLoadMoreModule().loadMoreFail();
                    }
                    finishRefresh();
                }
            }
        };
        // 请求标识
        int tag = android.R.attr.tag;
        long endTime = System.currentTimeMillis() / 1000;
        FilterCondition mfilterCondition = new FilterCondition();
        List<String> entityNames = new ArrayList<>();
        // Phone numbers are used as entity names, which is why the match above compares getTel
        // with the entity name.
        for (int j = 0; j < list.size(); j++) {
            entityNames.add(list.get(j).getTel());
        }
        mfilterCondition.setEntityNames(entityNames);
        CoordType mCoordType = CoordType.bd09ll;
        // Asks for the first page of results, at most 1000 entities, for the given service id.
        EntityListRequest entityListRequest = new EntityListRequest(tag, mServiceId, mfilterCondition, mCoordType, 1, 1000);
        // The response is delivered to entityListener.
        mClient.queryEntityList(entityListRequest, entityListener);
    }
}
