package com.dallavex.weizhipro.ui.login;

import android.app.Activity;

/** The password reset screen: a jump target, with nothing of its own in this app yet. */
public class ForgetPsdActivity extends Activity {
}
