/*
 * Password login. On each tap the typed phone and password are copied into the presenter's fields
 * and then passed to loginWithPassword, so the presenter keeps the values of the last attempt.
 */
package com.dallavex.weizhipro.ui.login;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.dallavex.weizhipro.R;

import user.login.LoginPresenter;

public class LoginPsdActivity extends Activity {
    public LoginPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_psd);
        presenter = new LoginPresenter(this);
        EditText etPhone = findViewById(R.id.et_phone);
        EditText etPassword = findViewById(R.id.et_password);
        findViewById(R.id.btn_login).setOnClickListener(v -> {
            presenter.phone = etPhone.getText().toString();
            presenter.password = etPassword.getText().toString();
            presenter.loginWithPassword(presenter.phone, presenter.password);
        });
    }
}
