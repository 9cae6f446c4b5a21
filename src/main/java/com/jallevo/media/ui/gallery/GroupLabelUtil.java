/*
 * Builds display labels for date groups of media, picking year, month or day formatting from a
 * group's date span or from a grouping rule. Both public entry points read the first configured
 * locale from the context, then take a Calendar and lazily built SimpleDateFormat instances from
 * static maps keyed by that locale. Day labels are measured against the current time, so one date
 * can read as today, yesterday, a weekday name or a full date depending on when it is formatted.
 */
package com.jallevo.media.ui.gallery;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jallevo.media.model.MediaDataSetRule;
import com.jallevo.ui.media.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public final class GroupLabelUtil {

    /**
     * Selectors passed to getDateFormat; any other value makes it throw IllegalStateException.
     */
    private static final int FORMAT_TYPE_YEAR = 0;
    private static final int FORMAT_TYPE_MONTH = 1;
    private static final int FORMAT_TYPE_DAY_GENERAL = 2;
    private static final int FORMAT_TYPE_DAY_SAME_WEEK = 3;

    @NonNull
    private static final HashMap<Locale, FormatterHolder> formatterCache = new HashMap<>(5);
    @NonNull
    private static final HashMap<Locale, Calendar> calendarCache = new HashMap<>(5);

    /**
     * Picks the narrowest format covering both dates: same day gives a day label, same month a
     * "MMM yyyy" label, same year a "yyyy" label, and a span across years throws
     * IllegalStateException. For example, 3 March to 20 March of one year gives the month label of
     * the start date.
     */
    public static final String getGroupDateLabel(Context context,
                                                 Date groupStartDate,
                                                 Date groupEndDate) {
        final Locale locale = getCurrentLocale(context);
        final Calendar calendar = getCalendarForLocale(locale);

        // End fields are copied into locals first because the same calendar is then reset to the
        // start date.
        calendar.setTimeInMillis(groupEndDate.getTime());
        final int endDayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        final int endMonth = calendar.get(Calendar.MONTH);
        final int endYear = calendar.get(Calendar.YEAR);

        calendar.setTimeInMillis(groupStartDate.getTime());
        if(endYear == calendar.get(Calendar.YEAR)) {
            if(endMonth == calendar.get(Calendar.MONTH)) {
                if(endDayOfYear == calendar.get(Calendar.DAY_OF_YEAR)) {
                    return determineDayLabel(context, locale, groupStartDate);
                } else {
                    final String result = getDateFormat(locale, FORMAT_TYPE_MONTH).format
                            (groupStartDate);
                    return result;
                }
            } else {
                final String result = getDateFormat(locale, FORMAT_TYPE_YEAR).format(groupStartDate);
                return result;
            }
        } else {
            throw new IllegalStateException();
        }
    }

    /**
     * Formats by the rule's grouping unit rather than by a date span; a value other than YEAR,
     * MONTH or DAY throws IllegalStateException.
     */
    public static final String getGroupDateLabel(Context context,
                                                 Date groupStartDate,
                                                 MediaDataSetRule.GroupBy groupBy) {
        Locale locale = getCurrentLocale(context);
        switch (groupBy) {
            case YEAR: {
                return getDateFormat(locale, FORMAT_TYPE_YEAR).format(groupStartDate);
            }
            case MONTH: {
                return getDateFormat(locale, FORMAT_TYPE_MONTH).format(groupStartDate);
            }
            case DAY: {
                return determineDayLabel(context, locale, groupStartDate);
            }
            default: {
                throw new IllegalStateException();
            }
        }
    }

    /**
     * Today and yesterday are matched by day of year within the current year, so the last day of a
     * year is not yesterday on 1 January and gets the general format. With today as day 100, day
     * 99 gives the yesterday string and a day 97 in the same week gives the full weekday name.
     */
    private static String determineDayLabel(Context context, Locale locale, Date date) {
        Calendar calendar = getCalendarForLocale(locale);
        calendar.setTimeInMillis(System.currentTimeMillis());

        int currentYear = calendar.get(Calendar.YEAR);
        int currentDayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        int currentWeek = calendar.get(Calendar.WEEK_OF_YEAR);
        calendar.setTime(date);
        if(currentYear == calendar.get(Calendar.YEAR)) {
            int dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
            if (currentDayOfYear == dayOfYear) {
                return context.getString(R.string.label_today);
            } else if (dayOfYear + 1 == currentDayOfYear) {
                return context.getString(R.string.label_yesterday);
            } else if (currentWeek == calendar.get(Calendar.WEEK_OF_YEAR)) {
                return getDateFormat(locale, FORMAT_TYPE_DAY_SAME_WEEK).format(date);
            }
        }

        return getDateFormat(locale, FORMAT_TYPE_DAY_GENERAL).format(date);
    }

    @NonNull
    private static Calendar getCalendarForLocale(Locale locale) {
        Calendar calendar = calendarCache.get(locale);
        if (calendar == null) {
            calendar = Calendar.getInstance();
            calendarCache.put(locale, calendar);
        }
        return calendar;
    }

    @NonNull
    private static Locale getCurrentLocale(@NonNull Context context) {
        return context.getResources()
                .getConfiguration()
                .getLocales()
                .get(0);
    }

    @NonNull
    private static DateFormat getDateFormat(@NonNull Locale locale, int formatType) {
        FormatterHolder holder = formatterCache.get(locale);
        if (holder == null) {
            formatterCache.put(locale, holder = new FormatterHolder());
        }

        switch (formatType) {
            case FORMAT_TYPE_DAY_GENERAL: {
                DateFormat dayFormat = holder.getGeneralDayFormat();
                if (dayFormat == null) {
                    dayFormat = new SimpleDateFormat("EEE, d MMM yyyy", locale);
                    holder.setGeneralDayFormat(dayFormat);
                }

                return holder.getGeneralDayFormat();
            }
            case FORMAT_TYPE_DAY_SAME_WEEK: {
                DateFormat dayFormat = holder.getSameWeekDayFormat();
                if (dayFormat == null) {
                    dayFormat = new SimpleDateFormat("EEEE", locale);
                    holder.setSameWeekDayFormat(dayFormat);
                }

                return holder.getSameWeekDayFormat();
            }
            case FORMAT_TYPE_MONTH: {
                DateFormat monthFormat = holder.getMonthFormat();
                if (monthFormat == null) {
                    monthFormat = new SimpleDateFormat("MMM yyyy", locale);
                    holder.setMonthFormat(monthFormat);
                }

                return holder.getMonthFormat();
            }
            case FORMAT_TYPE_YEAR: {
                DateFormat yearFormat = holder.getYearFormat();
                if (yearFormat == null) {
                    yearFormat = new SimpleDateFormat("yyyy", locale);
                    holder.setYearFormat(yearFormat);
                }

                return holder.getYearFormat();
            }

            default: {
                throw new IllegalStateException();
            }
        }
    }
}
