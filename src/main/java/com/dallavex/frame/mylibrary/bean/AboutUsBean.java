/*
 * Answer of index/aboutUs, holding its content text.
 */
package com.dallavex.frame.mylibrary.bean;

public class AboutUsBean {
    public String content;

    public String getContent() { return content; }
}
