/*
 * Formats timestamps and date strings into display text: relative phrases such as '5 min ago' or
 * 'Yesterday', and conversions from 'yyyy-MM-dd HH:mm:ss' or 'yyyy-MM-dd' text to shorter
 * month-name forms. The millisecond methods compare against System.currentTimeMillis and the
 * default Calendar, so results follow the device clock and time zone. The string converters other
 * than getMillisFromDate catch ParseException, print it and return an empty string instead of
 * throwing. A new SimpleDateFormat is built on every call, so no formatter state is shared between
 * calls or threads.
 */
package com.syletor.utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.syletor.R;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtility {


    /**
     * Labels a timestamp by calendar day relative to now as 'Today', 'Yesterday' or a 'Mon d,
     * yyyy' date, through bcalculateDiffInToday.
     */
    public static String bTimeTodayDate(long timeInMillis) {
        long c =  getCurrentTimeInMili();

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(c);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        sdf.setCalendar(cal);

        String date = bcalculateDiffInToday(timeInMillis,c);

        if (date.isEmpty())
            return "";
        else
            return date;
    }

    /**
     * Relative 'ago' phrase for a past timestamp, built by bcalculateDiff; an empty result is
     * replaced by a single space.
     */
    public static String bTimeAgo(long timeInMillis) {
        long c =  getCurrentTimeInMili();

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(c);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        sdf.setCalendar(cal);

        String date = bcalculateDiff(timeInMillis,c);

        if (date.isEmpty())
            return " ";
        else
            return date;
    }

    /**
     * Splits the elapsed time date2 - date1 into whole days plus remainder hours, minutes and
     * seconds, then reports the coarsest non-zero unit. For example 5,430,000 ms gives 0 days, 1
     * hour, 30 minutes and 30 seconds and returns '1 hour ago'. Days count full 24-hour periods,
     * not calendar days, so a time 11 hours back that fell late yesterday evening still reads '11
     * hour ago'.
     */
    public static String bcalculateDiff(long date1, long date2) {
        long difference = date2 - date1;
        if (difference > 0) {
            long seconds = difference / 1000 % 60;
            long minutes = difference / (60 * 1000) % 60;
            long hours = difference / (60 * 60 * 1000) % 24;
            long days = difference / (24 * 60 * 60 * 1000);
            Log.i("Date :", days + ":" + hours + ":" + minutes + ":" + seconds);
            if(days == 0)
            {
                String onlyTime;
                SimpleDateFormat timeFormatter = new SimpleDateFormat("hh:mm a");
                Date d=new Date(date1);
                onlyTime = timeFormatter.format(d);

                if(hours > 0){
                    return hours + " hour ago";
                }else if(minutes > 0){
                    return minutes + " min ago";
                }else{
                    if(seconds < 0){
                        return "Today at "+onlyTime;
                    }else{
                        // Under a minute, more than 30 seconds prints the count (45,000 ms gives
                        // '45 sec ago'), while 30 or fewer gives ' just now' with its leading
                        // space.
                        if(seconds > 30){
                            return seconds + " sec ago";
                        }else {
                            return " just now";
                        }
                    }
                }
            }
            else if(days == 1)
            {
                return "Yesterday";
            }
            else if(days>1 && days <=7){
                if(days ==2){
                    return "2 days ago";
                }else if(days==3){
                    return "3 days ago";
                }else if(days==4){
                    return "4 days ago";
                }else if(days==5){
                    return "5 days ago";
                }else if(days==6){
                    return "6 days ago";
                }
                else if(days==7){
                    return "1 week ago";
                }
                else{
                    return getDayName(date1);
                }
            }
            else if(days>7)
            {
                // Eight or more days switch to the absolute 'Mon d, yyyy' form from getDate.
                return getDate(date1);
            }
        }
        else
        {
            // A zero or negative difference, meaning date1 is now or later than now, shows date1's
            // clock time as 'Today at hh:mm a'.
            java.text.SimpleDateFormat timeFormatter = new java.text.SimpleDateFormat("hh:mm a");
            Date d=new Date(date1);
            String onlyTime = timeFormatter.format(d);
            return "Today at "+onlyTime;
        }
        return "";
    }

    private static String getDayName(long dateTime) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(dateTime);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, which matches the day - 1 index in
        // getWeekdayName.
        int day = cal.get(Calendar.DAY_OF_WEEK);
        return getWeekdayName(day);
    }

    private static String getMonthName(int month) {
        String monthName = "";
        String monthArr[] = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
        // Calendar.MONTH is zero-based with January as 0, so it indexes the array directly.
        monthName = monthArr[month];
        return monthName;
    }

    private  static long getCurrentTimeInMili(){
        return System.currentTimeMillis();
    }

    private static String getWeekdayName(int day) {
        String weekname = "";
        String weekarr[] = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};
        weekname = weekarr[day - 1];
        return weekname;
    }

    public static String getDate(Long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
       // The day of month is not zero-padded here, unlike the 'MMM dd' formatters below.
       int _day = cal.get(Calendar.DAY_OF_MONTH);
        int _year = cal.get(Calendar.YEAR);
        String monthName = getMonthName(cal.get(Calendar.MONTH));
        return monthName + " "+ _day + ", " + _year;
    }

    /**
     * Calendar days are compared by year and day of year, so "Today" and "Yesterday" follow
     * month and year boundaries.
     */
    private static String bcalculateDiffInToday(long date1, long date2) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(date1);


        Calendar cal1 = Calendar.getInstance();
        cal1.setTimeInMillis(date2);

        if(cal1.get(Calendar.YEAR) == cal.get(Calendar.YEAR) && cal1.get(Calendar.DAY_OF_YEAR) == cal.get(Calendar.DAY_OF_YEAR)){
            return "Today";
        }else{
            // Moves the current-time calendar back one day and repeats the comparison; any other
            // day, earlier or later, gets the getDate form.
            cal1.add(Calendar.DATE, -1);
            if(cal1.get(Calendar.YEAR) == cal.get(Calendar.YEAR) && cal1.get(Calendar.DAY_OF_YEAR) == cal.get(Calendar.DAY_OF_YEAR)){
                return "Yesterday";
            }else{
                return DateUtility.getDate(date1);
            }
        }
    }

    /**
     * Reformats 'yyyy-MM-dd HH:mm:ss' text as 'MMM dd, hh:mm aa', dropping the year; because the
     * return sits in finally, a parse failure yields an empty string.
     */
    public static String getFormatMonthDateTime(String dateTime){
        String dateResult = "";
        String _dateResult = "";
        String dateStr = dateTime;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat parseSdf = new SimpleDateFormat("MMM dd, hh:mm aa");
        try {
            Date date = sdf.parse(dateStr);
            _dateResult = parseSdf.format(date);
            dateResult = _dateResult;
        } catch (ParseException e) {
            e.printStackTrace();
        } finally {
            return dateResult;
        }
    }

    public static boolean isTimeAutomatic (Context c) {
        // AUTO_TIME reads as 0 when the setting is absent, so only an explicit 1 counts as
        // automatic.
        return Settings.Global.getInt(c.getContentResolver(), Settings.Global.AUTO_TIME, 0) == 1;
    }

    public static String getFormattedDateTimeWithText(String dateTime) {
        String dateResult = "";
        String _dateResult = "";
        String dateStr = dateTime;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The underscore is a split marker: the formatted text is cut there and rejoined with ' at
        // ', giving 'MMM dd, yyyy at hh:mm a'.
        SimpleDateFormat parseSdf = new SimpleDateFormat("MMM dd, yyyy_hh:mm a");
        try {
            Date date = sdf.parse(dateStr);
            _dateResult = parseSdf.format(date);
            dateResult = _dateResult;
        } catch (ParseException e) {
            e.printStackTrace();
        } finally {
            String _temp[] = dateResult.split("_");
            // Nothing to join when parsing failed
            if (_temp.length < 2) {
                return dateResult;
            }
            dateResult = _temp[0] + " at " + _temp[1];
            return dateResult;
        }
    }

    public static String getFormattedDateWithText(String dateTime){
        String dateResult = "";
        String _dateResult = "";
        String dateStr = dateTime;
        // DateFormat.parse reads from the start of the string and may ignore trailing text, so a
        // value with a time part after the date also parses here.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat parseSdf = new SimpleDateFormat("MMM dd, yyyy");
        try {
            Date date = sdf.parse(dateStr);
            _dateResult = parseSdf.format(date);
            dateResult = _dateResult;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateResult;
    }

    public static String getFormattedDateMonthToday(Context context, String dateTime){
        String dateResult = "";
        String _dateResult = "";
        if(!TextUtils.isEmpty(dateTime)){
            // Compares by exact string equality with today's and yesterday's 'yyyy-MM-dd' text, so
            // an input carrying a time part skips both labels and is formatted as 'MMM dd'; null
            // or empty input returns an empty string.
            if(dateTime.equals(getTodayDate())){
                dateResult = context.getResources().getString(R.string.today);
            }else if(dateTime.equals(getYesterdayDate())){
                dateResult = context.getResources().getString(R.string.yesterday);
            }else{
                String dateStr = dateTime;
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat parseSdf = new SimpleDateFormat("MMM dd");
                try {
                    Date date = sdf.parse(dateStr);
                    _dateResult = parseSdf.format(date);
                    dateResult = _dateResult;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                return dateResult;
            }
        }
        return dateResult;
    }

    public static String getFormattedDateMonth(Context context, String dateTime){
        String dateResult = "";
        String _dateResult = "";
        String dateStr = dateTime;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat parseSdf = new SimpleDateFormat("MMM dd");
        try {
            Date date = sdf.parse(dateStr);
            _dateResult = parseSdf.format(date);
            dateResult = _dateResult;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateResult;
    }

    public static String getTodayDate(){
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(calendar.getTime());
    }

    public static String getYesterdayDate(){
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls month and year, so on the first day of a month this gives the last
        // day of the previous month.
        calendar.add(Calendar.DATE, -1);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(calendar.getTime());
    }

    public static String getDefaultDateFromMilli(long timeInMillis){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Produces the same 'yyyy-MM-dd HH:mm:ss' form that the parsers in this class accept.
        return sdf.format(calendar.getTime());
    }

    public static long getMillisFromDate(String dateString) {
        // Parses a date-only string, so the result is midnight of that day in the default time
        // zone.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    public static String getTimeFromDate(String dateString){
        String dateResult = "";
        String _dateResult = "";
        String dateStr = dateString;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Keeps only the 12-hour clock time, so a 14:05:00 time becomes '02:05 PM' in an English
        // locale.
        SimpleDateFormat parseSdf = new SimpleDateFormat("hh:mm aa");
        try {
            Date date = sdf.parse(dateStr);
            _dateResult = parseSdf.format(date);
            dateResult = _dateResult;
        } catch (ParseException e) {
            e.printStackTrace();
        } finally {
            return dateResult;
        }

    }
}
