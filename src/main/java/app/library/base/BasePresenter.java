/*
 * Serves as the network callback of its own requests: it forwards each successful bean to the
 * attached view and closes the refresh indicator on success or failure. For lists, refresh sets
 * page to 1 and runs onRefreshListener, which issues the request. setListData then replaces or
 * appends rows and advances page, and load-more reruns the listener with that page. The refresh
 * and load-more gestures do nothing until init wires them.
 */
package app.library.base;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallavex.frame.mylibrary.net.NetSimpleCallBack;
import com.dallavex.frame.mylibrary.net.OkGoUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import me.dkzwm.widget.srl.MaterialSmoothRefreshLayout;

/** A presenter is its requests' callback; on list screens the refresh listener loads the page. */
public class BasePresenter<V extends BaseView, T> extends NetSimpleCallBack<T> {
    public Context context;
    public OkGoUtils api = OkGoUtils.getInstance();
    /**
     * Empty until attachView, so an answer that arrives before attachView or after destroy reaches
     * no view.
     */
    public WeakReference<V> viewRef = new WeakReference<>(null);
    public BaseQuickAdapter listAdapter;
    public MaterialSmoothRefreshLayout refreshLayout;
    public int page = 1;
    public String filter = "";
    /**
     * A no-op default keeps refresh and load-more harmless until request or setOnRefreshListener
     * installs the loader.
     */
    public Runnable onRefreshListener = () -> { };

    public BasePresenter(Context context) { this.context = context; }

    public BasePresenter(Context context, MaterialSmoothRefreshLayout refreshLayout, RecyclerView recyclerView, BaseQuickAdapter adapter) {
        this(context);
        this.refreshLayout = refreshLayout;
        this.listAdapter = adapter;
    }

    public void attachView(V view) { viewRef = new WeakReference<>(view); }

    public void init() {
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(this::refresh);
        }
        if (listAdapter != null) {
            // Load-more leaves page as it is, so the loader asks for the page that setListData
            // last advanced to.
            listAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> onRefreshListener.run());
        }
    }

    public void initRefresh() {
        init();
        refresh();
    }

    public void refresh() {
        page = 1;
        onRefreshListener.run();
    }

    public void setOnRefreshListener(Runnable listener) { onRefreshListener = listener; }

    public void request(Runnable listener) {
        setOnRefreshListener(listener);
        listener.run();
    }

    public void loadData() { }

    public void start() { }

    public void destroy() { viewRef.clear(); }

    @Override
    public void onSuccess(T data, String url, String msg) {
        if (viewRef.get() != null) {
            viewRef.get().onDataLoaded(data, url, msg);
        }
        finishRefresh();
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        finishRefresh();
    }

    @SuppressWarnings("unchecked")
    public void setListData(List list, int lastPage) {
        if (page == 1) {
            listAdapter.setNewData(list);
        } else {
            listAdapter.addData(list);
        }
        // A nonzero lastPage ends load-more and keeps page; otherwise page advances. Example: on
        // page 1 with lastPage 0, the rows are replaced, load-more completes and page becomes 2.
        if (lastPage != 0) {
            listAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            listAdapter.getLoadMoreModule().loadMoreComplete();
            page++;
        }
    }

    public void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.refreshComplete();
        }
    }
}
