/*
 * Mutable static addresses. OkGoUtils prepends URL_BASE to every API path, so it must end with a
 * slash; the other links start empty.
 */
package com.dallavex.frame.mylibrary.net;

public final class HttpCode {
    // the API server: the stand-in on this machine (README); tests point it at their own
    public static String URL_BASE = "http://localhost:8080/";

    public static String URL_SHARE_LINK_DOWN = "";
    public static String URL_FAQ = "";
    public static String URL_AGREEMENT = "";
    public static String URL_PRIVACY = "";
    public static String URL_COURSE_IMG_1 = "";
    public static String URL_COURSE_IMG_2 = "";
    public static String URL_COURSE_IMG_3 = "";
}
