// Stand-in for Umeng's share SDK: the app shares by Android's share intent, so no results come.
package com.umeng.socialize;

import android.content.*;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) { return INSTANCE; }

    /**
     * Empty; the SDK delivers share callbacks here.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) { }
}
