/*
 * Bottom-sheet date picker whose year, month and day wheels are limited to the span between a
 * start and end time; it reports the chosen day as yyyy-MM-dd. The constructor parses both bounds.
 * showDatePicker then shows the dialog so the views get bound and styles the wheels. When start
 * precedes end, it runs computeRange, fillLists, setupPickerListeners and selectDate in that
 * order. A single Calendar, calendar, holds the live selection: wheel listeners write to it and
 * rebuild the lower wheels from it, and Confirm formats it for the listener. Wheel entries carry a
 * 年, 月 or 日 suffix that every parse strips.
 */
package com.brivivia.android.ui2.im_group.dialog;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.common.AppUtils;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.PickerView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class GroupChatDateSelectDialog extends Dialog {
    public static final int MONTHS_IN_YEAR = 12; //月份总和

    @BindView(R.id.year_pv)
    public PickerView year_pv;
    @BindView(R.id.month_pv)
    public PickerView month_pv;
    @BindView(R.id.day_pv)
    public PickerView day_pv;

    @BindView(R.id.app_tv_confirm)
    public TextView mTvConfirm;
    @BindView(R.id.app_tv_cancel)
    public TextView mTvCancel;

    public OnDateSelectListener listener;
    public Calendar startCalendar, endCalendar;
    public ArrayList<String> yearList, monthList, dayList;
    /**
     * These months are 1-based (Calendar.MONTH plus 1), unlike calendar's own 0-based month field.
     */
    public int startYear, startMonth, startDay, endYear, endMonth, endDay; //开始的 结束的 年月日
    /**
     * fillLists tests these in the order year, month, day and acts on the first that is true.
     */
    public boolean isYearRange, isMonthRange, isDayRange; // 年 月 日的范围
    /**
     * Starts at the start bound, and it is the value Confirm formats.
     */
    public Calendar calendar; // 当前日期

    public GroupChatDateSelectDialog(Activity activity, OnDateSelectListener listener, String startTime, String endTime) {
        this(activity, R.style.PpxAppTheme_Dialog, listener, startTime, endTime);
    }

    /**
     * Stretches the window to screen width, wraps its height and pins it to the bottom. Both
     * bounds must pass AppUtils.isValidDate with yyyy-MM-dd HH:mm; otherwise the listener and
     * calendars stay null and dismiss is called.
     */
    public GroupChatDateSelectDialog(Activity activity, int themeResId, OnDateSelectListener listener, String startTime, String endTime) {
        super(activity, themeResId);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.app_dialog_group_chat_date_picker);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        DisplayMetrics dp = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dp);
        lp.width = dp.widthPixels;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
        if (AppUtils.isValidDate(startTime, "yyyy-MM-dd HH:mm") && AppUtils.isValidDate(endTime, "yyyy-MM-dd HH:mm")) {
            this.listener = listener;
            calendar = Calendar.getInstance();
            startCalendar = Calendar.getInstance();
            endCalendar = Calendar.getInstance();
            DateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            try {
                startCalendar.setTime(sf.parse(startTime));
                endCalendar.setTime(sf.parse(endTime));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The wheel and button fields stay null until this runs, and it runs when show() first
        // creates the dialog.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.app_tv_cancel, R.id.app_tv_confirm})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.app_tv_cancel) {
            dismiss();
        } else if (id == R.id.app_tv_confirm) {
            if (listener != null) {
                // Confirm hands the selection to the listener before dismissing; Cancel dismisses
                // without calling it.
                listener.onDateSelected(formatSelectedDate());
            }
            dismiss();
        }
    }

    /**
     * 格式化日期
     */
    public final String formatSelectedDate() {
        // Only the date part of calendar is written and hours and minutes are dropped, e.g.
        // 2024-02-05.
        SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd");
        return spf.format(calendar.getTime());
    }

    /**
     * 格式化时间 前补零
     *
     * @param value 时间数
     * @return 时间字符串
     */
    public final String formatTwoDigits(int value) {
        // Pads single digits, e.g. 7 gives "07" while 12 stays "12", so labels match the two-digit
        // parts that selectDate looks up.
        return value < 10 ? "0" + String.valueOf(value) : String.valueOf(value);
    }

    public void setOnDateSelectListener(OnDateSelectListener listener) {
        this.listener = listener;
    }

    public interface OnDateSelectListener {
        public void onDateSelected(String formattedDate);
    }

    // 初始化列表
    public final void initLists() {
        // Each list is an ArrayList subclass whose add appends the unit suffix, so the month
        // list's add("07") stores "07月". The lists are created once and then cleared for reuse.
        if (yearList == null) {
            yearList = new ArrayList<String>() {
                @Override
                public boolean add(String s) {
                    return super.add(s + "年");
                }
            };
        }
        if (monthList == null) {
            monthList = new ArrayList<String>() {
                @Override
                public boolean add(String s) {
                    return super.add(s + "月");
                }
            };
        }
        if (dayList == null) {
            dayList = new ArrayList<String>() {
                @Override
                public boolean add(String s) {
                    return super.add(s + "日");
                }
            };
        }

        yearList.clear();
        monthList.clear();
        dayList.clear();
    }

    public final void computeRange() {
        startYear = startCalendar.get(Calendar.YEAR);
        startMonth = startCalendar.get(Calendar.MONTH) + 1;
        startDay = startCalendar.get(Calendar.DAY_OF_MONTH);

        endYear = endCalendar.get(Calendar.YEAR);
        endMonth = endCalendar.get(Calendar.MONTH) + 1;
        endDay = endCalendar.get(Calendar.DAY_OF_MONTH);

        // Example: start 2023-11-20 and end 2024-02-05 give startMonth 11, endMonth 2, isYearRange
        // true and isMonthRange false. fillLists tests isYearRange first, so isDayRange is then
        // not consulted.
        isYearRange = startYear != endYear;
        isMonthRange = !isYearRange && startMonth != endMonth;
        isDayRange = !isMonthRange && startDay != endDay;

        // 初始化当前日期
        this.calendar.setTime(startCalendar.getTime());
    }

    /**
     * With the example above, this fills years 2023年 to 2024年, months 11月 to 12月 and days 20日 to
     * 30日, since November's actual maximum is 30. Start and end on the same day match no branch
     * and leave all three lists empty.
     */
    public final void fillLists() {
        initLists();
        if (isYearRange) {
            for (int i = startYear; i <= endYear; i++) {
                yearList.add(String.valueOf(i));
            }
            // At first only the start year's months and the start month's days are listed; the
            // listeners rebuild them when another year or month is picked.
            for (int i = startMonth; i <= MONTHS_IN_YEAR; i++) {
                monthList.add(formatTwoDigits(i));
            }
            for (int i = startDay; i <= startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
                dayList.add(formatTwoDigits(i));
            }
        } else if (isMonthRange) {
            yearList.add(String.valueOf(startYear));
            for (int i = startMonth; i <= endMonth; i++) {
                monthList.add(formatTwoDigits(i));
            }
            for (int i = startDay; i <= startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
                dayList.add(formatTwoDigits(i));
            }
        } else if (isDayRange) {
            yearList.add(String.valueOf(startYear));
            monthList.add(formatTwoDigits(startMonth));
            for (int i = startDay; i <= endDay; i++) {
                dayList.add(formatTwoDigits(i));
            }
        }
        applyPickerData();
    }

    // 加载 Picker
    public final void applyPickerData() {
        // Each wheel starts at its first entry, which matches calendar because computeRange set it
        // to the start bound.
        year_pv.setData(yearList);
        month_pv.setData(monthList);
        day_pv.setData(dayList);

        year_pv.setSelected(0);
        month_pv.setSelected(0);
        day_pv.setSelected(0);

        updateCanScroll();
    }

    // 设置监听
    public final void setupPickerListeners() {
        year_pv.setOnSelectListener(new PickerView.SelectListener() {
            @Override
            public void onSelect(String text) {
                // The day is saved and set to 1 before the year changes so a lenient Calendar
                // cannot roll over, as Feb 29 moved into a non-leap year would become Mar 1.
                // refreshDays then restores the day, clamped to the new list.
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.YEAR, Integer.parseInt(text.replace("年", "")));
                // Months are rebuilt before days because refreshMonths may move calendar's month,
                // and the month decides the day range.
                refreshMonths();
                refreshDays(day);
                updateCanScroll();
            }
        });

        month_pv.setOnSelectListener(new PickerView.SelectListener() {
            @Override
            public void onSelect(String text) {
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                // A label such as "02月" parses to 2 and is stored 0-based as 1.
                calendar.set(Calendar.MONTH, Integer.parseInt(text.replace("月", "")) - 1);
                refreshDays(day);
                updateCanScroll();
            }
        });

        day_pv.setOnSelectListener(new PickerView.SelectListener() {
            @Override
            public void onSelect(String text) {
                calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(text.replace("日", "")));
            }
        });
    }

    // 刷新月数据
    public final void refreshMonths() {
        monthList.clear();
        int year = calendar.get(Calendar.YEAR);
        if (year == startYear) {
            for (int i = startMonth; i <= MONTHS_IN_YEAR; i++) monthList.add(formatTwoDigits(i));
        } else if (year == endYear) {
            for (int i = 1; i <= endMonth; i++) monthList.add(formatTwoDigits(i));
        } else {
            for (int i = 1; i <= MONTHS_IN_YEAR; i++) monthList.add(formatTwoDigits(i));
        }
        month_pv.setData(monthList);
        // The old 0-based month is used as a list position, clamped to the last entry, and
        // calendar takes the month found there. For example, November (10) in an end year with
        // endMonth 2 lists 01月 and 02月, so position 1 gives February.
        int cur = calendar.get(Calendar.MONTH);
        int validPos = Math.min(cur, monthList.size() - 1);
        calendar.set(Calendar.MONTH, Integer.parseInt(monthList.get(validPos).replace("月", "")) - 1);
        month_pv.setSelected(validPos);
    }

    // 刷新天数据
    public final void refreshDays(int day) {
        dayList.clear();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;

        if (year == startYear && month == startMonth) {
            for (int i = startDay; i <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH); i++)
                dayList.add(formatTwoDigits(i));
        } else if (year == endYear && month == endMonth) {
            for (int i = 1; i <= endDay; i++) dayList.add(formatTwoDigits(i));
        } else {
            for (int i = 1; i <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH); i++)
                dayList.add(formatTwoDigits(i));
        }
        day_pv.setData(dayList);
        // The saved day is clamped to the list length and selected at index day minus 1. For
        // example, day 31 in a middle month of February 2023 meets 28 entries and becomes day 28
        // at index 27.
        int validDay = Math.min(day, dayList.size());
        calendar.set(Calendar.DAY_OF_MONTH, validDay);
        day_pv.setSelected(validDay - 1);
    }

    // 可滚动控制
    public final void updateCanScroll() {
        // A wheel with one entry or none is locked.
        year_pv.setCanScroll(yearList.size() > 1);
        month_pv.setCanScroll(monthList.size() > 1);
        day_pv.setCanScroll(dayList.size() > 1);
    }

    /**
     * 选中项的闪烁缩放动画
     */
    public final void pulseView(View view) {
        // Runs for 200 ms, fading alpha from 1 to 0 and back while scaling both axes from 1 to 1.3
        // and back.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("alpha", 1f, 0f, 1f),
                PropertyValuesHolder.ofFloat("scaleX", 1f, 1.3f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 1.3f, 1f));
        animator.setDuration(200).start();
    }

    /**
     * 跳转到相应日期
     */
    public void selectDate(String date) {
        // Expects yyyy-MM-dd, optionally followed by a space and a time. Entries are matched by
        // label, so the month and day must be two digits to equal labels like "02月".
        String[] split = date.split(" ");
        String[] dates = split[0].split("-");
        year_pv.setSelected(dates[0] + "年");
        calendar.set(Calendar.YEAR, Integer.parseInt(dates[0]));

        // 更新月份
        monthList.clear();
        // Uses the same month rules as refreshMonths, but selects by label rather than by clamped
        // position.
        int cur = calendar.get(Calendar.YEAR);
        if (cur == startYear) {
            for (int i = startMonth; i <= MONTHS_IN_YEAR; i++) monthList.add(formatTwoDigits(i));
        } else if (cur == endYear) {
            for (int i = 1; i <= endMonth; i++) monthList.add(formatTwoDigits(i));
        } else {
            for (int i = 1; i <= 12; i++) monthList.add(formatTwoDigits(i));
        }
        month_pv.setData(monthList);
        month_pv.setSelected(dates[1] + "月");
        calendar.set(Calendar.MONTH, Integer.parseInt(dates[1]) - 1);
        pulseView(month_pv);

        // 更新天数
        dayList.clear();
        int mon = calendar.get(Calendar.MONTH) + 1;
        if (cur == startYear && mon == startMonth) {
            for (int i = startDay; i <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
                dayList.add(formatTwoDigits(i));
            }
        } else if (cur == endYear && mon == endMonth) {
            for (int i = 1; i <= endDay; i++) {
                dayList.add(formatTwoDigits(i));
            }
        } else {
            for (int i = 1; i <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
                dayList.add(formatTwoDigits(i));
            }
        }
        day_pv.setData(dayList);
        day_pv.setSelected(dates[2] + "日");
        calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(dates[2]));
        pulseView(day_pv);

        // 重新设置可滚动
        updateCanScroll();
    }

    // dialog展示方法
    public void showDatePicker(String curDate) {
        // Nothing is shown unless AppUtils.isValidDate accepts curDate as yyyy-MM-dd.
        if (!AppUtils.isValidDate(curDate, "yyyy-MM-dd")) {
            return;
        }
        // show() comes first because it creates the dialog, and onCreate binds the wheels that the
        // following calls use.
        show();
        year_pv.setIsLoop(false);
        month_pv.setIsLoop(false);
        day_pv.setIsLoop(false);

        year_pv.setIsShowLine(false);
        month_pv.setIsShowLine(false);
        day_pv.setIsShowLine(false);

        year_pv.setIsBoldCenterText(true);
        month_pv.setIsBoldCenterText(true);
        day_pv.setIsBoldCenterText(true);

        // If start is not strictly before end, the dialog still shows, but its wheels are unfilled
        // and have no listeners.
        if (startCalendar.getTime().getTime() < endCalendar.getTime().getTime()) {
            computeRange();
            fillLists();
            setupPickerListeners();
            selectDate(curDate);
        }
    }
}
