package app.share;

/** The apps a share can go to, by package name. */
public enum SharePlatform {
    WEIXIN("com.tencent.mm");

    public final String packageName;

    SharePlatform(String packageName) {
        this.packageName = packageName;
    }
}
