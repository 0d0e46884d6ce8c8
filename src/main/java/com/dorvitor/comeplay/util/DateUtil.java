package com.dorvitor.comeplay.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * A time in milliseconds as "yyyy-MM-dd HH:mm" (order and message times).
     */
    public static String stampToDate(long time) {
        // The time is shown in the device's time zone; Locale.CHINA fixes the digits.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }

    /**
     * A time in milliseconds as "yyyy-M" (a balance month); BalanceDetailActivity splits it on "-".
     */
    public static String stampToDateBalance(long time) {
        // M leaves the month unpadded, so March ends in "-3", not "-03".
        return new SimpleDateFormat("yyyy-M", Locale.CHINA).format(new Date(time));
    }
}
