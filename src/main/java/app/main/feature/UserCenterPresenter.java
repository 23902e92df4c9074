/*
 * Presenter whose data load asks the network layer for user center data, delivered back to itself
 * as UserInfoBean.
 */
package app.main.feature;

import android.content.Context;

import com.dallavex.frame.mylibrary.bean.UserInfoBean;

import app.library.base.BaseView;
import app.library.base.BasePresenter;

public class UserCenterPresenter extends BasePresenter<BaseView, UserInfoBean> {

    public UserCenterPresenter(Context context) {
        super(context);
    }

    @Override
    public void loadData() {
        api.getUserCenter(context, this);
    }
}
