/*
 * Builds SQL text piece by piece in a StringBuilder and records the values for its ? placeholders
 * in a parallel list, then hands both to SQLite through getSql, getArgCount and bindTo. Most
 * builder methods append one fragment and return the same instance, so calls chain in the order
 * the SQL should read. Methods that embed another QueryWrapper copy its text and then its
 * parameters at that point, which keeps the n-th placeholder matched with the n-th parameter. Each
 * fragment carries its own spacing, so the call order alone decides the shape of the statement.
 */
package com.jallevo.database;

import com.jallevo.utils.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.function.BiConsumer;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Builds SQL statements while keeping the bound parameters separate from the SQL text.
 * The resulting SQL is not validated.
 */
public class QueryWrapper implements Cloneable, SupportSQLiteQuery {
    /**
     * SQL text so far; getSql, toString and isEmpty all read it directly.
     */
    private final StringBuilder builder;
    /**
     * Values for the ? placeholders in text order; bindTo binds entry i to SQLite index i + 1.
     */
    private final List<Object> params;

    public QueryWrapper() {
        this.builder = new StringBuilder();
        this.params = new ArrayList<>();
    }

    /**
     * The copy gets new containers holding the same text and parameter objects, so later appends
     * to either wrapper do not show in the other.
     */
    private QueryWrapper(QueryWrapper copy) {
        this.builder = new StringBuilder().append(copy.builder);
        this.params = new ArrayList<>(copy.params);
    }

    /**
     * Writes a parenthesised, comma-separated list, e.g. {"a","b","c"} gives "( a, b, c ) ". The
     * array must not be empty, because the last element is read unconditionally; every caller
     * checks the length first.
     */
    private void insertColumnNames(final String[] columns) {
        this.builder.append("( ");
        if (columns.length > 1) {
            for (int i = 0; i <= columns.length - 2; ++i) {
                this.builder.append(columns[i]).append(", ");
            }
        }

        this.builder.append(columns[columns.length - 1]).append(" ) ");
    }

    /**
     * Same output as the array form, e.g. [a, b] gives "( a, b ) "; the list must not be empty.
     */
    private void insertColumnNames(final List<String> columns) {
        this.builder.append("( ");
        final int count = columns.size();
        if (count > 1) {
            for (int i = 0; i <= count - 2; ++i) {
                this.builder.append(columns.get(i)).append(", ");
            }
        }
        this.builder.append(columns.get(count - 1)).append(" ) ");
    }

    /**
     * Writes "col = ?" pairs, e.g. [a, b] gives "a = ?, b = ? ", and adds one parameter per column
     * in the same order. columns must not be empty. When values is null, one null is stored for
     * each column, so the slots exist and can later be filled with setParameter.
     */
    private void updateValues(final List<String> columns, final List<String> values) {
        if (columns.size() > 1) {
            for (int i = 0; i <= columns.size() - 2; ++i) {
                this.builder.append(columns.get(i)).append(" = ");
                this.builder.append("?, ");
            }
        }

        this.builder.append(columns.get(columns.size() - 1)).append(" = ");
        this.builder.append("? ");

        if (values != null) {
            this.params.addAll(values);
        } else {
            for (int i = 0; i < columns.size(); ++i) {
                this.params.add(null);
            }
        }
    }

    /**
     * Shared by with(String, String...) and withRecursive; e.g. tag "t" with columns {"x","y"}
     * gives "WITH t( x, y )", and the caller appends the body with as().
     */
    private QueryWrapper with(final String recursiveTag, final String[] columns, final boolean isRecursive) {
        this.builder.append("WITH ");
        if (isRecursive) {
            this.builder.append("RECURSIVE ");
        }

        // The check runs after "WITH " has been appended, so on this exception the builder already
        // holds that text.
        if (columns.length == 0) {
            throw new IllegalArgumentException(
                "Empty column list.");
        } else {
            this.builder.append(recursiveTag).append("( ");
            if (columns.length > 1) {
                for (int i = 0; i <= columns.length - 2; ++i) {
                    this.builder.append(columns[i]).append(", ");
                }
            }

            this.builder.append(columns[columns.length - 1]).append(" )");
            return this;
        }
    }

    public QueryWrapper and() {
        this.builder.append(" AND ");
        return this;
    }

    /**
     * Wraps the given query as a CTE body and appends its parameters after this wrapper's, which
     * matches where its placeholders now sit in the text.
     */
    public QueryWrapper as(final QueryWrapper wrapper) {
        this.builder.append(" AS ( ").append(wrapper.builder).append(" )");
        this.params.addAll(wrapper.params);
        return this;
    }

    /**
     * An empty wrapper adds neither text nor parameters. Both wrappers used by union, from and the
     * insert variants go through here.
     */
    public QueryWrapper appendValues(final QueryWrapper wrapper) {
        if (wrapper.builder.length() > 0) {
            this.builder.append(wrapper.builder);
            this.params.addAll(wrapper.params);
        }

        return this;
    }

    @Override
    public void bindTo(final SupportSQLiteProgram program) {
        // Clearing first means a reused program never keeps values bound by an earlier query.
        program.clearBindings();

        // SQLite bind indexes start at 1, so parameter 0 goes to index 1.
        for (int i = 1; i <= this.params.size(); ++i) {
            SupportSQLiteDatabaseUtils.bind(program, i, this.params.get(i - 1));
        }

    }

    /**
     * Resets both the SQL text and params, so getArgCount and bindTo see only what is added
     * afterwards.
     */
    public void clear() {
        this.builder.setLength(0);
        this.params.clear();
    }

    public QueryWrapper count() {
        this.builder.append(" COUNT(*) ");
        return this;
    }

    public QueryWrapper delete() {
        this.builder.append("DELETE ");
        return this;
    }

    public QueryWrapper elseCase(final QueryWrapper wrapper) {
        this.builder.append(" ELSE ( ").append(wrapper.toString()).append(" )");
        this.params.addAll(wrapper.params);
        return this;
    }

    /**
     * The value is stored as String.valueOf(value), so a number binds as text and a null value
     * binds as the four-character string "null".
     */
    public QueryWrapper elseCase(final Object value) {
        this.builder.append(" ELSE ? ");
        this.params.add(String.valueOf(value));
        return this;
    }

    public QueryWrapper endCase() {
        this.builder.append(" END ");
        return this;
    }

    /**
     * Writes " EXISTS (sub)" and appends the subquery's parameters right after this wrapper's.
     */
    public QueryWrapper existsIn(final QueryWrapper wrapper) {
        this.builder.append(" EXISTS (").append(wrapper.builder).append(")");
        this.params.addAll(wrapper.params);
        return this;
    }

    public QueryWrapper from(final String string) {
        this.builder.append(" FROM ").append(string);
        return this;
    }

    /**
     * For example {"a","b"} gives " FROM a, b". A single String argument resolves to from(String)
     * instead, which has no empty check.
     */
    public QueryWrapper from(final String... string) {
        if (string.length == 0) {
            throw new IllegalArgumentException();
        } else {
            this.builder.append(" FROM ");

            for (int i = 0; i < string.length - 1; ++i) {
                this.builder.append(string[i]).append(", ");
            }

            this.builder.append(string[string.length - 1]);
            return this;
        }
    }

    /**
     * The subquery goes through appendValues, so an empty wrapper leaves " FROM (  )" with no
     * parameters added.
     */
    public QueryWrapper from(final QueryWrapper wrapper) {
        this.builder.append(" FROM ( ");
        appendValues(wrapper);
        this.builder.append(" )");
        return this;
    }

    @Override
    public int getArgCount() {
        return this.params.size();
    }

    /**
     * Zero-based, unlike the one-based indexes used by bindTo.
     */
    public Object getParameter(final int index) {
        return this.params.get(index);
    }

    /**
     * Returns a new array, so later changes to the wrapper do not reach it.
     */
    public Object[] getParams() {
        return this.params.toArray(new Object[0]);
    }

    /**
     * A read-only view, so it shows parameters added after the call.
     */
    public List<Object> getParamsList() {
        return Collections.unmodifiableList(this.params);
    }

    @Override
    public String getSql() {
        return toString();
    }

    public QueryWrapper groupBy(final String string) {
        this.builder.append(" GROUP BY ").append(string);
        return this;
    }

    /**
     * For wrappers A and B this writes " ifnull(( A ),( B ))", adding A's parameters and then B's
     * as each piece is written.
     */
    public QueryWrapper ifNull(final QueryWrapper... wrapper) {
        this.builder.append(" ifnull(( ");

        for (int i = 0; i < wrapper.length; ++i) {
            final QueryWrapper qw = wrapper[i];
            this.builder.append(qw.toString());
            this.params.addAll(qw.params);
            if (i == wrapper.length - 1) {
                this.builder.append(" ))");
            } else {
                this.builder.append(" ),( ");
            }
        }

        return this;
    }

    /**
     * Same layout as the wrapper form, but every string is inlined as SQL and no parameters are
     * added.
     */
    public QueryWrapper ifNull(final String... strings) {
        this.builder.append(" ifnull(( ");

        for (int i = 0; i < strings.length; ++i) {
            this.builder.append(strings[i]);
            if (i == strings.length - 1) {
                this.builder.append(" ))");
            } else {
                this.builder.append(" ),( ");
            }
        }

        return this;
    }

    public QueryWrapper in(final String columnName, final QueryWrapper wrapper) {
        this.builder.append(columnName).append(" IN (");
        this.builder.append(wrapper.toString());
        this.params.addAll(wrapper.params);
        this.builder.append(")");
        return this;
    }

    /**
     * Each value goes through toSqlValue and gets its own placeholder, e.g. [1, 2, 3] gives "id IN
     * (?, ?, ?) " with three parameters. An empty iterable throws before anything is appended.
     */
    public <T> QueryWrapper in(final String columnName, final Iterable<T> values) {
        final Iterator<T> iterator = values.iterator();
        if (!iterator.hasNext()) {
            throw new IllegalArgumentException(
                "At least one value must be supplied.");
        } else {
            this.builder.append(columnName).append(" IN (");

            while (iterator.hasNext()) {
                this.params.add(SupportSQLiteDatabaseUtils.toSqlValue(iterator.next()));
                this.builder.append('?');
                if (iterator.hasNext()) {
                    this.builder.append(", ");
                }
            }

            this.builder.append(") ");
            return this;
        }
    }

    /**
     * tableName is inlined without parentheses, so it must be a table name or an already
     * parenthesised list.
     */
    public QueryWrapper inTable(final String columnName, final String tableName) {
        this.builder.append(columnName).append(" IN ").append(tableName).append(" ");
        return this;
    }

    /**
     * With columns [a, b] this gives "INSERT INTO t( a, b ) VALUES ( ?, ? )". values(int) only
     * writes placeholders, so no parameters are recorded and getArgCount does not count them.
     */
    public QueryWrapper insert(final String tableName, final List<String> tableColumns) {
        this.builder.append("INSERT INTO ").append(tableName);
        if (tableColumns.size() > 0) {
            insertColumnNames(tableColumns);
            values(tableColumns.size());
        }
        return this;
    }

    /**
     * The wrapper supplies the source rows (for example a SELECT) after the column list. When no
     * columns are given, only "INSERT INTO t" is written and the wrapper is ignored.
     */
    public QueryWrapper insert(final String tableName, final QueryWrapper wrapper, final String... tableColumns) {
        this.builder.append("INSERT INTO ").append(tableName);
        if (tableColumns.length > 0) {
            insertColumnNames(tableColumns);
            appendValues(wrapper);
        }
        return this;
    }

    public QueryWrapper insert(final String tableName, final String... tableColumns) {
        this.builder.append("INSERT INTO ").append(tableName);
        if (tableColumns.length > 0) {
            insertColumnNames(tableColumns);
            values(tableColumns.length);
        }
        return this;
    }

    public QueryWrapper insertOrIgnore(final String tableName, final QueryWrapper wrapper, final String... tableColumns) {
        this.builder.append("INSERT OR IGNORE INTO ").append(tableName);
        if (tableColumns.length > 0) {
            insertColumnNames(tableColumns);
            appendValues(wrapper);
        }
        return this;
    }

    public QueryWrapper insertOrIgnore(final String tableName, final String... tableColumns) {
        this.builder.append("INSERT OR IGNORE INTO ").append(tableName);
        if (tableColumns.length > 0) {
            insertColumnNames(tableColumns);
            values(tableColumns.length);
        }
        return this;
    }

    public QueryWrapper insertOrReplace(final String tableName, final QueryWrapper wrapper, final String... tableColumns) {
        this.builder.append("INSERT OR REPLACE INTO ").append(tableName);
        if (tableColumns.length > 0) {
            insertColumnNames(tableColumns);
            appendValues(wrapper);
        }

        return this;
    }

    public QueryWrapper insertOrReplace(final String tableName, final String... tableColumns) {
        this.builder.append("INSERT OR REPLACE INTO ").append(tableName);
        if (tableColumns.length > 0) {
            insertColumnNames(tableColumns);
            values(tableColumns.length);
        }

        return this;
    }

    public QueryWrapper insertOrReplace(final String tableName, final List<String> tableColumns) {
        this.builder.append("INSERT OR REPLACE INTO ").append(tableName);
        if (!tableColumns.isEmpty()) {
            insertColumnNames(tableColumns);
            values(tableColumns.size());
        }

        return this;
    }

    /**
     * The provider is called once per column with this wrapper and must append that column's value
     * expression and any parameters itself; commas are added between the calls.
     */
    public QueryWrapper insertOrReplace(final String tableName, final List<String> tableColumns,
                                        final BiConsumer<String, QueryWrapper> valuesProvider) {
        this.builder.append("INSERT OR REPLACE INTO ").append(tableName);
        if (!tableColumns.isEmpty()) {
            insertColumnNames(tableColumns);
            values(tableColumns, valuesProvider);
        }

        return this;
    }

    /**
     * Writes no column list, e.g. count 3 gives "INSERT OR REPLACE INTO t VALUES ( ?, ?, ? )", so
     * the count must match the table's column order. A count of zero or less leaves only the table
     * name.
     */
    public QueryWrapper insertOrReplaceAll(final String tableName, final int columnCount) {
        this.builder.append("INSERT OR REPLACE INTO ").append(tableName).append(" ");
        if (columnCount > 0) {
            values(columnCount);
        }

        return this;
    }

    /**
     * Looks only at the text. The parameter list is not checked.
     */
    public boolean isEmpty() {
        return this.builder.length() == 0;
    }

    /**
     * The value is converted with toSqlValue before it is stored. less, lessOrEqual, more and
     * moreOrEqual store their object unconverted.
     */
    public QueryWrapper isEqualTo(final String columnName, final Object value) {
        this.builder.append(columnName).append(" = ? ");
        this.params.add(SupportSQLiteDatabaseUtils.toSqlValue(value));
        return this;
    }

    /**
     * Writes "col = ( sub )" and appends the subquery's parameters at the matching point.
     */
    public QueryWrapper isEqualToStatement(final String columnName, final QueryWrapper wrapper) {
        this.builder.append(columnName).append(" = ( ").append(wrapper.builder).append(" )");
        this.params.addAll(wrapper.params);
        return this;
    }

    public QueryWrapper isNull(final String columnName) {
        this.builder.append(columnName).append(" IS NULL ");
        return this;
    }

    /**
     * Both sides of the ON clause are qualified, e.g. ("b","id","a","b_id") gives " JOIN b ON b.id
     * = a.b_id".
     */
    public QueryWrapper join(final String tableName, final String columnName, final String tableTwoName, final String columnNameTwo) {
        this.builder.append(" JOIN ").append(tableName).append(" ON ").append(tableName).append(".").append(columnName).append(" = ").append(tableTwoName).append(".").append(columnNameTwo);
        return this;
    }

    public QueryWrapper leftJoin(final String tableName, final String columnName, final String tableTwoName, final String columnNameTwo) {
        this.builder.append(" LEFT JOIN ").append(tableName).append(" ON ").append(tableName).append(".").append(columnName).append(" = ").append(tableTwoName).append(".").append(columnNameTwo);
        return this;
    }

    public QueryWrapper less(final String columnName, final Object object) {
        this.builder.append(columnName).append(" < ? ");
        this.params.add(object);
        return this;
    }

    public QueryWrapper lessOrEqual(final String columnName, final Object object) {
        this.builder.append(columnName).append(" <= ? ");
        this.params.add(object);
        return this;
    }

    public QueryWrapper lessOrEqual(final String columnName, final QueryWrapper wrapper) {
        this.builder.append(columnName).append(" <= ( ").append(wrapper.builder).append(" )");
        this.params.addAll(wrapper.params);
        return this;
    }

    public QueryWrapper lessThanStatement(final String columnName, final QueryWrapper wrapper) {
        this.builder.append(columnName).append(" < ( ").append(wrapper.builder).append(" )");
        this.params.addAll(wrapper.params);
        return this;
    }

    /**
     * The pattern is bound as a parameter, so any % or _ wildcards must already be in the string.
     */
    public QueryWrapper like(final String columnName, final String like) {
        this.builder.append(" ").append(columnName).append(" LIKE ? ");
        this.params.add(like);
        return this;
    }

    /**
     * The number is written into the SQL text, while limitAndOffset binds its numbers as
     * parameters.
     */
    public QueryWrapper limit(final int limit) {
        this.builder.append(" LIMIT ").append(limit).append(" ");
        return this;
    }

    /**
     * Both numbers are stored as strings, e.g. (20, 40) adds "20" and "40" for " LIMIT ? OFFSET ?
     * ".
     */
    public QueryWrapper limitAndOffset(final long limit, final long offset) {
        this.builder.append(" LIMIT ? OFFSET ? ");
        this.params.add(String.valueOf(limit));
        this.params.add(String.valueOf(offset));
        return this;
    }

    public QueryWrapper limitAndOffset(final int limit, final int offset) {
        return limitAndOffset((long) limit, (long) offset);
    }

    /**
     * Returns the current text length. Two equal readings show that no text was appended in
     * between, as long as clear was not called.
     */
    public int modToken() {
        return this.builder.length();
    }

    public QueryWrapper more(final String columnName, final Object object) {
        this.builder.append(columnName).append(" > ? ");
        this.params.add(object);
        return this;
    }

    public QueryWrapper moreOrEqual(final String columnName, final Object object) {
        this.builder.append(columnName).append(" >= ? ");
        this.params.add(object);
        return this;
    }

    public QueryWrapper moreOrEqualStatement(final String columnName, final QueryWrapper wrapper) {
        this.builder.append(columnName).append(" >= ( ").append(wrapper.builder).append(" )");
        this.params.addAll(wrapper.params);
        return this;
    }

    public QueryWrapper moreThanStatement(final String columnName, final QueryWrapper wrapper) {
        this.builder.append(columnName).append(" > ( ").append(wrapper.builder).append(" )");
        this.params.addAll(wrapper.params);
        return this;
    }

    public QueryWrapper notEqualToStatement(final String columnName, final QueryWrapper wrapper) {
        this.builder.append(columnName).append(" != ( ").append(wrapper.builder).append(" )");
        this.params.addAll(wrapper.params);
        return this;
    }

    public QueryWrapper notEquals(final String columnName, final Object value) {
        this.builder.append(columnName).append(" != ? ");
        this.params.add(SupportSQLiteDatabaseUtils.toSqlValue(value));
        return this;
    }

    /**
     * inSelect is inlined as given, so it must carry its own parentheses.
     */
    public QueryWrapper notIn(final String columnName, final String inSelect) {
        this.builder.append(columnName).append(" not in ").append(inSelect);
        return this;
    }

    public QueryWrapper notIn(final String columnName, final QueryWrapper wrapper) {
        this.builder.append(columnName).append(" not in (").append(wrapper.builder).append(")");
        this.params.addAll(wrapper.params);
        return this;
    }

    public QueryWrapper notLike(final String columnName, final String notLike) {
        this.builder.append(" ").append(columnName).append(" NOT LIKE ? ");
        this.params.add(notLike);
        return this;
    }

    public QueryWrapper notNull(final String columnName) {
        this.builder.append(columnName).append(" NOT NULL ");
        return this;
    }

    public QueryWrapper onConflictUpdate(final List<String> updateColumns) {
        return onConflictUpdate(updateColumns, null);
    }

    public QueryWrapper onConflictUpdate(final List<String> updateColumns, final List<String> updateValues) {
        return onConflictUpdate(null, updateColumns, updateValues);
    }

    /**
     * For example conflict [id] and update [a, b] give " ON CONFLICT ( id )  DO UPDATE SET a = ?,
     * b = ? ". A null or empty conflict list leaves out the conflict target. updateColumns must
     * not be empty.
     */
    public QueryWrapper onConflictUpdate(final List<String> conflictColumns, final List<String> updateColumns, final List<String> updateValues) {
        this.builder.append(" ON CONFLICT ");
        if (conflictColumns != null && conflictColumns.size() > 0) {
            insertColumnNames(conflictColumns);
        }

        this.builder.append(" DO UPDATE SET ");
        updateValues(updateColumns, updateValues);
        return this;
    }

    public QueryWrapper or() {
        this.builder.append(" OR ");
        return this;
    }

    public QueryWrapper orderBy(final String columnName) {
        this.builder.append(" ORDER BY ").append(columnName);
        return this;
    }

    public QueryWrapper orderByASC(final String columnName) {
        this.builder.append(" ORDER BY ").append(columnName).append(" ASC ");
        return this;
    }

    public QueryWrapper orderByCollateASC(final String columnName) {
        this.builder.append(" ORDER BY ").append(columnName).append(" COLLATE NOCASE ASC ");
        return this;
    }

    public QueryWrapper orderByCollateDESC(final String columnName) {
        this.builder.append(" ORDER BY ").append(columnName).append(" COLLATE NOCASE DESC ");
        return this;
    }

    public QueryWrapper orderByDESC(final String columnName) {
        this.builder.append(" ORDER BY ").append(columnName).append(" DESC ");
        return this;
    }

    /**
     * Adds text only. Any ? inside it has no parameter, unless one is added elsewhere at the
     * matching position.
     */
    public QueryWrapper rawString(final String string) {
        this.builder.append(string);
        return this;
    }

    public QueryWrapper select() {
        this.builder.append(" SELECT ");
        return this;
    }

    public QueryWrapper select(final String... columns) {
        if (columns.length == 0) {
            throw new IllegalArgumentException();
        } else {
            this.builder.append(" SELECT ").append(columns[0]);

            for (int i = 1; i < columns.length; ++i) {
                this.builder.append(", ").append(columns[i]);
            }

            this.builder.append(" ");
            return this;
        }
    }

    /**
     * Unlike select(String...), no trailing space is written, so the next fragment must start with
     * whitespace, as " FROM " does.
     */
    public QueryWrapper select(final Iterable<String> columns) {
        final Iterator<String> iter = columns.iterator();
        if (!iter.hasNext()) {
            throw new IllegalArgumentException("Empty columns list");
        } else {
            this.builder.append(" SELECT ");

            while (iter.hasNext()) {
                final String column = iter.next();
                this.builder.append(column);
                if (iter.hasNext()) {
                    this.builder.append(", ");
                }
            }

            return this;
        }
    }

    public QueryWrapper selectAll() {
        this.builder.append(" SELECT * ");
        return this;
    }

    public QueryWrapper selectCount() {
        this.builder.append(" SELECT COUNT(*) ");
        return this;
    }

    public QueryWrapper selectCount(final String columnName) {
        this.builder.append(" SELECT COUNT(");
        this.builder.append(columnName);
        this.builder.append(") ");
        return this;
    }

    /**
     * Unlike select, no leading space is written. columns must not be empty, because the last
     * element is read unconditionally.
     */
    public QueryWrapper selectDistinct(final String... columns) {
        this.builder.append("SELECT DISTINCT ");
        if (columns.length > 1) {
            for (int i = 0; i <= columns.length - 2; ++i) {
                this.builder.append(columns[i]).append(", ");
            }
        }

        this.builder.append(columns[columns.length - 1]).append(" ");
        return this;
    }

    public QueryWrapper selectSum(final String columnName) {
        // The column is checked with Preconditions.checkNotNull before any text is appended.
        Preconditions.checkNotNull(columnName);
        this.builder.append("SELECT SUM( ").append(columnName).append(" ) ");
        return this;
    }

    /**
     * Replaces an existing zero-based slot, converting the new value with toSqlValue, and returns
     * the old value. The list does not grow, so the index must already exist, for example a null
     * slot made by update with no values.
     */
    public Object setParameter(final int index, final Object newParameter) {
        return this.params.set(index, SupportSQLiteDatabaseUtils.toSqlValue(newParameter));
    }

    public QueryWrapper startCase() {
        this.builder.append(" CASE ");
        return this;
    }

    public QueryWrapper sum(final String columnName) {
        Preconditions.checkNotNull(columnName);
        this.builder.append(" sum( ").append(columnName).append(" ) ");
        return this;
    }

    public QueryWrapper then(final QueryWrapper wrapper) {
        this.builder.append(" THEN ( ").append(wrapper.toString()).append(" )");
        this.params.addAll(wrapper.params);
        return this;
    }

    /**
     * Same storage as elseCase(Object): the value is bound as String.valueOf(value).
     */
    public QueryWrapper then(final Object value) {
        this.builder.append(" THEN ? ");
        this.params.add(String.valueOf(value));
        return this;
    }

    @Override
    public String toString() {
        return this.builder.toString();
    }

    /**
     * Writes no leading space, so the text before it must end with whitespace.
     */
    public QueryWrapper union() {
        this.builder.append("UNION ");
        return this;
    }

    /**
     * Appends UNION followed by the given query.
     *
     * @return itself
     */
    public QueryWrapper union(final QueryWrapper wrapper) {
        return union().appendValues(wrapper);
    }

    /**
     * Appends UNION ALL, which keeps duplicate rows.
     */
    public QueryWrapper unionAll() {
        this.builder.append(" UNION ALL ");
        return this;
    }

    /**
     * Appends UNION ALL followed by the given query, keeping duplicate rows.
     */
    public QueryWrapper unionAll(final QueryWrapper wrapper) {
        return unionAll().appendValues(wrapper);
    }

    public QueryWrapper update(final String tableName, final List<String> tableColumns) {
        return update(tableName, tableColumns, null);
    }

    /**
     * The size check runs before any text is appended, so a mismatch leaves the wrapper unchanged.
     */
    public QueryWrapper update(final String tableName, final List<String> tableColumns, final List<String> values) {
        if (values != null && values.size() != tableColumns.size()) {
            throw new IllegalArgumentException("Column and value count do not match.");
        }

        this.builder.append("UPDATE ").append(tableName).append(" SET ");
        updateValues(tableColumns, values);
        return this;
    }

    /**
     * Writes "VALUES ( " then, for each column, whatever the appender writes, separated by commas,
     * then ")". An empty list throws before any text is appended.
     */
    public QueryWrapper values(final List<String> tableColumns, final BiConsumer<String, QueryWrapper> valueAppender) {
        if (tableColumns.isEmpty()) {
            throw new IllegalArgumentException("Empty columns.");
        }
        this.builder.append("VALUES ( ");
        for (Iterator<String> iterator = tableColumns.iterator(); iterator.hasNext(); ) {
            String columnName = iterator.next();
            valueAppender.accept(columnName, this);
            if (iterator.hasNext()) {
                this.builder.append(",");
            }
        }
        this.builder.append(")");
        return this;
    }

    /**
     * For example count 3 gives "VALUES ( ?, ?, ? )". A count of zero or less still writes one
     * placeholder: "VALUES ( ? )". No parameters are added.
     */
    public QueryWrapper values(final int count) {
        this.builder.append("VALUES ( ");
        if (count > 1) {
            for (int i = 0; i < count - 1; ++i) {
                this.builder.append("?, ");
            }
        }

        this.builder.append("? )");
        return this;
    }

    /**
     * The condition is inlined as SQL, so it cannot carry bound values. Use the wrapper form for
     * those.
     */
    public QueryWrapper when(final String value) {
        this.builder.append(" WHEN ( ").append(value).append(" )");
        return this;
    }

    public QueryWrapper when(final QueryWrapper value) {
        this.builder.append(" WHEN ( ").append(value.toString()).append(" )");
        this.params.addAll(value.params);
        return this;
    }

    public QueryWrapper where() {
        this.builder.append(" WHERE ");
        return this;
    }

    public QueryWrapper with() {
        this.builder.append("WITH ");
        return this;
    }

    public QueryWrapper with(final String recursiveTag, final String... columns) {
        return with(recursiveTag, columns, false);
    }

    public QueryWrapper withRecursive(final String recursiveTag, final String... columns) {
        return with(recursiveTag, columns, true);
    }

    @Override
    public QueryWrapper clone() {
        // Works through the copy constructor, so the clone has its own text buffer and parameter
        // list.
        return new QueryWrapper(this);
    }
}
