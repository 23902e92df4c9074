// Stand-in for BaseRecyclerViewAdapterHelper 3; see README.
package com.chad.library.adapter.base.module;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class BaseLoadMoreModule {
    public enum LoadMoreStatus { Complete, Loading, End, Fail }

    public LoadMoreStatus loadMoreStatus = LoadMoreStatus.Complete;
    private OnLoadMoreListener listener;

    public void setOnLoadMoreListener(OnLoadMoreListener listener) { this.listener = listener; }
    public void loadMoreComplete() { loadMoreStatus = LoadMoreStatus.Complete; }
    public void loadMoreEnd() { loadMoreStatus = LoadMoreStatus.End; }
    public void loadMoreFail() { loadMoreStatus = LoadMoreStatus.Fail; }
    public void checkDisableLoadMoreIfNotFullPage() { loadMoreStatus = LoadMoreStatus.Complete; }

    /**
     * Only this call starts loading; the library also does so on reaching the list's end.
     */
    public void loadMoreToLoading() {
        if (loadMoreStatus == LoadMoreStatus.Complete && listener != null) {
            loadMoreStatus = LoadMoreStatus.Loading;
            listener.onLoadMore();
        }
    }
}
