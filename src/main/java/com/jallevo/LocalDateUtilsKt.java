/*
 * Converts timestamps (a cloud entry's creation date, a java.util.Date or raw epoch milliseconds)
 * into kotlinx-datetime calendar dates in the device's default time zone, and shifts such dates by
 * months or days. The entry and Date overloads end in the same instant-to-date conversion, so they
 * agree on the zone in use.
 */
package com.jallevo;

import com.jallevo.file.CloudEntry;

import java.util.Date;

import kotlinx.datetime.Clock;
import kotlinx.datetime.LocalDateJvmKt;
import kotlinx.datetime.DateTimeUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.Instant;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.TimeZoneKt;

public final class LocalDateUtilsKt {
    public static final LocalDate getLocalDate(CloudEntry cloudEntry) {
        Intrinsics.checkNotNullParameter(cloudEntry, "<this>");
        // Delegates to the Date overload, so the entry's creation time is read in the system
        // default zone like the other conversions.
        return getLocalDate(cloudEntry.getCreatedDate());
    }

    public static final LocalDate getLocalDate(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        // The resulting date depends on the zone: an instant just after midnight UTC gives the
        // previous day in a zone behind UTC.
        return TimeZoneKt.toLocalDateTime(Instant.Companion.ofEpochMilli(date.getTime()), TimeZone.Companion.systemDefault()).toLocalDate();
    }

    public static final LocalDate getLocalDate(long epochMillis) {
        return TimeZoneKt.toLocalDateTime(Instant.Companion.ofEpochMilli(epochMillis), TimeZone.Companion.systemDefault()).toLocalDate();
    }

    public static final LocalDate minusMonths(LocalDate localDate, int i) {
        Intrinsics.checkNotNullParameter(localDate, "<this>");
        // Subtracts calendar months, so a negative i moves forward; a day that does not exist in
        // the target month is clamped, e.g. March 31 minus one month gives the last day of
        // February.
        return LocalDateJvmKt.minus(localDate, i, DateTimeUnit.Companion.getMonths());
    }

    public static final LocalDate now(LocalDate.Companion companion) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        // Reads the clock on each call, so the date rolls over at local midnight in the system
        // zone, not at UTC midnight.
        return TimeZoneKt.toLocalDateTime(Clock.Default.INSTANCE.now(), TimeZone.Companion.systemDefault()).toLocalDate();
    }

    public static final LocalDate plusDays(LocalDate localDate, int i) {
        Intrinsics.checkNotNullParameter(localDate, "<this>");
        return LocalDateJvmKt.plus(localDate, i, DateTimeUnit.Companion.getDays());
    }
}
