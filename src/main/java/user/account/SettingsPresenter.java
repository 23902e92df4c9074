package user.account;

import android.content.Context;

import app.frame.mvp.BaseView;
import app.frame.mvp.BasePresenter;

public class SettingsPresenter extends BasePresenter<BaseView, Void> {

    public SettingsPresenter(Context context) {
        super(context);
    }
    
    public void validate(final String phone) {

    }

}
