/*
 * Holds, as a constant, the permission name string used for push messages.
 */
package app.main;

public final class Permissions {

    public static final class PushPermission {
        public static final String pushPermissionName = "com.dallavex.weizhipro.permission.JPUSH_MESSAGE";
    }

}
