/*
 * Turns timestamps into calendar dates in the device's current default time zone, and shifts dates
 * by months or days using kotlinx-datetime. The CloudEntry and Date overloads both end up on the
 * epoch-millisecond conversion, so the same instant gives the same date through any of them. now()
 * reads the system clock and converts it the same way.
 */
package com.jallevo.ui;

import com.jallevo.file.CloudEntry;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.DateTimeUnit;
import kotlinx.datetime.Clock;
import kotlinx.datetime.LocalDateJvmKt;
import kotlinx.datetime.Instant;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.TimeZoneKt;

public final class LocalDateUtilsKt {
  public static final LocalDate getLocalDate(CloudEntry $this$localDate) {
    Intrinsics.checkNotNullParameter($this$localDate, "<this>");
    // Dates the entry by its created date only, through the Date overload below.
    return getLocalDate($this$localDate.getCreatedDate());
  }
  
  public static final LocalDate getLocalDate(Date $this$localDate) {
    Intrinsics.checkNotNullParameter($this$localDate, "<this>");
    // The zone is read on every call, so changing the device zone can change the result for the
    // same instant; for example, 23:30 UTC becomes the next day in a UTC+1 zone.
    return TimeZoneKt.toLocalDateTime(Instant.Companion.fromEpochMilliseconds($this$localDate.getTime()), TimeZone.Companion.currentSystemDefault()).getDate();
  }
  
  public static final LocalDate getLocalDate(long $this$localDate) {
    return TimeZoneKt.toLocalDateTime(Instant.Companion.fromEpochMilliseconds($this$localDate), TimeZone.Companion.currentSystemDefault()).getDate();
  }
  
  public static final LocalDate minusMonths(LocalDate $this$minusMonths, int months) {
    Intrinsics.checkNotNullParameter($this$minusMonths, "<this>");
    // A negative count moves the date forward instead of back.
    return LocalDateJvmKt.minus($this$minusMonths, months, DateTimeUnit.Companion.getMONTH());
  }
  
  public static final LocalDate now(LocalDate.Companion $this$now) {
    Intrinsics.checkNotNullParameter($this$now, "<this>");
    return TimeZoneKt.toLocalDateTime(Clock.System.INSTANCE.now(), TimeZone.Companion.currentSystemDefault()).getDate();
  }
  
  public static final LocalDate plusDays(LocalDate $this$plusDays, int days) {
    Intrinsics.checkNotNullParameter($this$plusDays, "<this>");
    // Month and year boundaries roll over, so Jan 31 plus 1 day is Feb 1, and a negative count
    // moves back.
    return LocalDateJvmKt.plus($this$plusDays, days, DateTimeUnit.Companion.getDAY());
  }
}
