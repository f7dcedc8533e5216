package com.brivivia.android.common.helper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The shared newbie countdown: when it ends, every listener hears it, even after one leaves in its own callback. */
@RunWith(RobolectricTestRunner.class)
public class TimerManagerTest {

    @Test
    public void aListenerLeavingOnFinishDoesNotKeepTheOthersFromHearingIt() {
        TimerManager timer = TimerManager.getInstance();
        timer.release();
        List<String> finished = new ArrayList<>();
        // like the newbie welfare dialog, which is dismissed (and stops listening) when the countdown ends
        TimerManager.TimerListener dialog = new Listener(finished, "dialog") {
            @Override
            public void onFinish2() {
                super.onFinish2();
                timer.removeListener(this);
            }
        };
        timer.addListener(dialog);
        timer.addListener(new Listener(finished, "float"));

        timer.setEndTime(1);
        timer.startTimer();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals(List.of("dialog", "float"), finished);
        timer.release();
    }

    static class Listener implements TimerManager.TimerListener {
        final List<String> finished;
        final String name;

        Listener(List<String> finished, String name) {
            this.finished = finished;
            this.name = name;
        }

        @Override
        public void onTick2(long remainingTimeInSeconds, String formattedTime) {
        }

        @Override
        public void onFinish2() {
            finished.add(name);
        }
    }
}
