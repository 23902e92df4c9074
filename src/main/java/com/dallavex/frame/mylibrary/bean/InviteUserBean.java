/*
 * Answer of friend/inviteUser, carrying the invited phone.
 */
package com.dallavex.frame.mylibrary.bean;

public class InviteUserBean {
    public String phone;
}
