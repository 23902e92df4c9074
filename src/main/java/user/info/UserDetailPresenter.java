package user.info;

import android.content.Context;

import com.dallavex.frame.mylibrary.bean.UserBean;

import app.frame.mvp.BaseView;
import app.frame.mvp.BasePresenter;

public class UserDetailPresenter extends BasePresenter<BaseView, UserBean> {

    public UserDetailPresenter(Context context) {
        super(context);
    }
}
