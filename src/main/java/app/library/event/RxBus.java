/*
 * A static in-process bus. post calls each registered subscriber's onEvent synchronously, on the
 * posting thread, in registration order. A subscriber registered twice gets each event twice. The
 * copy-on-write list lets subscribers unregister during delivery.
 */
package app.library.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.event.EventMessage;

public final class RxBus {
    public interface Subscriber {
        void onEvent(EventMessage event);
    }

    public static final List<Subscriber> subscribers = new CopyOnWriteArrayList<>();

    public static void register(Subscriber subscriber) { subscribers.add(subscriber); }

    public static void unregister(Subscriber subscriber) { subscribers.remove(subscriber); }

    public static void post(String tag) { post(new EventMessage(tag, null)); }

    public static void post(EventMessage event) {
        for (Subscriber subscriber : subscribers) {
            subscriber.onEvent(event);
        }
    }
}
