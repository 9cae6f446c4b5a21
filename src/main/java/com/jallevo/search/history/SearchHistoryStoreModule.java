/*
 * Binds RecentSearchesManager to DefaultRecentSearchesManager and RecentSearchesStore to
 * DatabaseRecentSearchesStore. Both bindings carry UserScope, so one instance is shared within
 * that scope.
 */
package com.jallevo.search.history;

import com.jallevo.graph.UserScope;

public abstract class SearchHistoryStoreModule {
    public static final int $stable = 0;

    @UserScope
    public abstract RecentSearchesManager bindRecentSearchesManager$pcloud_googleplay_pCloudRelease(DefaultRecentSearchesManager recentSearchesManager);

    @UserScope
    public abstract RecentSearchesStore bindRecentSearchesStore$pcloud_googleplay_pCloudRelease(DatabaseRecentSearchesStore databaseRecentSearchesStore);
}
