package app.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.brivivia.sdk.common.user.UserInfo;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.Backend;

/** The box answers a game's request for its signed-in user (the receiver the box's start registers) with the user's name and token. */
@RunWith(RobolectricTestRunner.class)
public class BoxUserLoginPresenterTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void aGamesRequestIsAnsweredWithTheSignedInUser() {
        UserInfo user = Backend.signIn();
        Application app = RuntimeEnvironment.getApplication();
        // The presenter is a static: one made by an earlier test's application listens on that
        // application, so the box's start runs again on this one.
        BoxUserLoginPresenter.instance = null;
        app.onCreate();
        app.sendBroadcast(new Intent(BoxUserLoginPresenter.ACTION_BOX_USER_REQUEST)
                .putExtra(BoxUserLoginPresenter.EXTRA_PACKAGE_NAME, app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();

        List<Intent> answers = shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> BoxUserLoginPresenter.ACTION_SDK_USER_INFO.equals(i.getAction())).collect(Collectors.toList());
        assertFalse(answers.isEmpty());
        for (Intent answer : answers) {
            assertEquals(user.getUserName(), answer.getStringExtra(BoxUserLoginPresenter.EXTRA_USER_NAME));
            assertEquals(user.getToken(), answer.getStringExtra(BoxUserLoginPresenter.EXTRA_USER_TOKEN));
        }
    }
}
