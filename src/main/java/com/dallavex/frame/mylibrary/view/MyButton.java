package com.dallavex.frame.mylibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** The app's Button, used in layouts. */
public class MyButton extends Button {
    public MyButton(Context context, AttributeSet attrs) { super(context, attrs); }
}
