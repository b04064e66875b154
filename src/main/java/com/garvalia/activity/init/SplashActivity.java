package com.garvalia.activity.init;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.garvalia.R;
import com.garvalia.bean.init.GoldBanner;

/**
 * The launcher activity: shows the splash picture.
 */
public class SplashActivity extends Activity {

    /**
     * Key of the GoldBanner extra; JGReceiverTest reads the banner back under it.
     */
    public static final String BANNER = "banner";

    /**
     * Starts the splash screen in a new task, since the caller may be a receiver, with the banner
     * as an extra.
     */
    public static void enterActivity(Context context, GoldBanner banner) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra(BANNER, banner);
        // setFlags replaces every flag, so the intent carries exactly FLAG_ACTIVITY_NEW_TASK,
        // which JGReceiverTest checks.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView splash = new ImageView(this);
        // CENTER_CROP keeps the picture's aspect and covers the whole screen, so StartTest's
        // centre pixel is always the picture's.
        splash.setScaleType(ImageView.ScaleType.CENTER_CROP);
        splash.setImageResource(R.drawable.splash);
        setContentView(splash);
    }
}
