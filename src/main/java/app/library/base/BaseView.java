package app.library.base;

/** A screen that receives what its presenter loaded. */
public interface BaseView {
    <T> void onDataLoaded(T t, String url, String method);
}
