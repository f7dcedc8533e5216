/*
 * Sets cloud type 1 and calls initCloud on an ordinary activity, collecting each callback as one
 * string. Exactly one failure report must arrive, and afterwards the helper must report itself
 * neither inited nor in a cloud game.
 */
package com.brivivia.sdk.common.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Cloud play off any cloud host: CloudGameHelper → CloudGameManager → InstallTracker reports it and stays uninited. */
@RunWith(RobolectricTestRunner.class)
public class CloudGameHelperTest {

    @Test
    public void initOutsideACloudHostReportsNotInCloudRuntime() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> results = new ArrayList<>();
        CloudGameHelper.setCloudType(1);
        // The callback joins the result flag and its message with a space, so a failure reads as
        // false followed by the message.
        CloudGameHelper.initCloud(activity, (result, extraInfo) -> results.add(result + " " + extraInfo));

        // Equality with a one-element list also proves that the callback ran exactly once, before
        // initCloud returned.
        assertEquals(List.of("false Not in cloud Runtime."), results);
        assertFalse(CloudGameHelper.isCloudInited());
        assertFalse(CloudGameHelper.isInCloudGame());
    }
}
