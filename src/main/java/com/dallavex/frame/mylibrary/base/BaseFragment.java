/*
 * Inflates the layout, binds the views, creates the presenter and attaches itself as the
 * presenter's view before initView, then subscribes to the bus. onDestroyView undoes the
 * subscription, the presenter's view link and the bindings. onFirstVisible comes from whichever of
 * onViewCreated, onResume or onHiddenChanged first sees the fragment shown.
 */
package com.dallavex.frame.mylibrary.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.event.EventMessage;
import app.library.base.BasePresenter;
import app.library.base.BaseView;
import app.library.event.RxBus;

/** onFirstVisible runs once: at once, or if isLazyLoad when first shown. RxBus events reach onEvent. */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {
    public Context mContext;
    public P mPresenter;
    public View rootView;
    public Unbinder unbinder;
    public ProgressDialog loading;
    public boolean firstVisibleDone;
    /**
     * One subscriber object is kept so that unregister removes the very instance register added; a
     * new method reference made each time need not be equal.
     */
    private final RxBus.Subscriber subscriber = this::onEvent;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract P createPresenter();

    public boolean isLazyLoad() { return false; }

    public void onFirstVisible() { }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        mPresenter = createPresenter();
        // Attached before initView, so requests started there already deliver to onDataLoaded.
        mPresenter.attachView(this);
        initView();
        RxBus.register(subscriber);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without lazy loading this fires at view creation; with it, the first onResume while not
        // hidden, or the first unhide, fires it.
        firstVisible(!isLazyLoad());
    }

    @Override
    public void onResume() {
        super.onResume();
        firstVisible(!isHidden());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        firstVisible(!hidden);
    }

    private void firstVisible(boolean shown) {
        // The flag is never reset, so a recreated view of the same fragment does not fire
        // onFirstVisible again.
        if (shown && !firstVisibleDone) {
            firstVisibleDone = true;
            onFirstVisible();
        }
    }

    public void showLoading() { loading = ProgressDialog.show(mContext, null, "加载中..."); }

    @Override
    public <T> void onDataLoaded(T t, String url, String method) {
        if (loading != null) {
            loading.dismiss();
        }
    }

    public void onEvent(EventMessage event) { }

    @Override
    public void onDestroyView() {
        RxBus.unregister(subscriber);
        mPresenter.destroy();
        unbinder.unbind();
        super.onDestroyView();
    }
}
