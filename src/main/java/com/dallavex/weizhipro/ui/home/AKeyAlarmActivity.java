package com.dallavex.weizhipro.ui.home;

import android.app.Activity;

/** The one-key alarm screen: a jump target, with nothing of its own in this app yet. */
public class AKeyAlarmActivity extends Activity {
}
