/*
 * Answer of user/login and user/loginForPass: uid, level and baidu_sid as text, and exptime as a
 * long.
 */
package com.dallavex.frame.mylibrary.bean;

public class UserBean {
    public String uid, level;
    public long exptime;
    public String baidu_sid;

    public String getUid() { return uid; }
    public String getLevel() { return level; }
    public long getExptime() { return exptime; }
    public String getBaidu_sid() { return baidu_sid; }
}
