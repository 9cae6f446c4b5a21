/*
 * A read-only view of one day's link statistics: its ChartDate plus the download, traffic and view
 * counts.
 */
package com.jallevo.links.model;

public interface LinkStats {
    ChartDate getDate();

    long getDownloads();

    long getTraffic();

    long getViews();

}
