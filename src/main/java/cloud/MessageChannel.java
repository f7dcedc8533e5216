/*
 * A process-wide singleton wraps one MessageChannelClient2 at a time. init disconnects any earlier
 * client, builds and connects a new one, then registers a StatusReceiver on the application
 * context for the init and release broadcasts. The command and message methods forward to the
 * current client, and destroy unregisters the receiver and drops the client. init must come first,
 * because context and client start out null.
 */
package cloud;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import app.log.Logger2;

import msgchannel.MessageChannelClient2;

public class MessageChannel {

    public static final int CODE_BAD_CMD = ChannelListener.CODE_BAD_CMD;
    public static final int CODE_NO_CONNECTION = ChannelListener.CODE_NO_CONNECTION;

    public static final int ERROR_NOT_INITIALIZED = -1000;

    public static final int MODE_SINGLE = 0x1;
    public static final int MODE_MULTI = 0x3;

    public static final int STATE_ACTIVE = 3;
    public static final int STATE_WAITING = 2;
    public static final int STATE_PENDING = 4;

    public final String initAction = "com.volcengine.messagechannel.MCS_INIT";
    public final String releaseAction = "com.volcengine.messagechannel.MCS_RELEASE_CHANNEL";

    public Context context;
    public boolean hadClient;
    public static MessageChannel INSTANCE = new MessageChannel();
    public StatusReceiver statusReceiver;

    public MessageChannelClient2 client;
    public MessageChannel() {
    }

    public static MessageChannel getInstance() {
        return INSTANCE;
    }


    /**
     * Unregisters before disconnecting and nulls both fields, so a second destroy call does
     * nothing.
     */
    public void destroy() {
        Logger2.debug("destroy");
        if (statusReceiver != null && context != null) {
            context.unregisterReceiver(statusReceiver);
            statusReceiver = null;
        }
        if (client != null) {
            client.disconnect();
            client = null;
        }

    }

    public void init(Context context, String channelUid, String signature, ChannelListener listener) {
        Logger2.debug("init, channelUid: "+channelUid + ", accessKey: ***");
        // Records whether this init replaces a live client. StatusReceiver uses the flag to let
        // the next release broadcast pass once without closing the new client's state.
        hadClient = client != null;
        if (client != null) {
            client.disconnect();
        }
        // The receiver is registered and unregistered on this stored application context, while
        // the client itself gets the caller's context.
        this.context = context.getApplicationContext();
        client = new MessageChannelClient2(context, channelUid, signature);
        client.setListener(listener);
        client.connectService();
        registerStatusReceiver();
    }

    public boolean isConnected() {
        return client != null ? client.isConnected() : false;
    }

    /**
     * Depends on init having set context first. The existing receiver object is reused if there is
     * one.
     */
    public final void registerStatusReceiver() {
        Logger2.debug("monitorMCSStatus");
        if (statusReceiver == null) {
            statusReceiver = new StatusReceiver();
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.volcengine.messagechannel.MCS_INIT");
        intentFilter.addAction(releaseAction);
        context.registerReceiver(statusReceiver, intentFilter);
    }

    public void sendCmd(String cmd , ConnectCallback callback){
        // Without a client or a callback, the command is dropped silently, since there is nowhere
        // to report an error.
        if (client == null || callback == null) return;
        if (TextUtils.isEmpty(cmd)){
            callback.onError(CODE_BAD_CMD , "Bad cmd !");
            return;
        }
        if (!client.isConnected()){
            callback.onError(CODE_NO_CONNECTION , "no connections !");
            return;
        }
        // The callback becomes the client's extra listener before the command goes out.
        client.setExtraListener(callback);
        client.sendSystemCommand(new CmdMessage(cmd));
    }

    public Message2 sendMessage(String text ,boolean isTargetAll){
        // Uses a default timeout of 30 * 1000L = 30000.
        return sendMessageWithTimeout(text , isTargetAll ,30 * 1000L);
    }

    public Message2 sendMessageWithTimeout(String text , boolean isTargetAll , long timeout){
        // Stays null when no client exists, so callers get null back instead of a message.
        Message2 message = null;
        if (client != null){
            message = new Message2();
            message.text = text;
            client.sendWithTimeout(message,isTargetAll,timeout);
        }
        return message;
    }


    public void setLogEnabled(boolean enabled) {
        Logger2.setDebugEnabled(enabled);
    }

    /**
     * BroadcastReceiver，负责接收MCS_INIT和MCS_RELEASE_CHANNEL广播
     */
    public class StatusReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Logger2.debug("onReceive BroadCast: " + intent.getAction());
            switch (intent.getAction()) {
                case "com.volcengine.messagechannel.MCS_INIT":
                    client.retryState();
                    break;
                case "com.volcengine.messagechannel.MCS_RELEASE_CHANNEL":
                    // When init replaced a client, the first release broadcast only clears the
                    // flag. Any later release closes the current client's state.
                    if (hadClient) {
                        hadClient = false;
                    } else {
                        client.closeState();
                    }
                    break;
                default:
                    Logger2.warn("unknown broadcast action: " + intent.getAction());
            }
        }
    }
}
