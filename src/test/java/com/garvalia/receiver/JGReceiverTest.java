/*
 * Sends push broadcasts through the application and checks which activity, if any, the receiver
 * starts in response. Only an opened notification starts the splash screen; with a JSON extra it
 * carries a banner, and without one it carries none.
 */
package com.garvalia.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import cn.jpush.android.api.JPushInterface;

import com.garvalia.activity.init.SplashActivity;
import com.garvalia.bean.init.GoldBanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Push broadcasts reach JGReceiver through its manifest registration.
 */
@RunWith(RobolectricTestRunner.class)
public class JGReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Each broadcast carries a fixed message id and the given extra, which may be null. Idling the
     * main looper lets the receiver run before the next started activity is taken; the result is
     * null if no activity was started.
     */
    private Intent broadcast(String action, String extra) {
        Intent intent = new Intent(action)
                .putExtra(JPushInterface.EXTRA_MSG_ID, "42")
                .putExtra(JPushInterface.EXTRA_EXTRA, extra);
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void openedNotificationWithExtraOpensSplashWithBannerMarkedOpen() {
        Intent started = broadcast(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"open\":false}");
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
        // The extra says open is false, yet the banner arrives with open true, so the receiver
        // sets it before starting the splash.
        assertTrue(((GoldBanner) started.getSerializableExtra(SplashActivity.BANNER)).open);
    }

    @Test
    public void openedNotificationWithoutExtraOpensSplashInNewTask() {
        Intent started = broadcast(JPushInterface.ACTION_NOTIFICATION_OPENED, null);
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
        // Comparing the whole flag set means NEW_TASK must be the only flag.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
        assertNull(started.getSerializableExtra(SplashActivity.BANNER));
    }

    @Test
    public void otherPushActionsStartNothing() {
        // Each call takes the next started activity, so any start caused by one of these actions
        // fails its own assertion.
        assertNull(broadcast(JPushInterface.ACTION_REGISTRATION_ID, null));
        assertNull(broadcast(JPushInterface.ACTION_MESSAGE_RECEIVED, null));
        assertNull(broadcast(JPushInterface.ACTION_NOTIFICATION_RECEIVED, null));
    }
}
