/*
 * Collects a phone number, posts it as an "rx_invite_user" event and closes. Nothing here calls
 * the network, so the invite goes out only where a subscriber such as MainActivity handles that
 * tag.
 */
package com.dallavex.weizhipro.ui.mine;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.dallavex.weizhipro.R;

import app.event.EventMessage;
import app.library.event.RxBus;

public class HisLocationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_his_location);
        EditText etPhone = findViewById(R.id.et_phone);
        findViewById(R.id.btn_invite).setOnClickListener(v -> {
            RxBus.post(new EventMessage("rx_invite_user", etPhone.getText().toString()));
            finish();
        });
    }
}
