/*
 * Produces and caches an English display label for each group from the group's start date. The
 * label shows the month or the full day, according to the dataset's grouping rule. index must run
 * first, since labels read the dataset it stores, and it also clears labels built from the
 * previous dataset.
 */
package com.jallevo.photos.ui.gallery.grid;

import android.support.annotation.NonNull;

import com.jallevo.photos.model.PhotosDataSet;
import com.jallevo.photos.model.PhotosDataSetRule;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

class GroupLabelsIndex{
    private static final DateFormat DATE_FORMATTER_MONTH  = new SimpleDateFormat("MMM yyyy", Locale.ENGLISH);
    private static final DateFormat DATE_FORMATTER_DAY = new SimpleDateFormat("EEEE, MMM d, yyyy", Locale.ENGLISH);
    private PhotosDataSet dataset;
    private Map<Integer, String> groupLabels = new TreeMap<>();

    public void index(@NonNull PhotosDataSet dataset) {
        this.dataset = dataset;
        groupLabels.clear();
    }

    @NonNull
    String getGroupLabel(int groupIndex) {
        String label = groupLabels.get(groupIndex);
        // A label is built on first request and reused until the next index call.
        if(label == null){
            DateFormat dateFormat =  dataset.getRule().groupBy() == PhotosDataSetRule.GroupBy.MONTH ? DATE_FORMATTER_MONTH : DATE_FORMATTER_DAY;
            label = dateFormat.format(dataset.getGroupStartDate(groupIndex));
            groupLabels.put(groupIndex, label);
        }
       return  label;
    }

}
