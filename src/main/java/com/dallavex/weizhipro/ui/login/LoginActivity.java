/*
 * Verification-code login. The get-code button asks LoginPresenter to send a code for the typed
 * phone with purpose "login". The login button then submits phone, code and presenter.verifyList,
 * which the send step fills. The presenter is destroyed along with the activity.
 */
package com.dallavex.weizhipro.ui.login;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.dallavex.frame.mylibrary.view.MyButton;
import com.dallavex.weizhipro.R;

import app.library.helper.ActivityJumper;
import user.login.LoginPresenter;

public class LoginActivity extends Activity {
    public LoginPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        presenter = new LoginPresenter(this);
        EditText etPhone = findViewById(R.id.et_phone);
        EditText etCode = findViewById(R.id.et_code);
        MyButton btnGetCode = findViewById(R.id.btn_getcode);
        // The button itself is passed in, so the presenter can run its countdown text on it.
        btnGetCode.setOnClickListener(v -> presenter.sendVerifyCode(btnGetCode, etPhone.getText().toString(), "login"));
        findViewById(R.id.btn_login).setOnClickListener(v ->
                presenter.loginWithCode(etPhone.getText().toString(), etCode.getText().toString(), presenter.verifyList));
        findViewById(R.id.tv_psd_login).setOnClickListener(v -> ActivityJumper.start(this, LoginPsdActivity.class));
    }

    @Override
    protected void onDestroy() {
        presenter.destroy();
        super.onDestroy();
    }
}
