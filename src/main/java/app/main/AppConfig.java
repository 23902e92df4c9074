package app.main;

/**
 * Compile-time build constants. With isDebug and isTest both false, any code guarded only by
 * either flag never runs in this build.
 */
public final class AppConfig {
    /**
     * Whether is a debuggable build.
     */
    public static final boolean isDebug = false;

    /**
     * Package name for this app.
     */
    public static final String applicationId = "com.dallavex.weizhipro";

    /**
     * Build type.
     */
    public static final String buildType = "release";

    /**
     * Custom string for publish version
     */
    public static final String channel = "Sougou_WzbPro";

    /**
     * Version code for this app.
     */
    public static final int versionCode = 1;

    /**
     * Version name for this app.
     */
    public static final String versionName = "1.0.1";

    public static final boolean isTest = false;
}
