/*
 * Presenter that requests payment info as soon as init runs, rather than in loadData, with itself
 * as the PayInfoBean callback.
 */
package app.main.pay;

import android.content.Context;

import com.dallavex.frame.mylibrary.bean.PayInfoBean;

import app.library.base.BaseView;
import app.library.base.BasePresenter;

public class PayInfoPresenter extends BasePresenter<BaseView,PayInfoBean> {
    public PayInfoPresenter(Context context) {
        super(context);
    }

    @Override
    public void init() {
        api.getPayInfo(context, this);
    }
}
