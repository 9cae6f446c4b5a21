/*
 * Query whose arguments are replaced in place: set stores a converted value and widens the bound
 * count, bindTo binds that many, and clear resets them.
 */
package com.jallevo.database;

import java.util.List;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.ranges.RangesKt;

public final class MutableArgsQuery implements SupportSQLiteQuery {

    private final String sqlStatement;

    private final Object[] args;

    private int valueCount;

    public MutableArgsQuery(String sqlStatement, List<?> args) {
        this.sqlStatement = sqlStatement;
        this.valueCount = args.size();
        this.args = args.toArray(new Object[0]);
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        int valueCount = this.valueCount;
        for (int i = 0; i < valueCount; i++) {
            // Parameter indices are 1-based, so args[0] binds to index 1.
            SupportSQLiteDatabaseUtils.bind(statement,
                    i + 1,
                    args[i]);
        }
    }

    public final void clear() {
        ArraysKt.fill(args, null, 0, valueCount);
        this.valueCount = 0;
    }

    @Override
    public int getArgCount() {
        return args.length;
    }

    @Override
    public String getSql() {
        return sqlStatement;
    }

    public final Object set(int position, Object arg) {
        // Raises valueCount to at least position+1, capped at args.length: with 4 slots and count
        // 0, set(2, x) gives 3; position 4 or more makes coerceIn throw.
        valueCount = RangesKt.coerceIn(valueCount, position + 1, args.length);
        args[position] = SupportSQLiteDatabaseUtils.toSqlValue(arg);
        return Unit.INSTANCE;
    }
}
