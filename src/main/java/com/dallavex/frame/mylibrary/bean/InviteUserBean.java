package com.dallavex.frame.mylibrary.bean;

/** Answer of friend/inviteUser: the invited phone. */
public class InviteUserBean {
    public String phone;
}
