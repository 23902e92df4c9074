/*
 * Subclasses must implement onSuccess and may override onError; OkGoUtils calls both on the main
 * thread.
 */
package com.dallavex.frame.mylibrary.net;

import com.dallavex.weizhipro.commonality.WeiZhiApp;

import app.library.util.ToastUtils;

/** Answer of a request: its bean, API path and message. A failure toasts the message. */
public abstract class NetSimpleCallBack<T> {
    public abstract void onSuccess(T data, String url, String msg);

    public void onError(String msg) { ToastUtils.show(WeiZhiApp.getInstance(), msg); }
}
