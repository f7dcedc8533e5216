/*
 * Wraps the MessageChannel singleton for a game activity. The constructor starts the channel with
 * encoded identifiers; once the channel initialises, it sends a get_extra command and reports
 * success through ResultCallback after the reply is processed. Incoming channel messages are
 * posted to the activity's UI thread and passed as text to the TextMessageListener. The stop,
 * isRunning and sendMessage methods act on the same singleton, and a static helper reads a system
 * property to detect the cloud environment.
 */
package gaming;

import android.app.Activity;
import android.text.TextUtils;

import org.json.JSONObject;

import cloud.ChannelListener;
import cloud.ConnectCallback;
import cloud.Message2;
import cloud.MessageChannel;
import com.brivivia.sdk.common.utils.XorCodec;

public class GamingSession
{
    /**
     * Null until get_extra answers. It then holds an empty string when the reply is empty or
     * unparsable, the reply's "extra" value when present, and stays null when the JSON lacks that
     * key.
     */
    public String extra = null;
    public TextMessageListener listener = null;

    public GamingSession(final Activity activity, final ResultCallback callback)
    {
        // The key id pairs the package name with a nanosecond clock value, so each session encodes
        // a different key; both strings pass through XorCodec.encode.
        String accessKeyId = XorCodec.encode(String.format("%s:%d", activity.getPackageName(), System.nanoTime()));
        String packageName = XorCodec.encode(activity.getPackageName());

        MessageChannel.getInstance().init(activity, accessKeyId, packageName, new ChannelListener()
        {
            @Override
            public void onStatus(int status)
            {

            }

            @Override
            public void onInitSuccess()
            {
                // The reply arrives through onError and is handled as the result whatever its
                // code; onSuccess follows only after extra has been set.
                MessageChannel.getInstance().sendCmd("get_extra", new ConnectCallback()
                {
                    @Override
                    public void onError(int code, String msg)
                    {
                        String base = "";
                        if (TextUtils.isEmpty(msg))
                        {
                            extra = base;
                        }
                        else
                        {
                            try
                            {
                                JSONObject json = new JSONObject(msg);
                                boolean hasExtra = json.has("extra");
                                if (hasExtra)
                                {
                                    extra = json.getString("extra");
                                }
                            }
                            catch (Exception e)
                            {
                                extra = base;
                                e.printStackTrace();
                            }
                        }
                        // Reported whether or not the reply parsed, so every get_extra reply ends
                        // in onSuccess.
                        callback.onSuccess("initMessage");
                    }
                });
            }

            @Override
            public void onError(int code, String msg)
            {
                // Formats the error as "code: message"; for example, code 3 with "timeout" becomes
                // "3: timeout".
                callback.onError(String.format("%d: %s", code, msg));
            }

            @Override
            public void onWarning(int code, String msg)
            {
            }

            @Override
            public void onMessage(String channel, Message2 msg)
            {
                // Only the text is passed on. The listener is read on the UI thread, so a listener
                // set or cleared in the meantime takes effect.
                final String message = msg.text;
                activity.runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (getListener() != null)
                        {
                            getListener().onMessage(message);
                        }
                    }
                });
            }
        });
    }

    private TextMessageListener getListener()
    {
        return listener;
    }

    // Reads a system property through the hidden android.os.SystemProperties class.
    public static String getSystemProperty(String key, String defaultValue)
    {
        try
        {
            Class clazz = Class.forName("android.os.SystemProperties");
            defaultValue = (String) clazz.getMethod("get", String.class, String.class).invoke(clazz, key, defaultValue);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // Falls back to the given default when the reflective call throws.
        return defaultValue;
    }

    public static boolean isByteCloudEnv()
    {
        // True only when the property equals "true"; an unset property reads as the empty default.
        return "true".equals(getSystemProperty("persist.sys.byte_cloud_env", ""));
    }

    public void stop()
    {
        MessageChannel.getInstance().destroy();
    }

    public boolean isRunning()
    {
        return MessageChannel.getInstance().isConnected();
    }

    public String getExtra()
    {
        return extra;
    }

    public boolean sendMessage(String message)
    {
        try
        {
            // Returns true whenever the call returns without throwing; the flag and the 6000
            // timeout are passed to the channel unchanged.
            MessageChannel.getInstance().sendMessageWithTimeout(message, true, 6000);
            return true;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return false;
    }

    public void setListener(TextMessageListener listener)
    {
        this.listener = listener;
    }
}
