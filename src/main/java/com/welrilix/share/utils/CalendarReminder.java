/*
 * Adds, finds and deletes phone calendar events through the Android calendar content provider,
 * marking each event with a tag string so it can be found again later. addReminder first obtains a
 * calendar id, reusing the first calendar row or creating a local calendar, then inserts an event
 * and a reminder row linked to it. cancelReminder and hasReminder scan every event row and compare
 * the stored tag. addReminder and cancelReminder report through BooleanCallback once on each path
 * that returns normally, so the listener must not be null. Callers need both calendar read and
 * write permissions.
 */
package com.welrilix.share.utils;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Events;
import android.text.TextUtils;

import com.welrilix.share.R;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/*
  手机日程提醒
 */
public class CalendarReminder {
    // 日历事件URI
    private static String eventsUri = "content://com.android.calendar/events";
    private static String remindersUri = "content://com.android.calendar/reminders";
    private static String calendarsUri = "content://com.android.calendar/calendars";
    /**
     * 你可以修改默认的App日历地方的名称
     */
    private static String accountName = "hsrj";
    /**
     * These two values name the account that owns the calendar created by insertCalendar; the same
     * pair is repeated as URI query parameters there, and the provider expects both places to
     * match.
     */
    private static String accountEmail = "reminder@reminder.example";
    private static String accountType = "com.android.hsrj";

    /**
     * 添加日历提醒,需要权限：{@link android.Manifest.permission#WRITE_CALENDAR} {@link android.Manifest.permission#READ_CALENDAR}
     *
     * @param context    上下文
     * @param uniTag     唯一标示,用于取消提醒功
     * @param title      日历事件标题
     * @param desc       日历事件描述
     * @param timeStamp  事件的日期时间戳
     * @param advanceDays 提前多少天提醒
     * @param listener   插入是否成功的监听器
     */
    public static void addReminder(Context context, String uniTag, String title, String desc, long timeStamp, int advanceDays, final BooleanCallback listener) {
        // The same prefix is built in cancelReminder and hasReminder, so passing the same uniTag
        // to all three methods yields the same stored tag.
        final String eventTag = "hsrj" + uniTag;
        if (context == null) {
            listener.onResult(false);
            return;
        }

        // A negative id means no calendar row existed and creating one failed or could not be read
        // back.
        int calendarId = getOrCreateCalendarId(context);
        if (calendarId < 0) {
            listener.onResult(false);
            return;
        }

        // The event starts two minutes before timeStamp and ends two minutes after that start,
        // which is back at the original time; timeStamp is reused to hold the end. Example:
        // timeStamp 1,000,000 gives DTSTART 880,000 and DTEND 1,000,000.
        Calendar mCalendar = Calendar.getInstance();
        // 开始时间
        mCalendar.setTimeInMillis(timeStamp - 2 * 60 * 1000);// 时间戳前两分钟开始
        Date start = mCalendar.getTime();
        timeStamp = start.getTime();
        // 结束时间
        mCalendar.setTimeInMillis(timeStamp + 2 * 60 * 1000);
        Date end = mCalendar.getTime();
        timeStamp = end.getTime();

        ContentValues eventsValues = new ContentValues();

        eventsValues.put(CalendarContract.Events.TITLE,  title);// 标题
        eventsValues.put(CalendarContract.Events.DESCRIPTION, desc);// 描述
        eventsValues.put(CalendarContract.Events.CALENDAR_ID, calendarId);// 插入账户的id
        eventsValues.put(CalendarContract.Events.DTSTART, start.getTime());// 开始时间
        eventsValues.put(CalendarContract.Events.DTEND, timeStamp);// 结束时间
        eventsValues.put(CalendarContract.Events.HAS_ALARM, 1);// 提醒
        // The tag is kept in the EXDATE column; the scans in cancelReminder and hasReminder find
        // events only by exact equality on this column.
        eventsValues.put(CalendarContract.Events.EXDATE, eventTag); // 唯一Tag
        // The event time zone is fixed here, while a calendar created by insertCalendar takes the
        // device default zone.
        eventsValues.put(CalendarContract.Events.EVENT_TIMEZONE, "Asia/Shanghai");


        Uri eventsUri = context.getContentResolver().insert(Uri.parse(CalendarReminder.eventsUri), eventsValues);
        if (eventsUri == null) {
            listener.onResult(false);
            return;
        }
        // The new event id is the last path segment of the returned URI and links the reminder row
        // to the event.
        long rId = ContentUris.parseId(eventsUri);

        ContentValues remindersValues = new ContentValues();
        remindersValues.put(CalendarContract.Reminders.EVENT_ID, rId);
        // Reminder minutes count back from the event start: advanceDays 2 gives 2 * 24 * 60 = 2880
        // minutes, and 0 alerts at the start itself.
        remindersValues.put(CalendarContract.Reminders.MINUTES, advanceDays * 24 * 60);
        // The value 1 matches CalendarContract.Reminders.METHOD_ALERT.
        remindersValues.put(CalendarContract.Reminders.METHOD, 1);
        Uri remindersUri = context.getContentResolver().insert(Uri.parse(CalendarReminder.remindersUri), remindersValues);

        // When the reminder insert fails, the event row inserted above stays in the calendar and
        // the listener receives false.
        if (remindersUri == null) {
            listener.onResult(false);
            return;
        }
        listener.onResult(true);
    }

    /**
     * Returns an existing id directly; otherwise it inserts a calendar and queries again, so the
     * id returned after creation is whatever the first calendar row is then, not the id
     * insertCalendar returned. Returns -1 when the insert fails.
     */
    private static int getOrCreateCalendarId(Context context) {
        int id = queryCalendarId(context);
        if (id < 0) {
            if (insertCalendar(context) >= 0) {
                return queryCalendarId(context);
            }
        } else {
            return id;
        }
        return -1;
    }

    /**
     * 查询账户Id
     */
    private static int queryCalendarId(Context context) {
        // Queries all calendars with no selection and takes the _ID of the first row, whatever
        // account it belongs to; stays -1 when the cursor is null or empty.
        int id = -1;
        Uri calendars = Uri.parse(calendarsUri);
        Cursor calCursor = context.getContentResolver().query(calendars, null, null, null, null);
        if (calCursor != null) {
            try {
                int count = calCursor.getCount();
                if (count <= 0) {
                    return id;
                }
                calCursor.moveToFirst();
                id = calCursor.getInt(calCursor.getColumnIndex(CalendarContract.Calendars._ID));
            } finally {
                calCursor.close();
            }
        }
        return id;
    }

    /**
     * 添加账户id
     */
    private static long insertCalendar(Context context) {
        // Calendar rows can be inserted only by a caller acting as a sync adapter, which is why
        // the URI below carries CALLER_IS_SYNCADAPTER with the account name and type. Returns -1
        // when the provider returns no URI.
        long calendarId = -1;
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, accountName);
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, accountEmail);
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, accountType);
        // The display name shown in calendar apps comes from the app_name resource.
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, context.getString(R.string.app_name));
        value.put(CalendarContract.Calendars.VISIBLE,
                1);
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, 0xFF0000FF);
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, Events.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, accountEmail);
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);
        Uri calendarUri = Uri.parse(calendarsUri);
        // These query parameters must name the same account as ACCOUNT_NAME and ACCOUNT_TYPE in
        // the values above.
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, accountEmail)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, accountType)
                .build();

        Uri result = context.getContentResolver().insert(calendarUri, value);
        calendarId = result == null ? -1 : ContentUris.parseId(result);
        return calendarId;
    }


    /**
     * 删除日程提醒
     *
     * @param uniTag   唯一标示
     */
    public static void cancelReminder(final Context context, String uniTag, final BooleanCallback listener) {
        // The event query has no selection, so every event on the device is read and compared in
        // turn; only the first event whose tag matches is deleted, and any later ones with the
        // same tag stay.
        final String eventTag = "hsrj" + uniTag;
        if (context == null) {
            listener.onResult(false);
            return;
        }

        Cursor eventCursor = context.getContentResolver().query(Uri.parse(eventsUri), null, null, null, null);
        try {
            if (eventCursor == null) {
                listener.onResult(false);
                return;
            }
            if (eventCursor.getCount() > 0) {
                eventCursor.moveToFirst();
                while (!eventCursor.isAfterLast()) {

                    // Rows whose EXDATE is null or empty are skipped.
                    String extdate = eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events.EXDATE));
                    if (!TextUtils.isEmpty(extdate) && extdate.equals(eventTag)) {
                        int id = eventCursor.getInt(eventCursor.getColumnIndex(Events._ID));
                        Uri deleteUri = ContentUris.withAppendedId(Uri.parse(CalendarReminder.eventsUri), id);
                        int rows = context.getContentResolver().delete(deleteUri, null, null);
                        // Only a result of -1 reports false here; any other row count, zero
                        // included, reports true and shows the toast.
                        if (rows == -1) {
                            listener.onResult(false);
                            return;
                        }
                        listener.onResult(true);
                        ToastUtils.show("已取消提醒");
                        return;
                    }
                    eventCursor.moveToNext();
                }
            }
            listener.onResult(false);
        } finally {
            if (eventCursor != null) {
                eventCursor.close();
            }
        }
    }

    /**
     * 日历中是否已经存在该提醒
     *
     * @param uniTag  唯一标示
     */
    public static boolean hasReminder(final Context context, String uniTag) {
        // Uses the same full scan as cancelReminder, but only reads; any exception while reading
        // rows returns false, and the finally block closes the cursor on every path.
        final String eventTag = "hsrj" + uniTag;
        if (context == null) {
            return false;
        }

        Cursor cursor = context.getContentResolver().query(Uri.parse(eventsUri), null,
                null, null, null);
        if (cursor == null) {
            if (cursor != null) {
                cursor.close();
            }
            return false;
        }
        try {
            if (cursor.getCount() > 0) { //遍历所有事件，找到Tag跟需要查询的Tag一样的项
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    String extdate = cursor.getString(cursor.getColumnIndex(CalendarContract.Events.EXDATE));
                    if (!TextUtils.isEmpty(extdate) && extdate.equals(eventTag)) {
                        return true;
                    }
                    cursor.moveToNext();
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }

        }
    }


    /**
     * Called synchronously on the caller's thread before addReminder or cancelReminder returns.
     */
    public interface BooleanCallback {
        void onResult(boolean result);
    }
}
