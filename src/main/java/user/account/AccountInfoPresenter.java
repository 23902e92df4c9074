/*
 * Account-info presenter typed on UserBean; it only passes the context to its parent, so all of
 * its behaviour is inherited.
 */
package user.account;

import android.content.Context;

import com.dallavex.frame.mylibrary.bean.UserBean;

import app.library.base.BaseView;
import app.library.base.BasePresenter;

public class AccountInfoPresenter extends BasePresenter<BaseView, UserBean> {

    public AccountInfoPresenter(Context context) {
        super(context);
    }
}
