/*
 * Translates between FileDataSetRule tree filters and SearchFilter values, and supplies each
 * search filter's icon, icon tint, label and group name. extractFilters reads a rule's filters
 * into SearchFilter values. toFileDataSetRule goes the other way: it lets each SearchFilter apply
 * itself to a builder copied from a base rule. The display helpers check the filter's subtype in
 * turn and throw NoWhenBranchMatchedException for any subtype they do not list. Group names come
 * from the filter's type string through labelResForType, and the midnight helpers compute local
 * day boundaries for date filters.
 */
package com.jallevo.ui.files.search;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import com.jallevo.dataset.Filter;
import com.jallevo.dataset.cloudentry.FavouritesOnly;
import com.jallevo.dataset.cloudentry.FileCategoryFilter;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.dataset.cloudentry.FileTreeFilter;
import com.jallevo.dataset.cloudentry.FoldersOnly;
import com.jallevo.dataset.cloudentry.OfflineFilesOnly;
import com.jallevo.ui.files.R;
import com.jallevo.utils.FileIcons;
import com.jallevo.utils.ThemeUtils;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import androidx.core.content.ContextCompat;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SearchFiltersKt {
    /**
     * These type strings are the only keys labelResForType accepts; a filter reporting any other
     * type makes categoryLabelRes and getGroupName throw IllegalStateException.
     */
    public static final String FILTER_TYPE_DATE_CREATED = "dateCreated";
    public static final String FILTER_TYPE_DATE_MODIFIED = "dateModified";
    public static final String FILTER_TYPE_FILE_SIZE = "fileSize";
    public static final String FILTER_TYPE_FILE_TYPE = "filetype";
    public static final String FILTER_TYPE_IN_FOLDER = "inFolder";
    public static final String FILTER_TYPE_OWNERSHIP = "ownership";
    /**
     * One day in milliseconds (24 × 60 × 60 × 1000); formatDateRangeLabel subtracts the same
     * amount, written as a literal.
     */
    public static final long DAY_IN_MILLIS = 86400000;

    /**
     * Returns the string resource naming the group a filter belongs to, chosen only by its type
     * string, so every filter of one type shares a heading.
     */
    public static final int categoryLabelRes(SearchFilter filter) {
        Intrinsics.checkNotNullParameter(filter, "<this>");
        return labelResForType(filter.getType());
    }

    /**
     * Rebuilds the search filters represented by a rule, skipping any tree filter that has no
     * search equivalent. Example: filters [FavouritesOnly, FileCategoryFilter{1, 9, 1}] give
     * [Favourite, Images]. Category 9 is dropped, and the second 1 adds nothing new.
     */
    public static final List<SearchFilter> extractFilters(FileDataSetRule rule) {
        Intrinsics.checkNotNullParameter(rule, "<this>");
        // A LinkedHashSet removes duplicates while keeping first-seen order, so the returned list
        // follows the order of the rule's filters.
        Set set = new LinkedHashSet();
        Iterator<? extends FileTreeFilter> it = rule.getFilters().iterator();
        while (it.hasNext()) {
            FileTreeFilter filter = it.next();
            if (filter instanceof OfflineFilesOnly) {
                set.add(FileCategorySearchFilter.OfflineAccess.INSTANCE);
            } else {
                if (filter instanceof FavouritesOnly) {
                    set.add(FileCategorySearchFilter.Favourite.INSTANCE);
                } else if (filter instanceof FoldersOnly) {
                    set.add(FileCategorySearchFilter.Folders.INSTANCE);
                } else if (filter instanceof FileCategoryFilter) {
                    // A single FileCategoryFilter can hold several categories, and each one that
                    // maps becomes its own search filter.
                    for (Number category : ((FileCategoryFilter) filter).getCategories()) {
                        int categoryValue = category.intValue();
                        // Map the numeric file category to its search filter, if any
                        FileCategorySearchFilter filterThatMapsToCategory;
                        if (categoryValue == 1) {
                            filterThatMapsToCategory = FileCategorySearchFilter.Images.INSTANCE;
                        } else if (categoryValue == 2) {
                            filterThatMapsToCategory = FileCategorySearchFilter.Video.INSTANCE;
                        } else if (categoryValue == 3) {
                            filterThatMapsToCategory = FileCategorySearchFilter.Audio.INSTANCE;
                        } else if (categoryValue == 4) {
                            filterThatMapsToCategory = FileCategorySearchFilter.Documents.INSTANCE;
                        } else if (categoryValue == 5) {
                            filterThatMapsToCategory = FileCategorySearchFilter.Archives.INSTANCE;
                        } else {
                            filterThatMapsToCategory = null;
                        }
                        if (filterThatMapsToCategory != null) {
                            set.add(filterThatMapsToCategory);
                        }
                    }
                }
            }
        }
        // Copies the set into a list for callers; an empty rule or one with no recognised filters
        // yields an empty list.
        return CollectionsKt.toList(set);
    }

    /**
     * True for exactly the four tree filter types that extractFilters translates; any other filter
     * would contribute nothing to the extracted list.
     */
    public static final boolean isSearchableFilter(Filter filter) {
        Intrinsics.checkNotNullParameter(filter, "<this>");
        return (filter instanceof OfflineFilesOnly) || (filter instanceof FavouritesOnly) || (filter instanceof FileCategoryFilter) || (filter instanceof FoldersOnly);
    }

    /**
     * Category filters get null, meaning no tint is supplied. Every other filter is tinted with
     * the theme's colorOutline.
     */
    public static final ColorStateList getSearchFilterIconTint(Context context, SearchFilter filter) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(filter, "filter");
        if (filter instanceof FileCategorySearchFilter) {
            return null;
        }
        ColorStateList iconTint = ThemeUtils.resolveColorStateListAttribute(context, R.attr.colorOutline);
        // Fails fast with a NullPointerException if the theme does not resolve colorOutline,
        // rather than returning null for a non-category filter.
        Intrinsics.checkNotNull(iconTint);
        return iconTint;
    }

    /**
     * Chooses the icon by filter subtype and, for category filters, by instance. Each
     * resource-based branch asserts the drawable is non-null, so a missing resource throws instead
     * of returning null.
     */
    public static final Drawable getSearchFilterIcon(Context context, SearchFilter filter) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(filter, "filter");
        if (filter instanceof FileCategorySearchFilter) {
            FileCategorySearchFilter fileCategoryFilter = (FileCategorySearchFilter) filter;
            // The numeric codes passed to FileIcons match the category numbers extractFilters
            // maps, so Documents is 4, Images 1, and so on.
            if (Intrinsics.areEqual(fileCategoryFilter, FileCategorySearchFilter.Documents.INSTANCE)) {
                return FileIcons.getIconDrawable(context, 4);
            }
            if (Intrinsics.areEqual(fileCategoryFilter, FileCategorySearchFilter.Images.INSTANCE)) {
                return FileIcons.getIconDrawable(context, 1);
            }
            if (Intrinsics.areEqual(fileCategoryFilter, FileCategorySearchFilter.Video.INSTANCE)) {
                return FileIcons.getIconDrawable(context, 2);
            }
            if (Intrinsics.areEqual(fileCategoryFilter, FileCategorySearchFilter.Audio.INSTANCE)) {
                return FileIcons.getIconDrawable(context, 3);
            }
            if (Intrinsics.areEqual(fileCategoryFilter, FileCategorySearchFilter.Archives.INSTANCE)) {
                return FileIcons.getIconDrawable(context, 5);
            }
            // Folders and InFolderSearchFilter both use FileIcons code 20, so they show the same
            // icon.
            if (Intrinsics.areEqual(fileCategoryFilter, FileCategorySearchFilter.Folders.INSTANCE)) {
                return FileIcons.getIconDrawable(context, 20);
            }
            if (Intrinsics.areEqual(fileCategoryFilter, FileCategorySearchFilter.OfflineAccess.INSTANCE)) {
                Drawable iconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_make_available_offline);
                Intrinsics.checkNotNull(iconDrawable);
                return iconDrawable;
            }
            if (Intrinsics.areEqual(fileCategoryFilter, FileCategorySearchFilter.Favourite.INSTANCE)) {
                Drawable iconDrawable2 = ContextCompat.getDrawable(context, R.drawable.ic_star_filled_24);
                Intrinsics.checkNotNull(iconDrawable2);
                return iconDrawable2;
            }
            // Reached only by a FileCategorySearchFilter instance that is not one of the eight
            // listed.
            throw new NoWhenBranchMatchedException();
        }
        if (filter instanceof DateModifiedSearchFilter) {
            Drawable iconDrawable3 = ContextCompat.getDrawable(context, R.drawable.ic_calendar_edited_24dp);
            Intrinsics.checkNotNull(iconDrawable3);
            return iconDrawable3;
        }
        if (filter instanceof DateCreatedSearchFilter) {
            Drawable iconDrawable4 = ContextCompat.getDrawable(context, R.drawable.ic_event_black_24dp);
            Intrinsics.checkNotNull(iconDrawable4);
            return iconDrawable4;
        }
        if (filter instanceof FileSizeSearchFilter) {
            Drawable iconDrawable5 = ContextCompat.getDrawable(context, R.drawable.ic_filesize_24dp);
            Intrinsics.checkNotNull(iconDrawable5);
            return iconDrawable5;
        }
        if (filter instanceof OwnershipSearchFilter) {
            Drawable iconDrawable6 = ContextCompat.getDrawable(context, R.drawable.ic_person_black_24dp);
            Intrinsics.checkNotNull(iconDrawable6);
            return iconDrawable6;
        }
        if (filter instanceof InFolderSearchFilter) {
            return FileIcons.getIconDrawable(context, 20);
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Builds the text for one filter. Category, size and ownership filters read fixed strings.
     * Date filters show either a formatted date range or a relative "recent days" label. In-folder
     * filters show a fixed label.
     */
    public static final CharSequence getSearchFilterLabel(Context context, SearchFilter filter) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(filter, "filter");
        if (filter instanceof FileCategorySearchFilter) {
            FileCategorySearchFilter fileCategoryFilter = (FileCategorySearchFilter) filter;
            int i;
            if (Intrinsics.areEqual(fileCategoryFilter, FileCategorySearchFilter.Documents.INSTANCE)) {
                i = R.string.label_document_files;
            } else if (Intrinsics.areEqual(fileCategoryFilter, FileCategorySearchFilter.Images.INSTANCE)) {
                i = R.string.label_photo_files;
            } else if (Intrinsics.areEqual(fileCategoryFilter, FileCategorySearchFilter.Video.INSTANCE)) {
                i = R.string.label_video_files;
            } else if (Intrinsics.areEqual(fileCategoryFilter, FileCategorySearchFilter.Audio.INSTANCE)) {
                i = R.string.label_audio_files;
            } else if (Intrinsics.areEqual(fileCategoryFilter, FileCategorySearchFilter.Archives.INSTANCE)) {
                i = R.string.label_archives;
            } else if (Intrinsics.areEqual(fileCategoryFilter, FileCategorySearchFilter.Folders.INSTANCE)) {
                i = R.string.label_folders;
            } else if (Intrinsics.areEqual(fileCategoryFilter, FileCategorySearchFilter.OfflineAccess.INSTANCE)) {
                i = R.string.label_offline_accessible;
            } else {
                if (!Intrinsics.areEqual(fileCategoryFilter, FileCategorySearchFilter.Favourite.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                i = R.string.label_favourites;
            }
            String string = context.getString(i);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }
        if (filter instanceof DateModifiedSearchFilter) {
            DateModifiedSearchFilter dateModifiedFilter = (DateModifiedSearchFilter) filter;
            // A Range filter shows its explicit from/to dates; any other date-modified filter is
            // described by its count of recent days.
            if (dateModifiedFilter instanceof DateModifiedSearchFilter.Range) {
                Date dFrom = ((DateModifiedSearchFilter.Range) filter).getFrom();
                Date dTo = ((DateModifiedSearchFilter.Range) filter).getTo();
                return formatDateRangeLabel(dFrom, dTo);
            }
            return getRecentFilesSearchFilterLabel(context, dateModifiedFilter.getLastRecentDays());
        }
        if (filter instanceof DateCreatedSearchFilter) {
            DateCreatedSearchFilter dateCreatedFilter = (DateCreatedSearchFilter) filter;
            if (dateCreatedFilter instanceof DateCreatedSearchFilter.Range) {
                Date dFrom2 = ((DateCreatedSearchFilter.Range) filter).getFrom();
                Date dTo2 = ((DateCreatedSearchFilter.Range) filter).getTo();
                return formatDateRangeLabel(dFrom2, dTo2);
            }
            return getRecentFilesSearchFilterLabel(context, dateCreatedFilter.getLastRecentDays());
        }
        if (filter instanceof FileSizeSearchFilter) {
            return getFileSizeSearchFilterLabel(context, (FileSizeSearchFilter) filter);
        }
        if (filter instanceof OwnershipSearchFilter) {
            return getOwnershipSearchFilterLabel(context, (OwnershipSearchFilter) filter);
        }
        // Only InFolderSearchFilter yields a string here; any subtype not handled above gets null
        // and therefore throws.
        String string2 = filter instanceof InFolderSearchFilter ? context.getString(R.string.label_in_folder) : null;
        if (string2 == null) {
            throw new NoWhenBranchMatchedException();
        }
        return string2;
    }

    /**
     * Resolves categoryLabelRes into text, so it throws the same IllegalStateException for an
     * unknown type string.
     */
    public static final CharSequence getGroupName(Context context, SearchFilter filter) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(filter, "filter");
        String string = context.getString(categoryLabelRes(filter));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Maps a FILTER_TYPE_* string to its group label resource. Matching is exact and
     * case-sensitive.
     */
    public static final int labelResForType(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        switch (type) {
            case FILTER_TYPE_DATE_MODIFIED:
                return R.string.label_date_modified;
            case FILTER_TYPE_FILE_SIZE:
                return R.string.label_file_size;
            case FILTER_TYPE_FILE_TYPE:
                return R.string.label_file_type;
            case FILTER_TYPE_IN_FOLDER:
                return R.string.label_in_folder;
            case FILTER_TYPE_DATE_CREATED:
                return R.string.label_date_created;
            case FILTER_TYPE_OWNERSHIP:
                return R.string.label_ownership;
            default:
                throw new IllegalStateException("Unknown filter type: " + type);
        }
    }

    /**
     * Formats a range as "from – to". The displayed end is one day before `to`, so a `to` at
     * midnight on day 10 is shown as day 9.
     */
    private static final String formatDateRangeLabel(Date from, Date to) {
        // Style 2 is DateFormat.MEDIUM, using the default locale.
        DateFormat format = DateFormat.getDateInstance(2);
        Date to2 = new Date(to.getTime() - 86400000);
        String strFormat = format.format(from);
        String strFormat2 = format.format(to2);
        return strFormat + " – " + strFormat2;
    }

    /**
     * 0 gives "today" and 1 gives "yesterday". Any other value, including values above 7 and
     * negative ones, is formatted into the label_last_days string with the number inserted, so 14
     * gives that label filled with 14.
     */
    public static final CharSequence getRecentFilesSearchFilterLabel(Context context, int lastRecentDays) {
        Intrinsics.checkNotNullParameter(context, "context");
        switch (lastRecentDays) {
            case 0:
                String string = context.getString(R.string.label_today);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            case 1:
                String string2 = context.getString(R.string.label_yesterday);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                return string2;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                String string3 = context.getString(R.string.label_last_days, Integer.valueOf(lastRecentDays));
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                return string3;
            default:
                String string4 = context.getString(R.string.label_last_days, Integer.valueOf(lastRecentDays));
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                return string4;
        }
    }

    /**
     * Returns today's local midnight by taking the current time and zeroing its time-of-day
     * fields.
     */
    static final Date midnightToday() {
        Calendar cal = Calendar.getInstance();
        // Fields 11, 12, 13 and 14 are Calendar.HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so
        // the time becomes 00:00:00.000 in the default time zone.
        cal.set(11, 0);
        cal.set(12, 0);
        cal.set(13, 0);
        cal.set(14, 0);
        Date time = cal.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        return time;
    }

    /**
     * Same as midnightToday, then moves back the given number of days. 0 equals midnightToday, and
     * 7 gives local midnight a week earlier.
     */
    static final Date midnightDaysAgo(int days) {
        Calendar cal = Calendar.getInstance();
        cal.set(11, 0);
        cal.set(12, 0);
        cal.set(13, 0);
        cal.set(14, 0);
        // Field 6 is Calendar.DAY_OF_YEAR. The day change is applied after the time is zeroed, so
        // the result stays at midnight, and add carries into month and year when crossing those
        // boundaries.
        cal.add(6, -days);
        Date time = cal.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        return time;
    }

    /**
     * Maps the four size buckets to their labels and throws for any other FileSizeSearchFilter
     * instance.
     */
    private static final CharSequence getFileSizeSearchFilterLabel(Context context, FileSizeSearchFilter filter) {
        int label;
        if (Intrinsics.areEqual(filter, FileSizeSearchFilter.Tiny.INSTANCE)) {
            label = R.string.label_file_size_tiny;
        } else if (Intrinsics.areEqual(filter, FileSizeSearchFilter.Small.INSTANCE)) {
            label = R.string.label_file_size_small;
        } else if (Intrinsics.areEqual(filter, FileSizeSearchFilter.Medium.INSTANCE)) {
            label = R.string.label_file_size_medium;
        } else {
            if (!Intrinsics.areEqual(filter, FileSizeSearchFilter.Large.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            label = R.string.label_file_size_large;
        }
        String string = context.getString(label);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Only Mine and SharedWithMe have labels; any other ownership instance throws.
     */
    private static final CharSequence getOwnershipSearchFilterLabel(Context context, OwnershipSearchFilter filter) {
        int label;
        if (Intrinsics.areEqual(filter, OwnershipSearchFilter.Mine.INSTANCE)) {
            label = R.string.label_ownership_mine;
        } else {
            if (!Intrinsics.areEqual(filter, OwnershipSearchFilter.SharedWithMe.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            label = R.string.label_ownership_shared_with_me;
        }
        String string = context.getString(label);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Starts from a builder copied from baseRule, so the base rule's settings stay unless a filter
     * overrides them. An empty list simply rebuilds the base rule.
     */
    public static final FileDataSetRule toFileDataSetRule(List<? extends SearchFilter> list, FileDataSetRule baseRule) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(baseRule, "baseRule");
        FileDataSetRule.Builder builder = baseRule.newBuilder();
        Iterator<? extends SearchFilter> it = list.iterator();
        while (it.hasNext()) {
            // Filters are applied in list order, so if two filters set the same builder property,
            // the later one wins.
            it.next().apply(builder);
        }
        return builder.build();
    }
}
