/*
 * Fetches the about-us content: loadData issues the request with this presenter as callback, so
 * the result arrives as an AboutUsBean.
 */
package user.account;

import android.content.Context;

import com.dallavex.frame.mylibrary.bean.AboutUsBean;

import app.library.base.BaseView;
import app.library.base.BasePresenter;

public class AboutUsPresenter extends BasePresenter<BaseView, AboutUsBean> {

    public AboutUsPresenter(Context context) {
        super(context);
    }

    @Override
    public void loadData() {
        api.getAboutUs(context, this);
    }
}
