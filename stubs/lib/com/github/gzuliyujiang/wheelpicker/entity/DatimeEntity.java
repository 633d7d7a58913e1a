// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker), written for this app: a date and time to the minute
// (month 1-12, hour 0-23).
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.Calendar;

public class DatimeEntity {
    public final int year, month, day, hour, minute;

    private DatimeEntity(Calendar c) {
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH) + 1;
        day = c.get(Calendar.DAY_OF_MONTH);
        hour = c.get(Calendar.HOUR_OF_DAY);
        // The second is dropped here, while the library's date-time entity also keeps seconds in
        // its time part.
        minute = c.get(Calendar.MINUTE);
    }

    public static DatimeEntity now() {
        return new DatimeEntity(Calendar.getInstance());
    }

    public static DatimeEntity monthOnFuture(int months) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, months);
        return new DatimeEntity(c);
    }

    public static DatimeEntity yearOnFuture(int years) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, years);
        return new DatimeEntity(c);
    }
}
