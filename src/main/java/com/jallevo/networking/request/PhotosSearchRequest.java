/*
 * Holds the parameters of a photo search, tagged through ParameterValue: two fixed settings plus
 * caller-chosen aggregation, paging, query and date parts, with read accessors for the
 * caller-chosen ones.
 */
package com.jallevo.networking.request;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

import com.jallevo.networking.serialization.ParameterValue;

public class PhotosSearchRequest
{
    /**
     * Always the fixed comma-separated list from the constructor.
     */
    @ParameterValue("filterfilemeta")
    private final String metadataFields;

    /**
     * Always true.
     */
    @ParameterValue("exifverbose")
    private final boolean exifVerbose;

    @ParameterValue("aggregation")
    @Nullable
    private final String aggregation;

    /**
     * IntRange here is an Android lint hint, not a runtime check, and the boxed Integer also lets
     * callers pass null.
     */
    @ParameterValue("from")
    @IntRange(from = 0)
    private final Integer pagePosition;

    @ParameterValue("size")
    @IntRange(from = 0)
    private final Integer pageSize;

    @ParameterValue("query")
    @Nullable
    private final String query;

    /**
     * The year, month and day ranges are likewise checked only by lint, so a value such as month
     * 13 is stored as given.
     */
    @ParameterValue("year")
    @IntRange(from = 1970)
    private final Integer year;

    @ParameterValue("month")
    @IntRange(from = 1, to = 12)
    private final Integer month;

    @ParameterValue("day")
    @IntRange(from = 1, to = 31)
    private final Integer day;

    public PhotosSearchRequest(@Nullable String aggregation,
                               @IntRange(from = 0) Integer pagePosition,
                               @IntRange(from = 0) Integer pageSize,
                               @Nullable String query,
                               @IntRange(from = 1970) Integer year,
                               @IntRange(from = 1, to = 12) Integer month,
                               @IntRange(from = 1, to = 31) Integer day) {

        metadataFields = "id,name,parentfolderid,modified,created,size";

        exifVerbose = true;

        this.aggregation = aggregation;
        this.pagePosition = pagePosition;
        this.pageSize = pageSize;

        this.query = query;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /**
     * Accessors cover only caller-supplied values; metadataFields and exifVerbose have none.
     */
    public String aggregation() {
        return aggregation;
    }

    public Integer pagePosition() {
        return pagePosition;
    }

    public Integer pageSize() {
        return pageSize;
    }

    public String query() {
        return query;
    }

    public Integer year() {
        return year;
    }

    public Integer month() {
        return month;
    }

    public Integer day() {
        return day;
    }
}
