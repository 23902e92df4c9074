/*
 * Shows the three course images stacked in a vertical layout built in code, each loaded by
 * ImageLoader from the HttpCode URL with the same index.
 */
package com.dallavex.weizhipro.ui.mine;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dallavex.frame.mylibrary.net.HttpCode;

import app.util.ImageLoader;

public class UseCourseActivity extends Activity {
    /**
     * The length, 3, must match urls, since the loop indexes both arrays with i.
     */
    public final ImageView[] images = new ImageView[3];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        String[] urls = {HttpCode.URL_COURSE_IMG_1, HttpCode.URL_COURSE_IMG_2, HttpCode.URL_COURSE_IMG_3};
        for (int i = 0; i < images.length; i++) {
            images[i] = new ImageView(this);
            // adjustViewBounds lets each view resize to keep its image's aspect ratio.
            images[i].setAdjustViewBounds(true);
            layout.addView(images[i]);
            ImageLoader.load(this, images[i], urls[i]);
        }
        setContentView(layout);
    }
}
