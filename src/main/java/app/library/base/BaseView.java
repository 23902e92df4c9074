/*
 * Receives a presenter's loaded bean together with its API path and message.
 */
package app.library.base;

public interface BaseView {
    <T> void onDataLoaded(T t, String url, String method);
}
