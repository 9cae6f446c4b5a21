/*
 * Builds a photo search request from a PhotosDataSetRule, sends it through the injected PhotosApi,
 * and turns the response into per-group layout arrays. loadDataSet drives the path: search
 * assembles the request from getAggregation, getQuery and the date helpers, then createDataSet
 * walks the response groups from last to first. canLoad accepts a rule only when it has keywords.
 * The group date helpers share a Calendar passed in by the caller, so each call overwrites the
 * fields an earlier call set.
 */
package com.jallevo.media.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.database.DataSetLoader;
import com.jallevo.networking.PhotosApi;
import com.jallevo.networking.request.PhotosSearchRequest;
import com.jallevo.networking.response.photos.PhotoSearchResponse;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;

class SearchApiDataSetLoader implements DataSetLoader<MediaDataSet, PhotosDataSetRule> {

    // UNIX Epoch Time, January 1, 1970 00:00:00
    private static final Date UNIX_EPOCH_START = new Date(0);

    private PhotosApi photosApi;

    @Inject
    SearchApiDataSetLoader(PhotosApi photosApi) {
        this.photosApi = photosApi;
    }

    /**
     * The search runs when this method is called, not when the observable is subscribed; an
     * IOException is printed and returned as an error observable rather than thrown.
     */
    @Override
    public @Nullable Observable<MediaDataSet> loadDataSet(PhotosDataSetRule params) {
        PhotoSearchResponse searchResponse;
        try {
            searchResponse = search(params);
        } catch (IOException e) {
            e.printStackTrace();
            return Observable.error(e);
        }

        return createDataSet(params, searchResponse);
    }

    /**
     * A rule with no keywords is refused, matching getQuery, which would send no query text for
     * it.
     */
    @Override
    public boolean canLoad(PhotosDataSetRule params) {
        return !params.keywords().isEmpty();
    }

    private PhotoSearchResponse search(PhotosDataSetRule rule) throws IOException {
        // Year, month and day all come from the rule's start period, with month and day dropped by
        // getMonth and getDay for coarser groupings.
        return photosApi.getPhotos(new PhotosSearchRequest(
                getAggregation(rule),
                null,
                rule.countLimit(),
                getQuery(rule),
                getYear(rule),
                getMonth(rule),
                getDay(rule)));
    }

    /**
     * Maps the grouping to the unit name sent as the aggregation; NONE or any other value yields
     * null.
     */
    private @Nullable String getAggregation(PhotosDataSetRule rule) {
        String aggregation;
        switch (rule.groupBy()) {
            case YEAR: {
                aggregation = "year";
            }
            break;

            case MONTH: {
                aggregation = "month";
            }
            break;

            case DAY: {
                aggregation = "day";
            }
            break;

            default: {
                aggregation = null;
            }
            break;
        }
        return aggregation;
    }

    /**
     * Joins keywords with single spaces, so [cat, beach] gives "cat beach"; an empty list gives
     * null.
     */
    private @Nullable String getQuery(PhotosDataSetRule rule) {
        if (!rule.keywords().isEmpty()) {
            StringBuilder builder = new StringBuilder();
            Iterator<String> iterator = rule.keywords().iterator();
            while (iterator.hasNext()) {
                builder.append(iterator.next());
                if (iterator.hasNext()) {
                    builder.append(" ");
                }
            }
            return builder.toString();
        } else {
            return null;
        }
    }

    /**
     * Null when the rule has no start period; unlike month and day it is sent for every grouping.
     */
    private Integer getYear(PhotosDataSetRule rule) {
        return getTimeFragment(rule.startPeriod(), Calendar.YEAR);
    }

    /**
     * Calendar months are zero-based, so one is added: a start period in March reads 2 and is sent
     * as 3. YEAR grouping sends no month, while MONTH and every other grouping do.
     */
    private Integer getMonth(PhotosDataSetRule rule) {
        Integer monthOfYear;
        switch (rule.groupBy()) {
            case YEAR: {
                monthOfYear = null;
            }
            break;

            case MONTH: {
                monthOfYear = getTimeFragment(rule.startPeriod(), Calendar.MONTH);
                monthOfYear = monthOfYear != null ? monthOfYear + 1 : monthOfYear;
            }
            break;

            default: {
                monthOfYear = getTimeFragment(rule.startPeriod(), Calendar.MONTH);
                monthOfYear = monthOfYear != null ? monthOfYear + 1 : monthOfYear;
            }
            break;
        }
        return monthOfYear;
    }

    /**
     * Only DAY and other groupings reaching the default branch send a day of month; YEAR and MONTH
     * send null.
     */
    private Integer getDay(PhotosDataSetRule rule) {
        Integer day;
        switch (rule.groupBy()) {
            case YEAR:
            case MONTH:
                day = null;
                break;

            default: {
                day = getTimeFragment(rule.startPeriod(), Calendar.DAY_OF_MONTH);
            }
        }
        return day;
    }

    /**
     * A fresh Calendar per call reads the field in the JVM's default time zone; a null date gives
     * null.
     */
    private Integer getTimeFragment(Date date, int field) {
        if (date != null) {
            Calendar calendar = Calendar.getInstance(Locale.US);
            calendar.setTime(date);
            return calendar.get(field);
        } else {
            return null;
        }
    }


    /**
     * Fills, for each group in response order, its first photo index, photo count and start date.
     * The photos list must hold at least currentResultsCount entries, and the group counts must
     * not add up to more than that, or photos.get is reached with an out-of-range index.
     */
    private Observable<MediaDataSet> createDataSet(PhotosDataSetRule rule, PhotoSearchResponse response) {
        int groupsCount = response.groupCount();
        int[] groupItemsStartIndices = new int[groupsCount];
        int[] groupItemCounts = new int[groupsCount];
        Date[] groupStartDates = new Date[groupsCount];

        List<PhotoGroup> groups = response.groups();
        List<? extends PhotoFile> photos = response.photos();
        boolean hasPhotos = !photos.isEmpty();

        int processedItems;
        Calendar calendar = Calendar.getInstance(Locale.US);
        // Without an explicit end period, the end is the end of the first photo's group. With no
        // groups the null date falls back to the epoch group. With NONE grouping it is the end period.
        Date lastProcessedPhotoAfterLimit = rule.endPeriod() != null || rule.groupBy() == MediaDataSetRule.GroupBy.NONE
                ? rule.endPeriod()
                : getGroupEndDate(rule, groupsCount > 0 ? photos.get(0).taken() : null, calendar);

        // Index of the last photo in the current results, so 10 results give 9.
        processedItems = response.currentResultsCount() - 1;


        // Walk the groups backwards, starting from the last photo of the results.
        for (int i = groupsCount - 1; i >= 0; i--) {
            PhotoGroup group = groups.get(i);
            int groupCount = group.currentItemCount();
            // Because the walk runs backwards, this is the last photo of group i, and its date
            // decides the group's start.
            PhotoFile photoFile = photos.get(processedItems);
            groupStartDates[i] = getGroupStartDate(rule, photoFile.taken(), calendar);
            // The stored value is the group's first index: 10 results with a last group of 4
            // gives photo 9, then 5, for a group covering 6 to 9.
            processedItems -= groupCount;
            groupItemCounts[i] = groupCount;
            groupItemsStartIndices[i] = processedItems + 1;
        }
        return null;
    }

    @NonNull
    private Date getGroupStartDate(@NonNull PhotosDataSetRule rule, @Nullable Date dateTaken, @NonNull Calendar calendar) {
        if (dateTaken == null) {
            return UNIX_EPOCH_START;
        }

        calendar.setTime(dateTaken);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        switch (rule.groupBy()) {
            // Falls through to MONTH so YEAR grouping also resets the day to 1.
            case YEAR:
                calendar.set(Calendar.MONTH, 0);
            case MONTH:
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                break;
            case NONE: {
                throw new IllegalStateException("Group start dates have no meaning when groupBy is " + rule.groupBy());
            }
            // DAY grouping keeps the date truncated to midnight.
            default:
                break;
        }
        return calendar.getTime();
    }

    @NonNull
    private Date getGroupEndDate(@NonNull PhotosDataSetRule rule, @Nullable Date dateTaken, @NonNull Calendar calendar) {
        Date groupStartDate = getGroupStartDate(rule, dateTaken, calendar);
        // Needed because for a null date getGroupStartDate returns the epoch without touching the
        // calendar, which may still hold an earlier time.
        calendar.setTime(groupStartDate);
        switch (rule.groupBy()) {
            case YEAR:
                calendar.add(Calendar.YEAR, 1);
                break;
            case MONTH:
                calendar.add(Calendar.MONTH, 1);
                break;
            case DAY:
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                break;
            case NONE: {
                throw new IllegalStateException("Group end dates have no meaning when groupBy is " + rule.groupBy());
            }
            default:
                break;
        }
        return calendar.getTime();
    }
}
