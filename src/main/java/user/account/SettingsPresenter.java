/*
 * Settings presenter with a Void result type, whose request handling is inherited from
 * BasePresenter.
 */
package user.account;

import android.content.Context;

import app.library.base.BaseView;
import app.library.base.BasePresenter;

public class SettingsPresenter extends BasePresenter<BaseView, Void> {

    public SettingsPresenter(Context context) {
        super(context);
    }
    
    public void validate(final String phone) {

    }

}
