/*
 * Stores the user's sort choices for links and for file requests in a SharedPreferences file,
 * through the read() and edit() helpers of SharedPreferencesContainer. Each list keeps two
 * entries: the int value of the first ordering key and a descending boolean. Reading falls back to
 * NAME ascending when nothing is stored, and rebuilds a SortOptions from the stored key with an
 * empty array as its second argument, so only the first ordering key survives a round trip. Writes
 * go through SharedPreferences.Editor.apply.
 */
package com.jallevo.ui;

import android.content.SharedPreferences;

import com.jallevo.SharedPreferencesContainer;
import com.jallevo.account.ResourceProvider;
import com.jallevo.dataset.LinksOrderBy;
import com.jallevo.dataset.RequestsOrderBy;
import com.jallevo.dataset.SortOptions;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SharedPrefsLinkNavigationSettings extends SharedPreferencesContainer<LinkNavigationSettings> implements LinkNavigationSettings {
    /**
     * Key names are the on-disk format; renaming any of them makes earlier saved choices
     * unreadable, so reads return the defaults.
     */
    private static final String KEY_FILE_REQUESTS_ORDER_BY = "file_requests_sort_options_order_by";
    private static final String KEY_FILE_REQUESTS_SORT_DIRECTION = "file_requests_sort_options_direction";
    private static final String KEY_LINKS_ORDER_BY = "link_sort_options_order_by";
    private static final String KEY_LINKS_SORT_DIRECTION = "link_sort_options_direction";
    private static final String LINK_PREFERENCES_NAME = "link_user_settings";
    public static final int $stable = 8;
    public static final Companion Companion = new Companion(null);

    /**
     * Holds no members; the keys are private statics of the outer class.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public SharedPrefsLinkNavigationSettings(ResourceProvider<String, SharedPreferences> resourceProvider) {
        // The file name is passed as a literal equal to LINK_PREFERENCES_NAME, so the two must be
        // changed together.
        super("link_user_settings", resourceProvider, 0, null, 12, null);
        Intrinsics.checkNotNullParameter(resourceProvider, "provider");
    }

    @Override
    public SortOptions<RequestsOrderBy> getFileRequestSortOptions() {
        SharedPreferences sharedPreferencesRead = read();
        RequestsOrderBy.Companion companion = RequestsOrderBy.Companion;
        // The stored int is turned back into an enum by RequestsOrderBy.fromValue; with no stored
        // value the int of NAME is used.
        RequestsOrderBy fromValue = companion.fromValue(sharedPreferencesRead.getInt(KEY_FILE_REQUESTS_ORDER_BY, RequestsOrderBy.NAME.getValue()));
        boolean descending = sharedPreferencesRead.getBoolean(KEY_FILE_REQUESTS_SORT_DIRECTION, false);
        RequestsOrderBy[] requestsOrderByArr = new RequestsOrderBy[0];
        return new SortOptions<>(fromValue, requestsOrderByArr, descending);
    }

    @Override
    public SortOptions<LinksOrderBy> getLinkSortOptions() {
        SharedPreferences sharedPreferencesRead = read();
        LinksOrderBy.Companion companion = LinksOrderBy.Companion;
        LinksOrderBy fromValue = companion.fromValue(sharedPreferencesRead.getInt(KEY_LINKS_ORDER_BY, LinksOrderBy.NAME.getValue()));
        boolean descending = sharedPreferencesRead.getBoolean(KEY_LINKS_SORT_DIRECTION, false);
        LinksOrderBy[] linksOrderByArr = new LinksOrderBy[0];
        return new SortOptions<>(fromValue, linksOrderByArr, descending);
    }

    @Override
    public void setFileRequestSortOptions(SortOptions<RequestsOrderBy> sortOptions) {
        Intrinsics.checkNotNullParameter(sortOptions, "sortOptions");
        SharedPreferences.Editor editorEdit = edit();
        // Only first(getOrdering()) is kept; an empty ordering makes first throw
        // NoSuchElementException before anything is written.
        editorEdit.putInt(KEY_FILE_REQUESTS_ORDER_BY, CollectionsKt.first(sortOptions.getOrdering()).getValue());
        editorEdit.putBoolean(KEY_FILE_REQUESTS_SORT_DIRECTION, sortOptions.getDescending());
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read right after sees the new values.
        editorEdit.apply();
    }

    @Override
    public void setLinkSortOptions(SortOptions<LinksOrderBy> sortOptions) {
        Intrinsics.checkNotNullParameter(sortOptions, "sortOptions");
        SharedPreferences.Editor editorEdit = edit();
        // Same layout as the file-request setter, under the link keys.
        editorEdit.putInt(KEY_LINKS_ORDER_BY, CollectionsKt.first(sortOptions.getOrdering()).getValue());
        editorEdit.putBoolean(KEY_LINKS_SORT_DIRECTION, sortOptions.getDescending());
        editorEdit.apply();
    }
}
