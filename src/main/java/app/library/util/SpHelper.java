/*
 * Each helper names a preferences file and opens it through the application on every call. Values
 * are stored with String.valueOf and read back parsed by the type of the default.
 */
package app.library.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.dallavex.weizhipro.commonality.WeiZhiApp;

/** Typed values in one SharedPreferences file of the application, kept as text. */
public class SpHelper {
    public final String file;

    public SpHelper(String file) { this.file = file; }

    public static SpHelper getDefault() { return getInstance("weizhi_sp"); }

    public static SpHelper getInstance(String file) { return new SpHelper(file); }

    public SharedPreferences sp() { return WeiZhiApp.getInstance().getSharedPreferences(file, Context.MODE_PRIVATE); }

    @SuppressWarnings("unchecked")
    public <T> T get(String key, T def) {
        // Since every value is text, the type of def chooses the parse. Example: put("n", 5) then
        // get("n", 0) gives Integer 5, while get("n", "") gives "5", and a missing key gives def.
        String v = sp().getString(key, null);
        if (v == null) {
            return def;
        }
        return (T) (def instanceof Long ? Long.valueOf(v) : def instanceof Double ? Double.valueOf(v)
                : def instanceof Integer ? Integer.valueOf(v) : def instanceof Boolean ? Boolean.valueOf(v) : v);
    }

    public void put(String key, Object value) {
        // Putting a null string removes the key, so a later get returns the default.
        sp().edit().putString(key, value == null ? null : String.valueOf(value)).apply();
    }

    public void clear() { sp().edit().clear().apply(); }
}
