/*
 * Turns a list of daily link stats into an unbroken day-by-day series and adds zero-valued entries
 * for missing days. A Calendar walks backward from endDate, so the result runs newest first, from
 * endDate down to a day on or before beginDate.
 */
package com.jallevo.links.model;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ChartDataFiller {

    /**
     * Calendar months start at 0, so one is added to match ChartDate's month, which starts at 1.
     */
    private static LinkStats createEntryForDate(Calendar calendar) {
        return new DefaultLinkStats(0L, 0L, 0L,
                new ChartDate(calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH) + 1,
                        calendar.get(Calendar.DAY_OF_MONTH)));

    }

    public List<LinkStats> populateMissingItems(List<LinkStats> stats, Date beginDate, Date endDate) {
        // Each null argument throws IllegalArgumentException that names this class.
        if (stats == null) {
            throw new IllegalArgumentException("Argument stats is null for " + this.getClass().getCanonicalName());
        }
        if (beginDate == null) {
            throw new IllegalArgumentException("Argument beginDate is null for " + this.getClass().getCanonicalName());
        }
        if (endDate == null) {
            throw new IllegalArgumentException("Argument endDate is null for " + this.getClass().getCanonicalName());
        }
        List<LinkStats> filledStats = new ArrayList<LinkStats>(stats.size());
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(endDate);
        if (!stats.isEmpty()) {
            int index = stats.size() - 1;
            // The input is read from its last element back, so it must be ordered oldest first.
            // Example: stats for days 1 and 3 with endDate on day 4 give a zero day 4, then stats
            // day 3, a zero day 2, and stats day 1.
            while (index >= 0) {
                LinkStats current = stats.get(index);
                // Compares calendar days only and ignores time of day.
                while (current.getDate().compareTo(calendar) < 0) {
                    filledStats.add(createEntryForDate(calendar));
                    calendar.add(Calendar.DAY_OF_MONTH, -1);
                }

                filledStats.add(current);
                index--;
                // Moves past the day just used, so the next older item is checked against the day
                // before it.
                calendar.add(Calendar.DAY_OF_MONTH, -1);
            }

        } else {
            // Empty input still yields one zero entry for endDate before padding back to
            // beginDate.
            filledStats.add(createEntryForDate(calendar));
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        }

        // Padding stops once the oldest entry's day is on or before beginDate. At least one entry
        // is always returned.
        while (filledStats.get(filledStats.size() - 1).getDate().compareTo(beginDate) > 0) {
            filledStats.add(createEntryForDate(calendar));
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        }

        return filledStats;
    }
}
