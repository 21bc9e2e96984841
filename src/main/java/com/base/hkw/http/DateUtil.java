/*
 * Formats the current local time as year, month and day with unit characters, followed by the time
 * of day, and returns an empty string if formatting throws.
 */
package com.base.hkw.http;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
    public static String formatNow() {
        String sNow = "";
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(
                    "yyyy年MM月dd日   HH:mm:ss");
            Date curDate = new Date();
            sNow = formatter.format(curDate);
        } catch (Exception ex) {

        }
        return sNow;
    }
}
