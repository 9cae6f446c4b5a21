/*
 * Holds the stats entries of one shared link for a chart of one ChartType, plus the loaded period
 * and the largest value seen. addStatistics appends a batch, reads the metric matching the chart
 * type, and tells listeners first of a larger maximum, then of the appended range. allDataLoaded
 * compares the start period with the link's creation date; the period setters notify no one.
 */
package com.jallevo.links.details;

import androidx.annotation.NonNull;

import com.jallevo.links.model.ChartType;
import com.jallevo.links.model.LinkStats;
import com.jallevo.links.model.SharedLink;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ChartViewModel implements Iterable<LinkStats> {
    public interface OnDataChangedListener {

        /**
         * Called when the max chart value has changed.
         */
        void onMaxValueChanged(long maxValue);

        /**
         * Called when new items are added to the visible chart items, starting from the index
         * and with added count elements.
         */
        void onItemsAdded(int index, int count);
    }

    private final SharedLink link;
    private final List<LinkStats> entries;

    /**
     * Called in registration order; a listener added twice is called twice, and remove drops only
     * one copy.
     */
    private List<OnDataChangedListener> listeners = new LinkedList<>();

    private Date startPeriod;
    private Date endPeriod;
    private long maxValue;
    private boolean showDaysWithoutData;
    private ChartType chartType;

    public ChartViewModel(@NonNull SharedLink link, @NonNull ChartType chartType, boolean showDaysWithoutData) {
        this.link = link;
        this.chartType = chartType;
        this.showDaysWithoutData = showDaysWithoutData;

        entries = new ArrayList<>();
        // Both periods start as one Date taken at construction; the setters replace the reference.
        endPeriod = startPeriod = new Date();
    }

    public void endPeriod(@NonNull Date endPeriod) {
        this.endPeriod = endPeriod;
    }

    public void startPeriod(@NonNull Date startPeriod) {
        this.startPeriod = startPeriod;
    }

    public Date startPeriod() {
        return startPeriod;
    }

    public Date endPeriod() {
        return endPeriod;
    }

    public long maxValue() {
        return maxValue;
    }

    public ChartType chartType() {
        return chartType;
    }

    public boolean isShowingDaysWithoutData() {
        return showDaysWithoutData;
    }

    public int entryCount() {
        return entries.size();
    }

    /**
     * Returns the backing list itself; items added through it skip the maxValue update and
     * listener calls made by addStatistics.
     */
    public List<LinkStats> entries() {
        return entries;
    }

    @Override
    public Iterator<LinkStats> iterator() {
        return entries.iterator();
    }

    public void addOnDataChangedListener(OnDataChangedListener listener) {
        this.listeners.add(listener);
    }

    public void removeOnDataChangedListener(OnDataChangedListener listener) {
        this.listeners.remove(listener);
    }

    public void addStatistics(@NonNull Collection<? extends LinkStats> statItems) {
        // An empty batch changes nothing and notifies no one.
        if (!statItems.isEmpty()) {
            // The maximum is built in a local first, so an unhandled chart type throws before any
            // field or listener changes; maxValue only grows.
            long maxValue = this.maxValue;
            for (LinkStats item : statItems) {
                long newRawValue;
                switch (chartType) {
                    case TRAFFIC:
                        newRawValue = item.getTraffic();
                        break;
                    case VIEWS:
                        newRawValue = item.getViews();
                        break;
                    case DOWNLOADS:
                        newRawValue = item.getDownloads();
                        break;
                    default:
                        throw new IllegalStateException();
                }
                maxValue = Math.max(newRawValue, maxValue);
            }

            // Example: max 50 and a batch of 20, 80, 30 gives onMaxValueChanged(80), then
            // onItemsAdded, so listeners can rescale before the new items arrive.
            if (maxValue != this.maxValue) {
                this.maxValue = maxValue;
                notifyMaxValueChanged(this.maxValue);
            }

            // Both branches give the size before the add, e.g. 10 entries plus a batch of 4 notify
            // onItemsAdded(10, 4).
            int firstAddedItemIndex = entries.isEmpty() ? 0 : entries.size();
            entries.addAll(statItems);
            notifyItemsAdded(firstAddedItemIndex, statItems.size());
        }
    }

    /**
     * Returns whether all data for this model is loaded or data is still to be fetched.
     */
    public boolean allDataLoaded() {
        // Date.equals needs the same millisecond, so a start period at any other instant reports
        // data still to fetch.
        return startPeriod().equals(link.getCreated());
    }

    public SharedLink link(){
        return link;
    }

    private void notifyMaxValueChanged(long newValue) {
        for (OnDataChangedListener listener : listeners) {
            listener.onMaxValueChanged(newValue);
        }
    }

    private void notifyItemsAdded(int startIndex, int count) {
        for (OnDataChangedListener listener : listeners) {
            listener.onItemsAdded(startIndex, count);
        }
    }

}
