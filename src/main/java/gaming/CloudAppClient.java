/*
 * Connects an activity to an external cloud service over a bound Android service and relays text
 * between them. The caller starts with bindCloudService; once the system reports the connection,
 * the binder is wrapped as the channel and listen runs on the UI thread. listen registers the
 * receive listener and announces itself by sending "listening.". The first data that arrives is
 * kept as the init message and reported once through the result callback. Later data that differs
 * from it goes to the text message listener, also on the UI thread.
 */
package gaming;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.baidu.cloud.service.IBaiduCloudAppChannel;
import com.baidu.cloud.service.IBaiduCloudAppListener;

import java.io.File;

public class CloudAppClient
{
    /**
     * isReady needs this file to exist on the device as well as a connected channel.
     */
    public static final String CONFIG_PATH = "/system/etc/business-conf.xml";

    public final Activity activity;
    public final ResultCallback callback;

    /**
     * Set by the first data the listener receives and never cleared here, so later messages equal
     * to it are dropped instead of forwarded.
     */
    public String initMessage = null;
    public TextMessageListener messageListener = null;
    public IBaiduCloudAppChannel channel;
    /**
     * Lets unbind call unbindService only after bindService succeeded, so a second unbind does
     * nothing.
     */
    private boolean bound = false;

    public final ServiceConnection connection;
    public final IBaiduCloudAppListener.Stub listener;

    public CloudAppClient(final Activity act, final ResultCallback cb)
    {
        activity = act;
        callback = cb;

        // Its methods are called by the remote service on a binder thread, which is why every
        // callback into app code is posted with runOnUiThread.
        listener = new IBaiduCloudAppListener.Stub()
        {
            @Override
            public IBinder asBinder()
            {
                return this;
            }

            @Override
            public void onCloudAppRecvData(byte[] data) throws RemoteException
            {
                // Decodes with the platform default charset, the same one sendData uses with
                // getBytes.
                final String message = new String(data);
                // The first message only triggers onSuccess with the fixed text "initMessage";
                // callers read the content through getInitMessage.
                if (peekInitMessage() == null)
                {
                    storeInitMessage(message);
                    Log.d("onCloudAppRecvData", "initMessage2");
                    act.runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            getCallback().onSuccess("initMessage");
                        }
                    });
                }
                else if (!peekInitMessage().equals(message) && getMessageListener() != null)
                {
                    // Reached only for a message that differs from the init message while a
                    // listener is set; otherwise the message is dropped.
                    Log.d("onCloudAppRecvData", "onMessage");
                    act.runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            getMessageListener().onMessage(message);
                        }
                    });
                }
            }
        };

        this.connection = new ServiceConnection()
        {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service)
            {
                // The channel is stored on the binder thread before listen is posted, so isReady
                // and sendData can see it before the listener is registered.
                setChannel(IBaiduCloudAppChannel.Stub.asInterface(service));
                act.runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        onChannelConnected();
                    }
                });
            }

            // The channel is not cleared on disconnection, so isReady can stay true until unbind
            // is called.
            @Override
            public void onServiceDisconnected(ComponentName name)
            {

            }
        };
    }

    private String peekInitMessage()
    {
        return initMessage;
    }

    private String storeInitMessage(String message)
    {
        return initMessage = message;
    }

    private ResultCallback getCallback()
    {
        return callback;
    }

    private TextMessageListener getMessageListener()
    {
        return messageListener;
    }

    private IBaiduCloudAppChannel setChannel(IBaiduCloudAppChannel channel)
    {
        return this.channel = channel;
    }

    private void onChannelConnected()
    {
        listen();
    }

    /**
     * Errors go to callback.onError: "channel == null" when no connection has been made yet,
     * "exception" when either remote call fails.
     */
    public final void listen()
    {
        try
        {
            if (channel != null)
            {
                channel.setOnCloudAppRecvDataListener(listener);
                channel.sendCloudAppData("listening.".getBytes());
            }
            else
            {
                callback.onError("channel == null");
            }
        }
        catch (RemoteException e)
        {
            callback.onError("exception");
        }
    }

    /**
     * The init message is kept, so after binding again a first message equal to the old one is
     * ignored.
     */
    public void unbind()
    {
        if (bound)
        {
            activity.unbindService(connection);
            bound = false;
            channel = null;
        }
    }

    public String getInitMessage()
    {
        return initMessage;
    }

    public boolean isReady()
    {
        return configExists() && channel != null;
    }

    public static boolean configExists()
    {
        return new File(CONFIG_PATH).exists();
    }

    /**
     * An explicit package and class target the service; success only means binding started, and
     * the channel arrives later through the connection.
     */
    public boolean bindCloudService()
    {
        Intent intent = new Intent("baidu.cloud.gaming");
        intent.setPackage("com.baidu.cloud.service");
        intent.setClassName("com.baidu.cloud.service", "com.baidu.cloud.service.CloudGaming");
        if (activity.bindService(intent, connection, Context.BIND_AUTO_CREATE))
        {
            bound = true;
            return true;
        }
        else
        {
            callback.onError("bindService == false");
            return false;
        }
    }

    /**
     * Returns false both when no channel is connected and when the remote call throws.
     */
    public boolean sendData(String data)
    {
        if (channel != null)
        {
            try
            {
                channel.sendCloudAppData(data.getBytes());
                return true;
            }
            catch (RemoteException e)
            {
                e.printStackTrace();
            }
        }

        return false;
    }

    public void setMessageListener(TextMessageListener listener)
    {
        messageListener = listener;
    }
}
