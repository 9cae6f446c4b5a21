/*
 * Wraps a paged list of MediaFile entries with date-based grouping. MediaGroupInfo keeps a start
 * Date and an end Date for each group, in arrays parallel to the group array given to GroupInfo,
 * plus a total item count. The constructor requires the superclass's total item count to equal the
 * MediaFilesIndexer size. Group lookups then index into, or binary-search, those date arrays.
 */
package com.jallevo.media.model;

import com.jallevo.GroupInfo;
import com.jallevo.dataset.DefaultGroupedDataSet;
import androidx.paging.PagedList;

import java.util.Arrays;
import java.util.Date;

import static com.jallevo.utils.Preconditions.checkArgument;
import static com.jallevo.utils.Preconditions.checkNotNull;

public class DefaultMediaDataSet extends DefaultGroupedDataSet<MediaFile, MediaDataSetRule> implements MediaDataSet {

	private static final Date[] EMPTY_DATES_ARRAY = new Date[0];
	private static final int[] EMPTY_INT_ARRAY = new int[0];

	public static class MediaGroupInfo extends GroupInfo {

		final int totalItemCount;
		final Date[] groupStartDates;
		final Date[] groupEndDates;

		/**
		 * Used by noGroups: the group array and both date arrays are the shared empty constants,
		 * so nothing is allocated per call. The count must be zero or more.
		 */
		private MediaGroupInfo(int totalItemCount) {
			super(emptyIntArray());
			checkArgument(totalItemCount >= 0);
			
			this.totalItemCount = totalItemCount;
			this.groupStartDates = emptyDates();
			this.groupEndDates = emptyDates();
		}

		public MediaGroupInfo(int totalItemCount, int[] itemsGroup, Date[] endDates, Date[] startDates) {
			super(itemsGroup);
			this.totalItemCount = totalItemCount;
			this.groupStartDates = checkNotNull(startDates);
			this.groupEndDates = checkNotNull(endDates);
			// One entry per group in each array. For example, three groups need itemsGroup,
			// startDates and endDates all of length 3, or construction fails.
			checkArgument(itemsGroup.length == startDates.length && startDates.length == endDates.length);
		}

		public static MediaGroupInfo noGroups(int totalItemCount) {
			return new MediaGroupInfo(totalItemCount);
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (!(o instanceof MediaGroupInfo)) return false;
			// Compares the inherited group data, then both date arrays element by element;
			// totalItemCount does not take part, matching hashCode.
			if (!super.equals(o)) return false;

			MediaGroupInfo that = (MediaGroupInfo) o;

			if (!Arrays.equals(groupStartDates, that.groupStartDates)) return false;
			return Arrays.equals(groupEndDates, that.groupEndDates);

		}

		@Override
		public int hashCode() {
			int result = super.hashCode();
			result = 31 * result + Arrays.hashCode(groupStartDates);
			result = 31 * result + Arrays.hashCode(groupEndDates);
			return result;
		}
	}

	private final MediaFilesIndexer indexer;

	private final MediaGroupInfo mediaGroupInfo;

	public DefaultMediaDataSet(MediaDataSetRule rule, PagedList<MediaFile> entries, MediaGroupInfo groupInfo, MediaFilesIndexer index) {
		super(rule, entries, groupInfo);
		this.indexer = checkNotNull(index);
		this.mediaGroupInfo = groupInfo;
		// The indexer must cover exactly as many items as the superclass reports, or the
		// constructor throws.
		checkArgument(getTotalItemCount() == index.size());
	}

	public static Date[] emptyDates() {
		return EMPTY_DATES_ARRAY;
	}
	public static int[] emptyIntArray() {
		return EMPTY_INT_ARRAY;
	}

	@Override
	public PagedList<MediaFile> entries() {
		return (PagedList<MediaFile>) super.entries();
	}

	@Override
	public MediaFilesIndexer index() {
		return indexer;
	}

	@Override
	public Date getGroupEndDate(int groupIndex) {
		return mediaGroupInfo.groupEndDates[groupIndex];
	}

	@Override
	public int getGroupIndex(Date startDate, Date endDate) {
		// binarySearch relies on groupStartDates being sorted ascending. With starts [Jan, Feb,
		// Mar] and startDate Feb it finds index 1. It returns 1 only if groupEndDates[1] equals
		// endDate, otherwise -1; a missing start also gives -1.
		int index = Arrays.binarySearch(mediaGroupInfo.groupStartDates, startDate);
		if(index >= 0 && endDate.equals(mediaGroupInfo.groupEndDates[index])){
			return index;
		}
		return -1;
	}

	@Override
	public Object getGroupKey(int index) {
		return mediaGroupInfo.groupStartDates[index];
	}

	@Override
	public Date getGroupStartDate(int groupIndex) {
		return mediaGroupInfo.groupStartDates[groupIndex];
	}
}
