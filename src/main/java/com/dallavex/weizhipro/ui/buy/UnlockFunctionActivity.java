/*
 * Loads payment plans through PayInfoPresenter and prints them one per line into a TextView built
 * in code. The view is attached before init because the answer arrives through onDataLoaded, which
 * casts whatever it receives to PayInfoBean.
 */
package com.dallavex.weizhipro.ui.buy;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.dallavex.frame.mylibrary.bean.PayInfoBean;

import app.library.base.BaseView;
import app.main.pay.PayInfoPresenter;

/** The membership plans. No payment is taken here. */
public class UnlockFunctionActivity extends Activity implements BaseView {
    public TextView tvPlans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvPlans = new TextView(this);
        setContentView(tvPlans);
        PayInfoPresenter presenter = new PayInfoPresenter(this);
        presenter.attachView(this);
        presenter.init();
    }

    @Override
    public <T> void onDataLoaded(T t, String url, String method) {
        StringBuilder text = new StringBuilder();
        for (PayInfoBean.ListBean plan : ((PayInfoBean) t).getList()) {
            text.append(plan.getName()).append("  ").append(plan.getPrice()).append('\n');
        }
        // trim drops the trailing newline: one plan named Month at 15 gives "Month  15".
        tvPlans.setText(text.toString().trim());
    }
}
