package app.welfare.page;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brivivia.android.ui2.play_without_worry.bean.TelbeDexSingleGameConfigInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The SMS countdown of the play-without-worry dialog: one tick a second, starting again at 59 on a resend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TelbeDexSmsPresenterTest {

    final List<Integer> ticks = new ArrayList<>();

    final TelbeDexSmsPresenter presenter = new TelbeDexSmsPresenter(new TelbeDexSmsPresenter.TelbeDexSmsView() {
        @Override
        public void onSmsSuccess() {
        }

        @Override
        public void onSmsError(String msg) {
        }

        @Override
        public void onCountdownTick(int remainSeconds) {
            ticks.add(remainSeconds);
        }

        @Override
        public void onCountdownFinished() {
        }

        @Override
        public void onReturnSuccess() {
        }

        @Override
        public void onReturnError(String msg) {
        }

        @Override
        public void onGameConfig(TelbeDexSingleGameConfigInfo gameConfig) {
        }
    }, "session");

    @Test
    public void aRestartedCountdownTicksOnceASecond() {
        presenter.startCountdown();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        presenter.startCountdown();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(List.of(59, 58, 59, 58), ticks);
        presenter.onDestroy2();
    }
}
