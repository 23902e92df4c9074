package com.dallavex.frame.mylibrary.bean;

/** Answer of user/getverification: the token that a code login sends back. */
public class CodeBean {
    public String verify_list;

    public String getVerify_list() { return verify_list; }
}
