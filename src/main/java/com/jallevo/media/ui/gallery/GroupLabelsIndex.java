/*
 * Caches date labels for a MediaDataSet's groups, keyed by group index. index sets the data set
 * and its grouping rule and empties the cache. getGroupLabel builds a label from the group's start
 * date the first time an index is asked for, and returns the stored label after that.
 */
package com.jallevo.media.ui.gallery;

import android.annotation.SuppressLint;
import android.content.Context;

import com.jallevo.media.model.MediaDataSet;
import com.jallevo.media.model.MediaDataSetRule;
import com.jallevo.utils.Preconditions;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

@SuppressLint("UseSparseArrays")
public class GroupLabelsIndex {

	private final Context context;
	private final Map<Integer, String> groupLabels = new HashMap<>();
	private MediaDataSetRule.GroupBy groupBy;
	private MediaDataSet dataset;

	public GroupLabelsIndex(Context context) {
		this.context = Preconditions.checkNotNull(context);
	}

	public String getGroupLabel(int groupIndex){
		// Calling this before index, or after index(null), throws.
		if(dataset == null){
			throw new IllegalStateException("No data set has been set.");
		}
		String groupLabel = groupLabels.get(groupIndex);
		if(groupLabel == null) {
			Date groupDate = dataset.getGroupStartDate(groupIndex);
			groupLabel = GroupLabelUtil.getGroupDateLabel(context, groupDate, groupBy);
			// Only non-null labels stay effective in the cache, because a stored null is looked up
			// again on the next call.
			groupLabels.put(groupIndex,groupLabel);
		}

		return groupLabel;
	}

	public void index(MediaDataSet dataset) {
		this.dataset = dataset;
		this.groupBy = dataset != null ? dataset.getRule().groupBy() : null;
		// The cache must be cleared because stored labels were built from the previous data set
		// and grouping.
		groupLabels.clear();
	}
}
