/*
 * Answer of msg/getAlarmList and friend/acceptInviteFriend: a page of messages plus the lastepage
 * flag.
 */
package com.dallavex.frame.mylibrary.bean;

import java.util.List;

public class MsgBean {
    public List<ListBean> list;
    public int lastepage;

    public List<ListBean> getList() { return list; }
    public int getLastepage() { return lastepage; }

    public static class ListBean {
        public String id, content;
        public int state;

        public String getId() { return id; }
        public String getContent() { return content; }
        public int getState() { return state; }
        /**
         * state has a setter, so a row's state can be changed locally after parsing.
         */
        public void setState(int state) { this.state = state; }
    }
}
