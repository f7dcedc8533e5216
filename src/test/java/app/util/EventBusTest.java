package app.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EventBusTest {

    final List<String> received = new ArrayList<>();
    final EventBus.Subscriber subscriber = (name, args) -> received.add(name + ":" + args[0]);

    @Test
    public void postReachesRegisteredSubscriberOnMainUntilUnregistered() {
        EventBus.registerOnMain(subscriber, "login");
        EventBus.post("login", "ok");
        EventBus.post("other", "ignored");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("login:ok"), received);

        EventBus.unregisterSubscriber(subscriber);
        EventBus.post("login", "late");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("login:ok"), received);
    }

    @Test
    public void registerFromAThreadWithoutLooperDelivers() throws Exception {
        final Throwable[] failure = new Throwable[1];
        Thread worker = new Thread(() -> {
            try {
                EventBus.register(subscriber, "payment");
            } catch (Throwable t) {
                failure[0] = t;
            }
        });
        worker.start();
        worker.join();
        assertEquals(null, failure[0]);

        EventBus.post("payment", "done");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("payment:done"), received);
        EventBus.unregisterSubscriber(subscriber);
    }
}
