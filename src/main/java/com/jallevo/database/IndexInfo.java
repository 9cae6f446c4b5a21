/*
 * Describes an index as a schema element of kind "index", giving its name, owning table and create
 * statement. A null argument fails the checks.
 */
package com.jallevo.database;

import kotlin.jvm.internal.Intrinsics;

public final class IndexInfo extends SchemaElement {
    public IndexInfo(String name, String tableName, String createSql) {
        super("index", name, tableName, createSql);
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(tableName, "tableName");
        Intrinsics.checkNotNullParameter(createSql, "createSql");
    }
}
