/*
 * Global constants, plus a mutable share title and content that both start empty.
 */
package app.library.base;

public final class ShareData {
    public static final int CODE_COUNTDOWN = 60;

    public static String shareTitle = "";

    public static String shareContent = "";
}
