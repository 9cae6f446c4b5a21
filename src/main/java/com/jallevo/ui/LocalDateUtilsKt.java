package com.jallevo.ui;

import com.jallevo.file.CloudEntry;

import java.util.Date;

import unnamed.Checks;
import unnamed.ChronoUnit;
import unnamed.Clock;
import unnamed.DateMath;
import unnamed.Instant;
import unnamed.LocalDate;
import unnamed.ZoneId;
import unnamed.ZonedDateTime;

/**
 * Calendar-date helpers. Every conversion uses the device's current system zone, so one timestamp
 * can give different dates on devices set to different zones.
 */
public final class LocalDateUtilsKt {
  public static final LocalDate getLocalDate(CloudEntry $this$localDate) {
    Checks.checkNotNullParameter($this$localDate, "<this>");
    return getLocalDate($this$localDate.getCreatedDate());
  }
  
  public static final LocalDate getLocalDate(Date $this$localDate) {
    Checks.checkNotNullParameter($this$localDate, "<this>");
    // Only the millisecond value is used; an instant just after midnight UTC still falls on the
    // previous day in a zone behind UTC.
    return ZonedDateTime.ofInstant(Instant.Companion.ofEpochMilli($this$localDate.getTime()), ZoneId.Companion.ofSystem()).toLocalDate();
  }
  
  public static final LocalDate getLocalDate(long $this$localDate) {
    // The long is read as milliseconds since the epoch, the same unit Date.getTime returns.
    return ZonedDateTime.ofInstant(Instant.Companion.ofEpochMilli($this$localDate), ZoneId.Companion.ofSystem()).toLocalDate();
  }
  
  public static final LocalDate minusMonths(LocalDate $this$minusMonths, int months) {
    Checks.checkNotNullParameter($this$minusMonths, "<this>");
    return DateMath.minus($this$minusMonths, months, ChronoUnit.Companion.getMONTH());
  }
  
  public static final LocalDate now(LocalDate.Companion $this$now) {
    Checks.checkNotNullParameter($this$now, "<this>");
    // Today's date comes from the system clock in the system zone, so it matches dates built by
    // getLocalDate.
    return ZonedDateTime.ofInstant(Clock.System.now(), ZoneId.Companion.ofSystem()).toLocalDate();
  }
  
  public static final LocalDate plusDays(LocalDate $this$plusDays, int days) {
    Checks.checkNotNullParameter($this$plusDays, "<this>");
    return DateMath.plus($this$plusDays, days, ChronoUnit.Companion.getDAY());
  }
}
