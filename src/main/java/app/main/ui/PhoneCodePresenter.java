package app.main.ui;

import android.content.Context;
import android.text.TextUtils;

import com.dallavex.frame.mylibrary.view.MyButton;
import com.dallavex.weizhipro.R;

import app.library.base.BaseView;
import app.library.base.BasePresenter;
import app.library.base.ShareData;
import app.library.helper.CountdownTask;
import app.library.util.SpHelper;
import app.library.util.ToastUtils;

/**
 * Generic presenter for screens that ask for a phone verification code. It checks the entered
 * number, runs a countdown on the get-code button and saves the phone number to the user_data_file
 * preferences.
 */
public class PhoneCodePresenter<T extends BaseView, K> extends BasePresenter<T, K> {
    public CountdownTask codeTask;

    public PhoneCodePresenter(Context context) {
        super(context);
    }

    public boolean validatePhone(MyButton btnGetcode, String account) {
        if (TextUtils.isEmpty(account)) {
            ToastUtils.show(context, "请输入手机号码");
            return false;
        }

        // Any input of 11 characters or more passes. Its characters are not checked.
        if (account.length() < 11) {
            ToastUtils.show(context, "请输入正确的手机号码");
            return false;
        }
        return true;
    }

    @Override
    public void destroy() {
        // The countdown is cancelled before the base cleanup, so it stops updating the button once
        // the presenter is destroyed.
        if (codeTask != null) {
            codeTask.cancel(true);
        }
        super.destroy();
    }

    public void sendCode(MyButton btnGetCode) {
        // The countdown length comes from ShareData.CODE_COUNTDOWN, and reget_code is used as the
        // button's text resource.
        codeTask = new CountdownTask(btnGetCode, ShareData.CODE_COUNTDOWN, R.string.reget_code);

        codeTask.execute(1000);
    }

    /**
     * Keeps the logged-in phone with the login data.
     */
    public void savePhone(String phone) {
        // Stored under the key phone in user_data_file.
        SpHelper.getInstance("user_data_file").put("phone", phone);
    }
}
