/*
 * Runs a message client inside a cloud app session, shared through a singleton. initialize checks
 * the system info; only when it reports "cloud" does it read the app's cid and auth info and start
 * HTTP registration. A successful registration gives a socket address and a sign, and then a
 * WebSocket connection that pings every 20 seconds while open. sendPayload wraps text in a
 * SocketMessage, and sendMessage tracks each id with a timeout on the scheduler. The message is
 * resent until the retry limit is reached or an ack arrives, and onMessageResult then notifies the
 * sender's StatusListener. Incoming messages of type 1 go to the MessageListener.
 */
package gaming;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import model.ApkCidInfo;
import model.ExtendedRequest;
import model.ExtendedResponse;
import model.ExtraInfo;
import model.Job;
import model.Options;
import model.Pair2;
import model.PendingMessage;
import model.RegisterBody;
import model.Session;
import model.SocketMessage;
import model.Status;
import sdk.FileUtils;
import sdk.HttpRequestTask;
import sdk.LogUtils;
import sdk.RequestParams2;
import app.websocket.WebSocketClient;
import app.websocket.WebSocketListener;

public class CloudMessenger
{
    public static final String TAG = CloudMessenger.class.getName();

    /**
     * Builds the registration request from the stored ids and handles the response, chaining to
     * connectSocket on success or to another register call on failure.
     */
    private class HttpTask extends HttpRequestTask
    {
        @Override
        public String getRequestBody()
        {
            ExtendedRequest request = new ExtendedRequest();

            RegisterBody registerBody = new RegisterBody();
            registerBody.setAccessKeyId(accessKeyId);
            registerBody.setCid(cidInfo.getCid());
            registerBody.setDid(cidInfo.getDid());
            registerBody.setUid(uid);
            registerBody.setPackageName(packageName);
            registerBody.setApkInfo(cidInfo.getApkInfo());

            Session session = new Session();
            // The session code is fixed at 106 for every registration request.
            session.setCode(106);
            request.setSession(session);
            request.setOptions(new ExtraInfo());
            request.setPayload(new Options());
            request.setExtra(registerBody);
            return gson.toJson(request);
        }
        @Override
        public void onResult(final int responseCode, final String response)
        {
            super.onResult(responseCode, response);
            // Cleared first so that the register call at the end of this method is not rejected as
            // already in progress.
            isRegistering = false;
            if (responseCode == 200 && !TextUtils.isEmpty(response))
            {
                ExtendedResponse resp = null;
                try
                {
                    resp = gson.fromJson(response, ExtendedResponse.class);
                }
                catch (Exception e)
                {
                    LogUtils.warn(TAG, e.toString());
                }

                // Counted on every 200 response, success included, and nothing in this class
                // resets it. After a first failure it is 1 and registration is retried; a second
                // failure makes it 2 and retries stop.
                retryCount++;
                if (resp != null && resp.getStatus() == 0)
                {
                    // The detail's pair is the socket host and port, and its label is the sign
                    // sent in the socket query.
                    socketAddress = resp.getDetail().getPair();
                    sign = resp.getDetail().getLabel();
                    connectSocket();
                    return;
                }
                else if (retryCount >= MESSAGE_RETRY_COUNT)
                {
                    return;
                }
            }
            else
            {
                LogUtils.error(TAG, "requestRegister-onError:" + "code =" + responseCode + ";response = " + response);
                retryCount++;
                if (retryCount >= MESSAGE_RETRY_COUNT)
                {
                    return;
                }
            }
            // Reached after a failure while retries remain, including a 200 response whose body
            // could not be parsed.
            register();
        }
    }

    /**
     * Socket callbacks that keep the connected flag and heartbeat in step with the connection.
     */
    private class ClientListener implements WebSocketListener
    {
        @Override
        public void onOpen()
        {
            isClientSocketConnected = true;
            startHeartbeat();
        }

        @Override
        public void onTextMessage(String text)
        {
            try
            {
                SocketMessage socketMessage = gson.fromJson(text, SocketMessage.class);
                // An ack of 1 settles a message this client sent, matched by id. Otherwise type 1
                // is an incoming message, and any other message is ignored.
                if (socketMessage.getAck() == 1)
                {
                    onMessageResult(true, socketMessage);
                }
                else if (socketMessage.getType() == 1)
                {
                    PendingMessage message = new PendingMessage(socketMessage.getId(), socketMessage.getPayload());
                    if (messageListener != null)
                    {
                        messageListener.onMessage(message);
                    }
                }
            }
            catch (Exception e)
            {
                // Also covers a text that parses to null, since reading its ack throws.
                LogUtils.error(TAG, e.toString());
            }
        }

        @Override
        public void onClose()
        {
            isClientSocketConnected = false;
            stopHeartbeat();
            // Set by setUid, so a connection closed for a uid change is reopened with the new uid.
            if (clientConnectPending)
            {
                connectSocket();
                clientConnectPending = false;
            }
        }

        @Override
        public void onConnectFailed()
        {
            // No reconnect is started here; the next sendMessage calls connectSocket because the
            // flag is false.
            isClientSocketConnected = false;
        }
    }

    /**
     * Limits registration attempts, the request task's own retries and sends per message. A
     * message is sent with priority 1 and resent after 2 s with priority 2; after another 2 s it
     * fails, about 4 s after the first send.
     */
    private static final int MESSAGE_RETRY_COUNT = 2;
    public static CloudMessenger instance;
    /**
     * StatusListeners keyed by message id; each is called once and removed in onMessageResult.
     */
    public ConcurrentHashMap<String, StatusListener> responseHandlers = new ConcurrentHashMap<>();
    /**
     * Message id to Job, where priority counts sends and result holds the pending timeout Future.
     */
    public ConcurrentHashMap<String, Job> pendingMessages = new ConcurrentHashMap<>();
    public String packageName;
    public String accessKeyId;
    public String uid;
    public Gson gson = new Gson();
    // Register Info
    public ApkCidInfo cidInfo;
    public Status sessionInfo;
    /**
     * Volatile because the HTTP task clears it on another thread.
     */
    public volatile boolean   isRegistering        = false;

    // WebSocket Info
    public Pair2 socketAddress;
    public String        sign;
    public WebSocketListener socketListener = new ClientListener();
    public WebSocketClient socketClient = new WebSocketClient(socketListener);
    public boolean      isClientSocketConnected = false;
    public Future  heartbeatFuture;

    /**
     * A single thread runs both resend timeouts and heartbeats, so two resends never run at the
     * same time.
     */
    public ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    public boolean              isRunningCloud      = false;
    public MessageListener messageListener;

    public int retryCount = 0;
    /**
     * With lastPayload, rejects a repeat of the same payload within 200 ms.
     */
    public long lastSendTime;
    public String lastPayload;
    public boolean clientConnectPending = false;

    /**
     * The arguments are used only on the first call; later calls return the existing instance
     * unchanged.
     */
    public static CloudMessenger getInstance(String packageName, String accessKeyId)
    {
        synchronized (CloudMessenger.class)
        {
            if (instance == null)
            {
                instance = new CloudMessenger(packageName, accessKeyId);
            }
            return instance;
        }
    }

    /**
     * The uid argument is ignored.
     */
    @Deprecated
    public static CloudMessenger getInstance(String packageName, String uid, String accessKeyId)
    {
        synchronized (CloudMessenger.class)
        {
           return getInstance(packageName, accessKeyId);
        }
    }

    public static CloudMessenger init(String packageName, String accessKeyId)
    {
        synchronized (CloudMessenger.class)
        {
            return getInstance(packageName, accessKeyId);
        }
    }

    @Deprecated
    public static CloudMessenger init(String packageName, String uid, String accessKeyId)
    {
        synchronized (CloudMessenger.class)
        {
            return getInstance(packageName, uid, accessKeyId);
        }
    }

    /**
     * Calling the constructor runs initialize, which can start registration at once.
     */
    public CloudMessenger(String packageName, String accessKeyId)
    {
        initialize(packageName, accessKeyId);
    }

    public boolean isRunning()
    {
        return isRunningCloud;
    }

    /**
     * Returns -1 when no auth info was read.
     */
    public int getStatus()
    {
        if (sessionInfo != null)
        {
            return sessionInfo.getCode();
        }
        return -1;
    }

    public String getSessionId()
    {
        return sessionInfo != null ? sessionInfo.getMessage() : null;
    }

    public String getAppInfo()
    {
        return FileUtils.readApkInfo(packageName);
    }

    /**
     * Returns null and sends nothing when not in the cloud, without cid info, or when the same
     * payload repeats within 200 ms. Payload "a" at 0 ms and again at 150 ms is rejected the
     * second time, but at 250 ms it is sent.
     */
    public PendingMessage sendPayload(String payload, StatusListener listener)
    {
        if (!isRunningCloud)
        {
            LogUtils.error(TAG, "isRunningCloud is false");
            return null;
        }
        if (cidInfo == null)
        {
            LogUtils.error(TAG, "cidInfo can not be null, make sure get cidInfo correctly!");
            return null;
        }
        if (System.currentTimeMillis() - lastSendTime < 200 && TextUtils.equals(payload, lastPayload))
        {
            LogUtils.error(TAG, "same payload in 200ms :" + payload);
            return null;
        }
        lastSendTime = System.currentTimeMillis();
        lastPayload = payload;

        SocketMessage message = new SocketMessage();
        // The id is "M" followed by the current time in milliseconds; the returned PendingMessage
        // carries it for matching with StatusListener results.
        String id = "M" + System.currentTimeMillis();
        message.setId(id);
        message.setPayload(payload);
        message.setClientId("m_" + cidInfo.getCid());
        message.setCid(cidInfo.getCid());
        message.setType(1);
        message.setUid(uid);
        message.setAck(0);

        PendingMessage request = new PendingMessage(id, payload);

        // At 100 or more pending messages the message is still sent, but no result will be
        // reported to the listener.
        if (pendingMessages.size() < 100 && listener != null)
        {
            responseHandlers.put(id, listener);
        }
        sendMessage(message);
        return request;
    }

    public void setDebug(boolean on)
    {
        LogUtils.logToLogcat = on;
    }

    public void setMessageListener(MessageListener listener)
    {
        messageListener = listener;
    }

    @Deprecated
    public void setUid(String uid)
    {
        this.uid = uid;
        if (isClientSocketConnected)
        {
            disconnect();
            clientConnectPending = true;
        }
        else
        {
            connectSocket();
        }
    }

    /**
     * The uid is reset to an empty string; outside the cloud nothing else happens, and sendPayload
     * then returns null.
     */
    public final void initialize(String packageName, String accessKeyId)
    {
        this.uid = "";
        this.packageName = packageName;
        this.accessKeyId = accessKeyId;
        isRunningCloud = false;

        String system = FileUtils.readSystemInfo();
        LogUtils.error(TAG, "systemInfo:" + system);
        if (!"cloud".equals(system))
        {
            Log.w(TAG, "isRunningCloud = false");
        }
        else
        {
            isRunningCloud = true;

            cidInfo = FileUtils.readApkCidInfo(this.packageName);
            if (cidInfo == null)
            {
                LogUtils.error(TAG, "cidInfo can not be null, make sure get cidInfo correctly!");
                return;
            }
            gson = new Gson();
            sessionInfo = FileUtils.readAuthInfo(cidInfo.getCid());
            register();
        }
    }

    /**
     * When not registered or not connected it starts that step instead of sending. The message is
     * still tracked, so its timeout resend may find the connection ready.
     */
    public final void sendMessage(final SocketMessage message)
    {
        if (socketAddress == null)
        {
            LogUtils.error(TAG, "try to register again...");
            register();
        }
        else if (!isClientSocketConnected)
        {
            LogUtils.error(TAG, "try to connect socket again...");
            connectSocket();
        }
        else
        {
            try
            {
                String string = gson.toJson(message);
                socketClient.sendText(string);
                LogUtils.warn(TAG, "socket send message-" + string);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        Job pair = pendingMessages.get(message.getId());
        if (pair != null)
        {
            // The send limit is reached, so the message is reported as failed and not rescheduled.
            if (pair.getPriority() >= MESSAGE_RETRY_COUNT)
            {
                onMessageResult(false, message);
                return;
            }
            pair.setPriority(pair.getPriority() + 1);
        }
        else
        {
            pair = new Job();
            pair.setPriority(1);
        }
        // Ids already tracked are always rescheduled so their retries continue. A new message
        // beyond 100 tracked ones is sent once, with no timeout and no failure report.
        if (pendingMessages.size() < 100 || pendingMessages.containsKey(message.getId()))
        {
            pair.setResult(scheduleTimeout(message));
            pendingMessages.put(message.getId(), pair);
        }
    }

    /**
     * Called for a server ack and for a message that ran out of sends. It cancels the timeout,
     * drops the tracking entry, then calls and removes the StatusListener.
     */
    public final void onMessageResult(boolean success, SocketMessage message)
    {
        LogUtils.warn(TAG, "sendMessageResult-" + success + "-" + message.getId() + "-" + message.getPayload());
        if (pendingMessages.containsKey(message.getId()))
        {
            Future future = pendingMessages.get(message.getId()).getResult();
            if (future != null)
            {
                future.cancel(true);
                pendingMessages.remove(message.getId());
            }
        }
        if (responseHandlers.containsKey(message.getId()))
        {
            responseHandlers.get(message.getId()).onResult(success, message.getId());
            responseHandlers.remove(message.getId());
        }
    }

    // Resends the message if no acknowledgement arrives within two seconds.
    public final Future scheduleTimeout(final SocketMessage message)
    {
        return scheduler.schedule(new Runnable()
        {
            @Override
            public void run()
            {
               sendMessage(message);
            }
        }, 2, TimeUnit.SECONDS);
    }

    /**
     * The synchronized method and the flag together allow one registration request at a time until
     * HttpTask.onResult clears the flag. A missing cid or access key stops it before any request.
     */
    public final synchronized void register()
    {
        if (isRegistering)
        {
            LogUtils.error(TAG, "isRegistering------");
            return;
        }
        if (cidInfo == null)
        {
            cidInfo = FileUtils.readApkCidInfo(packageName);
        }
        if (cidInfo == null)
        {
            LogUtils.error(TAG, "cidInfo can not be null, make sure get cidInfo correctly!");
            return;
        }
        if (accessKeyId == null)
        {
            LogUtils.error(TAG, "accessKeyId can not be null,please init MessageSdk with accessKeyId!");
            return;
        }

        isRegistering = true;

        HttpRequestTask requestTask = new HttpTask();
        RequestParams2 params = new RequestParams2();
        params.retryCount = MESSAGE_RETRY_COUNT;
        params.setMethod(2);
        params.setUrl(ApiConfig.apiUrl);
        // Runs on the AsyncTask thread pool, so the response is handled through HttpTask.onResult.
        requestTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new RequestParams2[]{params});
    }

    /**
     * Without a socket address it registers instead, and a successful registration calls back
     * here.
     */
    public final void connectSocket()
    {
        if (socketAddress == null)
        {
            register();
            return;
        }

        if (cidInfo == null)
        {
            LogUtils.error(TAG, "cidInfo can not be null, make sure get cidInfo correctly!");
            return;
        }
        // The cid gets the "m_" prefix, matching the clientId that sendPayload sets; the access
        // key id is sent as appId together with the sign.
        String path = String.format("uid=%s&cid=%s%s&did=%s&appId=%s&packageName=%s&sign=%s", uid, "m_", cidInfo.getCid(), cidInfo.getDid(), accessKeyId, packageName, sign);
        String url  = String.format("ws://%s:%s/websocket?%s", socketAddress.getFirst(), socketAddress.getSecond(), path);
        try
        {
            // The query holds the key id and the sign, so only the endpoint is logged.
            LogUtils.warn(TAG, "socket connect URL: " + String.format("ws://%s:%s/websocket", socketAddress.getFirst(), socketAddress.getSecond()));
            socketClient.connect(url);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public final void startHeartbeat()
    {
        // Cancels any earlier ping task so a reopened connection does not ping twice.
        stopHeartbeat();
        heartbeatFuture = scheduler.scheduleAtFixedRate(new Runnable()
        {
            @Override
            public void run()
            {
                socketClient.sendPing();
            }
        }, 20, 20, TimeUnit.SECONDS);
    }

    /**
     * setUid counts on the close that follows to reconnect with the new uid.
     */
    public void disconnect()
    {
        if (socketClient != null)
        {
            socketClient.disconnect();
        }
    }

    /**
     * The Future is kept after cancelling; cancelling it again has no effect.
     */
    public final void stopHeartbeat()
    {
        if (heartbeatFuture != null)
        {
            heartbeatFuture.cancel(true);
        }
    }
}
