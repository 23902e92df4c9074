/*
 * Hosts the three home tabs through HomeTabController over rg_tab, binds the service and listens
 * on the RxBus for invites. Each "rx_invite_user" event's data, the typed phone, becomes an
 * OkGoUtils invite request whose answer goes to InviteCallback. Activity results are forwarded to
 * the tab controller, so a fragment that started a picker still gets its result. The subscriber is
 * unregistered in onDestroy.
 */
package com.dallavex.weizhipro;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.dallavex.frame.mylibrary.net.OkGoUtils;

import app.event.EventMessage;
import app.library.event.RxBus;
import app.main.InviteCallback;
import app.main.ui.HomeTabController;
import app.util.ServiceHelper;

/** The launcher: three tabs; it sends the invites that HisLocationActivity posts as "rx_invite_user". */
public class MainActivity extends FragmentActivity {
    public HomeTabController tabController;
    /**
     * Kept in a field so register and unregister get the same object; a fresh method reference at
     * each call would be a different instance and would never be removed.
     */
    private final RxBus.Subscriber inviteSubscriber = this::onEvent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabController = new HomeTabController(this);
        tabController.setupTabs(getSupportFragmentManager(), findViewById(R.id.rg_tab));
        ServiceHelper.bind(this);
        RxBus.register(inviteSubscriber);
    }

    private void onEvent(EventMessage event) {
        if ("rx_invite_user".equals(event.getTag())) {
            // The cast expects String data, which is what HisLocationActivity posts under this
            // tag.
            OkGoUtils.getInstance().inviteUser(this, new InviteCallback(this), (String) event.getData());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        tabController.dispatchActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        RxBus.unregister(inviteSubscriber);
        super.onDestroy();
    }
}
