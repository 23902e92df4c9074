/*
 * Binds HomeFragment's annotated views and click handler. The constructor looks up each required
 * view in the given root, assigns it to the fragment's field, and routes taps on the message icon,
 * add button and alarm button to onViewClicked. The three clickable views are kept so that unbind
 * can detach their listeners. unbind clears the fragment's fields and can succeed only once.
 */
package com.dallavex.weizhipro.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallavex.frame.mylibrary.view.MyImageView;
import com.dallavex.weizhipro.R;

import me.dkzwm.widget.srl.MaterialSmoothRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {

  public HomeFragment target;

  public View imgMsgView;
  public View btnAddView;
  public View btnJingbaoView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the string names the field in that
    // error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", MaterialSmoothRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // img_msg is both a field and a click target, so it is found once as a plain View, then cast
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.img_msg, "field 'img_msg' and method 'onViewClicked'");
    target.img_msg = Utils.castView(view, R.id.img_msg, "field 'img_msg'", MyImageView.class);
    imgMsgView = view;
    // The debouncing listener suppresses rapid repeat taps before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_jingbao, "method 'onViewClicked'");
    btnJingbaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A null target marks a binding already cleared, so a second unbind throws here. target is
    // nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.img_msg = null;

    // Removing the listeners leaves the views no longer holding a reference back to the fragment.
    imgMsgView.setOnClickListener(null);
    imgMsgView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnJingbaoView.setOnClickListener(null);
    btnJingbaoView = null;
  }
}
