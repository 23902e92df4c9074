package user.account;

import android.content.Context;

import com.dallavex.frame.mylibrary.bean.UserBean;

import app.frame.mvp.BaseView;
import app.frame.mvp.BasePresenter;

public class ProfilePresenter extends BasePresenter<BaseView, UserBean> {
    public ProfilePresenter(Context context) {
        super(context);
    }
}
