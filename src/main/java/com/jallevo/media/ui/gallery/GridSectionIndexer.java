/*
 * Answers section queries for a grouped media grid. The section count and the section for an
 * adapter position come from a GroupOffsetHelper, while group sizes and date labels come from the
 * current MediaDataSet held by GroupLabelsIndex. index(newDataSet) must be called before labels or
 * sizes are requested. It swaps the dataset only when a different instance arrives, clears the
 * cached labels and notifies observers. Labels are built lazily per group and cached until the
 * next swap.
 */
package com.jallevo.media.ui.gallery;

import android.annotation.SuppressLint;
import android.content.Context;

import com.jallevo.dataset.GroupOffsetHelper;
import com.jallevo.dataset.GroupedDataSet;
import com.jallevo.media.model.MediaDataSet;
import com.jallevo.media.model.MediaDataSetRule;
import com.jallevo.utils.BaseObservable;
import com.jallevo.widget.SectionIndexer;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class GridSectionIndexer extends BaseObservable<SectionIndexer> implements SectionIndexer {
    public static final int $stable = 8;
    private final GroupOffsetHelper indexer;
    private final GroupLabelsIndex groupLabelsIndex;

    public GridSectionIndexer(GroupOffsetHelper indexer, Context context) {
        super();
        Intrinsics.checkNotNullParameter(indexer, "indexer");
        Intrinsics.checkNotNullParameter(context, "context");
        this.indexer = indexer;
        this.groupLabelsIndex = new GroupLabelsIndex(context);
    }

    /**
     * Caches one label per group index. A cached label is valid only for the dataset and groupBy
     * that were current when it was made, which is why index clears the map.
     */
    public static final class GroupLabelsIndex {
        private final Context context;
        private MediaDataSet dataset;
        private MediaDataSetRule.GroupBy groupBy;
        @SuppressLint({"UseSparseArrays"})
        private final Map<Integer, String> groupLabels;

        public GroupLabelsIndex(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
            this.groupLabels = new HashMap<>();
        }

        /**
         * On a cache miss the label is built from the group's start date and the grouping rule.
         * For example, group 3 is formatted once and every later call for 3 returns the cached
         * string. A null dataset throws IllegalStateException.
         */
        public final String getGroupLabel(int groupIndex) {
            if (this.dataset == null) {
                throw new IllegalStateException("No data set has been set.");
            }
            String label = this.groupLabels.get(groupIndex);
            if (label == null) {
                MediaDataSet mediaDataSet = this.dataset;
                Intrinsics.checkNotNull(mediaDataSet);
                Date firstDate = mediaDataSet.getGroupStartDate(groupIndex);
                Context context = this.context;
                MediaDataSetRule.GroupBy groupBy = this.groupBy;
                Intrinsics.checkNotNull(groupBy);
                label = GroupLabelUtil.getGroupDateLabel(context, firstDate, groupBy);
                this.groupLabels.put(groupIndex, label);
            }
            return label;
        }

        /**
         * Unlike getGroupLabel this has no explicit check; with no dataset, the not-null check
         * throws NullPointerException.
         */
        public final int getGroupSize(int groupIndex) {
            GroupedDataSet groupedDataSet = this.dataset;
            Intrinsics.checkNotNull(groupedDataSet);
            return groupedDataSet.getItemCount(groupIndex);
        }

        /**
         * Compares by reference. The same instance returns false and keeps the cache; any other
         * value, including null or an equal copy, replaces the dataset, recomputes groupBy and
         * clears the labels.
         */
        public final boolean index(MediaDataSet dataSet) {
            if (this.dataset != dataSet) {
                this.dataset = dataSet;
                this.groupBy = dataSet != null ? dataSet.getRule().groupBy() : null;
                this.groupLabels.clear();
                return true;
            }
            return false;
        }
    }

    @Override // com.jallevo.widget.SectionIndexer
    public int getSectionCount() {
        return this.indexer.getGroupCount();
    }

    @Override // com.jallevo.widget.SectionIndexer
    public int getSectionForPosition(int position) {
        return this.indexer.determineGroupIndex(position);
    }

    @Override // com.jallevo.widget.SectionIndexer
    public int getSectionItemCount(int section) {
        return this.groupLabelsIndex.getGroupSize(section);
    }

    @Override // com.jallevo.widget.SectionIndexer
    public String getSectionLabel(int section) {
        // -1 means no section, so null is returned without touching the label index.
        if (section == -1) {
            return null;
        }
        return this.groupLabelsIndex.getGroupLabel(section);
    }

    /**
     * Observers are notified only when the dataset actually changed, so repeated calls with the
     * same instance send no notification.
     */
    public final void index(MediaDataSet newDataSet) {
        if (this.groupLabelsIndex.index(newDataSet)) {
            notifyChanged();
        }
    }
}
