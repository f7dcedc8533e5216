/*
 * Shows a bottom-anchored date picker with three wheels (year, month, day) that is limited to a
 * start and end instant given as "yyyy-MM-dd HH:mm" text. The constructor parses the bounds, and
 * showWithDate then shows the dialog, computes the range flags, fills the wheels and moves them to
 * a requested date. The shared Calendar current always tracks the date being edited. Each wheel's
 * select listener rebuilds the lower wheels from that calendar, so month and day choices stay
 * inside the bounds. Confirm reports current as "yyyy-MM-dd" to the listener.
 */
package com.brivivia.android.ui.dialog;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.PickerView;

import app.common.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class DateSelectDialog extends Dialog {
	@BindView(R.id.app_tv_cancel)
	public TextView mTvCancel;
	@BindView(R.id.app_tv_confirm)
	public TextView mTvConfirm;
	@BindView(R.id.year_pv)
	public PickerView year_pv;
	@BindView(R.id.month_pv)
	public PickerView month_pv;
	@BindView(R.id.day_pv)
	public PickerView day_pv;

	/**
	 * Labels shown by the wheels. Each label carries a unit suffix that is added by the list's
	 * overridden add method and stripped again before parsing.
	 */
	public ArrayList<String> years;
	public ArrayList<String> months;
	public ArrayList<String> days;
	/**
	 * The date being edited. startCalendar and endCalendar hold the parsed bounds.
	 */
	public Calendar current;
	public Calendar startCalendar;
	public Calendar endCalendar;
	public DateSelectDialog.OnDateSelectListener listener;
	public static final int MONTH_COUNT = 12;

	/**
	 * Months here are 1-based, unlike Calendar.MONTH.
	 */
	public int startYear, startMonth, startDay;
	public int endYear, endMonth, endDay;
	public boolean crossYear, crossMonth, crossDay;

	/**
	 * Copies the bounds into plain ints and chooses how wide the range is. For example, a start in
	 * month 11 of one year and an end in month 2 of the next gives crossYear. Two bounds in the
	 * same year but in months 3 and 5 give crossMonth. Because populateLists tests crossYear
	 * first, the value of crossDay matters only when neither of the others is set. Editing starts
	 * at the start bound.
	 */
	public final void initDateRange() {
		startYear = startCalendar.get(Calendar.YEAR);
		startMonth = startCalendar.get(Calendar.MONTH) + 1;
		startDay = startCalendar.get(Calendar.DAY_OF_MONTH);
		endYear = endCalendar.get(Calendar.YEAR);
		endMonth = endCalendar.get(Calendar.MONTH) + 1;
		endDay = endCalendar.get(Calendar.DAY_OF_MONTH);
		crossYear = startYear != endYear;
		crossMonth = !crossYear && startMonth != endMonth;
		crossDay = !crossMonth && startDay != endDay;
		current.setTime(startCalendar.getTime());
	}

	/**
	 * Fills the wheels for the start of the range: the start year, the months left in that year up
	 * to the end month or December, and the days left in the start month. If no cross flag is set,
	 * all three lists stay empty.
	 */
	public final void populateLists() {
		resetLists();
		if (crossYear) {
			for (int i = startYear; i <= endYear; i++) years.add(String.valueOf(i));
			for (int i = startMonth; i <= 12; i++) months.add(formatTwoDigits(i));
			for (int i = startDay; i <= startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH); i++) days.add(formatTwoDigits(i));
		} else if (crossMonth) {
			years.add(String.valueOf(startYear));
			for (int i = startMonth; i <= endMonth; i++) months.add(formatTwoDigits(i));
			for (int i = startDay; i <= startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH); i++) days.add(formatTwoDigits(i));
		} else if (crossDay) {
			years.add(String.valueOf(startYear));
			months.add(formatTwoDigits(startMonth));
			for (int i = startDay; i <= endDay; i++) days.add(formatTwoDigits(i));
		}
		applyListsToPickers();
	}

	/**
	 * Loads the lists into the pickers and puts each picker on its first entry, which is the start
	 * bound.
	 */
	public final void applyListsToPickers() {
		year_pv.setData(years);
		month_pv.setData(months);
		day_pv.setData(days);
		year_pv.setSelected(0);
		month_pv.setSelected(0);
		day_pv.setSelected(0);
		updateScrollable();
	}

	/**
	 * A wheel with one entry or none is locked so it cannot scroll.
	 */
	public final void updateScrollable() {
		year_pv.setCanScroll(years.size() > 1);
		month_pv.setCanScroll(months.size() > 1);
		day_pv.setCanScroll(days.size() > 1);
	}

	/**
	 * Each wheel's listener parses its label by removing the unit suffix. A year change refreshes
	 * both months and days, a month change refreshes only days, and a day change just stores the
	 * day.
	 */
	public final void setPickerListeners() {
		year_pv.setOnSelectListener(text -> {
			int day = current.get(Calendar.DAY_OF_MONTH) - 1;
			// The day is set to 1 before the year changes so that Calendar does not roll over.
			// Otherwise day 29 of February moved to a non-leap year would become March 1. The
			// saved day is restored through updateDayList, which clamps it to the new month.
			current.set(Calendar.DAY_OF_MONTH, 1);
			current.set(Calendar.YEAR, Integer.parseInt(text.replace("年", "")));
			updateMonthList();
			updateDayList(day + 1);
			updateScrollable();
		});
		month_pv.setOnSelectListener(text -> {
			int day = current.get(Calendar.DAY_OF_MONTH) - 1;
			current.set(Calendar.DAY_OF_MONTH, 1);
			current.set(Calendar.MONTH, Integer.parseInt(text.replace("月", "")) - 1);
			updateDayList(day + 1);
			updateScrollable();
		});
		day_pv.setOnSelectListener(text -> {
			int day = Integer.parseInt(text.replace("日", ""));
			current.set(Calendar.DAY_OF_MONTH, day);
		});
	}

	/**
	 * Rebuilds the month labels for the current year. The start year begins at startMonth, the end
	 * year stops at endMonth, and any other year lists all twelve months. The start-year test wins
	 * when startYear equals endYear.
	 */
	public final void updateMonthList() {
		months.clear();
		int year = current.get(Calendar.YEAR);
		if (year == startYear) {
			for (int i = startMonth; i <= MONTH_COUNT; i++) months.add(formatTwoDigits(i));
		} else if (year == endYear) {
			for (int i = 1; i <= endMonth; i++) months.add(formatTwoDigits(i));
		} else {
			for (int i = 1; i <= MONTH_COUNT; i++) months.add(formatTwoDigits(i));
		}
		month_pv.setData(months);
		// The 0-based month is used as a list index and then clamped to the last entry. For
		// example, when current is in month index 7 and the end year lists only months 1 to 3, the
		// index becomes 2, which is "03月", so current moves to March.
		int selectedIndex = Math.min(current.get(Calendar.MONTH), months.size() - 1);
		current.set(Calendar.MONTH, Integer.parseInt(months.get(selectedIndex).replace("月", "")) - 1);
		month_pv.setSelected(selectedIndex);
	}

	/**
	 * Rebuilds the day labels for the current month using the same start, end and full-month rule
	 * that updateMonthList uses for months, then selects selectedDay.
	 */
	public final void updateDayList(int selectedDay) {
		days.clear();
		int year = current.get(Calendar.YEAR);
		int month = current.get(Calendar.MONTH) + 1;
		if (year == startYear && month == startMonth) {
			for (int i = startDay; i <= current.getActualMaximum(Calendar.DAY_OF_MONTH); i++) days.add(formatTwoDigits(i));
		} else if (year == endYear && month == endMonth) {
			for (int i = 1; i <= endDay; i++) days.add(formatTwoDigits(i));
		} else {
			for (int i = 1; i <= current.getActualMaximum(Calendar.DAY_OF_MONTH); i++) days.add(formatTwoDigits(i));
		}
		day_pv.setData(days);
		// The day is clamped to the list length and used both as the day of month and, minus one,
		// as the picker index. For example, 31 in a 30-day month becomes 30.
		int newDay = Math.min(selectedDay, days.size());
		current.set(Calendar.DAY_OF_MONTH, newDay);
		day_pv.setSelected(newDay - 1);
	}

	/**
	 * Creates the three lists the first time it runs and empties them for reuse on later calls.
	 */
	public final void resetLists() {
		// Only add(String) is overridden, so the year suffix is appended only to labels that go
		// through add.
		if (years == null) years = new ArrayList<String>() {
			@Override
			public boolean add(String string) {
				return super.add(string + "年");
			}
		};
		if (months == null) months = new ArrayList<String>() {
			@Override
			public boolean add(String string) {
				return super.add(string + "月");
			}
		};
		if (days == null) days = new ArrayList<String>() {
			@Override
			public boolean add(String string) {
				return super.add(string + "日");
			}
		};
		years.clear();
		months.clear();
		days.clear();
	}

	/**
	 * Briefly fades the view out and back and scales it to 1.3 times and back over 200 ms.
	 */
	public final void playPulseAnimation(View view) {
		ObjectAnimator.ofPropertyValuesHolder(view,
			PropertyValuesHolder.ofFloat("alpha", 1.f, .0f, 1.f),
			PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.3f, 1.0f),
			PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.3f, 1.0f)
		).setDuration(200).start();
	}

	/**
	 * Formats the current date, for example year, month 3, day 5 as yyyy-03-05.
	 */
	public final String getSelectedDate() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		return sdf.format(current.getTime());
	}

	/**
	 * Zero-pads values below 10, so 7 becomes "07" and 12 stays "12".
	 */
	public final String formatTwoDigits(int num) {
		return (num < 10) ? "0" + String.valueOf(num) : String.valueOf(num);
	}

	/**
	 * Confirm passes the formatted date to the listener when one is set. Both buttons then dismiss
	 * the dialog.
	 */
	@OnClick({R.id.app_tv_cancel, R.id.app_tv_confirm})
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.app_tv_cancel) {
			dismiss();
		} else if (id == R.id.app_tv_confirm) {
			if (listener != null) {
				listener.onDateSelect(getSelectedDate());
			}
			dismiss();
		}
	}

	public DateSelectDialog(Activity activity, OnDateSelectListener listener, String startDateTime, String endDateTime) {
		this(activity, R.style.PpxAppTheme_Dialog, listener, startDateTime, endDateTime);
	}

	public DateSelectDialog(Activity activity, int themeResId, OnDateSelectListener listener, String startDateTime, String endDateTime) {
		super(activity, themeResId);
		setCanceledOnTouchOutside(true);
		setContentView(R.layout.app_dialog_date_picker);
		// Makes the window as wide as the activity's display, with wrapped height, pinned to the
		// bottom of the screen.
		WindowManager.LayoutParams params = getWindow().getAttributes();
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		params.width = metrics.widthPixels;
		params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		params.gravity = android.view.Gravity.BOTTOM;
		getWindow().setAttributes(params);
		// If either bound does not match the pattern, the constructor returns before listener and
		// the calendars are assigned.
		if (!AppUtils.isValidDate(startDateTime, "yyyy-MM-dd HH:mm") || !AppUtils.isValidDate(endDateTime, "yyyy-MM-dd HH:mm")) {
			dismiss();
			return;
		}
		this.listener = listener;
		this.current = Calendar.getInstance();
		this.startCalendar = Calendar.getInstance();
		this.endCalendar = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		// If parsing fails, the exception is only printed and the affected calendar keeps the time
		// it was created with.
		try {
			startCalendar.setTime(sdf.parse(startDateTime));
			endCalendar.setTime(sdf.parse(endDateTime));
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binds the annotated fields. Dialog runs onCreate on its first show, so the picker fields
		// are null until then.
		ButterKnife.bind(this);
	}

	/**
	 * Takes a date as text that starts with "yyyy-MM-dd", optionally followed by a space and more
	 * text. It applies the same rules as the select listeners, but it selects each wheel by its
	 * label instead of by index and pulses the month and day wheels.
	 */
	public void setSelectedDate(String date) {
		String[] parts = date.split(" ")[0].split("-");
		year_pv.setSelected(parts[0] + "年");
		// Reset the day first so a later month change cannot roll over into the next month
		current.set(Calendar.DAY_OF_MONTH, 1);
		current.set(Calendar.YEAR, Integer.parseInt(parts[0]));
		months.clear();
		int year = current.get(Calendar.YEAR);
		if (year == startYear) {
			for (int i = startMonth; i <= MONTH_COUNT; i++) months.add(formatTwoDigits(i));
		} else if (year == endYear) {
			for (int i = 1; i <= endMonth; i++) months.add(formatTwoDigits(i));
		} else {
			for (int i = 1; i <= MONTH_COUNT; i++) months.add(formatTwoDigits(i));
		}
		month_pv.setData(months);
		// Selects the month by its label text. current is then set from the given month itself,
		// not from a clamped index.
		month_pv.setSelected(parts[1] + "月");
		current.set(Calendar.MONTH, Integer.parseInt(parts[1]) - 1);
		playPulseAnimation(month_pv);
		days.clear();
		int month = current.get(Calendar.MONTH) + 1;
		if (year == startYear && month == startMonth) {
			for (int i = startDay; i <= current.getActualMaximum(Calendar.DAY_OF_MONTH); i++) days.add(formatTwoDigits(i));
		} else if (year == endYear && month == endMonth) {
			for (int i = 1; i <= endDay; i++) days.add(formatTwoDigits(i));
		} else {
			for (int i = 1; i <= current.getActualMaximum(Calendar.DAY_OF_MONTH); i++) days.add(formatTwoDigits(i));
		}
		day_pv.setData(days);
		day_pv.setSelected(parts[2] + "日");
		current.set(Calendar.DAY_OF_MONTH, Integer.parseInt(parts[2]));
		playPulseAnimation(day_pv);
		updateScrollable();
	}

	/**
	 * Proceeds only for a valid "yyyy-MM-dd" string. show() comes first so that onCreate has bound
	 * the pickers before they are configured.
	 */
	public void showWithDate(String date) {
		if (AppUtils.isValidDate(date, "yyyy-MM-dd")) {
			show();
			year_pv.setIsLoop(false);
			month_pv.setIsLoop(false);
			day_pv.setIsLoop(false);
			// If the start is not earlier than the end, the dialog stays open with unfilled wheels
			// and no select listeners.
			if (startCalendar.getTime().getTime() >= endCalendar.getTime().getTime()) return;
			// Order matters: the range ints must exist before the lists are filled, and the lists
			// and listeners must exist before the requested date is applied.
			initDateRange();
			populateLists();
			setPickerListeners();
			setSelectedDate(date);
		}
	}

	/**
	 * Receives the confirmed date as "yyyy-MM-dd".
	 */
	public interface OnDateSelectListener {
		void onDateSelect(String date);
	}

	public void setOnDateSelectListener(DateSelectDialog.OnDateSelectListener listener) {
		this.listener = listener;
	}
}
