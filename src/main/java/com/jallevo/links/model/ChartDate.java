/*
 * A calendar day (year, month counted from 1, day) that serves as the date key of chart stats.
 * Equality, hashing and ordering use only these three fields. Comparisons with a Calendar or a
 * Date go field by field in that calendar's time zone and ignore time of day. toDate builds a Date
 * lazily and caches it.
 */
package com.jallevo.links.model;

import java.util.Calendar;
import java.util.Date;

public class ChartDate implements Comparable<ChartDate> {
    private final int year;
    private final int month;
    private final int day;
    /**
     * Cached result of toDate, set on first use while holding this object's lock.
     */
    private Date date;

    public ChartDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /**
     * Also requires the same year, so one month in two different years does not match.
     */
    public static boolean sameMonth(ChartDate a, ChartDate b) {
        return sameYear(a, b) && a.month == b.month;
    }

    public static boolean sameYear(ChartDate a, ChartDate b) {
        return a.year == b.year;
    }

    public int day() {
        return day;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ChartDate)) {
            return false;
        }


        ChartDate chartDate = (ChartDate) o;
        if (year != chartDate.year) {
            return false;
        }

        if (month != chartDate.month) {
            return false;
        }

        return day == chartDate.day;
    }

    @Override
    public int hashCode() {
        int result = year;
        result = 31 * result + month;
        result = 31 * result + day;
        return result;
    }

    public int month() {
        return month;
    }

    /**
     * The Calendar starts from the current instant and only its year, month and day are set, so
     * the cached Date keeps the time of day of the first call. The month is shifted back to
     * Calendar's 0-based form.
     */
    public Date toDate() {
        synchronized (this) {
            if (date == null) {
                Calendar calendar = Calendar.getInstance();

                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month - 1);
                calendar.set(Calendar.DAY_OF_MONTH, day);

                date = calendar.getTime();
            }

            return date;
        }
    }

    @Override
    public String toString() {
        return day + "/" + month + "/" + year;
    }

    public int year() {
        return year;
    }


    /**
     * @param another: Calendar, the Calendar to compare this ChartDate
     */
    public int compareTo(Calendar another) {
        // Returns only -1, 0 or 1, and is positive when this date is after the Calendar's day. The
        // Calendar's month is shifted to start at 1 before comparing.
        int myYear = another.get(Calendar.YEAR);
        if (year == myYear) {
            int myMonth = another.get(Calendar.MONTH) + 1;
            if (month == myMonth) {
                int myDay = another.get(Calendar.DAY_OF_MONTH);
                if (day == myDay) {
                    return 0;
                } else {
                    return day > myDay ? 1 : -1;
                }
            } else {
                return month > myMonth ? 1 : -1;
            }
        } else {
            return year > myYear ? 1 : -1;
        }
    }

    /**
     * The Date is interpreted through a new Calendar in the default time zone.
     */
    public int compareTo(Date another) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(another);
        return compareTo(calendar);
    }

    @Override
    public int compareTo(ChartDate another) {
        if (year == another.year) {
            if (month == another.month) {
                if (day == another.day) {
                    return 0;
                } else {
                    return day > another.day ? 1 : -1;
                }
            } else {
                return month > another.month ? 1 : -1;
            }
        } else {
            return year > another.year ? 1 : -1;
        }
    }
}
