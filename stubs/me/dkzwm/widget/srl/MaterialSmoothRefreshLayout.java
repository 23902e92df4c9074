// Stand-in for SmoothRefreshLayout: a pull (autoRefresh) runs the listener until refreshComplete.
package me.dkzwm.widget.srl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaterialSmoothRefreshLayout extends FrameLayout {
    public interface OnRefreshListener {
        void onRefreshing();
    }

    private OnRefreshListener listener;
    private boolean refreshing;

    public MaterialSmoothRefreshLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setOnRefreshListener(OnRefreshListener listener) { this.listener = listener; }

    /**
     * Fires again while refreshing; the library ignores autoRefresh until the refresh completes.
     */
    public void autoRefresh() {
        refreshing = true;
        if (listener != null) {
            listener.onRefreshing();
        }
    }

    public boolean isRefreshing() { return refreshing; }

    public void refreshComplete() { refreshing = false; }
}
