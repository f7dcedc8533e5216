/*
 * Sets the SDK's app id, runs initSdk from a plain activity, and then drains the application's
 * queue of started activities inside the wait. It records the message type of every
 * MessageActivity intent and keeps the one of type 3. The sorted types must be exactly 1 and 3. A
 * MessageActivity built from the type-3 intent must start UpdateActivity.
 */
package com.brivivia.sdk.common.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.brivivia.sdk.common.entity.PushInfo;
import com.brivivia.sdk.ui.activity.MessageActivity;
import com.brivivia.sdk.ui.activity.UpdateActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import ads.SdkParams;
import app.support.AppContext;
import testing.Backend;

/** A game's SDK init shows the server's pending pushes (1001): one MessageActivity each, an update push goes on to UpdateActivity. */
@RunWith(RobolectricTestRunner.class)
public class SdkUtilsPushTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void initShowsTheGamesPushesAndAnUpdatePushOpensTheUpdatePage() throws Exception {
        // Inside a game the SDK carries the game's own appid (SdkInitProvider reads it from its config).
        SdkParams params = new SdkParams();
        params.setAppId(1001);
        // Must come before initSdk so that the SDK runs with app id 1001.
        AppContext.init(RuntimeEnvironment.getApplication(), params);
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        SdkUtils.initSdk(game, null);

        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        List<Integer> types = new ArrayList<>();
        // A one-element array lets the lambda store the update intent, since captured locals must
        // be effectively final.
        Intent[] update = new Intent[1];
        Backend.await(() -> {
            // Each poll empties the queue, so types accumulate across polls and no intent is
            // counted twice. The wait ends as soon as a type-3 intent has been seen.
            for (Intent next = app.getNextStartedActivity(); next != null; next = app.getNextStartedActivity()) {
                // Intents for other activities are skipped, so only MessageActivity launches are
                // counted.
                if (!MessageActivity.class.getName().equals(next.getComponent().getClassName())) continue;
                PushInfo push = next.getParcelableExtra("pushinfo");
                types.add(push.getMsgType());
                if (push.getMsgType() == 3) update[0] = next;
            }
            return update[0] != null;
        });
        // Sorting removes arrival order, so the pushes may open in any order. A repeated type
        // would still fail the equality below.
        types.sort(null);
        assertEquals(List.of(1, 3), types);

        // The type-3 intent is replayed into a real MessageActivity, whose setup must then start
        // UpdateActivity.
        MessageActivity message = Robolectric.buildActivity(MessageActivity.class, update[0]).setup().get();
        assertEquals(UpdateActivity.class.getName(), shadowOf(message).getNextStartedActivity().getComponent().getClassName());
    }
}
