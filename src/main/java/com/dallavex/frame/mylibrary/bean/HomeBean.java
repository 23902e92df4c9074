/*
 * Gson fills the same bean for both answers, so fields an answer lacks stay null or zero.
 * UserInfoBean reuses the user, share and link types.
 */
package com.dallavex.frame.mylibrary.bean;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

/** Answer of index/index (alarm, userinfo, share, link) and of index/getMyheartUser (heart_list). */
public class HomeBean {
    public int alarm;
    public UserinfoBean userinfo;
    public ShareBean share;
    public LinkBean link;
    public HeartListBean heart_list;

    public int getAlarm() { return alarm; }
    public UserinfoBean getUserinfo() { return userinfo; }
    public ShareBean getShare() { return share; }
    public LinkBean getLink() { return link; }
    public HeartListBean getHeart_list() { return heart_list; }

    public static class UserinfoBean {
        public String username, headpic, level;
        public long exptime;
        /**
         * MonthlyCallback flips this text flag between "1" and "-1" after the server accepts a
         * change.
         */
        public String monthly;

        public String getUsername() { return username; }
        public String getHeadpic() { return headpic; }
        public String getLevel() { return level; }
        public long getExptime() { return exptime; }
        public String getMonthly() { return monthly; }
        public void setMonthly(String monthly) { this.monthly = monthly; }
    }

    public static class ShareBean {
        public String title, content, url;

        public String getTitle() { return title; }
        public String getContent() { return content; }
        public String getUrl() { return url; }
    }

    public static class LinkBean {
        public String faq, agreement, privacy, course_img_1, course_img_2, course_img_3;

        public String getFaq() { return faq; }
        public String getAgreement() { return agreement; }
        public String getPrivacy() { return privacy; }
        public String getCourse_img_1() { return course_img_1; }
        public String getCourse_img_2() { return course_img_2; }
        public String getCourse_img_3() { return course_img_3; }
    }

    public static class HeartListBean {
        public List<ListBean> list;
        /**
         * Spelled as in the answer, because Gson matches fields by name; MsgBean uses the same
         * spelling.
         */
        public int lastepage;

        public List<ListBean> getList() { return list; }
        public int getLastepage() { return lastepage; }
    }

    /**
     * One friend row. Gson fills only id, name, img and tel; the app sets the rest after parsing.
     */
    public static class ListBean {
        public String id, name, img, tel;
        /**
         * Gson skips transient fields in both directions, so time, coordinates, point and address
         * never come from or go into JSON.
         */
        public transient String time;
        public transient double latitude, longitude;
        /**
         * The point and the raw latitude and longitude are separate fields; setting one does not
         * update the others.
         */
        public transient LatLng latlng;
        public transient String address;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getImg() { return img; }
        public void setImg(String img) { this.img = img; }
        public String getTel() { return tel; }
        public void setTel(String tel) { this.tel = tel; }
        public void setTime(String time) { this.time = time; }
        public void setLatitude(double latitude) { this.latitude = latitude; }
        public void setLongitude(double longitude) { this.longitude = longitude; }
        public LatLng getLatlng() { return latlng; }
        public void setLatlng(LatLng latlng) { this.latlng = latlng; }
        public String getAddress() { return address; }
        public void setAddress(String address) { this.address = address; }
    }
}
