/*
 * Tab-page presenter for the account user view, typed on UserBean, which inherits all of its
 * behaviour from TabPagerPresenter.
 */
package user.account;

import android.content.Context;

import com.dallavex.frame.mylibrary.bean.UserBean;

import app.main.ui.TabPagerPresenter;
import app.library.base.BaseView;

public class AccountUserPresenter extends TabPagerPresenter<BaseView, UserBean> {

    public AccountUserPresenter(Context context) {
        super(context);
    }
}
