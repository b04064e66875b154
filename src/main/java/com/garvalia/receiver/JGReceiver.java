/*
 * Handles JPush broadcasts by action. Registration, custom-message and notification-received
 * events are only logged. An opened notification is reported back to JPush and then opens the app:
 * through SplashActivity directly when the notification has no extra payload, or through
 * SplashActivity.enterActivity with the payload parsed into a GoldBanner.
 */
package com.garvalia.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.garvalia.activity.init.SplashActivity;
import com.garvalia.bean.init.GoldBanner;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

public class JGReceiver extends BroadcastReceiver {

    public static final String TAG = JGReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        Log.d(TAG, "onReceive - " + intent.getAction() + ", extras: " + bundle.size());
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            Log.d(TAG, "JPush用户注册成功");

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Log.d(TAG, "接受到推送下来的自定义消息");
            intent.getStringExtra("cn.jpush.android.MESSAGE");
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Log.d(TAG, "接受到推送下来的通知");
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Log.d(TAG, "用户点击打开了通知");
            String extra = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
            //JPush上报通知点击事件
            JPushInterface.reportNotificationOpened(context, bundle.getString(JPushInterface.EXTRA_MSG_ID));
            if (TextUtils.isEmpty(extra)) {
                Intent splashIntent = new Intent();
                splashIntent.setClass(context, SplashActivity.class);
                // A receiver's context is not an activity, so starting an activity from it needs
                // the new-task flag.
                splashIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(splashIntent);
                Logger.e(extra);
            } else {
                Gson gson = new Gson();
                // The extra is JSON mapped onto GoldBanner's fields. The bean is flagged open
                // before SplashActivity receives it.
                GoldBanner extraBean = gson.fromJson(extra, GoldBanner.class);
                //激活应用
                extraBean.setOpen(true);
                SplashActivity.enterActivity(context, extraBean);
            }

        } else {
            // Any other action falls through to this log line only.
            Log.d(TAG, "Unhandled intent - " + intent.getAction());
        }
    }
}
