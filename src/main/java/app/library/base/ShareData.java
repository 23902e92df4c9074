package app.library.base;

/** Values shared between screens: the code countdown and the share texts from the server. */
public final class ShareData {
    public static final int CODE_COUNTDOWN = 60;

    public static String shareTitle = "";

    public static String shareContent = "";
}
