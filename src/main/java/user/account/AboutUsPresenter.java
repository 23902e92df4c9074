package user.account;

import android.content.Context;

import com.dallavex.frame.mylibrary.bean.AboutUsBean;

import app.frame.mvp.BaseView;
import app.frame.mvp.BasePresenter;

public class AboutUsPresenter extends BasePresenter<BaseView, AboutUsBean> {

    public AboutUsPresenter(Context context) {
        super(context);
    }

    @Override
    public void loadData() {
        api.getAboutUs(context, this);
    }
}
