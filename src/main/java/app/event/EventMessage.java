/*
 * An immutable pair of a tag and a payload that RxBus carries to subscribers; the payload is null
 * when only a tag is posted.
 */
package app.event;

public class EventMessage {
    public final String tag;
    public final Object data;

    public EventMessage(String tag, Object data) {
        this.tag = tag;
        this.data = data;
    }

    public String getTag() { return tag; }

    public Object getData() { return data; }
}
