package com.dallavex.weizhipro.ui.track;

import android.app.Activity;

/** The track of a user (extra "tel") screen: a jump target, with nothing of its own in this app yet. */
public class TrackActivity extends Activity {
}
