package com.dallavex.weizhipro.ui.login;

import android.app.Activity;

/** The registration screen: a jump target, with nothing of its own in this app yet. */
public class RegistActivity extends Activity {
}
