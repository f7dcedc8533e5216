/*
 * Builds and posts local Android notifications, optionally with a large icon fetched by Glide.
 * Each public send method funnels into notifyWithOptionalIcon. An empty URL goes straight to
 * showWithPermission; otherwise loadIconThenNotify fetches the bitmap and hands it, or null, to
 * dispatchNotification, which reaches the same method. showWithPermission asks the permission
 * helper for notification access and, in its callback, calls showNotification. That method builds
 * the notification, copies the data map into a broadcast PendingIntent, creates a channel named by
 * the channel id on API 26+, and posts it.
 */
package app.common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import app.config.SdkContext;
import com.brivivia.sdk.common.helper.SdkPermissionHelper;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.brivivia.android.R;
import com.bumptech.glide.request.target.Target;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class NotificationHelper {

    /**
     * Loads imageUrl as a bitmap through the application context, skipping the memory cache, with
     * the launcher icon as placeholder and error image. submit() starts the request without a view
     * target, so the notification is sent from whichever listener callback fires. Returning false
     * in both lets Glide continue its normal handling.
     */
    public static void loadIconThenNotify(String title, String content, String imageUrl, final HashMap<String, Object> data, final String channelId, final Class<?> clazz) {

        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(SdkContext.getAppContext())
                .asBitmap()
                .load(imageUrl)
                .skipMemoryCache(true))
                .placeholder(R.mipmap.ic_launcher))
                .error(R.mipmap.ic_launcher))
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // A failed load still sends the notification, just without a large icon.
                        dispatchNotification(title, content, data, null, channelId, clazz);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        dispatchNotification(title, content, data, resource, channelId, clazz);
                        return false;
                    }
                }).submit();

    }

    /**
     * tag is both the builder's channel id and the id of the channel created below, so the two
     * always match. The notification id is the current time in seconds, e.g. 5250 ms gives 5. Two
     * calls within the same second share an id, so the later notify replaces the earlier
     * notification.
     */
    public static void showNotification(String tag, String title, String content, Bitmap bitmap, Class mClass, HashMap data, boolean hasPermission) {
        Context contxt = SdkContext.getAppContext();
        int id = (int) (System.currentTimeMillis() / 1000);
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(contxt, tag)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setAutoCancel(true)
                        .setPriority(4);
        if (!TextUtils.isEmpty(title)) {
            builder.setTicker(title)
                    .setContentTitle(title);
        }
        if (!TextUtils.isEmpty(content)) {
            builder.setContentText(content);
        }
        if (bitmap != null) {
            builder.setLargeIcon(bitmap);
        }

        // Without a target class the intent stays empty, with no component and no extras.
        Intent notificationIntent = new Intent();
        if (mClass != null) {
            notificationIntent = new Intent(contxt, mClass);
            // Only String, Integer, Long, Double, Float and Boolean values become extras; other
            // value types are skipped. A non-String key throws ClassCastException, which is caught
            // per entry so the remaining entries are still copied.
            if (data != null && data.size() > 0) {
                Iterator it = data.entrySet().iterator();
                while (it.hasNext()) {
                    try {
                        Map.Entry entry = (Map.Entry) it.next();
                        if (entry == null) continue;
                        Object value = entry.getValue();
                        if (value instanceof String) {
                            notificationIntent.putExtra((String) entry.getKey(), (String) value);
                        } else if (value instanceof Integer) {
                            notificationIntent.putExtra((String) entry.getKey(), (Integer) value);
                        } else if (value instanceof Long) {
                            notificationIntent.putExtra((String) entry.getKey(), (Long) value);
                        } else if (value instanceof Double) {
                            notificationIntent.putExtra((String) entry.getKey(), (Double) value);
                        } else if (value instanceof Float) {
                            notificationIntent.putExtra((String) entry.getKey(), (Float) value);
                        } else if (value instanceof Boolean) {
                            notificationIntent.putExtra((String) entry.getKey(), (Boolean) value);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // From Android 12 (S) a PendingIntent must declare mutability, so FLAG_IMMUTABLE is used
        // alone there. Earlier versions use FLAG_UPDATE_CURRENT, so a matching pending intent gets
        // its extras replaced.
        int flags;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            flags = PendingIntent.FLAG_IMMUTABLE;
        } else {
            flags = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        // A null title contributes 0 to the request code. The intent is sent as a
        // broadcast, so the target class must be a receiver.
        PendingIntent mPendingIntent = PendingIntent.getBroadcast(contxt, (title == null ? 0 : title.hashCode()) + id, notificationIntent, flags);
        if (mPendingIntent != null) {
            // Up to Android 9 (P) the intent is the tap action. On later versions it is attached
            // as a high-priority full-screen intent instead, and no content intent is set.
            if (android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                builder.setContentIntent(mPendingIntent);
            } else {
                builder.setFullScreenIntent(mPendingIntent, true);
            }
        }
        NotificationManager notificationManager = (NotificationManager) contxt.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26 (O). The display name falls back from title to content
        // to "default"; e.g. an empty title with content "Sale" names the channel "Sale". Creating
        // an existing channel id again does not duplicate it, and its importance stays as first
        // created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence channelName = TextUtils.isEmpty(title) ? content : title;
            channelName = TextUtils.isEmpty(channelName) ? "default" : channelName;
            NotificationChannel channel =
                    new NotificationChannel(tag, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
        notificationManager.notify(id, builder.build());
    }

    /**
     * Passes straight through to showWithPermission; the Glide callbacks send their result here.
     */
    public static void dispatchNotification(String title, String content, HashMap data, Bitmap bitmap, String channelId, Class clazz) {
        showWithPermission(title, content, data, bitmap, channelId, clazz);
    }


    /**
     * Uses the app name from SdkUtils as the channel id, with no image, data or target class.
     */
    public static void sendNotification(String title, String content) {
        notifyWithOptionalIcon(title, content, "", null, SdkUtils.getAppName(), null);
    }

    public static void sendNotificationWithTag(String title, String content, String channelId) {
        notifyWithOptionalIcon(title, content, "", null, channelId, null);
    }

    public static void sendNotificationWithData(String title, String content, HashMap<String, Object> data, String channelId) {
        notifyWithOptionalIcon(title, content, "", data, channelId, null);
    }

    public static void sendNotificationToClass(String title, String content, HashMap<String, Object> data, String channelId, Class<?> clazz) {
        notifyWithOptionalIcon(title, content, "", data, channelId, clazz);
    }

    /**
     * An empty or null url skips image loading. Every send method in this class passes "", so none
     * of them loads an icon.
     */
    public static void notifyWithOptionalIcon(String title, String content, String url, HashMap<String, Object> data, String channelId, Class<?> clazz) {
        if (TextUtils.isEmpty(url)) {
            showWithPermission(title, content, data, null, channelId, clazz);
        } else {
            loadIconThenNotify(title, content, url, data, channelId, clazz);
        }
    }

    /**
     * isGranted is forwarded to showNotification as hasPermission, which is called whatever the
     * result.
     */
    public static void showWithPermission(String title, String content, HashMap<String, Object> data, Bitmap bitmap, String channelId, Class<?> clazz) {
        // 检查推送权限
        SdkPermissionHelper.getInstance().requestNotification(isGranted -> {
            showNotification(channelId,title, content, bitmap, clazz, data, isGranted);
        });
    }

}
