/*
 * Holds the SQL text used by DatabaseRecentSearchesStore. Each string is built by a Kotlin lazy
 * delegate on first access and cached for later calls, so the DELETE statement goes through
 * QueryWrapper only once.
 */
package com.jallevo.search.history;

import com.jallevo.database.QueryWrapper;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DatabaseRecentSearchesStoreKt {
    private static final Lazy SQL_UPSERT$delegate = LazyKt.lazy(() -> SQL_UPSERT_delegate$lambda$0());
    private static final Lazy SQL_LIST$delegate = LazyKt.lazy(() -> SQL_LIST_delegate$lambda$0());
    private static final Lazy SQL_SEARCH$delegate = LazyKt.lazy(() -> SQL_SEARCH_delegate$lambda$0());
    private static final Lazy SQL_DELETE$delegate = LazyKt.lazy(() -> SQL_DELETE_delegate$lambda$0());

    static final String getSQL_UPSERT() {
        return (String) SQL_UPSERT$delegate.getValue();
    }

    private static final String SQL_UPSERT_delegate$lambda$0() {
        // The same phrase is bound twice: once as the row value and once for the subquery.
        // COALESCE turns a missing row into 0 before adding 1.
        return "INSERT OR REPLACE INTO recent_searches(phrase, hit_count, last_hit_timestamp) VALUES (?, COALESCE((SELECT hit_count FROM recent_searches WHERE phrase = ?), 0) + 1, ?)";
    }

    static final String getSQL_LIST() {
        return (String) SQL_LIST$delegate.getValue();
    }

    private static final String SQL_LIST_delegate$lambda$0() {
        return "SELECT phrase FROM recent_searches ORDER BY hit_count DESC, last_hit_timestamp DESC LIMIT ?";
    }

    static final String getSQL_SEARCH() {
        return (String) SQL_SEARCH$delegate.getValue();
    }

    private static final String SQL_SEARCH_delegate$lambda$0() {
        // INSTR(...) = 1 holds only when the lowercased argument occurs at the start of the
        // lowercased phrase.
        return "SELECT phrase FROM recent_searches WHERE INSTR(LOWER(phrase), LOWER(?)) = 1 ORDER BY hit_count DESC, last_hit_timestamp DESC LIMIT ?";
    }

    static final String getSQL_DELETE() {
        return (String) SQL_DELETE$delegate.getValue();
    }

    private static final String SQL_DELETE_delegate$lambda$0() {
        // The store binds the phrase to parameter 1 of this statement and treats any changed row
        // count above zero as removed.
        return new QueryWrapper().delete().from("recent_searches").where().isEqualTo("phrase", null).getSql();
    }
}
