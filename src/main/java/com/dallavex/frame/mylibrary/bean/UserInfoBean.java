/*
 * Answer of user/userCenter and user/setUserInfo, reusing HomeBean's nested user, link and share
 * types.
 */
package com.dallavex.frame.mylibrary.bean;

public class UserInfoBean {
    public HomeBean.UserinfoBean userinfo;
    public HomeBean.LinkBean link;
    public HomeBean.ShareBean share;

    public HomeBean.UserinfoBean getUserinfo() { return userinfo; }
    public HomeBean.LinkBean getLink() { return link; }
    public HomeBean.ShareBean getShare() { return share; }
}
