/*
 * Each reminder is one calendar event plus one alert row tied to it by event id. Callers find and
 * remove reminders by exact title, so a title must belong to one reminder only. deleteReminder
 * removes every event with that title.
 */
package com.brivivia.sdk.common.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

/**
 * Open-server and launch reminders kept as events in the phone's calendar, found again by their
 * title. Needs the calendar permissions (the callers check them first).
 */
public class ReminderHelper {

    /**
     * The first calendar on the phone, or -1 when there is none.
     */
    public static long findCalendarId(Context context) {
        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null);
        // A null cursor is treated the same as having no calendar.
        if (cursor == null) {
            return -1;
        }
        try {
            // Takes the first row in the provider's own order, with no filter on account or
            // visibility.
            return cursor.moveToFirst() ? cursor.getLong(0) : -1;
        } finally {
            cursor.close();
        }
    }

    public static boolean hasReminder(Context context, String title) {
        // Matches the title exactly across every calendar, so one matching event in any calendar
        // counts.
        Cursor cursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                new String[]{CalendarContract.Events._ID}, CalendarContract.Events.TITLE + "=?",
                new String[]{title}, null);
        if (cursor == null) {
            return false;
        }
        try {
            return cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
    }

    public static void deleteReminder(Context context, String title) {
        context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI,
                CalendarContract.Events.TITLE + "=?", new String[]{title});
    }

    /**
     * Adds a 10-minute event at startMillis with an alert minutesBefore minutes ahead.
     */
    public static boolean addReminder(Context context, String title, String description, long startMillis, int minutesBefore) {
        long calendarId = findCalendarId(context);
        if (calendarId < 0) {
            return false;
        }
        ContentResolver resolver = context.getContentResolver();
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, description);
        event.put(CalendarContract.Events.DTSTART, startMillis);
        // The end is the start plus 10 × 60 × 1000 = 600,000 ms, which is ten minutes.
        event.put(CalendarContract.Events.DTEND, startMillis + 10 * 60 * 1000L);
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        // The provider needs a time zone on each inserted event, so the device's default zone is
        // used.
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        Uri eventUri = resolver.insert(CalendarContract.Events.CONTENT_URI, event);
        if (eventUri == null) {
            return false;
        }
        ContentValues reminder = new ContentValues();
        // The new event's id is the last path segment of the returned URI, and the alert row
        // points at it. For example, minutesBefore 15 with a start of 20:00 gives an alert at
        // 19:45.
        reminder.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(eventUri.getLastPathSegment()));
        reminder.put(CalendarContract.Reminders.MINUTES, minutesBefore);
        reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        // A false here leaves the event already inserted, without its alert.
        return resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder) != null;
    }
}
