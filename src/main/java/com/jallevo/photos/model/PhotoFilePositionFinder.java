/*
 * Finds where a photo sits, or would sit, in a grouped photo data set whose groups and items run
 * in descending order. A binary search over group date ranges picks the group. A second binary
 * search over that group's positions then compares items with a date-then-id comparator. Misses
 * are turned into the nearest real position instead of a negative code, and no state is kept
 * between calls.
 */
package com.jallevo.photos.model;

import com.jallevo.utils.SLog;

import java.util.Comparator;
import java.util.Date;

public class PhotoFilePositionFinder {

    private static final String TAG = "PhotoFilePositionFinder";

    /**
     * Orders by last-modified date and breaks ties by id; a null first argument counts as smaller.
     */
    private static final Comparator<PhotoFile> UNCATEGORIZED_COMPARATOR = (dailyPhotoCollection, dailyPhotoCollection1) -> {
        if (dailyPhotoCollection == null) {
            return -1;
        }
        int dateComparisonResult = dailyPhotoCollection.getLastModifiedDate().compareTo(dailyPhotoCollection1.getLastModifiedDate());
        if (dateComparisonResult != 0) {
            return dateComparisonResult;
        }
        return dailyPhotoCollection.getId().compareTo(dailyPhotoCollection1.getId());
    };

    /**
     * Like the comparator above, but compares created dates first, then last-modified date, then
     * id.
     */
    protected static final Comparator<PhotoFile> CATEGORIZED_COMPARATOR = (dailyPhotoCollection, dailyPhotoCollection1) -> {
        if (dailyPhotoCollection == null) {
            return -1;
        }
        int dateComparisonResult = dailyPhotoCollection.getCreatedDate().compareTo(dailyPhotoCollection1.getCreatedDate());
        if (dateComparisonResult != 0) {
            return dateComparisonResult;
        }

        dateComparisonResult = dailyPhotoCollection.getLastModifiedDate().compareTo(dailyPhotoCollection1.getLastModifiedDate());
        if (dateComparisonResult != 0) {
            return dateComparisonResult;
        }
        return dailyPhotoCollection.getId().compareTo(dailyPhotoCollection1.getId());
    };

    public static int findClosestPosition(PhotoFile target, PhotosDataSet photosDataSet) {
        SLog.d(TAG, "Searching for target in dataset.");
        // An empty data set has no groups to search, so position 0 is returned.
        if (photosDataSet.getTotalItemCount() == 0) {
            return 0;
        }

        long s = System.nanoTime();

        int dateGroupIndex = findGroupIndex(photosDataSet, target);

        long f = System.nanoTime() - s;
        // Integer division turns nanoseconds into whole milliseconds, so runs under 1 ms log as 0.
        SLog.d(TAG, "Searching for group took " + f / 1000000 + "ms");

        if (dateGroupIndex > -1) { // we found the date within a bucket.
            Comparator<PhotoFile> comparator = target.getCreatedDate() != null ? CATEGORIZED_COMPARATOR : UNCATEGORIZED_COMPARATOR;
            int groupStartPos = photosDataSet.getGroupStartPosition(dateGroupIndex);
            int groupEndPos = photosDataSet.getGroupEndPosition(dateGroupIndex);

            final int position = findPosition(photosDataSet, target, groupStartPos, groupEndPos, comparator);

            f = System.nanoTime() - s;
            SLog.d(TAG, "Searching for target took " + f / 1000000 + "ms total.");

            if (position >= 0) {
                return position;
            }
            int insertionPosition = -position - 1;
            // A miss maps to a real position. With a group spanning 10 to 19, an insertion point
            // of 15 returns 14, an insertion point of 20 is clamped to 19, and 10 yields max(10,
            // 9) = 10.
            return insertionPosition > groupEndPos ? groupEndPos : Math.max(groupStartPos, insertionPosition - 1);
        } else { // we are hovering over the edge of two groups.
            // The group search encodes a miss as -(start + 1). A start equal to the group count
            // means the date lies past every group, so the end of the last group is returned.
            if ((-dateGroupIndex - 1) == photosDataSet.getGroupCount()) {
                return photosDataSet.getGroupEndPosition(photosDataSet.getGroupCount() - 1);
            } else {
                // Otherwise the search steps back one group: a miss of -4 means start 3 and
                // returns the start of group 2, and max keeps a start of 0 at group 0.
                return photosDataSet.getGroupStartPosition(Math.max(0, -dateGroupIndex - 2));
            }
        }
    }

    private static int findPosition(PhotosDataSet photosDataSet, PhotoFile target, int startPosition, int endPosition, Comparator<PhotoFile> comparator) {
        int low = startPosition;
        int high = endPosition;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            // The comparison is negated, so the search follows an order that is descending by the
            // comparator: an item that ranks above the target sends the search to the right.
            int midVal = -comparator.compare(photosDataSet.get(mid), target);
            if (midVal < 0) {
                low = mid + 1;
            } else if (midVal > 0) {
                high = mid - 1;
            } else {
                return mid; // Found.
            }
        }
        return -(low + 1);
    }

    private static int findGroupIndex(PhotosDataSet photosDataSet, PhotoFile target) {
        Date created = target.getCreatedDate();

        if (created == null) {
            final int lastGroupIndex = photosDataSet.getGroupCount() - 1;
            Date date = new Date(0);
            return date.equals(photosDataSet.getGroupEndDate(lastGroupIndex)) ? lastGroupIndex : -lastGroupIndex + 1;
        }

        int start = 0;
        int end = photosDataSet.getGroupCount() - 1;

        while (start <= end) {
            int guess = (start + end) >>> 1;
            // The group's end date is passed as the upper bound and its start date as the lower
            // bound. A date after the upper bound moves the search to lower group indexes.
            int dateProximityResult = compareDateRangeToDate(created, photosDataSet.getGroupEndDate(guess), photosDataSet.getGroupStartDate(guess));
            if (dateProximityResult < 0) {
                start = guess + 1;
            } else if (dateProximityResult > 0) {
                end = guess - 1;
            } else {
                return guess;
            }
        }

        return -(start + 1);
    }

    /**
     * Returns 1 when target is after the first date, -1 when it is before the second date, and 0
     * inside the closed range between them.
     */
    private static int compareDateRangeToDate(Date target, Date start, Date end) {
        if (target.compareTo(start) > 0) {
            return 1;
        } else if (target.compareTo(end) < 0) {
            return -1;
        }
        return 0;
    }
}
