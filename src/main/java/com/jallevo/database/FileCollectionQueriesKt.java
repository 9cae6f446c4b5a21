/*
 * Builds query parts for file collections on a QueryWrapper. Most helpers add one condition to the
 * accumulator passed as receiver and return that same object for chaining; they add no and or or
 * between themselves, so callers place those. queryCollectionContainsFile instead starts a new
 * count query over file_collection_entries.
 */
package com.jallevo.database;

import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class FileCollectionQueriesKt {

    /**
     * Requires at least one keyword, else IllegalArgumentException. Emits a bracketed group of
     * name LIKE tests joined by or, each keyword wrapped in % to match anywhere; keywords a and b
     * give a group like name like %a% or name like %b%.
     */
    public static QueryWrapper searchByFileCollectionName(QueryWrapper accumulator, Collection<String> keywords) {
        Intrinsics.checkNotNullParameter(accumulator, "<this>");
        Intrinsics.checkNotNullParameter(keywords, "keywords");
        if (!(!keywords.isEmpty())) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        SupportSQLiteDatabaseUtils.openBracket(accumulator);
        Iterator iterator = keywords.iterator();
        if (iterator.hasNext()) {
            do {
                String keyword = (String) iterator.next();
                accumulator.like("name", "%" + keyword + "%");
                // or is added only between terms, never after the last one.
                if (iterator.hasNext()) {
                    accumulator.or();
                }
            } while (iterator.hasNext());
        }
        SupportSQLiteDatabaseUtils.closingBracket(accumulator);
        return accumulator;
    }

    public static QueryWrapper filterCollectionsHavingFile(QueryWrapper accumulator, long fileId) {
        Intrinsics.checkNotNullParameter(accumulator, "<this>");
        // Keeps collections whose id appears in a subquery selecting collection_id from
        // file_collection_entries for the given file.
        accumulator.in("collection_id", new QueryWrapper().select(
                        "collection_id")
                .from("file_collection_entries")
                .where().isEqualTo("file_id", fileId));
        return accumulator;
    }

    public static QueryWrapper filterCollectionByName(QueryWrapper accumulator, String name) {
        Intrinsics.checkNotNullParameter(accumulator, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        accumulator.isEqualTo("name", name);
        return accumulator;
    }

    public static QueryWrapper filterCollectionByReadOnly(QueryWrapper accumulator, boolean readOnly) {
        Intrinsics.checkNotNullParameter(accumulator, "<this>");
        accumulator.isEqualTo("read_only", readOnly);
        return accumulator;
    }

    public static QueryWrapper filterCollectionById(QueryWrapper accumulator, long collectionId) {
        Intrinsics.checkNotNullParameter(accumulator, "<this>");
        accumulator.isEqualTo("collection_id", collectionId);
        return accumulator;
    }

    public static QueryWrapper filterCollectionByLocal(QueryWrapper accumulator, boolean isLocal) {
        Intrinsics.checkNotNullParameter(accumulator, "<this>");
        accumulator.isEqualTo("local", isLocal);
        return accumulator;
    }

    public static QueryWrapper queryCollectionContainsFile(long collectionId, long fileId) {
        // Counts entries pairing the collection and the file; a count above zero means the file is
        // in the collection.
        QueryWrapper query = new QueryWrapper().selectCount()
                .from("file_collection_entries")
                .where()
                .isEqualTo("collection_id", collectionId)
                .and()
                .isEqualTo("file_id", fileId)
                .limit(1);
        Intrinsics.checkNotNullExpressionValue(query, "limit(...)");
        return query;
    }

}
