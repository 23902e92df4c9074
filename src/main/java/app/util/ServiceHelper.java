/*
 * bind makes a helper, records it as the static instance and binds the remote service, creating
 * the service if needed. service stays null until onServiceConnected converts the binder, and
 * becomes null again after a disconnect. release unbinds a helper and clears instance only if
 * instance is still that helper, so releasing an older helper leaves a newer one in place.
 */
package app.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import socket.ipc.RemoteService;
import socket.ipc.SocketService;

public class ServiceHelper implements ServiceConnection {
    public static ServiceHelper instance;
    public final Context context;
    public SocketService service;

    public ServiceHelper(Context context) { this.context = context; }

    public static ServiceHelper bind(Context context) {
        instance = new ServiceHelper(context);
        context.bindService(new Intent(context, RemoteService.class), instance, Context.BIND_AUTO_CREATE);
        return instance;
    }

    public static void release(ServiceHelper helper) {
        if (helper != null) {
            helper.context.unbindService(helper);
            if (instance == helper) {
                instance = null;
            }
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        service = SocketService.RemoteServiceStub.asInterface(binder);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) { service = null; }
}
