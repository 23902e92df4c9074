/*
 * Answer of user/getverification; its verify_list is sent back with user/login.
 */
package com.dallavex.frame.mylibrary.bean;

public class CodeBean {
    public String verify_list;

    public String getVerify_list() { return verify_list; }
}
