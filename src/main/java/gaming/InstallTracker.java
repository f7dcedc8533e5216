package gaming;

import android.app.Activity;

/**
 * The app's one door to the cloud host that a game runs in: the cloud-app service of the device
 * image (CloudAppClient) where its config file is there, else the message channel of a byte cloud
 * (GamingSession); anywhere else init reports that there is no cloud host.
 */
public class InstallTracker
{
    public static CloudAppClient client;
    public static GamingSession session;

    public static void init(Activity activity, TextMessageListener listener, ResultCallback callback)
    {
        if (client != null)
        {
            client.unbind();
            client = null;
        }
        if (CloudAppClient.configExists())
        {
            client = new CloudAppClient(activity, callback);
            client.setMessageListener(listener);
            client.bindCloudService();
        }
        else if (GamingSession.isByteCloudEnv())
        {
            session = new GamingSession(activity, callback);
            session.setListener(listener);
        }
        else
        {
            callback.onError("Not in cloud Runtime.");
        }
    }

    /** The init data the cloud host handed over, or null before init succeeds. */
    public static String getCurrentId()
    {
        if (client != null)
        {
            return client.getInitMessage();
        }
        return session != null ? session.getExtra() : null;
    }

    public static boolean isConnected()
    {
        if (client != null)
        {
            return client.isReady();
        }
        return session != null && session.isRunning();
    }

    public static boolean sendMessage(String message)
    {
        if (client != null)
        {
            return client.sendData(message);
        }
        return session != null && session.sendMessage(message);
    }
}
