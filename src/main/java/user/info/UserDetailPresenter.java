/*
 * User-detail presenter typed on UserBean, which relies entirely on behaviour inherited from
 * BasePresenter.
 */
package user.info;

import android.content.Context;

import com.dallavex.frame.mylibrary.bean.UserBean;

import app.library.base.BaseView;
import app.library.base.BasePresenter;

public class UserDetailPresenter extends BasePresenter<BaseView, UserBean> {

    public UserDetailPresenter(Context context) {
        super(context);
    }
}
