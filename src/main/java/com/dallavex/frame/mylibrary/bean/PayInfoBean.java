/*
 * Answer of pay/getPayInfo: a list of entries, each a name and a price kept as text.
 */
package com.dallavex.frame.mylibrary.bean;

import java.util.List;

public class PayInfoBean {
    public List<ListBean> list;

    public List<ListBean> getList() { return list; }

    public static class ListBean {
        public String name, price;

        public String getName() { return name; }
        public String getPrice() { return price; }
    }
}
