/*
 * Stand-in for the push service delivering a message to this phone (the push service is a host
 * we do not rebuild): the message is shown as a notification on the channel it names, with its
 * title and content; tapping the notification opens the activity the message names with the whole
 * message (JSON) as the extra "message", as the push SDK opens the target of a clicked
 * notification.
 */
package com.alibaba.sdk.android.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.framework.AApplication;

public final class PushDelivery {

    private PushDelivery() {
    }

    /** Shows the message ({msg_id, title, content, notification_channel, activity, ext}). */
    public static void deliver(JSONObject message) {
        Context context = AApplication.getInstance();
        if (context == null) {
            return;
        }
        int id = (int) message.getLongValue("msg_id");
        Intent open = new Intent().setClassName(context, message.getString("activity"))
                .putExtra("message", message.toJSONString())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent tap = PendingIntent.getActivity(context, id, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new Notification.Builder(context, message.getString("notification_channel"))
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(message.getString("title"))
                .setContentText(message.getString("content"))
                .setContentIntent(tap)
                .setAutoCancel(true)
                .build();
        context.getSystemService(NotificationManager.class).notify(id, notification);
    }
}
