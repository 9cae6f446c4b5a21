/*
 * One day's views, traffic and downloads for a link. The @ParameterValue annotations map the
 * fields to the keys views, traffic, downloads and dt, and the public constructor sets them
 * directly, as ChartDataFiller does for zero-filled days.
 */
package com.jallevo.links.model;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.jallevo.networking.serialization.ParameterValue;

import kotlin.jvm.internal.Intrinsics;

/**
 * An implementation of the {@link LinkStats} interface.
 */
public final class DefaultLinkStats implements LinkStats{

    @ParameterValue("views")
    private long views;
    @ParameterValue("traffic")
    private long traffic;
    @ParameterValue("downloads")
    private long downloads;

    @ParameterValue("dt")
    private ChartDate date;

    @Keep
    private DefaultLinkStats() {}

    public DefaultLinkStats(long views, long traffic, long downloads, @NonNull ChartDate chartDate) {
        this.views = views;
        this.traffic = traffic;
        this.downloads = downloads;
        this.date = chartDate;
    }

    /**
     * This object equals any LinkStats, not only DefaultLinkStats, whose three counts and date
     * match. Other implementations need the same rule to keep equals symmetric.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        boolean r = other instanceof LinkStats;
        if (!r) {
            return false;
        }
        boolean r0 = this.getViews() == ((LinkStats)other).getViews();
        if (!r0) {
            return false;
        }
        r0 = this.getTraffic() == ((LinkStats)other).getTraffic();
        if (!r0) {
            return false;
        }
        r0 = this.getDownloads() == ((LinkStats)other).getDownloads();
        if (!r0) {
            return false;
        }
        // The date check uses null-tolerant equality, and the double negation yields its plain
        // result.
        r = !Intrinsics.areEqual(this.getDate(), ((LinkStats)other).getDate());
            return r == false;
    }

    @NonNull
    @Override
    public ChartDate getDate() {
        return date;
    }

    @Override
    public long getDownloads() {
        return downloads;
    }

    @Override
    public long getTraffic() {
        return traffic;
    }

    @Override
    public long getViews() {
        return views;
    }

    /**
     * Each long is folded to 32 bits by XOR of its two halves, the same way Long.hashCode does, so
     * equal objects hash alike.
     */
    @Override
    public int hashCode() {
        int result = getDate().hashCode();
        result = 31 * result + ((int) (getViews() ^ (getViews() >>> 32)));
        result = 31 * result + ((int) (getTraffic() ^ (getTraffic() >>> 32)));
        result = 31 * result + ((int) (getDownloads() ^ (getDownloads() >>> 32)));
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "Date: " + getDate() + " | Views:" + getViews() + " | Traffic:" + getTraffic() + " | Downloads:" + getDownloads();
    }
}
