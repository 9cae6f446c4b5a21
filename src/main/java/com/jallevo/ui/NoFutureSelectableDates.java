/*
 * Material3 date-picker rule that allows every day up to and including the given local day. The
 * constructor fixes local midnight, its gap to UTC midnight of the same date, and the end of that
 * day. isSelectableDate shifts the picker's value by the gap and compares it against that end.
 */
package com.jallevo.ui;

import kotlinx.datetime.TimeZone;
import kotlinx.datetime.TimeZoneKt;
import kotlinx.datetime.LocalDate;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material3.SelectableDates;

final class NoFutureSelectableDates implements SelectableDates {
  private final long startOfDayLocalMillis;
  private final long timeZoneDifferenceMillis;
  private final long endOfTodayLocalMillis;

  public NoFutureSelectableDates(LocalDate currentDateLocal) {
    Intrinsics.checkNotNullParameter(currentDateLocal, "currentDateLocal");
    TimeZone.Companion companion = TimeZone.Companion;
    startOfDayLocalMillis = TimeZoneKt.atStartOfDayIn(currentDateLocal, companion.currentSystemDefault()).toEpochMilliseconds();
    // In a zone two hours ahead of UTC the gap is 7,200,000 ms; subtracting it turns the picker's
    // UTC midnight for a date into that date's local midnight.
    timeZoneDifferenceMillis = TimeZoneKt.atStartOfDayIn(currentDateLocal, companion.getUTC()).toEpochMilliseconds() - startOfDayLocalMillis;
    endOfTodayLocalMillis = startOfDayLocalMillis + 86400000;
  }

  @Override
  public boolean isSelectableDate(long utcTimeInMillis) {
    // The end of today is exclusive: a value that lands exactly on it is rejected.
    return utcTimeInMillis - timeZoneDifferenceMillis < endOfTodayLocalMillis;
  }
}
