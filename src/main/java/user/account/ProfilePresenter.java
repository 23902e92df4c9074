/*
 * Profile presenter typed on UserBean; it adds nothing beyond passing the context to
 * BasePresenter.
 */
package user.account;

import android.content.Context;

import com.dallavex.frame.mylibrary.bean.UserBean;

import app.library.base.BaseView;
import app.library.base.BasePresenter;

public class ProfilePresenter extends BasePresenter<BaseView, UserBean> {
    public ProfilePresenter(Context context) {
        super(context);
    }
}
