package com.dallavex.weizhipro.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallavex.frame.mylibrary.view.MyButton;
import com.dallavex.frame.mylibrary.view.MyLinearLayout;
import com.dallavex.weizhipro.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds ThreeFragment's views and its onViewClicked to each clickable view, in HomeFragment_ViewBinding's
 * form. Each instance can be unbound only once.
 */
public class ThreeFragment_ViewBinding implements Unbinder {
  public static final int[] CLICK_IDS = {R.id.btn_my_track, R.id.btn_hkj, R.id.btn_use_course, R.id.img_head,
      R.id.tv_name, R.id.tv_name_tips, R.id.btn_set, R.id.btn_share, R.id.btn_location_jurisdiction,
      R.id.btn_faq, R.id.btn_check_location, R.id.btn_renew, R.id.btn_change};

  public ThreeFragment target;

  public View[] clickViews = new View[CLICK_IDS.length];

  @UiThread
  public ThreeFragment_ViewBinding(final ThreeFragment target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNameTips = Utils.findRequiredViewAsType(source, R.id.tv_name_tips, "field 'tvNameTips'", TextView.class);
    target.mineHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mineHead'", CircleImageView.class);
    target.imgHkjTitle = Utils.findRequiredViewAsType(source, R.id.img_hkj_title, "field 'imgHkjTitle'", ImageView.class);
    target.tvHkjTitle = Utils.findRequiredViewAsType(source, R.id.tv_hkj_title, "field 'tvHkjTitle'", TextView.class);
    target.tvHkjHint = Utils.findRequiredViewAsType(source, R.id.tv_hkj_hint, "field 'tvHkjHint'", TextView.class);
    target.btn_hkj = Utils.findRequiredViewAsType(source, R.id.btn_hkj, "field 'btn_hkj'", MyButton.class);
    target.btn_renew = Utils.findRequiredViewAsType(source, R.id.btn_renew, "field 'btn_renew'", MyButton.class);
    target.btn_change = Utils.findRequiredViewAsType(source, R.id.btn_change, "field 'btn_change'", MyButton.class);
    target.btn_faq = Utils.findRequiredViewAsType(source, R.id.btn_faq, "field 'btn_faq'", MyLinearLayout.class);
    target.view_faq = Utils.findRequiredViewAsType(source, R.id.view_faq, "field 'view_faq'", FrameLayout.class);
    for (int i = 0; i < CLICK_IDS.length; i++) {
      View view = Utils.findRequiredView(source, CLICK_IDS[i], "method 'onViewClicked'");
      clickViews[i] = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) { target.onViewClicked(p0); }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    ThreeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvNameTips = null;
    target.mineHead = null;
    target.imgHkjTitle = null;
    target.tvHkjTitle = null;
    target.tvHkjHint = null;
    target.btn_hkj = null;
    target.btn_renew = null;
    target.btn_change = null;
    target.btn_faq = null;
    target.view_faq = null;

    for (int i = 0; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
