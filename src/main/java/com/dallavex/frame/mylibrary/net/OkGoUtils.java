/*
 * Each public method names an endpoint, the bean type for the answer's data part, and its form
 * fields as name and value pairs, then hands them to post. post builds the form on the calling
 * thread, sends it on a new thread and returns at once. The outcome is posted to the main looper,
 * where the callback gets exactly one onError or onSuccess.
 */
package com.dallavex.frame.mylibrary.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dallavex.frame.mylibrary.bean.AboutUsBean;
import com.dallavex.frame.mylibrary.bean.AkeyAlarmBean;
import com.dallavex.frame.mylibrary.bean.CodeBean;
import com.dallavex.frame.mylibrary.bean.HomeBean;
import com.dallavex.frame.mylibrary.bean.InviteUserBean;
import com.dallavex.frame.mylibrary.bean.MsgBean;
import com.dallavex.frame.mylibrary.bean.PayInfoBean;
import com.dallavex.frame.mylibrary.bean.UserBean;
import com.dallavex.frame.mylibrary.bean.UserInfoBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.IOException;
import java.io.Serializable;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import app.library.base.BasePresenter;
import app.library.util.SpHelper;

/** The API client: POSTs the form fields and uid to URL_BASE + path; answers {"code":200,"msg","data"}. */
public class OkGoUtils {
    /**
     * One client for all callers; its only state is the Gson parser, reused for every answer.
     */
    private static final OkGoUtils INSTANCE = new OkGoUtils();
    private final Gson gson = new Gson();

    public static OkGoUtils getInstance() { return INSTANCE; }

    public void getIndex(Context context, NetSimpleCallBack<HomeBean> callBack) {
        post(callBack, HomeBean.class, "index/index");
    }

    /**
     * Only params[0] is sent, as the page; calling with no params throws before any request
     * starts.
     */
    public void getMyheartUser(Context context, NetSimpleCallBack<HomeBean> callBack, Integer... params) {
        post(callBack, HomeBean.class, "index/getMyheartUser", "page", params[0]);
    }

    public void getUserCenter(Context context, NetSimpleCallBack<UserInfoBean> callBack) {
        post(callBack, UserInfoBean.class, "user/userCenter");
    }

    public void getPayInfo(Context context, NetSimpleCallBack<PayInfoBean> callBack) {
        post(callBack, PayInfoBean.class, "pay/getPayInfo");
    }

    public void getAboutUs(Context context, NetSimpleCallBack<AboutUsBean> callBack) {
        post(callBack, AboutUsBean.class, "index/aboutUs");
    }

    public void deleteMyself(Context context, NetSimpleCallBack<Void> callBack) {
        post(callBack, Void.class, "user/deleteMyself");
    }

    public void user_getverification(Context context, NetSimpleCallBack<CodeBean> callBack, String phone, String state) {
        post(callBack, CodeBean.class, "user/getverification", "phone", phone, "state", state);
    }

    // objects: phone, code, verify_list (login); phone, password (loginForPass)
    public void login(Context context, NetSimpleCallBack<UserBean> callBack, Object... objects) {
        // Fewer than three objects throws before any request starts. Each value is sent through
        // String.valueOf, so a null goes out as the text null.
        post(callBack, UserBean.class, "user/login", "phone", objects[0], "code", objects[1], "verify_list", objects[2]);
    }

    public void loginForPass(Context context, NetSimpleCallBack<UserBean> callBack, Object... objects) {
        post(callBack, UserBean.class, "user/loginForPass", "phone", objects[0], "password", objects[1]);
    }

    // params: type, filter; the page is the presenter's
    public void getAlarmList(Context context, NetSimpleCallBack<MsgBean> callBack, Serializable... params) {
        // A presenter callback sends its current page, so a refresh sends 1 and each load-more
        // after a completed page sends the next one. Any other callback always gets page 1.
        int page = callBack instanceof BasePresenter ? ((BasePresenter<?, ?>) callBack).page : 1;
        post(callBack, MsgBean.class, "msg/getAlarmList", "type", params[0], "filter", params[1], "page", page);
    }

    public void userAlarmList(Context context, NetSimpleCallBack<AkeyAlarmBean> callBack) {
        post(callBack, AkeyAlarmBean.class, "msg/userAlarmList");
    }

    public void acceptInviteFriend(Context context, NetSimpleCallBack<MsgBean> callBack, String id) {
        post(callBack, MsgBean.class, "friend/acceptInviteFriend", "id", id);
    }

    public void deleteFriend(Context context, NetSimpleCallBack<Void> callBack, String id) {
        post(callBack, Void.class, "friend/deleteFriend", "id", id);
    }

    public void setMyheartUserNickname(Context context, NetSimpleCallBack<Void> callBack, String nickname, String id) {
        post(callBack, Void.class, "friend/setMyheartUserNickname", "nickname", nickname, "id", id);
    }

    public void setUserInfo(Context context, NetSimpleCallBack<UserInfoBean> callBack, String type, String nickname, String headpic, String a, String b) {
        post(callBack, UserInfoBean.class, "user/setUserInfo", "type", type, "nickname", nickname, "headpic", headpic, "a", a, "b", b);
    }

    public void setMonthly(Context context, NetSimpleCallBack<Void> callBack, String monthly) {
        post(callBack, Void.class, "user/setMonthly", "monthly", monthly);
    }

    public void inviteUser(Context context, NetSimpleCallBack<InviteUserBean> callBack, String phone) {
        post(callBack, InviteUserBean.class, "friend/inviteUser", "phone", phone);
    }

    private <T> void post(NetSimpleCallBack<T> callBack, Class<T> type, String path, Object... fields) {
        // Every form starts with the stored uid, which is empty when none is saved and is read
        // when the request is built. Example: uid 7 with deleteFriend and id 12 gives uid=7&id=12,
        // posted to URL_BASE plus friend/deleteFriend.
        StringBuilder form = new StringBuilder("uid=" + SpHelper.getDefault().get("uid", ""));
        // fields alternate name and value, hence the step of two. Only values are URL-encoded as
        // UTF-8, so the nickname "a b" goes out as a+b.
        for (int i = 0; i < fields.length; i += 2) {
            form.append('&').append(fields[i]).append('=').append(URLEncoder.encode(String.valueOf(fields[i + 1]), StandardCharsets.UTF_8));
        }
        // Bound to the main looper, so every callback runs on the main thread whichever thread
        // made the call.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            JsonObject answer = null;
            try {
                URLConnection connection = new URL(HttpCode.URL_BASE + path).openConnection();
                // Enabling output lets the form go in the request body, which turns the HTTP
                // request into a POST.
                connection.setDoOutput(true);
                connection.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
                // An answer that is not a JSON object throws a RuntimeException, which is caught
                // and treated like a network failure.
                answer = JsonParser.parseReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (IOException | RuntimeException e) {
                // answered below as a failure
            }
            // Copied into an effectively final local so the lambda can capture it.
            JsonObject json = answer;
            main.post(() -> {
                if (json == null) {
                    // No answer at all gives the fixed connection-failure message.
                    callBack.onError("网络连接失败，请稍后重试");
                } else if (json.get("code").getAsInt() != 200) {
                    // Any code other than 200 passes the server's msg to onError.
                    callBack.onError(json.get("msg").getAsString());
                } else {
                    // A missing data field gives a null bean. The path is passed as url, so a view
                    // served by several requests can tell the answers apart.
                    callBack.onSuccess(gson.fromJson(json.get("data"), type), path, json.get("msg").getAsString());
                }
            });
        }).start();
    }
}
