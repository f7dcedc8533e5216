/*
 * Implements a publish/subscribe bus on Android handlers. Subscribers register for event names on
 * a registry. Posting an event queues one message for each matching subscriber onto a looper
 * chosen at registration: the registering thread's, the main thread's, or one shared background
 * thread. A static default registry backs the static register, post and unregister methods, while
 * getBus hands out named registries that live until destroyBus. Each registry holds subscribers
 * only through weak references, so subscribers that are garbage collected are later purged from
 * its maps, and the postResult family builds a fixed argument layout on top of post.
 */
package app.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;

import app.request2.ResultStore;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class EventBus {
    /**
     * Callback for delivered events. eventParam is the exact array passed to post and is shared by
     * every subscriber of that post, so a receiver that changes it changes what the others see.
     */
    public interface Subscriber {
        void onBusCall(String eventName, Object... eventParam);
    }

    /**
     * Delivery modes for registerWithMode: DEFAULT runs callbacks on the registering thread's
     * looper, MAIN on the main looper, and ASYNC on the shared background thread. Any other value
     * is treated as DEFAULT.
     */
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_MAIN = 1;
    public static final int MODE_ASYNC = 2;

    /**
     * Registry behind the static methods. It is not stored in buses, so destroyBus can never clear
     * it.
     */
    private static final BusRegistry defaultBus = new BusRegistry();
    /**
     * Named registries, guarded by synchronizing on this map itself.
     */
    private static final Map<String, BusRegistry> buses = new ArrayMap();

    /**
     * Unlinks the named registry and clears all its registrations, and an unknown name does
     * nothing. A later getBus with the same name creates a fresh empty registry, while holders of
     * the old one keep an object with no subscribers.
     */
    public static void destroyBus(String name) {
        synchronized (buses) {
            BusRegistry bus = buses.remove(name);
            if (bus != null) {
                BusRegistry.clear(bus);
            }
        }
    }

    /**
     * Returns the registry for name, creating and storing it on first use, so every caller with
     * the same name shares one registry until destroyBus.
     */
    public static BusRegistry getBus(String name) {
        synchronized (buses) {
            BusRegistry bus = buses.get(name);
            if (bus == null) {
                bus = new BusRegistry();
                buses.put(name, bus);
            }

            return bus;
        }
    }

    public static void register(EventBus.Subscriber subscriber, String event) {
        defaultBus.register(subscriber, event);
    }

    public static void registerWithMode(Subscriber subscriber, String event, int mode) {
        defaultBus.registerWithMode(subscriber, event, mode);
    }

    public static void registerAsync(EventBus.Subscriber subscriber, String event) {
        defaultBus.registerAsync(subscriber, event);
    }

    public static void registerOnMain(EventBus.Subscriber subscriber, String event) {
        defaultBus.registerOnMain(subscriber, event);
    }

    public static void post(String eventName, Object... eventArgs) {
        defaultBus.post(eventName, eventArgs);
    }

    /**
     * Objects that do not implement Subscriber are ignored.
     */
    public static void unregister(Object subscriber) {
        defaultBus.unregister(subscriber);
    }

    public static void unregisterSubscriber(EventBus.Subscriber subscriber) {
        defaultBus.unregisterSubscriber(subscriber);
    }

    /**
     * Request outcomes go out as (success, message, data), the order BusResultParser reads.
     */
    public static void postResult(String eventName, boolean success, String message, Object data) {
        // A null message becomes an empty string, so receivers always find a String in the second
        // slot, and success is boxed to Boolean. Example: postResult("login", false, null, null)
        // posts the arguments (false, "", null).
        post(eventName, success, message == null ? "" : message, data);
    }

    public static void postResult(String eventName, Object data) {
        postResult(eventName, true, "", data);
    }

    /**
     * Posts a finished request: its success, its message and the result of its own cmd.
     */
    public static void postResult(ResultStore store, String eventName) {
        postResult(eventName, store.hasSuccess(), store.getMessage(), store.getResult());
    }

    public static void postSuccess(String eventName) {
        postResult(eventName, true, "", null);
    }

    public static void postSuccess(String eventName, Object data) {
        postResult(eventName, true, "", data);
    }

    public static void postData(String eventName, Object data) {
        postResult(eventName, true, "", data);
    }

    /**
     * The error variants all post success false with no data; postFailure and postFail only
     * forward here.
     */
    public static void postError(String eventName) {
        postResult(eventName, false, "", null);
    }

    public static void postError(String eventName, String message) {
        postResult(eventName, false, message, null);
    }

    public static void postFailure(String eventName) {
        postError(eventName);
    }

    public static void postFailure(String eventName, String message) {
        postError(eventName, message);
    }

    public static void postFail(String eventName, String message) {
        postError(eventName, message);
    }

    /**
     * An event without arguments: no result came back, which BusResultParser reads as a failure.
     */
    public static void postEmpty(String eventName) {
        post(eventName);
    }

    /**
     * Carrier put in Message.obj for one delivery. Instances are reused through a free list of at
     * most MAX_POOL_SIZE entries, shared by all registries under sPoolLock.
     */
    public static class PooledEvent {
        private static final int MAX_POOL_SIZE = 10;

        private static final Object sPoolLock = new Object();
        private static PooledEvent sPool;
        private static int sPoolSize;

        private PooledEvent next;

        public String eventName;
        public Object[] args;

        /**
         * Pops the list head and clears its fields. When the list is empty it allocates a new
         * instance, outside the lock.
         */
        public static PooledEvent obtain() {
            synchronized (sPoolLock) {
                PooledEvent event = sPool;
                if (event != null) {
                    sPool = event.next;
                    event.next = null;
                    --sPoolSize;
                    event.args = null;
                    event.eventName = null;
                    return event;
                }
            }

            return new PooledEvent();
        }

        /**
         * Pushes this instance onto the free list unless the list already holds ten, in which case
         * the instance is left for the garbage collector. Its fields stay set until the next
         * obtain clears them, so a pooled event still references its last arguments.
         */
        public void recycle() {
            synchronized (sPoolLock) {
                if (PooledEvent.sPoolSize < MAX_POOL_SIZE) {
                    next = sPool;
                    sPool = this;
                    ++PooledEvent.sPoolSize;
                }
            }
        }

        private PooledEvent() {
        }

        private PooledEvent(String eventName, Object... args) {
            this.eventName = eventName;
            this.args = args;
        }
    }

    /**
     * Delivers messages to one subscriber on a fixed looper. The subscriber is held weakly, so
     * registration alone does not keep it alive, and the weak reference is tied to the registry's
     * queue so its collection can be noticed.
     */
    private static class SubscriberHandler extends Handler {
        public SubscriberHandler(EventBus.Subscriber subscriber, ReferenceQueue<Subscriber> referenceQueue, Looper looper) {
            super(looper);
            this.subscriberRef = new WeakReference(subscriber, referenceQueue);
        }

        public void handleMessage(Message msg) {
            // A subscriber collected after the message was queued is skipped silently, and its
            // event is not recycled.
            Subscriber subscriber = subscriberRef.get();
            if (subscriber != null) {
                PooledEvent pe = (PooledEvent) msg.obj;

                // Exceptions from the callback are printed and swallowed so they do not escape the
                // looper. A throwing callback also skips recycle, leaving that event to the
                // garbage collector.
                try {
                    if (pe != null) {
                        subscriber.onBusCall(pe.eventName, pe.args);
                        pe.recycle();
                    } else {
                        // post always sets msg.obj, so this branch only serves messages sent to
                        // the handler some other way. The call resolves to a null event name with
                        // an empty argument array.
                        subscriber.onBusCall(null);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

        }

        private final WeakReference<EventBus.Subscriber> subscriberRef;

        /**
         * Identity comparison against the live referent; a cleared reference never matches.
         */
        private boolean matchesSubscriber(EventBus.Subscriber other) {
            if (other == null) {
                return false;
            } else {
                Subscriber cur = subscriberRef.get();
                if (cur == null) {
                    return false;
                } else {
                    return other == cur;
                }
            }
        }

        private boolean isSameReference(Reference<EventBus.Subscriber> reference) {
            return reference == subscriberRef;
        }

        /**
         * The returned reference is the key in handlersByRef and the same object the reference
         * queue later yields, so lookups by it find this handler.
         */
        private Reference<EventBus.Subscriber> getReference() {
            return subscriberRef;
        }
    }

    private static class PostingSubscriberHandler extends EventBus.SubscriberHandler {
        public PostingSubscriberHandler(EventBus.Subscriber subscriber, ReferenceQueue<Subscriber> referenceQueue) {
            // Binds to the looper of the thread that registers, not the one that posts; a thread
            // without a looper gets the main looper.
            super(subscriber, referenceQueue, Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        }
    }

    /**
     * Callbacks run on the main thread, whatever thread registered or posted.
     */
    private static class MainSubscriberHandler extends EventBus.SubscriberHandler {
        public MainSubscriberHandler(EventBus.Subscriber subscriber, ReferenceQueue<Subscriber> referenceQueue) {
            super(subscriber, referenceQueue, Looper.getMainLooper());
        }
    }

    /**
     * registerWithMode starts the shared thread before building this handler, and getLooper then
     * waits until the thread's looper is ready.
     */
    private static class BackgroundSubscriberHandler extends EventBus.SubscriberHandler {
        public BackgroundSubscriberHandler(EventBus.Subscriber subscriber, ReferenceQueue<Subscriber> referenceQueue, HandlerThread thread) {
            super(subscriber, referenceQueue, thread.getLooper());
        }
    }

    /**
     * One set of subscriptions. eventsBySubscriber and subscribersByEvent are mirror indexes of
     * the same handler and event pairs, and handlersByRef holds every live handler keyed by its
     * weak reference. All three maps are touched only while holding the subscribersByEvent
     * monitor.
     */
    public static class BusRegistry {

        /**
         * One background thread shared by every registry. It is created in the static initializer
         * and started on the first async registration.
         */
        private static final HandlerThread backgroundThread;
        private static final long CLEANUP_INTERVAL_MS = 10000L;
        private final Map<SubscriberHandler, List<String>> eventsBySubscriber;
        private final Map<String, List<SubscriberHandler>> subscribersByEvent;
        private final Map<Reference<Subscriber>, SubscriberHandler> handlersByRef;
        private final ReferenceQueue<Subscriber> referenceQueue;
        /**
         * -1 means no cleanup has run yet.
         */
        private long lastCleanupTime;

        /**
         * Adds eventName to the handler's event list unless it is already present, creating the
         * list on first use. A linear scan keeps the list free of duplicates.
         */
        private void recordEvent(String eventName, SubscriberHandler subscriberHandler) {
            List<String> events = eventsBySubscriber.get(subscriberHandler);
            if (events != null) {
                boolean exist = false;

                for (int i = 0; i < events.size(); i++) {
                    String event = events.get(i);
                    if (eventName.equals(event)) {
                        exist = true;
                        break;
                    }
                }

                if (!exist) {
                    events.add(eventName);
                }
            } else {
                events = new ArrayList<String>();
                events.add(eventName);
                eventsBySubscriber.put(subscriberHandler, events);
            }

        }

        /**
         * Mirror of recordEvent for the event-to-handler index. Handlers are compared by identity,
         * so a handler appears once per event.
         */
        private void recordSubscriber(String eventName, SubscriberHandler subscriberHandler) {
            List<SubscriberHandler> subscribers = subscribersByEvent.get(eventName);
            if (subscribers != null) {
                boolean exist = false;

                for (int i = 0; i < subscribers.size(); i++) {
                    SubscriberHandler handler = subscribers.get(i);
                    if (handler == subscriberHandler) {
                        exist = true;
                        break;
                    }
                }

                if (!exist) {
                    subscribers.add(subscriberHandler);
                }
            } else {
                subscribers = new ArrayList<SubscriberHandler>();
                subscribers.add(subscriberHandler);
                subscribersByEvent.put(eventName, subscribers);
            }

        }

        // Drops handlers whose subscribers were garbage collected, at most once per interval.
        private void cleanUpReferences() {
            // The first call only stamps the time, and draining starts on a call at least
            // CLEANUP_INTERVAL_MS later. Example: calls at 0 ms, 4000 ms and 12000 ms stamp,
            // return early, then drain.
            if (lastCleanupTime == -1L) {
                lastCleanupTime = System.currentTimeMillis();
            } else {
                if (System.currentTimeMillis() - lastCleanupTime < CLEANUP_INTERVAL_MS) {
                    return;
                }

                lastCleanupTime = System.currentTimeMillis();

                try {
                    Reference<? extends Subscriber> reference;
                    do {
                        // Waits up to 10 ms for each entry and stops at the first timeout, so an
                        // empty queue costs one 10 ms wait while the registry lock is held.
                        reference = referenceQueue.remove(10L);
                        if (reference == null) {
                            return;
                        }

                        // The handler may already be gone if unregisterSubscriber removed it
                        // before the referent was collected. removeSubscriber then gets null and
                        // does nothing.
                        SubscriberHandler subscriberHandler = handlersByRef.remove(reference);
                        removeSubscriber(subscriberHandler);

                    } while (reference != null);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
            }
        }

        /**
         * Removes the handler from both event indexes but not from handlersByRef, which callers
         * update themselves.
         */
        private void removeSubscriber(SubscriberHandler subscriberHandler) {
            if (subscriberHandler != null) {
                List<String> events = eventsBySubscriber.remove(subscriberHandler);
                if (events != null && events.size() != 0) {
                    for (int i = 0; i < events.size(); i++) {
                        String eventName = events.get(i);
                        removeSubscriberFromEvent(eventName, subscriberHandler);
                    }

                }
            }
        }

        private void removeSubscriberFromEvent(String eventName, SubscriberHandler subscriberHandler) {
            List<SubscriberHandler> list = subscribersByEvent.get(eventName);
            if (list != null) {
                list.remove(subscriberHandler);
                // Empty lists are dropped, so post and findSubscriber see no entry for the event.
                if (list.size() == 0) {
                    subscribersByEvent.remove(eventName);
                }

            }
        }

        /**
         * Searches only the handlers of this event, so registering one subscriber for two events
         * creates two separate handlers, each with its own mode.
         */
        private SubscriberHandler findSubscriber(EventBus.Subscriber subscriber, String eventName) {
            if (subscriber != null && !TextUtils.isEmpty(eventName)) {
                List<SubscriberHandler> subscribers = this.subscribersByEvent.get(eventName);
                if (subscribers != null && subscribers.size() > 0) {
                    for (int i = 0; i < subscribers.size(); i++) {
                        SubscriberHandler handler = subscribers.get(i);
                        if (handler != null && handler.matchesSubscriber(subscriber)) {
                            return handler;
                        }
                    }
                }

                return null;
            } else {
                return null;
            }
        }

        public void registerWithMode(EventBus.Subscriber subscriber, String eventName, int mode) {
            if (subscriber != null && !TextUtils.isEmpty(eventName)) {
                synchronized (this.subscribersByEvent) {
                    this.cleanUpReferences();
                    SubscriberHandler subscriberHandler = this.findSubscriber(subscriber, eventName);
                    // An existing handler for this subscriber and event is reused and the
                    // requested mode is ignored, so re-registering cannot change the delivery
                    // thread.
                    if (subscriberHandler == null) {
                        if (mode == MODE_MAIN) {
                            subscriberHandler = new MainSubscriberHandler(subscriber, this.referenceQueue);
                        } else if (mode == MODE_ASYNC) {
                            HandlerThread thread = BusRegistry.backgroundThread;
                            // Synchronizing on the shared thread makes the NEW check and the start
                            // atomic across registries, so the thread is started once.
                            synchronized (thread) {
                                if (thread.getState() == Thread.State.NEW) {
                                    thread.start();
                                }
                            }

                            subscriberHandler = new BackgroundSubscriberHandler(subscriber, this.referenceQueue, thread);
                        } else {
                            subscriberHandler = new PostingSubscriberHandler(subscriber, this.referenceQueue);
                        }

                        // Recorded by reference, so the garbage-collection path can map a queued
                        // reference back to its handler.
                        this.handlersByRef.put(subscriberHandler.getReference(), subscriberHandler);
                    }

                    this.recordSubscriber(eventName, subscriberHandler);
                    this.recordEvent(eventName, subscriberHandler);
                }

            }
        }

        /**
         * Queues one message for each handler and returns without waiting, so delivery is
         * asynchronous in every mode, even when the posting thread owns the handler's looper. Each
         * handler gets its own PooledEvent, but all share the eventParam array.
         */
        public void post(String eventName, Object... eventParam) {
            synchronized (this.subscribersByEvent) {
                List<SubscriberHandler> subscribers = this.subscribersByEvent.get(eventName);
                if (subscribers != null && subscribers.size() > 0) {
                    for (int i = 0; i < subscribers.size(); i++) {
                        SubscriberHandler handler = subscribers.get(i);
                        if (handler != null) {
                            PooledEvent pe = PooledEvent.obtain();
                            pe.eventName = eventName;
                            pe.args = eventParam;
                            Message msg = handler.obtainMessage();
                            msg.obj = pe;
                            msg.sendToTarget();
                        }
                    }
                }

            }
        }

        public void unregister(Object object) {
            if (object instanceof EventBus.Subscriber) {
                this.unregisterSubscriber((EventBus.Subscriber) object);
            }

        }

        /**
         * Removes every handler of this subscriber across all events. Messages already queued to
         * those handlers are not removed and may still be delivered.
         */
        public void unregisterSubscriber(EventBus.Subscriber subscriber) {
            if (subscriber == null) {
                return;
            }

            synchronized (this.subscribersByEvent) {
                // Matches are collected first and removed from handlersByRef in a second pass,
                // since removing keys during the first loop would change the map under its own
                // iterator.
                List<SubscriberHandler> subscriberHandlerList = new ArrayList<SubscriberHandler>();
                Iterator iterator = this.handlersByRef.values().iterator();

                SubscriberHandler subscriberHandler;
                while (iterator.hasNext()) {
                    subscriberHandler = (SubscriberHandler) iterator.next();
                    if (subscriberHandler != null && subscriberHandler.matchesSubscriber(subscriber)) {
                        subscriberHandlerList.add(subscriberHandler);
                        this.removeSubscriber(subscriberHandler);
                    }
                }

                iterator = subscriberHandlerList.iterator();

                while (iterator.hasNext()) {
                    subscriberHandler = (SubscriberHandler) iterator.next();
                    this.handlersByRef.remove(subscriberHandler.getReference());
                }

                subscriberHandlerList.clear();
                // Cleanup is also attempted here, under the same interval rule as registration.
                this.cleanUpReferences();
            }

        }

        /**
         * Drops every registration. References still waiting in the queue later find no handler
         * and are skipped.
         */
        private void clearAll() {
            synchronized (this.subscribersByEvent) {
                Iterator iterator = this.handlersByRef.values().iterator();

                while (iterator.hasNext()) {
                    SubscriberHandler subscriberHandler = (SubscriberHandler) iterator.next();
                    this.removeSubscriber(subscriberHandler);
                }

                this.handlersByRef.clear();
            }
        }

        public void register(EventBus.Subscriber subscriber, String eventName) {
            this.registerWithMode(subscriber, eventName, MODE_DEFAULT);
        }

        public void registerAsync(EventBus.Subscriber subscriber, String eventName) {
            this.registerWithMode(subscriber, eventName, MODE_ASYNC);
        }

        public void registerOnMain(EventBus.Subscriber subscriber, String eventName) {
            this.registerWithMode(subscriber, eventName, MODE_MAIN);
        }

        /**
         * Lets EventBus.destroyBus clear a registry it has just removed.
         */
        public static void clear(BusRegistry registry) {
            registry.clearAll();
        }

        static {
            // Named after the class and not started here.
            backgroundThread = new HandlerThread(EventBus.class.getName());
        }

        /**
         * Private, so registries come only from EventBus: the default one and those made by
         * getBus.
         */
        private BusRegistry() {
            this.eventsBySubscriber = new ArrayMap<SubscriberHandler, List<String>>();
            this.subscribersByEvent = new ArrayMap<String, List<SubscriberHandler>>();
            this.handlersByRef = new ArrayMap<Reference<Subscriber>, SubscriberHandler>();
            this.referenceQueue = new ReferenceQueue<Subscriber>();
            this.lastCleanupTime = -1L;
        }
    }
}
