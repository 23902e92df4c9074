/*
 * Answer of msg/userAlarmList: a list of entries, each with content and time as strings.
 */
package com.dallavex.frame.mylibrary.bean;

import java.util.List;

public class AkeyAlarmBean {
    public List<ListBean> list;

    public List<ListBean> getList() { return list; }

    public static class ListBean {
        public String content, time;

        public String getContent() { return content; }
        public String getTime() { return time; }
    }
}
