/*
 * Formats a millisecond timestamp as a date string.
 */
package com.dorvitor.libutil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateConvertorUtils {

    /**
     * A time in milliseconds as "yyyy-MM-dd".
     */
    public static String getTimestampString(long time) {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe; the
        // default time zone decides the date.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }
}
