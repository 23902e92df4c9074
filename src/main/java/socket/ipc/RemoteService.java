/*
 * Bound service whose binder posts every dispatched string on the RxBus and always reports true.
 */
package socket.ipc;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.library.event.RxBus;

/** The socket service: each message dispatched to its binder is posted on the RxBus as an event. */
public class RemoteService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns a new stub.
        return new SocketService.RemoteServiceStub() {
            @Override
            public boolean dispatch(String msg) {
                // The string is posted as it is, so it has to be a tag that subscribers know, for
                // example "rx_refresh_home".
                RxBus.post(msg);
                return true;
            }
        };
    }
}
