package com.jallevo.ui;

import unnamed.b7g;
import unnamed.c7g;
import unnamed.em8;
import unnamed.po7;
import unnamed.x3e;

/**
 * Date picker rule that rejects dates after the end of the current local day.
 */
final class NoFutureSelectableDates implements x3e {
  private final long startOfDayLocalMillis;
  private final long timeZoneDifferenceMillis;
  private final long endOfTodayLocalMillis;

  public NoFutureSelectableDates(em8 currentDateLocal) {
    po7.h(currentDateLocal, "currentDateLocal");
    b7g.a companion = b7g.Companion;
    startOfDayLocalMillis = c7g.b(currentDateLocal, companion.a(), null, 2, null).o();
    // The offset between the two conversions of the same date. If they differ by 3,600,000 ms,
    // each UTC value is shifted by one hour before comparison.
    timeZoneDifferenceMillis = c7g.b(currentDateLocal, companion.b(), null, 2, null).o() - startOfDayLocalMillis;
    endOfTodayLocalMillis = startOfDayLocalMillis + 86400000;
  }

  @Override
  public boolean isSelectableDate(long utcTimeInMillis) {
    // The end of today is inclusive: a value that lands exactly on it passes.
    return utcTimeInMillis + timeZoneDifferenceMillis <= endOfTodayLocalMillis;
  }
}
