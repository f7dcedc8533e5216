/*
 * Connects an app to a message service found by an intent action and exchanges JSON MessagePackets
 * with it through a MessageChannelClient data handler. Incoming data arrives through
 * DataHandleListener callbacks, is parsed, and is posted to a main-looper Handler. That Handler
 * dispatches packets, system commands, ack timeouts and the sniffer, heartbeat and reconnect
 * timers. A state machine (init, connecting, connected, connect-wait, closed) tracks the link. A
 * retry from init or closed enters connecting, which re-runs init and binds; sniffer, connect or
 * heartbeat replies then move it to connected, which resends queued messages. serverVersion,
 * initSuccess, pendingAcks and pendingMessages are shared between the send path, the receive path
 * and the states, and disconnect clears them.
 */
package msgchannel;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.xcloudplay.msgchannel.api.Constant;

import app.msgchannel.ConnectionManager;
import util.CommonUtil;
import app.log.Logger2;
import cloud.ChannelListener;
import cloud.CmdMessage;
import cloud.ConnectCallback;
import cloud.Message2;
import cloud.MessageCallback;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MessageChannelClient2 {


    /**
     * Message.what codes handled by the Handler that initHandler builds.
     */
    public static final int MSG_PACKET = 1;
    public static final int MSG_RAW_TEXT = 2;
    public static final int MSG_SYSTEM_COMMAND = 3;
    public static final int MSG_SNIFFER = 4;
    public static final int MSG_HEARTBEAT = 5;
    public static final int MSG_RECONNECT_CHECK = 6;
    public static final int MSG_ACK_TIMEOUT = 7;

    /**
     * Created by init with a back-reference to this client; it supplies the local binder handed to
     * the service and carries every send, stream and query; disconnect releases it.
     */
    public MessageChannelClient dataHandler;
    public String userId;
    public ServiceConnection serviceConnection;

    public ConnectionManager remoteService;// remote connection service over IPC

    public ChannelListener listener;//User's listener
    public ConnectCallback extraListener;
    public Context context;

    public Constant.Role role;

    public Handler mainHandler;
    public String accessKey;
    public String packageName;

    /**
     * Set true once a service bind completes in onBindConnected, and false when no service is
     * found (onFailed code 1).
     */
    public boolean cloudReady;
    /**
     * Set by disconnect and cleared by ConnectingState.enter; while it is true, reconnect and
     * startReconnectCheck return at once.
     */
    public boolean destroyed;

    /**
     * Retriable messages awaiting an ack, keyed by their mid; replaced with a fresh map each time
     * init runs.
     */
    public Map<String, Message2> pendingAcks;

    public final static long HEARTBEAT_INTERVAL_MS = 2000;
    public final static long SEND_TIMEOUT_MS = 30000;
    public final static long RECONNECT_INTERVAL_MS = 200;

    public static final long SNIFFER_INTERVAL_MS = 500;

    public int retryLimit = 2;
    /**
     * Messages whose sendPacket returned non-zero; addPending caps it at 200, and
     * ConnectedState.enter drains and resends it.
     */
    public LinkedList<PendingMessage> pendingMessages = new LinkedList<>();
    /**
     * Created on the first bind of a session and carried as the text of every sniffer packet.
     */
    public String snifferToken;
    public boolean binderFirstConnected = false;
    /**
     * Incremented on each heartbeat tick and reset by a type 106 reply; with a limit of 3, four
     * ticks without a reply (about 6 s at the 2000 ms interval) report a timeout to the state.
     */
    public int missedHeartbeats = 0;
    public int heartbeatMaxMisses = 3;
    /**
     * -1 means unknown; handleReceiveMessage sets it from the first received packet, and 20220813
     * or higher enables heartbeats.
     */
    public int serverVersion = -1;

    /**
     * Each state is a single instance; a transition calls exit() on the current state, assigns
     * state, then calls enter() on the new one.
     */
    public final ChannelState initState = new InitState();
    public final ChannelState connectedState = new ConnectedState();
    public final ChannelState connectWaitState = new ConnectWaitState();
    public final ChannelState closedState = new ClosedState();
    public final ChannelState connectingState = new ConnectingState();

    public ChannelState state = initState;

    /**
     * Only enters InitState, which just logs, and runs init; no bind happens until retryState or
     * connectService is called, and retryState runs init a second time through
     * ConnectingState.enter.
     */
    public MessageChannelClient2(Context context, String userId, String accessKey) {
        initState.enter();
        init(context, userId, accessKey);


    }

    /**
     * Acks with a type 1 packet whose ackId is the received message's mid; the send result is
     * ignored, so a failed ack is not queued.
     */
    public final void sendAck(Message2 msg) {
        Logger2.debug("---ackMessage " + msg);
        // packet type 1: ack
        MessagePacket<Message2> ackMessage = new MessagePacket(1);
        ackMessage.setUserId(userId);
        ackMessage.setAckId(msg.mid);
        sendPacket(Constant.Role.CLIENT, ackMessage);
    }

    /**
     * A failed bind goes to onFailed code 1, which reports error 4 to the listener and clears
     * cloudReady.
     */
    public void connectService() {
        if (!bindRemoteService(context)) {
            onFailed(1, "service not found");
        }
    }

    public String queryData(int ms_timeout) {
        return this.dataHandler.createDataStream(ms_timeout);
    }

    /**
     * Marks destroyed first so the reconnect loop stops. It resets serverVersion and
     * binderFirstConnected so the next session re-reads the peer version and restarts sniffing.
     * The handler is nulled, so init must run again (ConnectingState.enter does this) before the
     * client is used.
     */
    public void disconnect() {
        destroyed = true;
        serverVersion = -1;
        binderFirstConnected = false;

        this.initSuccess = false;

        //remove message queue
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);

            this.mainHandler = null;
        }

        this.dataHandler.release();
        if (remoteService != null) {
            try {
                this.remoteService.disconnect(userId);
            } catch (RemoteException e) {
                Logger2.warn(e.getMessage());
            }
        }
        // unbindService throws IllegalArgumentException when the connection is not bound, so the
        // failure is only logged.
        try {
            context.unbindService(serviceConnection);
        } catch (Exception e) {
            Logger2.warn(e.getMessage());
        }

        pendingMessages.clear();

        if (null != pendingAcks) {
            pendingAcks.clear();
        }

    }

    /**
     * Binds only when exactly one installed service answers the action; with zero or several
     * matches it returns false. The resolved component makes the intent explicit, which
     * bindService requires on recent Android. Any exception is logged and also yields false.
     */
    public final boolean bindRemoteService(Context context) {
        boolean binded = false;
        try {
            PackageManager packageManager = context.getPackageManager();
            Intent intent = new Intent("com.bytedance.vemsgchannelservice.message.ConnectionService");
            List<ResolveInfo> resolveInfoList = packageManager.queryIntentServices(intent, 0);
            if (resolveInfoList.size() == 1) {
                ResolveInfo resolveInfo = resolveInfoList.get(0);
                String packageName = resolveInfo.serviceInfo.packageName;
                String className = resolveInfo.serviceInfo.name;
                ComponentName component = new ComponentName(packageName, className);
                intent.setComponent(component);
                binded = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
            }
        } catch (Exception e) {
            Logger2.error(Log.getStackTraceString(e));
        }

        return binded;
    }

    /**
     * Runs on the main looper from MSG_PACKET. The first packet of a session fixes serverVersion:
     * a version of "20220813" enables heartbeats, while an empty one gives 0 and leaves them off.
     */
    public final void handleReceiveMessage(MessagePacket<? extends Message2> onMessage) {
        Logger2.verbose("handleReceiveMessage: "+onMessage);
        if (serverVersion == -1) {
            if(!TextUtils.isEmpty(onMessage.getVersion())){
                serverVersion = Integer.parseInt(onMessage.getVersion());
            }else{
                serverVersion = 0;
            }
        }


        // packet types: 0/3 text, 1 ack, 4 sniffer reply, 105 connect reply, 106 heartbeat reply
        switch (onMessage.getType()) {
            // Both text types go to the listener with the sender's userId; the type 0 ack was
            // already sent in onMessageReceived.
            case 0:
            case 3:
                Logger2.warn("onMessage.type:TYPE_TEXT, onMessage:" + onMessage);
                if (listener != null) {
                    listener.onMessage(onMessage.getUserId(), onMessage.getMessage());
                }
                break;
            // The timeout is cancelled, and onWarning(0, ackId) is reported, only while the
            // timeout message is still queued. removeMessages compares the object by identity,
            // which works because the stored Message2 supplies the same mid string that was
            // posted. An ack that arrives after the timeout fired just clears the map entry.
            case 1:
                Logger2.warn("onMessage.type:TYPE_ACK, onMessage:" + onMessage);
                Message2 removed = pendingAcks.remove(onMessage.getAckId());
                if(null != removed && listener != null){
                    if(mainHandler.hasMessages(MSG_ACK_TIMEOUT, removed.mid)){
                        mainHandler.removeMessages(MSG_ACK_TIMEOUT, removed.mid);
                        listener.onWarning(0, onMessage.getAckId());
                    }
                }
                break;
            // A heartbeat reply moves Init, Connecting or ConnectWait to Connected; in Connected
            // it only logs.
            case 106:
                state.onConnected();
                missedHeartbeats = 0;
                break;
            // A sniffer reply ends the sniffer loop. Only the first reply (or the first 105) of a
            // session sets initSuccess, connects the state and calls onInitSuccess; later ones
            // return early.
            case 4:
                Logger2.debug("mMainThreadHandler " + mainHandler + " sniffer :isInitSuccess " + initSuccess);
                mainHandler.removeMessages(MSG_SNIFFER);
                if (initSuccess) {
                    return;
                }
                initSuccess = true;
                state.onConnected();
                if (listener == null) {
                    return;
                }
                listener.onInitSuccess();
                break;
            // Same as the sniffer reply, but it leaves any queued sniffer tick in place.
            case 105:
                if (initSuccess) {
                    return;
                }
                initSuccess = true;
                state.onConnected();
                if (listener == null) {
                    return;
                }
                listener.onInitSuccess();
                break;
        }
    }

    /**
     * Builds the per-session objects: each run replaces the handler, data handler, ack map and
     * service connection. It keeps the application context, and it fixes the sending role to GAME
     * for every packet.
     */
    public final void init(Context context, String userId, String accessKey) {
        Logger2.debug("MessageChannelDelegate, userId: " + userId + ", accessKey: ***");
        Logger2.debug("MCC_Version : 1.0.7-lite");
        this.context = context.getApplicationContext();
        this.packageName = context.getPackageName();
        this.userId = userId;
        this.role = Constant.Role.GAME;
        this.accessKey = accessKey;
        this.pendingAcks = new ConcurrentHashMap<>();
        initHandler();
        this.dataHandler = new MessageChannelClient(this);
        this.dataHandler.setOnDataHandleListener(new MessageChannelClient.DataHandleListener() {
            @Override
            public void onStreamAdded(String streamId) {
                onRawMessage(streamId);
            }

            @Override
            public void onError(int code, String msg) {
                onFailed(code, msg);
            }

            @Override
            public void onMessage(String from, String to, String msg) {
                Logger2.debug("+++DataHandler onMessage from " + from + " to " + to + " message " + msg);
                // The sender's role picks the route: CLIENT data is a JSON packet, SYSTEM data is
                // a command, and any other role is dropped.
                Constant.Role role = Constant.Role.who(from);
                if (role == Constant.Role.CLIENT) {
                    onMessageReceived(msg);
                } else if (role == Constant.Role.SYSTEM) {
                    CmdMessage cmdMessage = CmdMessage.parse2(msg);
                    postSystemMessage(cmdMessage);
                }

            }
        });
        // On bind it calls connect with userId, package name, accessKey and the local binder. A
        // null result means the key was rejected (error 5); otherwise the returned binder becomes
        // the data handler's sender. A RemoteException returns before onBindConnected, leaving the
        // state unchanged.
        this.serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                Logger2.debug("onServiceConnected");
                remoteService = ConnectionManager.Stub.asInterface(service);
                try {
                    //bind data channel inner
                    IBinder binder = dataHandler.getBinder();
                    IBinder remoteHandler = remoteService.connect(MessageChannelClient2.this.userId, packageName, MessageChannelClient2.this.accessKey, binder);
                    if (remoteHandler == null) {
                        //check accesskey failed
                        onFailed(5, "Verified failed, check the accessKey");
                        return;
                    }
                    dataHandler.setMessageSender(remoteHandler);
                } catch (RemoteException e) {
                    Logger2.error("onServiceConnected: " + e.getMessage());
                    return;
                }
                onBindConnected();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                Logger2.warn("onServiceDisconnected thread:" + Thread.currentThread());
                onDisconnected(ChannelState.DISCONNECT_REASON_SERVICE_DISCONNECTED);
            }
        };
    }

    /**
     * The heartbeat and reconnect timers first remove their own queued what and then re-post it,
     * so at most one of each waits in the queue.
     */
    public final void initHandler() {
        mainHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_PACKET:
                        handleReceiveMessage((MessagePacket<? extends Message2>) msg.obj);
                        break;
                    case MSG_SYSTEM_COMMAND:
                        CmdMessage cmdMessage = (CmdMessage) msg.obj;
                        if (cmdMessage == null) {
                            return;
                        }
                        // Only the "get_extra" command is forwarded, as extraListener.onError(0,
                        // text); other commands are logged.
                        if (TextUtils.equals(cmdMessage.cmd, "get_extra")) {
                            if (extraListener != null) {
                                extraListener.onError(0, cmdMessage.text);
                            }
                        } else {
                            Logger2.warn("receiver other cmd : " + cmdMessage.cmd);
                        }
                        break;
                    case MSG_SNIFFER:
                        Logger2.verbose("mMainThreadHandler： " + mainHandler + " sniffer-loop ");
                        sendSniffer();
                        break;
                    case MSG_HEARTBEAT:
                        // heartbeats are only supported by peers of version 20220813 and later
                        if (serverVersion < 20220813) {
                            break;
                        }
                        removeMessages(MSG_HEARTBEAT);
                        sendHeartbeat();
                        missedHeartbeats++;
                        if (missedHeartbeats > heartbeatMaxMisses) {
                            Logger2.warn("Heartbeat timeout: "+missedHeartbeats);
                            if (serverVersion >= 20220813) {
                                state.onLost(ChannelState.DISCONNECT_REASON_MESSAGE_TIMEOUT);
                            }
                        }
                        sendEmptyMessageDelayed(MSG_HEARTBEAT, HEARTBEAT_INTERVAL_MS);
                        break;
                    // Calls reconnect every 200 ms until stopReconnectCheck runs after a bind or
                    // destroyed makes reconnect a no-op.
                    case MSG_RECONNECT_CHECK:
                        removeMessages(MSG_RECONNECT_CHECK);
                        reconnect();
                        sendEmptyMessageDelayed(MSG_RECONNECT_CHECK, RECONNECT_INTERVAL_MS);
                        break;
                    // obj is the message mid. The code is 2 if the channel is connected when the
                    // timeout fires and 1 otherwise. The entry stays in pendingAcks until an ack
                    // removes it.
                    case MSG_ACK_TIMEOUT:
                        if(null != listener){
                            int code = 1;
                            if(state instanceof  ConnectedState){
                                code = 2;
                            }
                            listener.onWarning( code, (String)msg.obj);
                        }
                        break;
                    default:
                        Logger2.debug("Message type is unknown: " + msg.what);
                        break;

                }
            }
        };
        Logger2.debug("initHandler mMainThreadHandler: " + mainHandler);
    }

    public boolean isCloudReady() {
        return cloudReady;
    }

    public boolean isConnected() {
        return state instanceof ConnectedState;
    }

    /**
     * ServiceConnection callbacks run on the main thread. The posted part starts the sniffer loop
     * with a new token on the first bind of a session; on a rebind with heartbeat support it
     * restarts heartbeats; in both cases it stops the reconnect loop.
     */
    public final void onBindConnected() {
        Logger2.log("VeMessageChannelClient", "");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                cloudReady = true;
                Logger2.log("VeMessageChannelClient", "mBinderFirstConnected: " + binderFirstConnected);
                if (!binderFirstConnected) {
                    binderFirstConnected = true;
                    snifferToken = CommonUtil.createToken();
                    sendSniffer();
                } else if (serverVersion >= 20220813) {
                    startHeartbeat();
                }
                stopReconnectCheck();
            }
        });
        Logger2.log("VeMessageChannelClient", "mClientVersion: " + serverVersion);
        // A rebind to a peer known to lack heartbeats (for example serverVersion 0) counts as
        // connected at once, since no 106 reply will come; with -1 (nothing received yet) it waits
        // for the sniffer reply.
        if (serverVersion < 20220813 && serverVersion != -1) {
            ChannelState currentState = state;
            if (currentState != null) {
                currentState.onConnected();
            }
        }
    }

    /**
     * Posted, so the state change happens on the main looper: Connected moves to ConnectWait while
     * other states only log, the reconnect loop starts, and heartbeats stop.
     */
    public void onDisconnected(final int reason) {
        Logger2.log("VeMessageChannelClient", "");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                state.onLost(reason);
                startReconnectCheck();
                stopHeartbeat();
            }
        });
    }

    public void postSystemMessage(CmdMessage obj) {
        Message msg = Message.obtain();
        msg.what = MSG_SYSTEM_COMMAND;
        msg.obj = obj;
        mainHandler.sendMessage(msg);
    }

    /**
     * Code 1 is reported as error 4 with a fixed text, code 3 keeps its code with a fixed text,
     * and other codes (for example 5 from a rejected key) pass through unchanged.
     */
    public final void onFailed(int errCode, String message) {
        Logger2.error("onFailed, code: " + errCode + ", msg: " + message);
        switch (errCode) {
            // service not found
            case 1:
                cloudReady = false;
                if (listener != null) {
                    listener.onError(4, "Not in cloud Runtime.");
                }
                break;
            case 3:
                listener.onError(3, "消息发送失败.");
                break;
            default:
                if (listener != null) {
                    listener.onError(errCode, message);
                }
                break;
        }
    }

    /**
     * Runs on the data handler's callback thread. A parse failure reports error 7 and drops the
     * data. Type 0 packets are acked here, before being posted; type 3 packets are not acked.
     */
    public void onMessageReceived(String json) {
        Logger2.debug("---onMessage " + json + ", mMainThreadHandler " + mainHandler);
        MessagePacket<Message2> message = null;
        try {
            message = MessagePacket.fromJson(json, Message2.class);
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onError(7, "formating string:" + json);
            }
        }
        if (message != null) {
            // text packets are acknowledged to the sender
            if(message.getType() == 0){
                sendAck(message.getMessage());
            }
            Message msg = Message.obtain();
            msg.what = MSG_PACKET;
            msg.obj = message;
            mainHandler.sendMessage(msg);
        }
    }

    /**
     * Only Init and Closed act on retry (they enter Connecting); the other states just log.
     */
    public void retryState() {
        Logger2.debug("");
        state.retry();
    }

    /**
     * Any state except Closed moves to Closed, whose enter runs disconnect.
     */
    public void closeState() {
        Logger2.debug("");
        state.close();
    }

    public void onRawMessage(String streamId) {
        Message msg = Message.obtain();
        msg.what = MSG_RAW_TEXT;
        msg.obj = streamId;
        mainHandler.sendMessage(msg);
    }

    /**
     * Bounded FIFO: adding the 201st entry drops the oldest, leaving 200.
     */
    public final void addPending(Message2 message, boolean retriable) {
        pendingMessages.add(new PendingMessage(message, retriable));
        if (pendingMessages.size() > 200) {
            pendingMessages.removeFirst();
        }
    }

    public final void reconnect() {
        Logger2.warn("call reconnect: destroy = " + destroyed);
        if (destroyed) {
            return;
        }
        connectService();
    }

    public void sendText(String text) {
        this.dataHandler.closeDataStream(text, false);
    }

    /**
     * Serializes the packet and sends it from this client's role; the result is the data handler's
     * code, and callers treat non-zero as failure.
     */
    public int sendPacket(Constant.Role to, MessagePacket<? extends Message2> packet) {
        Logger2.verbose("send:" + packet);
        return this.dataHandler.sendMessageTo(role, to, packet.toJson());
    }

    /**
     * Type 2 packet to the SYSTEM role; on failure it is queued as non-retriable, and
     * ConnectedState.enter sends it through this method again.
     */
    public void sendSystemCommand(CmdMessage cmdMessage) {
        // packet type 2: system command
        MessagePacket cmdPacket = new MessagePacket(2);
        cmdPacket.setUserId(userId);
        cmdPacket.setMessage(cmdMessage);
        // Every outgoing packet built here carries 20220813 as its version.
        cmdPacket.setVersion(String.valueOf(20220813));
        if (sendPacket(Constant.Role.SYSTEM, cmdPacket) != 0) {
            addPending(cmdMessage, false);
        }
    }

    /**
     * Type 6 packet with empty text; the peer answers with type 106, which resets
     * missedHeartbeats.
     */
    public void sendHeartbeat() {
        Logger2.verbose("---heartbeat");
        // packet type 6: heartbeat
        MessagePacket packet = new MessagePacket(6);
        Message2 heartbeat = new Message2();
        heartbeat.text = "";
        packet.setMessage(heartbeat);
        packet.setVersion(String.valueOf(20220813));
        packet.setUserId(userId);
        sendPacket(Constant.Role.CLIENT, packet);
    }

    /**
     * Each call sends a type 4 packet and schedules another call in 500 ms, so it keeps sniffing
     * every 500 ms until a type 4 reply removes MSG_SNIFFER.
     */
    public void sendSniffer() {
        Logger2.verbose("---sniffer");
        // packet type 4: sniffer
        MessagePacket packet = new MessagePacket(4);
        Message2 sniffer = new Message2();
        sniffer.text = snifferToken;
        packet.setMessage(sniffer);
        packet.setVersion(String.valueOf(20220813));
        packet.setUserId(userId);
        sendPacket(Constant.Role.CLIENT, packet);
        mainHandler.sendEmptyMessageDelayed(MSG_SNIFFER, SNIFFER_INTERVAL_MS);
    }

    /**
     * Rejects with error 3 when the channel is not connected or the timeout is 0 or negative. A
     * retriable message goes as type 0, which the receiver acks, and the others go as type 3 with
     * no ack. A failed send is queued and later resent with SEND_TIMEOUT_MS.
     */
    public void sendWithTimeout(Message2 message, boolean retriable, long timeout) {
        ChannelListener cb;
        if (!(state instanceof ConnectedState)) {
            cb = listener;
            if (cb == null) {
                return;
            } else {
                cb.onError(3,
                        "not connected!");
                return;
            }
        }
        if (timeout <= 0) {
            cb = listener;
            if (cb == null) {
                return;
            } else {
                cb.onError(3,
                        "Bad timeout!");
                return;
            }
        }
        // retriable messages go as acknowledged text (0), others as type 3
        int sendType = 3;
        if (retriable) {
            sendType = 0;
        }
        MessagePacket<Message2> packet = new MessagePacket(sendType);
        packet.setUserId(userId);
        packet.setVersion(String.valueOf(20220813));
        packet.setMessage(message);
        // The ack entry and its timeout are registered before sending, so an ack that returns
        // quickly still finds them.
        if (retriable) {
            Message messageTimeout = Message.obtain();
            messageTimeout.what = MSG_ACK_TIMEOUT;
            messageTimeout.obj = message.mid;
            pendingAcks.put(message.mid, message);
            mainHandler.sendMessageDelayed(messageTimeout, timeout);
        }
        if (sendPacket(Constant.Role.CLIENT, packet) != 0) {
            addPending(message, retriable);
        }
    }

    public int sendBytes(String streamId, byte[] buf, int offset, int len) {
        return this.dataHandler.writeToStream(streamId, buf, offset, len);
    }

    public void setExtraListener(ConnectCallback callback) {
        this.extraListener = callback;
    }

    public void setListener(ChannelListener listener) {
        this.listener = listener;

    }

    /**
     * Posts the first tick to run right away on the main looper; the tick then reschedules itself
     * every HEARTBEAT_INTERVAL_MS.
     */
    public final void startHeartbeat() {
        Logger2.log("VeMessageChannelClient", "");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                mainHandler.sendEmptyMessage(MSG_HEARTBEAT);
            }
        });
    }

    /**
     * Skipped once destroyed, so a disconnect during a lost link does not restart reconnecting.
     */
    public final void startReconnectCheck() {
        Logger2.log("VeMessageChannelClient", "");
        if (destroyed) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                mainHandler.sendEmptyMessage(MSG_RECONNECT_CHECK);
            }
        });

    }

    /**
     * Posted rather than run directly, so the removal happens after any start that was posted
     * earlier.
     */
    public final void stopHeartbeat() {
        Logger2.log("VeMessageChannelClient", "");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                mainHandler.removeMessages(MSG_HEARTBEAT);
            }
        });

    }

    /**
     * Posted like stopHeartbeat, so it runs after the start posted by onDisconnected.
     */
    public final void stopReconnectCheck() {
        Logger2.log("VeMessageChannelClient", "");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                mainHandler.removeMessages(MSG_RECONNECT_CHECK);
            }
        });

    }

    public void registerCallback(String streamId, MessageCallback msgCallback) {
        this.dataHandler.setStreamCallback(streamId, msgCallback);
    }

    /**
     * A queued send together with the retriable flag to reuse when it is resent.
     */
    public static class PendingMessage {
        public final Message2 message;
        public final boolean retriable;

        public PendingMessage(Message2 msg, boolean retriable) {
            this.message = msg;
            this.retriable = retriable;
        }
    }

    /**
     * Each state handles link events; a transition runs exit(), assigns state, then runs enter().
     */
    public interface ChannelState {
        /**
         * Reasons passed to onLost: the service connection dropped, or heartbeats went unanswered.
         */
        int DISCONNECT_REASON_SERVICE_DISCONNECTED = 2;
        int DISCONNECT_REASON_MESSAGE_TIMEOUT = 3;


        void enter();

        void onLost(int reason);

        void close();

        void retry();

        void exit();

        void onConnected();
    }

    /**
     * Terminal state: enter reports status 3 and runs disconnect; retry starts a new session
     * through Connecting, and other events only log.
     */
    public class ClosedState implements ChannelState {
        @Override
        public void enter() {
            Logger2.debug("enter " + getClass().getSimpleName());
            if (listener != null) {
                listener.onStatus(3);
            }
            disconnect();
        }

        @Override
        public void onLost(int reason) {
            Logger2.debug("state: " + this.getClass().getSimpleName() + ", reason: " + reason);
        }

        @Override
        public void close() {
            Logger2.debug("state: " + this.getClass().getSimpleName());
        }

        @Override
        public void retry() {
            Logger2.debug("state: " + this.getClass().getSimpleName());
            exit();
            state = connectingState;
            state.enter();
        }

        @Override
        public void exit() {
            Logger2.debug("exit " + getClass().getSimpleName());
        }

        @Override
        public void onConnected() {
            Logger2.debug("state: " + this.getClass().getSimpleName());
        }
    }

    /**
     * Entered from Init, Connecting or ConnectWait on a reply. It starts heartbeats when the peer
     * supports them, resends the queue, then reports status 1.
     */
    public class ConnectedState implements ChannelState {
        @Override
        public void enter() {
            Logger2.debug("enter " + getClass().getSimpleName());
            Logger2.log("VeMessageChannelClient", "mClientVersion: " + serverVersion);
            if (serverVersion >= 20220813) {
                sendHeartbeat();
                startHeartbeat();
            }

            Logger2.warn("reconnect succcess, pendingSize=" + pendingMessages.size());

            // The queue is copied and cleared before resending because the resend methods append
            // failures back to pendingMessages. Iterating the live list would modify it mid-loop.
            // The checks in sendWithTimeout pass because state is already connectedState.
            List<PendingMessage> messagesCopy = new ArrayList<>(pendingMessages);
            pendingMessages.clear();
            for (PendingMessage pmsg : messagesCopy) {
                if (pmsg.message instanceof CmdMessage) {
                    sendSystemCommand((CmdMessage) pmsg.message);
                } else {
                    sendWithTimeout(pmsg.message, pmsg.retriable, SEND_TIMEOUT_MS);
                }
            }
            if (listener != null) {
                listener.onStatus(1);
            }

        }

        /**
         * A lost link moves to ConnectWait while onDisconnected starts the reconnect loop.
         */
        @Override
        public void onLost(int reason) {
            Logger2.debug("state: " + this.getClass().getSimpleName() + ", reason: " + reason);
            exit();
            state = connectWaitState;
            state.enter();
        }

        @Override
        public void close() {
            Logger2.debug("state: " + this.getClass().getSimpleName());
            exit();
            state = closedState;
            state.enter();
        }

        @Override
        public void retry() {
            Logger2.error("state: " + this.getClass().getSimpleName());
        }

        @Override
        public void exit() {
            Logger2.debug("exit " + getClass().getSimpleName());
        }

        @Override
        public void onConnected() {
            Logger2.debug("state: " + this.getClass().getSimpleName());
        }
    }


    /**
     * Transient state between a retry and the first reply.
     */
    public class ConnectingState implements ChannelState {
        @Override
        public void enter() {
            Logger2.debug("enter " + getClass().getSimpleName());
            // destroyed is cleared first; otherwise reconnect would stay a no-op after a close.
            destroyed = false;
            // Re-creates the handler, data handler and service connection that disconnect
            // released.
            init(context, userId, accessKey);
            connectService();
        }

        @Override
        public void onLost(int reason) {
            Logger2.debug("state: " + this.getClass().getSimpleName() + ", reason: " + reason);
        }

        @Override
        public void close() {
            Logger2.debug("state: " + this.getClass().getSimpleName());
            exit();
            state = closedState;
            state.enter();
        }

        @Override
        public void retry() {
            Logger2.error("state: " + this.getClass().getSimpleName());

        }

        @Override
        public void exit() {
            Logger2.debug("exit " + getClass().getSimpleName());
        }

        @Override
        public void onConnected() {
            Logger2.debug("state: " + this.getClass().getSimpleName());
            exit();
            state = connectedState;
            state.enter();
        }
    }

    /**
     * Waits while the reconnect loop rebinds; it reports status 2 and returns to Connected on the
     * next reply, or goes to Closed on close.
     */
    public class ConnectWaitState implements ChannelState {
        @Override
        public void enter() {
            Logger2.debug("enter " + getClass().getSimpleName());
            if (listener != null) {
                listener.onStatus(2);
            }
        }

        @Override
        public void onLost(int reason) {
            Logger2.debug("state: " + this.getClass().getSimpleName() + ", reason: " + reason);
        }

        @Override
        public void close() {
            Logger2.debug("state: " + this.getClass().getSimpleName());
            exit();
            state = closedState;
            state.enter();
        }

        @Override
        public void retry() {
            Logger2.error("state: " + this.getClass().getSimpleName());
        }

        @Override
        public void exit() {
            Logger2.debug("exit " + getClass().getSimpleName());
        }

        @Override
        public void onConnected() {
            Logger2.debug("state: " + this.getClass().getSimpleName());
            exit();
            state = connectedState;
            state.enter();
        }
    }

    /**
     * Starting state: retry enters Connecting, close enters Closed, and a reply enters Connected.
     */
    public class InitState implements ChannelState {
        @Override
        public void enter() {
            Logger2.debug("enter " + getClass().getSimpleName());
        }

        @Override
        public void onLost(int reason) {
            Logger2.debug("state: " + this.getClass().getSimpleName() + ", reason: " + reason);
        }

        @Override
        public void close() {
            exit();
            state = closedState;
            state.enter();
            Logger2.debug("state: " + this.getClass().getSimpleName());
        }

        @Override
        public void retry() {
            Logger2.debug("state: " + this.getClass().getSimpleName());

            exit();
            state = connectingState;
            state.enter();
        }

        @Override
        public void exit() {
            Logger2.debug("exit " + getClass().getSimpleName());
        }

        @Override
        public void onConnected() {
            Logger2.debug("state: " + this.getClass().getSimpleName());
            exit();
            state = connectedState;
            state.enter();
        }

    }

    /**
     * Set by the first 4 or 105 reply and cleared by disconnect, so onInitSuccess fires at most
     * once per session.
     */
    public boolean initSuccess;
}
