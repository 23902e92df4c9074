package user.account;

import android.content.Context;

import com.dallavex.frame.mylibrary.bean.UserBean;

import app.frame.mvp.BaseView;
import app.frame.mvp.BasePresenter;

public class AccountInfoPresenter extends BasePresenter<BaseView, UserBean> {

    public AccountInfoPresenter(Context context) {
        super(context);
    }
}
