/*
 * Shows a countdown as day, hour, minute and second fields in a row of seven text views.
 * setEndTime stores a number of seconds, also kept in milliseconds, and redraws the digits through
 * refreshTime and setTexts. startTimer runs a CountDownTimer from the stored milliseconds, and
 * each tick feeds the rounded-up remaining seconds back through setEndTime. Detaching stops a
 * running countdown and records when; reattaching subtracts the time spent away and starts again.
 */
package com.brivivia.android.ui.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivivia.android.R;

import app.common.AppUtils;

public class TimerTextView extends LinearLayout {

    /**
     * Remaining seconds as last shown; endTimeMillis holds the same value times 1000, and
     * setEndTime keeps the two in step.
     */
    public long endTime;
    public long endTimeMillis;
    public CountDownTimer timer;
    private boolean resumeOnAttach;
    private long detachedAt;
    public int separatorMargin = AppUtils.dpToPx(4.0F);

    /**
     * Color and background fields hold resource ids resolved through getResources when applied;
     * the text size is in dip units.
     */
    public int digitTextSize = 11;
    public int separatorTextColor = R.color.ppx_text_light;

    public int digitTextColor = R.color.ppx_view_white;
    public int digitBackground = R.drawable.app_shape_light_r4;

    public TimerTextView(Context context) {
        this(context, null);
    }

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);
        buildViews();
    }

    public final int dpToPx(float dp) {
        return (int) (getContext().getResources().getDisplayMetrics().density * dp + 0.5f);
    }

    /**
     * Needs setEndTime first; a value below 1 ms starts nothing. Each tick sets endTime to the
     * remaining whole seconds. The timer runs for the duration captured here, even though onTick rewrites
     * endTimeMillis.
     */
    public final void startTimer() {
        resumeOnAttach = false;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (endTimeMillis < 1) {
            return;
        }
        timer = new CountDownTimer(endTimeMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds: 4001 ms left gives 5000 / 1000 = 5, while 4000 ms
                // gives 4, so each second stays shown until it has fully passed.
                setEndTime((millisUntilFinished + 999) / 1000);
            }

            @Override
            public void onFinish() {
                setEndTime(0);
            }
        }.start();
    }

    /**
     * Negative input shows zeros. Example: 90061 s gives 1 day, 3661 s left gives 1 hour, 61 s
     * gives 1 minute and 1 second, drawn as 01 01 01 01; 100 or more days show three digits, since
     * padTwo only pads values below 10.
     */
    public final void refreshTime(long time) {
        if (time < 0) {
            time = 0;
        }
        final long dayCount = time / (3600 * 24);
        final long hourCount = time % (3600 * 24) / 3600;
        final long minuteCount = time % 3600 / 60;
        final long secondCount = time % 60;
        setTexts(padTwo(dayCount), padTwo(hourCount), padTwo(minuteCount), padTwo(secondCount));
    }

    public final String padTwo(long l) {
        return (l < 10 ? "0" : "") + l;
    }

    public final void buildViews() {
        // Clearing first keeps the fixed seven-child layout that setTexts and applyStyle index
        // into when this runs again.
        if (getChildCount() > 0) {
            removeAllViews();
        }

        for (int i = 0; i < 7; i++) {
            final TextView v = new TextView(getContext());

            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            if (i > 0) {
                lp.leftMargin = separatorMargin;
                lp.setMarginStart(lp.leftMargin);
            }
            // Even indexes hold the day, hour, minute and second digits; index 1 is the 天 label
            // after the days, and indexes 3 and 5 are colons.
            if (i == 1) {
                v.setText("天");
                v.setTextColor(getContext().getResources().getColor(separatorTextColor));
            } else if (i % 2 == 1) {
                v.setText(":");
                v.setTextColor(getContext().getResources().getColor(separatorTextColor));
            } else {
                v.setBackgroundResource(digitBackground);
                v.setTextColor(getContext().getResources().getColor(digitTextColor));
                v.setPadding(dpToPx(2), dpToPx(1), dpToPx(2), dpToPx(1));
            }

            v.setGravity(Gravity.CENTER);
            v.setTextSize(TypedValue.COMPLEX_UNIT_DIP, digitTextSize);
            v.setLayoutParams(lp);
            addView(v);
        }
    }

    public final void setTexts(String day, String hour, String minute, String second) {
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            if (i == 1 || i == 3 || i == 5) {
                continue;
            }

            if (i == 0) {
                ((TextView) getChildAt(i)).setText(day);
            } else if (i == 2) {
                ((TextView) getChildAt(i)).setText(hour);
            } else if (i == 4) {
                ((TextView) getChildAt(i)).setText(minute);
            } else if (i == 6) {
                ((TextView) getChildAt(i)).setText(second);
            }
        }
    }

    /**
     * Restyles the current children without rebuilding them, so their text, margins and digit
     * padding stay as they are.
     */
    public void setStyle(int digitTextSize, int digitTextColor, int digitBg, int separatorTextColor) {
        this.digitTextSize = digitTextSize;
        this.digitTextColor = digitTextColor;
        this.digitBackground = digitBg;
        this.separatorTextColor = separatorTextColor;
        applyStyle();
    }

    public void stopTimer() {
        // Clearing the flag keeps an explicit stop from being undone by the next reattach.
        resumeOnAttach = false;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (resumeOnAttach) {
            // Takes off the time spent detached, so the countdown resumes at the real remaining time.
            setEndTime(endTime - (SystemClock.elapsedRealtime() - detachedAt) / 1000);
            // With endTime 100 after 30.5 s detached, 30500 / 1000 = 30, so the count resumes at
            // 70. A result below 1 leaves endTimeMillis below 1, so startTimer starts nothing and
            // zeros are shown.
            startTimer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Read before stopTimer, which clears both the timer and the flag.
        boolean running = timer != null;
        stopTimer();
        // A start or stop while detached clears this, so only the countdown stopped here resumes.
        resumeOnAttach = running;
        detachedAt = SystemClock.elapsedRealtime();
        super.onDetachedFromWindow();
    }

    public final void applyStyle() {
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            TextView tv = (TextView) getChildAt(i);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, digitTextSize);
            // Every child first gets the digit color; the label indexes 1, 3 and 5 then switch to
            // the separator color and get no background.
            tv.setTextColor(getContext().getResources().getColor(digitTextColor));
            if (i == 1 || i == 3 || i == 5) {
                tv.setTextColor(getContext().getResources().getColor(separatorTextColor));
            } else {
                tv.setBackgroundResource(digitBackground);
            }
        }
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
        this.endTimeMillis = endTime * 1000;
        refreshTime(endTime);
    }

    public void start2() {
        startTimer();
    }
}
