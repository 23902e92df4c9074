/*
 * Share targets, each holding the app package name that ShareUtils pins the send intent to.
 */
package app.share;

public enum SharePlatform {
    WEIXIN("com.tencent.mm");

    public final String packageName;

    SharePlatform(String packageName) {
        this.packageName = packageName;
    }
}
