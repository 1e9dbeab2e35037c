/*
 * Turns epoch milliseconds into display strings and parses server date strings into epoch
 * milliseconds, always in the Danish locale and the device's default time zone. String inputs go
 * through simpleDateToMillis, which tries a space-separated pattern and then an ISO-style pattern
 * with a zone offset, and returns 0 when both fail. Day, yesterday and year checks format both
 * instants with the same pattern and compare the strings. Each method creates its own
 * SimpleDateFormat, so no formatter instance is shared between threads.
 */
package dk.garterex.garterex.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
	/**
	 * Date-only pattern used by getLivescoreDate.
	 */
	public static String LIVESCORE_PATTERN = "yyyy-MM-dd";

	/**
	 * Tried first by simpleDateToMillis; an ISO string with 'T' fails it and falls through to the
	 * fallback pattern.
	 */
	private static String patternSimpleDate = "yyyy-MM-dd HH:mm:ss";
	/**
	 * Fallback input format with a numeric zone offset; the input's microseconds are cut to
	 * milliseconds before parsing, as SimpleDateFormat reads all fraction digits as milliseconds.
	 */
	private static String patternOtherSimpleDate = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
	/**
	 * The bullet is quoted, so it is printed literally between the full month name with day and
	 * the 24-hour time.
	 */
	private static String patternForSending = "MMMM dd '●' HH:mm";
	private static String patternDay = "EEEE dd";
	private static String patternMonth = "MMMM yyyy";
	private static String patternTime = "HH:mm";
	private static String patternYear = "dd.MM.yy";

	public static String formatTime(long datetime) {
		// 0 is treated as no value and gives an empty string; the other formatters do not make
		// this check.
		if (datetime == 0) {
			return "";
		}
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", getLocale());
		return sdf.format(datetime);
	}

	public static String formatTimeWithMarker(long datetime) {
		// 12-hour clock with the locale's AM/PM marker.
		SimpleDateFormat sdf = new SimpleDateFormat("h:mm a", getLocale());
		return sdf.format(datetime);
	}

	public static String formatTimeWithMarker(String datetime) {
		return formatTimeWithMarker(simpleDateToMillis(datetime));
	}

	public static String getDayAndMonth(long datetime) {
		SimpleDateFormat sdf = new SimpleDateFormat("d MMM", getLocale());
		Date d = new Date(datetime);
		return sdf.format(d);
	}

	public static String getDate(long datetime) {
		SimpleDateFormat sdf = new SimpleDateFormat("d MMM yyyy", getLocale());
		Date d = new Date(datetime);
		return sdf.format(d);
	}

	public static String getTime(long datetime) {
		// Despite the name, returns a full date and time with a numeric zone offset, e.g. shaped
		// like yyyy-MM-ddTHH:mm:ss+0100.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", getLocale());
		Date d = new Date(datetime);
		return sdf.format(d);
	}

	public static String formatDateTime(long datetime) {
		// Today's timestamps show only HH:mm; any other day shows weekday, month, day and year.
		if (isToday(datetime)) {
			return formatTime(datetime);
		}
		return formatDate(datetime);
	}

	public static String formatDate(long datetime) {
		return new SimpleDateFormat("EEE MMM d, yyyy", getLocale()).format(datetime);
	}

	public static boolean isToday(long datetime) { // checking if timestamp is from today
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", getLocale());
		String day2Compare = sdf.format(datetime);
		String today = sdf.format(System.currentTimeMillis());
		return day2Compare.equals(today);
	}

	public static boolean isYesterday(long datetime) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", getLocale());
		String day2Compare = sdf.format(datetime);
		// 1000*60*60*24 is 86,400,000, which fits in an int, so the product does not overflow
		// before it is subtracted from the long.
		long yesterdayMillis = System.currentTimeMillis() - (1000 * 60 * 60 * 24);
		String yesterday = sdf.format(yesterdayMillis);
		return day2Compare.equals(yesterday);
	}

	public static boolean isThisYear(long datetime) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy", getLocale());
		String year2Compare = sdf.format(datetime);
		String thisyear = sdf.format(System.currentTimeMillis());
		return year2Compare.equals(thisyear);
	}

	public static boolean hasSameDate(long timestamp1, long timestamp2) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", getLocale());
		String day2Compare = sdf.format(timestamp1);
		String thisday = sdf.format(timestamp2);
		return day2Compare.equals(thisday);
	}

	public static long simpleDateToMillis(String date) {
		SimpleDateFormat sdf = new SimpleDateFormat(patternSimpleDate, getLocale());
		SimpleDateFormat sdf2 = new SimpleDateFormat(patternOtherSimpleDate, getLocale());
		try {
			return sdf.parse(date).getTime();
		} catch (ParseException e) {
			try {
				// The regex keeps the first three fraction digits, so ".123456" becomes ".123" and
				// is read as 123 ms.
				return sdf2.parse(date.replaceFirst("(\\.\\d{3})\\d+", "$1")).getTime();
			} catch (ParseException e1) {
				e1.printStackTrace();
			}
		}
		// 0 marks a failed parse; callers that format the result show the epoch instant rather
		// than an error.
		return 0;
	}

	public static String formatSimpleDate(String date) {
		// An unparsable string is formatted as millisecond 0, not returned as an empty string.
		return new SimpleDateFormat(patternForSending, getLocale()).format(simpleDateToMillis(date));
	}

	public static String formatSimpleTime(String date) {
		return new SimpleDateFormat(patternTime, getLocale()).format(simpleDateToMillis(date));
	}

	public static String formatSimpleMonth(String date) {
		return new SimpleDateFormat(patternMonth, getLocale()).format(simpleDateToMillis(date));
	}

	public static String formatMonth(long millis) {
		String dateString = new SimpleDateFormat(patternMonth, getLocale()).format(millis);
		return TextUtils.capitalizeAllFirstLetter(dateString);
	}

	public static String formatDay(String timestamp) {
		String dateString = new SimpleDateFormat(patternDay, getLocale()).format(simpleDateToMillis(timestamp));
		return TextUtils.capitalizeAllFirstLetter(dateString);
	}

	public static String formatYear(String timestamp) {
		String dateString = new SimpleDateFormat(patternYear, getLocale()).format(simpleDateToMillis(timestamp));
		return TextUtils.capitalizeAllFirstLetter(dateString);
	}

	/**
	 * Minutes are checked first: 45 minutes ago gives "45m", 3 hours earlier today gives "3h", an
	 * earlier day this year gives "d MMM", and an older one adds the year. A future timestamp
	 * makes delta negative and falls into the minutes case, e.g. "-5m".
	 */
	public static String getDatesDelta(long timestamp) {
		long delta = System.currentTimeMillis() - timestamp;
		int minutes = (int) (delta / (60 * 1000));
		// Integer division drops the remainder, so 150 minutes gives 2.
		int hours = (int) (minutes / 60);
		if (minutes < 60) {
			return String.format(getLocale(), "%dm", minutes);
		} else if (isToday(timestamp)) {
			return String.format(getLocale(), "%dh", hours);
		} else if (isThisYear(timestamp)) {
			return getDayAndMonth(timestamp);
		}
		return getDate(timestamp);
	}

	public static String getCurrentFormattedTime() {
		return new SimpleDateFormat(patternForSending, getLocale()).format(System.currentTimeMillis());
	}

	public static String getLivescoreDate(long timestamp) {
		return new SimpleDateFormat(LIVESCORE_PATTERN, getLocale()).format(timestamp);
	}

	public static long getYesterdayTimestamp() {
		return System.currentTimeMillis() - (1000 * 60 * 60 * 24);
	}

	public static Locale getLocale() {
		// Danish is fixed for every caller whatever the device locale, so month and day names and
		// the AM/PM marker come out in Danish.
		return new Locale("da");
	}
}
