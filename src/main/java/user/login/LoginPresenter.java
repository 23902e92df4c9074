/*
 * Handles phone login by verification code or by password. sendVerifyCode records the phone,
 * checks it, asks the server for a code and then calls sendCode on the button. Both login methods
 * pass their arguments straight to the API with this presenter as callback. A successful login
 * lands in onSuccess, which stores the user's identifiers in shared preferences, saves the phone,
 * announces the login on RxBus and closes the login-flow screens.
 */
package user.login;

import android.content.Context;

import com.dallavex.frame.mylibrary.bean.CodeBean;
import com.dallavex.frame.mylibrary.bean.UserBean;
import com.dallavex.frame.mylibrary.net.NetSimpleCallBack;
import com.dallavex.frame.mylibrary.view.MyButton;
import com.dallavex.weizhipro.ui.login.ForgetPsdActivity;
import com.dallavex.weizhipro.ui.login.LoginActivity;
import com.dallavex.weizhipro.ui.login.LoginPsdActivity;
import com.dallavex.weizhipro.ui.login.RegistActivity;

import app.main.ui.PhoneCodePresenter;
import app.library.base.BaseView;
import app.frame.activity.ActivityRouter;
import app.library.event.RxBus;
import app.library.util.SpHelper;
import app.library.util.ToastUtils;

public class LoginPresenter extends PhoneCodePresenter<BaseView, UserBean> {

    public String phone;
    public String password;
    /**
     * Filled from the verification response, so it stays null until a code request succeeds.
     */
    public String verifyList;

    public LoginPresenter(Context context) {
        super(context);
    }

    public void sendVerifyCode(final MyButton button, String phone, String state) {
        this.phone = phone;
        // Nothing is sent when validatePhone rejects the number, but phone has already been
        // recorded.
        if (validatePhone(button, phone)) {
            api.user_getverification(context, new NetSimpleCallBack<CodeBean>() {
                        @Override
                        public void onSuccess(CodeBean data, String code, String msg) {
                            verifyList = data.getVerify_list();
                            sendCode(button);
                        }
                    },
                    phone, state);
        }
    }

    @SafeVarargs
    public final <T> void loginWithCode(T... objects) {
        api.login(context, this, objects);
    }

    @SafeVarargs
    public final <T> void loginWithPassword(T... objects) {
        api.loginForPass(context, this, objects);
    }

    @Override
    public void onSuccess(UserBean bean, String code, String msg) {
        super.onSuccess(bean, code, msg);
        // 保存用户信息
        SpHelper.getDefault().put("uid", bean.getUid());
        SpHelper.getDefault().put("level", bean.getLevel());
        SpHelper.getDefault().put("exptime", bean.getExptime());
        // 百度鹰眼服务ID
        SpHelper.getDefault().put("serviceId", Long.valueOf(bean.getBaidu_sid()));
        // 百度鹰眼用户名
        SpHelper.getDefault().put("entityName", phone);
        // 保存登录手机号
        savePhone(phone);
        ToastUtils.show(context, "登录成功");
        RxBus.post("rx_login_success");
        // Closes the four login-flow activities together, after the success event has been posted.
        ActivityRouter.getInstance().finishActivities(LoginActivity.class,
                LoginPsdActivity.class,
                RegistActivity.class,
                ForgetPsdActivity.class);
    }
}
