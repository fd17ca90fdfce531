/*
 * Static date helpers built on Calendar and SimpleDateFormat: day, week and month boundaries,
 * field arithmetic, whole-day differences, conversion between Date and text, and lists of the
 * days, hours or months in a range. Most methods create a fresh formatter or Calendar per call in
 * the default zone. Three methods set a zone from a decoded id instead. The add methods all go
 * through addToDate, and the format shortcuts go through formatDate, formatWithPattern or
 * formatNullable.
 */
package app.support;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import builder.KeyBuilder;
import codec.StringDecoder;

public final class DateUtils {

    /**
     * Each pattern constant is decoded once when the class initialises and is shared by every
     * method below that formats or parses with it, so changing one affects all of them.
     */
    public static final String TIMESTAMP_PATTERN = StringDecoder.decode("", "");
    public static final String DATE_PATTERN = StringDecoder.decode("", "");
    public static final String DAY_PATTERN = StringDecoder.decode("", "");
    public static final String TIME_PATTERN = StringDecoder.decode("", "");
    public static final String MILLIS_PATTERN = StringDecoder.decode("", "");
    public static final String DATETIME_PATTERN = StringDecoder.decode("", "");
    public static final String ZONED_PATTERN = StringDecoder.decode("", "");
    public static final String ZONE_PATTERN = StringDecoder.decode("", "");

    //获取当天的起始时间
    public static Date startOfToday() {
        // Clearing the four time fields of a default-zone GregorianCalendar leaves local midnight
        // of today.
        Calendar cal = new GregorianCalendar();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    public static Date startOfDay(Date date) {
        Calendar cal = Calendar.getInstance();
        // Calendar.setTime dereferences the date, so a null argument throws NullPointerException
        // here rather than getting an explicit check.
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    //获取当天的结束时间
    public static Date parseToday() {
        long current = System.currentTimeMillis();
        long offset = TimeZone.getDefault().getOffset(current);
        // Shifts the instant into local time, floors it to a whole day and shifts back, which
        // gives local midnight as a UTC millisecond value. For example, with current 100,000,000
        // and offset 28,800,000, the sum 128,800,000 floors to 86,400,000, and subtracting the
        // offset gives 57,600,000.
        long startTime = (current + offset) / (24 * 60 * 60 * 1000L) * (24 * 60 * 60 * 1000L) - offset;
        long between = 24 * 60 * 60 * 1000;
        String datePattern = DATETIME_PATTERN;
        new SimpleDateFormat(datePattern).format(startTime);
        // The end instant is the last millisecond before the next local midnight. Formatting it
        // and parsing it back keeps only the precision DATETIME_PATTERN holds, and parseDate
        // yields null if the text cannot be read back.
        String endStr = new SimpleDateFormat(datePattern).format(startTime + between - 1);
        return DateUtils.parseDate(endStr, datePattern);
    }

    //获取指定日期当天的结束时间
    public static Date endOfMonthOf(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        // Midnight of the given day plus one day minus one millisecond is the last millisecond of
        // that same day. Adding a day carries into the next month or year when needed.
        return addMillis(addToDate(cal.getTime(), Calendar.DAY_OF_MONTH, 1), -1);
    }

    //获取一个时间段内的所有月份
    public static List<String> listMonthsBetween(String startDate, String endDate) {
        List<String> monthList = new ArrayList<>();
        String pattern = StringDecoder.decode("", "");
        DateFormat sdf = new SimpleDateFormat(pattern);
        // Both bounds are parsed before the loop, so a ParseException on either one is printed and
        // an empty list is returned.
        try {
            Date date1 = sdf.parse(startDate);
            Date date2 = sdf.parse(endDate);
            Calendar dateCal = Calendar.getInstance();
            // The end month is included. If the start is later than the end, the loop never runs
            // and the list is empty.
            while (date1.getTime() <= date2.getTime()) {
                monthList.add(sdf.format(date1));
                dateCal.setTime(date1);
                dateCal.add(Calendar.MONTH, 1);
                date1 = dateCal.getTime();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return monthList;
    }

    //获取当月的起始日期
    public static Date startOfCurrentMonth() {
        Calendar cal = Calendar.getInstance();
        // The six-argument set keeps the current date and zeroes hour, minute and second before
        // the day is moved to the first of the month.
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), 0, 0, 0);

        //先把日期设置为1日
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMinimum(Calendar.DAY_OF_MONTH));
        return cal.getTime();
    }

    //获取当周的结束日期
    public static String formatWeekEnd() {
        SimpleDateFormat format = new SimpleDateFormat(DAY_PATTERN);
        Calendar cal = Calendar.getInstance();
        int dayWeek = cal.get(Calendar.DAY_OF_WEEK);
        // Sunday counts as the last day of its own week, so it is returned unchanged.
        if (dayWeek == Calendar.SUNDAY) {
            return format.format(cal.getTime());
        }
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        // Moves to this week's Monday and adds six days. Lenient Calendar rolls an overflow
        // forward, so a Monday on the 28th of a 30-day month gives 34, which becomes the 4th of
        // the next month.
        cal.set(Calendar.DAY_OF_MONTH, cal.get(Calendar.DAY_OF_MONTH) + 7 - 1);
        return format.format(cal.getTime());
    }

    public static String currentYearMonth() {
        Date date = DateUtils.now();
        // Year and month text are joined directly, each produced by its own decoded pattern.
        return formatYear(date) + formatMonth(date);
    }

    public static String parseYearMonth(String str) {
        // String.replace removes the decoded text literally, while the methods below use
        // replaceAll, which treats the decoded text as a regular expression.
        str = str.replace(StringDecoder.decode("", ""), "");
        if (str.length() < 6) {
            throw new RuntimeException(String.format(StringDecoder.decode(
                    "", ""), str));
        }
        // Only the first six characters are used, the first four as year and the next two as
        // month; anything after them is ignored.
        String year = str.substring(0, 4);
        String month = str.substring(4, 6);
        return androidx.concurrent.futures.a_2.a(year, month);
    }

    public static String currentDateCompact() {
        Date date = DateUtils.now();
        return formatYear(date) + formatMonth(date) + formatDayOfMonth(date);
    }

    public static String normalizeDate(String str) {
        str = str.replaceAll(StringDecoder.decode("", ""), "");
        // After stripping, at least eight characters are required. A longer result keeps only its
        // first eight, so a 14-character value loses its last six.
        if (str.length() < 8) {
            throw new RuntimeException(String.format(StringDecoder.decode("", ""), str));
        }
        String year = str.substring(0, 4);
        String month = str.substring(4, 6);
        String day = str.substring(6, 8);
        return year + month + day;
    }

    public static String formatCompactDate(Date date) {
        // formatDateTime returns null for a null date, so the replaceAll call that follows throws
        // NullPointerException.
        String dateStr = formatDateTime(date);
        dateStr = dateStr.replaceAll(StringDecoder.decode("", ""), "");
        if (dateStr.length() < 8) {
            throw new RuntimeException(String.format(StringDecoder.decode("", ""), dateStr));
        }
        String year = dateStr.substring(0, 4);
        String month = dateStr.substring(4, 6);
        String day = dateStr.substring(6, 8);
        return year + month + day;
    }

    public static String toDisplayDate(String date) {    // YYYYMMDD
        date = date.replaceAll(StringDecoder.decode("", ""), "");
        if (date.length() < 8) {
            throw new RuntimeException(String.format(StringDecoder.decode("", ""), date));
        }
        // Splits the stripped value into four-, two- and two-character parts and rejoins them
        // through KeyBuilder with decoded separator text between the parts.
        String year = date.substring(0, 4);
        String month = date.substring(4, 6);
        String day = date.substring(6, 8);
        return KeyBuilder.start(year).append(StringDecoder.decode("", ""))
                .append(month).append(StringDecoder.decode("", ""))
                .append(day).toString();
    }

    public static String toDisplayDateAlt(String date) {    // YYYYMMDD
        date = date.replaceAll(StringDecoder.decode("", ""), "");
        if (date.length() < 8) {
            throw new RuntimeException(String.format(StringDecoder.decode("", ""), date));
        }
        String year = date.substring(0, 4);
        String month = date.substring(4, 6);
        String day = date.substring(6, 8);
        return KeyBuilder.start(year).append(StringDecoder.decode("", ""))
                .append(month).append(StringDecoder.decode("", ""))
                .append(day).toString();
    }

    //获取指定日期所在月的起始时间
    public static Date startOfYear(final Date dateValue) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(dateValue);
        cal.add( Calendar.YEAR, 0-0 );
        cal.add( Calendar.MONTH, 0-0 );
        // Despite the method name, setting DATE to 1 and clearing the time fields gives midnight
        // on the first day of the date's month. Adding zero years or months leaves those fields as
        // they were.
        cal.set( Calendar.DATE, 1 );
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    //设置日期的指定字段
    public static Date setDateField(final Date datetime, final int field, final int value) {
        if (datetime == null) {
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        }
        final Calendar cal = Calendar.getInstance();
        cal.setTime(datetime);
        // Calendar is lenient, so an out-of-range value rolls over. Setting DAY_OF_MONTH to 32 in
        // a 31-day month gives the 1st of the next month.
        cal.set(field, value);
        return cal.getTime();
    }

    //通过字符串得到一个日期
    public static Date parseDate(String dateStr, String datePattern) {
        ParsePosition pos = new ParsePosition(0);
        SimpleDateFormat dateFormat = new SimpleDateFormat(datePattern);
        // The ParsePosition overload returns null instead of throwing when parsing fails, and it
        // ignores any text after a successful match.
        return dateFormat.parse(dateStr, pos);
    }

    //返回指定格式和时间戳的表示形式
    public static String formatDate(Date date, String datePattern) {
        if (date == null) {
            // A null date gives an empty string here, whereas formatDateTime and formatNullable
            // return null.
            return "";
        }
        DateFormat df = new SimpleDateFormat(datePattern);
        return df.format(date);
    }

    public static Date addToDate(final Date date, final int field, final int amount)  {
        if (date == null) {
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        }
        final Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Calendar.add carries into larger fields and clamps to month length. Adding one month to
        // the 31st of a month followed by a 30-day month gives the 30th.
        c.add(field, amount);
        return c.getTime();
    }

    //按日期格式格式化毫秒时间戳
    public static String formatDay(final Long millisTime) {
        DateFormat df = new SimpleDateFormat(DATE_PATTERN);
        // DateFormat.format(Object) accepts a Number as epoch milliseconds, which is why the boxed
        // Long can be passed directly.
        return df.format(millisTime);
    }

    //比较两个日期,返回一个相差值
    public static int daysBetween(String smdate, String bdate)  {
        int between = 0;
        DateFormat format = new SimpleDateFormat(DATE_PATTERN);
        try {
            Date begin = format.parse(smdate);
            Date end = format.parse(bdate);
            // Integer division truncates toward zero, so only whole days count: 36 hours gives 1,
            // and −36 hours gives −1. If either string fails to parse, the result stays 0.
            between = (int) ((end.getTime() - begin.getTime()) / (24 * 60 * 60 * 1000));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return between;
    }

    //判断两个日期的差值
    public static int daysBetweenDates(Date fromDate, Date toDate) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(fromDate);
        long timeA = cal.getTimeInMillis();
        cal.setTime(toDate);
        long timeB = cal.getTimeInMillis();
        long dayLong = TimeUnit.DAYS.toMillis(1);
        // The difference truncates toward zero like daysBetween. If the day count does not fit in
        // an int, Integer.parseInt throws NumberFormatException.
        long between = (timeB - timeA) / dayLong;
        return Integer.parseInt(String.valueOf(between));
    }

    //获取指定日期所在月的结束时间
    public static Date endOfMonthAt(final Date datetime) {
        final Long timeMillis = datetime.getTime();
        String zoneIndex = StringDecoder.decode("", "");
        Calendar cal = Calendar.getInstance();
        // TimeZone.getTimeZone returns GMT for an id it does not recognise, so the month
        // boundaries are computed in whichever zone results.
        cal.setTimeZone(TimeZone.getTimeZone(zoneIndex));
        cal.setTime(datetime);
        cal.setTimeInMillis(timeMillis);
        cal.add(Calendar.YEAR, 0);
        cal.add(Calendar.MONTH, 0);
        // getActualMaximum respects month length and leap years. Together with 23:59:59.999 this
        // gives the last millisecond of the month in the chosen zone.
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);

        return cal.getTime();
    }

    public static Date startOfCurrentMonthUtc() {
        final Long timeInMillis = System.currentTimeMillis();
        String timeZone = StringDecoder.decode("", "");
        Calendar c = Calendar.getInstance();
        c.setTimeZone(TimeZone.getTimeZone(timeZone));
        c.setTimeInMillis(timeInMillis);
        c.add(Calendar.YEAR, 0);
        c.add(Calendar.MONTH, 0);
        // Day 1 at 00:00:00.000 in the decoded zone is the first instant of the current month
        // there.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    //日期格式化的加减操作
    public static Date addDays(Date date, int days) {
        // These wrappers only choose the Calendar field for addToDate, so they share its null
        // check and carry rules. Negative amounts move backward.
        return addToDate(date, Calendar.DAY_OF_MONTH, days);
    }

    public static Date addHours(final Date datetime, int hours) {
        return addToDate(datetime, Calendar.HOUR_OF_DAY, hours);
    }

    public static Date addMillis(final Date datetime, int millis) {
        return addToDate(datetime, Calendar.MILLISECOND, millis);
    }

    public static Date addMinutes(final Date datetime, int minutes) {
        return addToDate(datetime, Calendar.MINUTE, minutes);
    }

    public static Date addMonths(Date date, int months) {
        return addToDate(date, Calendar.MONTH, months);
    }

    public static Date addSeconds(final Date datetime, int seconds) {
        return addToDate(datetime, Calendar.SECOND, seconds);
    }

    public static Date addYears(Date date, int years) {
        return addToDate(date, Calendar.YEAR, years);
    }

    public static String currentTime() {
        return formatDate(new Date(), StringDecoder.decode("", ""));
    }

    public static String currentDateTime() {
        return formatDate(new Date(), DATETIME_PATTERN);
    }

    //返回指定格式和当前时间的表示
    public static String formatNowMillis(String format) {
        Date date = new Date(System.currentTimeMillis());
        return formatDate(date, format);
    }

    public static String[] currentWeekRange() {
        String timeZone = StringDecoder.decode("", "");
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getTimeZone(timeZone));
        // Sunday is stepped back to Saturday so that the week is taken as Monday to Sunday.
        int week = cal.get(Calendar.DAY_OF_WEEK);
        if (week == Calendar.SUNDAY) {
            cal.add(Calendar.DAY_OF_YEAR, -1);
        }
        week = cal.get(Calendar.DAY_OF_WEEK);
        // Subtracting week − MONDAY days reaches Monday. Wednesday (4) minus MONDAY (2) moves back
        // 2 days, and a Sunday that became Saturday (7) moves back 5.
        cal.add(Calendar.DAY_OF_WEEK, -(week - Calendar.MONDAY));

        //本周的开始时间
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        String start = formatDay(cal.getTimeInMillis());

        //本周的结束时间
        cal.add(Calendar.DAY_OF_WEEK, 6);
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        String end = formatDay(cal.getTimeInMillis());

        return new String[]{start, end};
    }

    //获取一个时间段内的所有日期
    public static List<String> listDaysBetween(String startDate, String endDate) {
        List<String> dateList = new ArrayList<>();
        DateFormat dateFormat = new SimpleDateFormat(DAY_PATTERN);
        try {
            Date date1 = dateFormat.parse(startDate);
            Date date2 = dateFormat.parse(endDate);
            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(date1);
            Calendar cal2 = Calendar.getInstance();
            cal2.setTime(date2);
            // Moving the end forward one day makes the end date inclusive, so equal start and end
            // strings give one entry.
            cal2.add(Calendar.DAY_OF_MONTH, 1);
            while (cal1.before(cal2)) {
                dateList.add(dateFormat.format(cal1.getTime()));
                cal1.add(Calendar.DAY_OF_YEAR, 1);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateList;
    }

    //获取一个时间段内的所有小时
    public static List<String> listHoursBetween(String startTime, String endTime) {
        List<String> timeList = new ArrayList<>();
        DateFormat dtFormat = new SimpleDateFormat(DATETIME_PATTERN);
        try {
            Date date1 = dtFormat.parse(startTime);
            Date date2 = dtFormat.parse(endTime);    //parse:处理语法分析的字符串
            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(date1);
            Calendar cal2 = Calendar.getInstance();
            cal2.setTime(date2);
            // Adding one hour makes the end hour inclusive, so a range from 10:00 to 12:00 yields
            // three entries, each formatted with TIME_PATTERN.
            cal2.add(Calendar.HOUR, 1);
            while (cal1.before(cal2)) {
                timeList.add(formatNullable(cal1.getTime(), TIME_PATTERN));
                cal1.add(Calendar.HOUR, 1);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeList;
    }

    //获取一个时间段内的所有日期,并去掉其中的指定字符
    public static List<String> listCompactDaysBetween(String startDate, String endDate) {
        List<String> dateList = new ArrayList<>();
        DateFormat dateFormat = new SimpleDateFormat(DAY_PATTERN);
        try {
            Date date1 = dateFormat.parse(startDate);
            Date date2 = dateFormat.parse(endDate);
            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(date1);
            Calendar cal2 = Calendar.getInstance();
            cal2.setTime(date2);
            cal2.add(Calendar.DAY_OF_MONTH, 1);
            while (cal1.before(cal2)) {
                String dateStr = dateFormat.format(cal1.getTime());
                // Matches of the decoded regular expression are removed from each formatted day
                // before it is added.
                dateStr = dateStr.replaceAll(StringDecoder.decode("", ""), "");
                dateList.add(dateStr);
                cal1.add(Calendar.DAY_OF_YEAR, 1);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateList;
    }

    //获取一个时间范围内的所有日期的集合,并去掉其中的指定字符
    public static List<String> listCompactDaysInRange(final Date dateStart, final Date dateEnd) {
        List<String> dates = new ArrayList<>();
        DateFormat dateFormat = new SimpleDateFormat(DAY_PATTERN);
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(dateStart);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(dateEnd);
        // The end bound is not extended, so the end instant itself is excluded. The loop advances
        // from dateStart's time of day: a start at 00:00 on day 1 and an end at 00:00 on day 3
        // give days 1 and 2.
        while (cal1.before(cal2)) {
            String dateStr = dateFormat.format(cal1.getTime());
            dateStr = dateStr.replaceAll(StringDecoder.decode("", ""), "");
            dates.add(dateStr);
            cal1.add(Calendar.DAY_OF_YEAR, 1);
        }
        return dates;
    }

    public static String formatDuration(Date start, Date end) {
        long timeDiff = end.getTime() - start.getTime();
        // Splits the difference into whole days, hours and minutes, and drops the seconds. For
        // 90,061,000 ms that is 1 day, 1 hour and 1 minute. A negative span gives negative parts.
        long dayDiff = timeDiff / (24 * 60 * 60 * 1000);
        long temp1 = timeDiff % (24 * 60 * 60 * 1000);
        long hourDiff = temp1 / (60 * 60 * 1000);
        long temp2 = temp1 % (60 * 60 * 1000);
        long minuteDiff = temp2 / (60 * 1000);
        return androidx.appcompat.widget.a_2.a("NypCOoWi\n", "0qLE0xc9AnI=\n",
                new StringBuilder().append(dayDiff).append(StringDecoder.decode("", ""))
                        .append(hourDiff).append(StringDecoder.decode("", ""))
                        .append(minuteDiff));
    }

    public static String formatDayOfMonth(Date date) {
        return formatDate(date, StringDecoder.decode("", ""));
    }

    public static String formatMonthDay(Date date) {
        return formatDate(date, StringDecoder.decode("", ""));
    }

    public static String formatHourMinute(Date date) {
        return formatDate(date, StringDecoder.decode("", ""));
    }

    public static String formatMonth(Date date) {
        return formatDate(date, StringDecoder.decode("", ""));
    }

    public static String formatWeekday(Date date) {
        return formatDate(date, StringDecoder.decode("", ""));
    }

    public static final String currentDateTimeString() {
        return formatNow(DATETIME_PATTERN);
    }

    public static String formatYear(Date date) {
        return formatDate(date, StringDecoder.decode("", ""));
    }

    public static final String formatWithPattern(String format, Date datetime) {
        // This method has no null check. formatNullable returns null instead, and formatDate
        // returns an empty string.
        final SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(datetime);
    }

    public static String formatDateTime(Date date) {
        if (date == null) {
            return null;
        }
        DateFormat df = new SimpleDateFormat(DATETIME_PATTERN);
        return df.format(date);
    }

    public static String formatNullable(Date date, String format) {
        if (date == null) {
            return null;
        }
        DateFormat df = new SimpleDateFormat(format);
        return df.format(date);
    }

    public static final String formatNow(String format) {
        return formatWithPattern(format, new Date());
    }

    //返回系统当前时间
    public static Date now() {
        long currentTime = System.currentTimeMillis();
        return new Date(currentTime);
    }

    public static String currentDate() {
        return formatNow(DAY_PATTERN);
    }
}
