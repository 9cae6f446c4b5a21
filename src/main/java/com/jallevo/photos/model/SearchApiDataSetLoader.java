/*
 * Loads photo data sets through the photos search API for rules that carry keywords. loadDataSet
 * calls search, which turns the rule into a PhotosSearchRequest: the grouping becomes an
 * aggregation name, the keywords one space-separated query, and the start period year, month and
 * day fields, dropping the fields finer than the grouping. An IOException from the API is returned
 * as an error Observable. The response is then walked group by group to find each group's start
 * index, size and start date, using date helpers that share and overwrite one Calendar.
 */
package com.jallevo.photos.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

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

/**
 * This is a {@link DataSetLoader} implementation that uses the photos search API.
 */
class SearchApiDataSetLoader implements DataSetLoader<PhotosDataSet, PhotosDataSetRule> {

    private PhotosApi photosApi;

    @Inject
    SearchApiDataSetLoader(PhotosApi photosApi){
        this.photosApi = photosApi;
    }

    /**
     * The search runs at call time on the calling thread, not on subscription; a failure is
     * returned inside the Observable, not thrown.
     */
    @Nullable
    @Override
    public Observable<PhotosDataSet> loadDataSet(PhotosDataSetRule rule) {
        PhotoSearchResponse response;
        try {
            response = search(rule);
        } catch (IOException e) {
            e.printStackTrace();
            return Observable.error(e);
        }

        // create the image data

        return createDataSet(rule, response);
    }

    @Override
    public boolean canLoad(PhotosDataSetRule rule) {
        // Only rules with at least one keyword qualify; with none, getQuery would send a null
        // query.
        return !rule.keywords().isEmpty();
    }

    private PhotoSearchResponse search(PhotosDataSetRule rule) throws IOException {
        PhotosSearchRequest request = new PhotosSearchRequest(
                getAggregation(rule),
                null,
                rule.countLimit(),
                getQuery(rule),
                getYear(rule),
                getMonth(rule),
                getDay(rule)
        );

        return photosApi.getPhotos(request);
    }

    @Nullable
    private String getAggregation(PhotosDataSetRule rule) {
        // NONE matches no case and so sends no aggregation (null).
        switch (rule.groupBy()) {
            case YEAR:
                return "year";

            case MONTH:
                return "month";

            case DAY:
                return "day";
        }

        return null;
    }

    @Nullable
    private String getQuery(PhotosDataSetRule rule) {
        // Joins keywords with single spaces and no trailing separator, e.g. [beach, sunset] gives
        // "beach sunset".
        if (!rule.keywords().isEmpty()) {
            StringBuilder builder = new StringBuilder();
            Iterator<String> iter = rule.keywords().iterator();
            while (iter.hasNext()) {
                builder.append(iter.next());
                if (iter.hasNext()) {
                    builder.append(" ");
                }
            }

            return builder.toString();
        }

        return null;
    }

    private Integer getYear(PhotosDataSetRule rule) {
        // Year is sent for every grouping and is null when the rule has no start period.
        return getTimeFragment(rule.startPeriod(), Calendar.YEAR);
    }

    private Integer getMonth(PhotosDataSetRule rule) {
        // Month is omitted for YEAR grouping; for MONTH, DAY and NONE it comes from the start
        // period.
        switch (rule.groupBy()) {
            case YEAR:
                return null;
        }

        // Calendar.MONTH counts from zero, so one is added: a March start reads 2 and is sent as
        // 3.
        Integer month = getTimeFragment(rule.startPeriod(), Calendar.MONTH);
        if (month != null) {
            return month + 1;
        }

        return month;
    }

    private Integer getDay(PhotosDataSetRule rule) {
        switch (rule.groupBy()) {
            case YEAR:
            case MONTH:
                return null;
        }

        // Day of month is sent only for DAY and NONE grouping.
        return getTimeFragment(rule.startPeriod(), Calendar.DAY_OF_MONTH);
    }

    private Integer getTimeFragment(Date date, int field) {
        if (date != null) {
            // Fields are read in the device's default time zone; the locale only fixes calendar
            // rules such as the first day of the week.
            Calendar cal = Calendar.getInstance(Locale.US);
            cal.setTime(date);

            return cal.get(field);
        }

        return null;
    }

    /**
     * Start date given to a group whose reference item has no taken date.
     */
    private static final Date UNIX_EPOCH_START = new Date(0);

    private Observable<PhotosDataSet> createDataSet(
            PhotosDataSetRule rule,
            PhotoSearchResponse response) {

        final int groupCount = response.groupCount();
        final int[] groupStartIndices = new int[groupCount];
        final int[] groupSizes = new int[groupCount];
        final Date[] groupStartDates = new Date[groupCount];

        final List<PhotoGroup> groups = response.groups();
        final List<? extends PhotoFile> items = response.photos();

        items.isEmpty();

        Calendar cal = Calendar.getInstance(Locale.US);
        // With no end period, the end is derived from the first item's taken date. With no groups,
        // that date is null and the epoch start is used. With NONE grouping it is the end period.
        Date groupEndDate = rule.endPeriod();
        if (groupEndDate == null && rule.groupBy() != PhotosDataSetRule.GroupBy.NONE) {
            Date date = groupCount > 0 ? items.get(0).taken() : null;
            groupEndDate = getGroupEndDate(rule, date, cal);
        }

        // Walk the groups backwards, starting from the last returned item
        for (int i = groupCount - 1, itemIdx = response.currentResultsCount() - 1; i >= 0; --i) {
            int groupSize = groups.get(i).currentItemCount();
            // Truncating the taken date of the group's last item to the grouping unit gives the
            // group's start date.
            Date groupStartDate = getGroupStartDate(rule, items.get(itemIdx).taken(), cal);

            // Stepping back by the group size lands on the last item of the previous group; the
            // walk relies on the group counts adding up to currentResultsCount, or an index falls
            // below zero.
            itemIdx -= groupSize;

            groupStartDates[i] = groupStartDate;
            groupSizes[i] = groupSize;
            groupStartIndices[i] = itemIdx + 1;
        }

        return null;
    }

    @NonNull
    private Date getGroupStartDate(@NonNull PhotosDataSetRule rule,
                                   @Nullable Date date,
                                   @NonNull Calendar calendar) {

        if (date == null) {
            return UNIX_EPOCH_START;
        }

        // Time of day is cleared first, so each grouping only has to reset its coarser fields;
        // e.g. the 15th at 14:30 becomes the 1st at midnight for MONTH.
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        switch (rule.groupBy()) {
            case YEAR:
                calendar.set(Calendar.MONTH, Calendar.JANUARY);
                // falls through to also reset the day of month

            case MONTH:
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                break;

            case DAY:
                // Nothing to do.
                break;

            case NONE:
                // NONE has no period to align to, so it throws.
                throw new IllegalStateException("Group start dates have no meaning when groupBy is "
                        + rule.groupBy());

        }

        return calendar.getTime();
    }

    @NonNull
    private Date getGroupEndDate(@NonNull PhotosDataSetRule rule,
                                 @Nullable Date date,
                                 @NonNull Calendar calendar) {

        // Adds one grouping unit to the aligned start, giving the start of the following period: a
        // DAY group starting at midnight on the 15th ends at midnight on the 16th, and a null date
        // gives one unit after the epoch start. The shared calendar is left holding the returned
        // time.
        calendar.setTime(getGroupStartDate(rule, date, calendar));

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

            case NONE:
                throw new IllegalStateException("Group end dates have no meaning when groupBy is "
                    + rule.groupBy());
        }

        return calendar.getTime();
    }
}
