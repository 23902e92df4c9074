/*
 * Wires ThreeFragment's view fields and its click handling from a root view, and undoes both in
 * unbind. The constructor copies eleven views into the target, then walks CLICK_IDS in order,
 * storing each found view in clickViews at the same index and giving it a debouncing listener that
 * calls target.onViewClicked. unbind clears the same fields and listeners. The target field
 * doubles as the bound flag.
 */
package com.dallavex.weizhipro.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dallavex.weizhipro.R;

/**
 * Binds ThreeFragment's views and its onViewClicked to each clickable view, in HomeFragment_ViewBinding's
 * form. Each instance can be unbound only once.
 */
public class ThreeFragment_ViewBinding implements Unbinder {
  /**
   * Every id here must resolve in the source layout, because each found view gets a listener
   * directly. unbind later walks the same length.
   */
  public static final int[] CLICK_IDS = {R.id.btn_my_track, R.id.btn_hkj, R.id.btn_use_course, R.id.img_head,
      R.id.tv_name, R.id.tv_name_tips, R.id.btn_set, R.id.btn_share, R.id.btn_location_jurisdiction,
      R.id.btn_faq, R.id.btn_check_location, R.id.btn_renew, R.id.btn_change};

  public ThreeFragment target;

  /**
   * Parallel to CLICK_IDS: index i holds the view found for CLICK_IDS[i], so unbind can remove
   * exactly the listeners set here.
   */
  public View[] clickViews = new View[CLICK_IDS.length];

  @UiThread
  public ThreeFragment_ViewBinding(final ThreeFragment target, View source) {
    this.target = target;

    target.tvName = source.findViewById(R.id.tv_name);
    target.tvNameTips = source.findViewById(R.id.tv_name_tips);
    target.mineHead = source.findViewById(R.id.img_head);
    target.imgHkjTitle = source.findViewById(R.id.img_hkj_title);
    target.tvHkjTitle = source.findViewById(R.id.tv_hkj_title);
    target.tvHkjHint = source.findViewById(R.id.tv_hkj_hint);
    target.btn_hkj = source.findViewById(R.id.btn_hkj);
    target.btn_renew = source.findViewById(R.id.btn_renew);
    target.btn_change = source.findViewById(R.id.btn_change);
    target.btn_faq = source.findViewById(R.id.btn_faq);
    target.view_faq = source.findViewById(R.id.view_faq);
    for (int i = 0; i < CLICK_IDS.length; i++) {
      View view = source.findViewById(CLICK_IDS[i]);
      clickViews[i] = view;
      // DebouncingOnClickListener ignores taps that follow too quickly, so a fast double tap
      // reaches onViewClicked once.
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
    // The target is nulled before anything else, so a second call always lands here and fails.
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

    // Removing the listeners drops their hidden reference to target, so views that outlive the
    // fragment do not keep it alive.
    for (int i = 0; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
