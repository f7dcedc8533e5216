package testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;

import java.util.function.BooleanSupplier;

import app.net.RegisterRequest;

/** For the tests: the backend stand-in on 127.0.0.1 as the app's host, a signed-in user, and waiting for workers. */
public final class Backend {

    static int users;

    /** Starts the stand-in and points the app's host setting at it (before any request is built). */
    public static void start() throws Exception {
        System.setProperty("api.host", "http://127.0.0.1:" + server.BackendServer.start(0));
    }

    /** A new account, registered and made the current user as the register screen's presenter does. */
    public static UserInfo signIn() {
        RegisterRequest register = new RegisterRequest().register("t" + System.nanoTime() % 100000000 + (users++), "pw123456", "", "");
        assertTrue(register.getMessage(), register.isSuccess());
        UserSession.setCurrentUser(register.getUserInfo());
        return register.getUserInfo();
    }

    /** The text of the last toast, also when it is shown in the app's own toast view. */
    public static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) return null;
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        return text != null && !text.isEmpty() || toast.getView() == null ? text : textOf(toast.getView());
    }

    static String textOf(android.view.View view) {
        if (view instanceof android.widget.TextView) return ((android.widget.TextView) view).getText().toString();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                String text = textOf(((android.view.ViewGroup) view).getChildAt(i));
                if (text != null && !text.isEmpty()) return text;
            }
        }
        return null;
    }

    /** Runs the main looper, 20 ms of its clock a step, until the condition holds; the request workers answer in real time. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }
}
