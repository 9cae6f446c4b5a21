package com.jallevo.crypto;

import android.database.Cursor;

import com.jallevo.DatabaseEditor;
import com.jallevo.account.ExternalAuthenticationStore;
import com.jallevo.database.MutableArgsQuery;
import com.jallevo.database.Query;
import com.jallevo.database.QueryWrapper;
import com.jallevo.database.SupportSQLiteDatabaseUtils;

import java.util.Map;

import unnamed.bc5;
import unnamed.bo5;
import unnamed.cha;
import unnamed.co5;
import unnamed.er9;
import unnamed.f64;
import unnamed.fd0;
import unnamed.ff0;
import unnamed.gr9;
import unnamed.gv6;
import unnamed.h64;
import unnamed.hha;
import unnamed.j95;
import unnamed.kha;
import unnamed.ou0;
import unnamed.ou4;
import unnamed.rx3;
import unnamed.u6b;
import unnamed.v64;
import unnamed.x75;
import unnamed.xa3;
import unnamed.xx3;

/**
 * An implementation of {@link ExternalAuthenticationStore} that stores external authentication
 * data in a SQLite database.
 *
 */
public final class DatabaseExternalAuthenticationStore implements ExternalAuthenticationStore<u6b> {

    private final hha databaseOpenHelper;
    private final gv6<u6b> _changes = gr9.a(1, 1, fd0.DROP_OLDEST);
    final er9<u6b> changes = xx3.b(_changes);

    /**
     * Creates a new instance of {@link DatabaseExternalAuthenticationStore}.
     *
     * @param databaseOpenHelper The {@link hha} instance providing access to the database.
     * @throws NullPointerException If {@code databaseOpenHelper} is {@code null}.
     */
    public DatabaseExternalAuthenticationStore(hha databaseOpenHelper) {
        ou4.g(databaseOpenHelper, "databaseOpenHelper");
        this.databaseOpenHelper = databaseOpenHelper;
    }

    @Override
    public boolean add(final u6b target, final String type, final Data data) {
        ou4.g(target, "target");
        ou4.g(type, "type");
        ou4.g(data, "data");
        // Each operation opens its own Editor and closes it when the call returns.
        try (Editor editor = edit()) {
            return editor.add(type, data);
        }
    }

    /**
     * type is not checked here. A null type is passed through, and the contains query then matches
     * any stored entry.
     */
    @Override
    public boolean contains(final u6b target, final String type) {
        ou4.g(target, "target");
        try (Editor editor = edit()) {
            return editor.contains(type);
        }
    }

    @Override
    public Data get(final u6b target, final String type) {
        ou4.g(target, "target");
        ou4.g(type, "type");
        try (Editor editor = edit()) {
            return editor.get(type);
        }
    }

    @Override
    public er9<u6b> monitor() {
        return changes;
    }

    /**
     * type is not checked here. A null type is passed through, so every entry is removed.
     */
    @Override
    public boolean remove(final u6b target, final String type) {
        ou4.g(target, "target");
        try (Editor editor = edit()) {
            return editor.remove(type);
        }
    }

    /**
     * Each call builds a new Editor over the readable database. The lambda is its change notifier
     * and pushes one u6b.a into _changes, the flow behind monitor().
     */
    private Editor edit() {
        return new Editor(databaseOpenHelper.getReadableDatabase(), true,
                () -> {
                    // A refused emission is raised as an exception instead of being dropped
                    // silently.
                    if (!_changes.a(u6b.a)) {
                        throw new IllegalStateException("Unexpected backpressure on SharedFlow.");
                    }
                    return u6b.a;
                });
    }

    /**
     * One Editor serves every call the action makes on the given store. This call does not begin a
     * transaction itself. Only execute on that inner store wraps its action in begin and apply.
     */
    @Override
    public <R> R execute(final h64<? super ExternalAuthenticationStore<u6b>, ? extends R> action) {
        ou4.g(action, "action");
        try (Editor editor = edit()) {
            final ExternalAuthenticationStore<u6b> store = new ExternalAuthenticationStore<u6b>() {
                @Override
                public boolean add(final u6b target, final String type, final Data data) {
                    ou4.g(target, "target");
                    ou4.g(type, "type");
                    ou4.g(data, "data");
                    return editor.add(type, data);
                }

                @Override
                public boolean contains(final u6b target, final String type) {
                    ou4.g(target, "target");
                    return editor.contains(type);
                }

                @Override
                public Data get(final u6b target, final String type) {
                    ou4.g(target, "target");
                    ou4.g(type, "type");
                    return editor.get(type);
                }

                @Override
                public boolean remove(final u6b target, final String type) {
                    ou4.g(target, "target");
                    return editor.remove(type);
                }

                @Override
                public <R> R execute(final h64<? super ExternalAuthenticationStore<u6b>, ? extends R> action) {
                    ou4.g(action, "action");
                    // The action is committed only when it returns normally. Any Throwable,
                    // including an Error, aborts it.
                    final com.jallevo.Editor storeEditor = editor;
                    storeEditor.begin(null);
                    try {
                        R result = action.invoke(this);
                        storeEditor.apply();
                        return result;
                    } catch (Throwable throwable) {
                        // If abort fails, its exception is attached to the original throwable, and
                        // the original is still the one rethrown.
                        try {
                            storeEditor.abort();
                        } catch (Exception e) {
                            xa3.a(throwable, e);
                        }
                        throw throwable;
                    }
                }

                @Override
                public rx3<u6b> monitor() {
                    return changes;
                }
            };
            return action.invoke(store);
        }
    }

    public static final class Editor extends DatabaseEditor {

        private final x75 setExternalAuthDataStatement;
        private final x75 changesStatement;
        private final x75 setExternalAuthPropertyStatement;
        private final x75 clearExternalAuthData;
        private final x75 containsExternalAuthData;

        public Editor(cha database, boolean readOnly, f64<u6b> changeNotifier) {
            super(database, readOnly, changeNotifier);
            this.setExternalAuthDataStatement = scopedCloseable(() ->
                    database.compileStatement(Companion.getSQL_INSERT_UPDATE_EXTERNAL_AUTH_DATA_STATEMENT().getSql()));
            // SQLite's changes() counts only the rows touched by the most recent INSERT, UPDATE or
            // DELETE on this connection.
            this.changesStatement = scopedCloseable(() ->
                    database.compileStatement("SELECT changes() > 0;"));
            this.setExternalAuthPropertyStatement = scopedCloseable(() ->
                    database.compileStatement(Companion.getSQL_INSERT_UPDATE_EXTERNAL_AUTH_PROPERTY_STATEMENT().getSql())
            );
            this.clearExternalAuthData = scopedCloseable(() ->
                    database.compileStatement(Companion.getSQL_DELETE_EXTERNAL_AUTH_DATA_STATEMENT().getSql())
            );
            this.containsExternalAuthData = scopedCloseable(() ->
                    database.compileStatement(Companion.getSQL_CONTAINS_EXTERNAL_AUTH_DATA_STATEMENT().getSql())
            );

        }

        private kha getChangesStatement() {
            return (kha) changesStatement.getValue();
        }

        private kha getClearExternalAuthData() {
            return (kha) clearExternalAuthData.getValue();
        }

        private kha getContainsExternalAuthData() {
            return (kha) containsExternalAuthData.getValue();
        }

        private kha getSetExternalAuthDataStatement() {
            return (kha) setExternalAuthDataStatement.getValue();
        }

        private kha getSetExternalAuthPropertyStatement() {
            return (kha) setExternalAuthPropertyStatement.getValue();
        }

        /**
         * rowAction runs once per row into a builder. With no rows it is never invoked and no
         * builder is created.
         */
        private <K, V> Map<K, V> toMap(Cursor cursor, v64<? super Map<K, V>, ? super Cursor, u6b> rowAction) {
            if (cursor.moveToFirst()) {
                Map<K, V> result = bo5.c();
                do {
                    rowAction.invoke(result, cursor);
                } while (cursor.moveToNext());
                return bo5.b(result);
            } else {
                return co5.h();
            }
        }

        /**
         * All writes share one transaction, so the data row and its properties are stored together
         * or not at all.
         */
        public boolean add(String type, ExternalAuthenticationStore.Data data) {
            ou4.g(type, "type");
            ou4.g(data, "data");
            final cha database = getDatabase();
            database.beginTransactionNonExclusive();
            boolean hasChanges;
            try {
                // The same bytes are bound twice. Parameter 2 is the inserted unlockKey, and
                // parameter 3 is the value the conflict clause writes when the type already
                // exists. Changing one without the other makes an update store different bytes
                // than an insert.
                byte[] transformedInput = data.getTransformedInput().P();
                kha insertData = getSetExternalAuthDataStatement();
                insertData.clearBindings();
                insertData.bindString(1, type);
                insertData.bindBlob(2, transformedInput);
                insertData.bindBlob(3, transformedInput);
                insertData.executeInsert();
                // The data row must be written first. The property statement selects id from
                // crypto_external_auth_data by type, so without that row it inserts nothing.
                kha insertProperty = getSetExternalAuthPropertyStatement();
                for (Map.Entry<String, ff0> entry : data.getInputParameters().entrySet()) {
                    String key = entry.getKey();
                    ff0 value = entry.getValue();
                    insertProperty.clearBindings();
                    insertProperty.bindString(1, key);
                    insertProperty.bindBlob(2, value.P());
                    // Kind 1 marks input parameters, and get reads them back with type = 1. These
                    // values must stay in step with the select queries.
                    insertProperty.bindLong(3, 1L);
                    insertProperty.bindString(4, type);
                    insertProperty.executeInsert();
                }
                for (Map.Entry<String, ff0> entry : data.getAuthOperationParameters().entrySet()) {
                    String key = entry.getKey();
                    ff0 value = entry.getValue();
                    insertProperty.clearBindings();
                    insertProperty.bindString(1, key);
                    insertProperty.bindBlob(2, value.P());
                    // Kind 2 marks operation parameters, matched by type = 2 in get.
                    insertProperty.bindLong(3, 2L);
                    insertProperty.bindString(4, type);
                    insertProperty.executeInsert();
                }
                // This reflects only the last statement run. With both maps empty that is the data
                // upsert; otherwise it is the last property insert.
                hasChanges = SupportSQLiteDatabaseUtils.simpleQueryForBoolean(getChangesStatement());
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            // hasChanges is set only on the success path, so listeners are notified only after the
            // transaction has ended and an exception skips notification.
            if (hasChanges) {
                notifyChanged();
            }
            return hasChanges;
        }


        /**
         * Both placeholders take the same type. contains(null) is true when any entry exists.
         */
        public boolean contains(String type) {
            kha transactionStatement = getContainsExternalAuthData();
            transactionStatement.clearBindings();
            SupportSQLiteDatabaseUtils.bindStringOrNull(transactionStatement, 1, type);
            SupportSQLiteDatabaseUtils.bindStringOrNull(transactionStatement, 2, type);
            return SupportSQLiteDatabaseUtils.simpleQueryForBoolean(transactionStatement);
        }

        /**
         * This makes three separate reads with no enclosing transaction. It returns null when no
         * row has this type. Both parameter maps come from crypto_external_auth_properties,
         * filtered by kind.
         */
        public ExternalAuthenticationStore.Data get(String type) {
            ou4.g(type, "type");
            cha database = getDatabase();
            ff0 transformedInput = null;
            MutableArgsQuery query1 = Companion.getSQL_SELECT_EXTERNAL_AUTH_DATA_STATEMENT().mutate();
            query1.set(0, type);
            try (Cursor c1 = database.query(query1)) {
                if (c1.moveToFirst()) {
                    // Column 1 is unlockKey; column 0 is type.
                    byte[] blob = c1.getBlob(1);
                    transformedInput = ff0.i.g(blob, 0, blob.length);
                }
            }
            if (transformedInput == null) {
                return null;
            }
            Map<String, ff0> inputParams, operationParams;
            database = getDatabase();
            MutableArgsQuery query2 = Companion.getSQL_GET_EXTERNAL_AUTH_INPUT_PARAMETERS_STATEMENT().mutate();
            // The argument goes at index 1 because index 0 holds the fixed kind 1 in the query.
            query2.set(1, type);
            try (Cursor c2 = database.query(query2)) {
                inputParams = toMap(c2, (Map<String, ff0> result, Cursor row) -> {
                    String key = row.getString(0);
                    byte[] blob = row.getBlob(1);
                    ff0 value = ff0.i.g(blob, 0, blob.length);
                    result.put(key, value);
                    return u6b.a;
                });
            }

            database = getDatabase();
            MutableArgsQuery query3 = Companion.getSQL_GET_EXTERNAL_AUTH_OPERATION_PARAMETERS_STATEMENT().mutate();
            // This is index 1 as well, after the fixed kind 2.
            query3.set(1, type);
            try (Cursor c3 = database.query(query3)) {
                operationParams = toMap(c3, (Map<String, ff0> result, Cursor row) -> {
                    String key = row.getString(0);
                    byte[] blob = row.getBlob(1);
                    ff0 value = ff0.i.g(blob, 0, blob.length);
                    result.put(key, value);
                    return u6b.a;
                });
            }
            return new Data(transformedInput, inputParams, operationParams);

        }

        /**
         * remove(null) deletes every data row. The result is true when at least one row was
         * deleted.
         */
        public boolean remove(String type) {
            kha transactionStatement = getClearExternalAuthData();
            transactionStatement.clearBindings();
            SupportSQLiteDatabaseUtils.bindStringOrNull(transactionStatement, 1, type);
            SupportSQLiteDatabaseUtils.bindStringOrNull(transactionStatement, 2, type);
            boolean hasChanges = transactionStatement.executeUpdateDelete() > 0;
            if (hasChanges) {
                notifyChanged();
            }
            return hasChanges;
        }

        public static final Companion Companion = new Companion();

        public static final class Companion {

            private Companion() {}

            /**
             * The statement has three placeholders: type, unlockKey, and unlockKey again for the
             * update on a type conflict.
             */
            private final x75<QueryWrapper> SQL_INSERT_UPDATE_EXTERNAL_AUTH_DATA_STATEMENT = j95.b(
                    bc5.PUBLICATION, () -> {
                        QueryWrapper wrapper = new QueryWrapper();
                        wrapper.insert("crypto_external_auth_data",
                                        "type",
                                        "unlockKey")
                                .onConflictUpdate(ou0.e("type"), ou0.e("unlockKey"), null);
                        return wrapper;
                    }
            );

            /**
             * The parameters, in order, are key, data, property kind, and the auth type string
             * used to look up id. The properties table's type column stores kind 1 or 2, not the
             * auth type string.
             */
            private final x75<Query> SQL_INSERT_UPDATE_EXTERNAL_AUTH_PROPERTY_STATEMENT = j95.b(
                    bc5.PUBLICATION, () -> SupportSQLiteDatabaseUtils.snapshot(new QueryWrapper().insertOrReplace("crypto_external_auth_properties",
                            new QueryWrapper().select(
                                            "id",
                                            "?",
                                            "?",
                                            "?")
                                    .from("crypto_external_auth_data")
                                    .where()
                                    .isEqualTo("type", "?"),
                            "auth_id",
                            "key",
                            "data",
                            "type")
                    ));

            // A null type argument matches every row.
            private final x75<Query> SQL_DELETE_EXTERNAL_AUTH_DATA_STATEMENT = j95.b(
                    bc5.PUBLICATION, () -> {
                        QueryWrapper wrapper = new QueryWrapper();
                        wrapper.delete();
                        wrapper.from("crypto_external_auth_data");
                        wrapper.where();
                        SupportSQLiteDatabaseUtils.openBracket(wrapper);
                        wrapper.isNull("?");
                        wrapper.or();
                        wrapper.isEqualTo("type", null);
                        SupportSQLiteDatabaseUtils.closingBracket(wrapper);
                        return SupportSQLiteDatabaseUtils.snapshot(wrapper);
                    }
            );

            // A null type argument matches every row.
            private final x75<Query> SQL_CONTAINS_EXTERNAL_AUTH_DATA_STATEMENT = j95.b(
                    bc5.PUBLICATION, () -> {
                        QueryWrapper wrapper = new QueryWrapper().select();

                        QueryWrapper subquery = new QueryWrapper();
                        subquery.select("type");
                        subquery.from("crypto_external_auth_data");
                        subquery.where();
                        SupportSQLiteDatabaseUtils.openBracket(subquery);
                        subquery.isNull("?");
                        subquery.or();
                        subquery.isEqualTo("type", null);
                        SupportSQLiteDatabaseUtils.closingBracket(subquery);

                        return SupportSQLiteDatabaseUtils.snapshot(wrapper.existsIn(subquery));
                    }
            );

            private final x75<Query> SQL_SELECT_EXTERNAL_AUTH_DATA_STATEMENT = j95.b(
                    bc5.PUBLICATION, () -> {
                        QueryWrapper query = new QueryWrapper()
                                .select(
                                        "type",
                                        "unlockKey")
                                .from("crypto_external_auth_data")
                                .where()
                                .isEqualTo("type", null);
                        return SupportSQLiteDatabaseUtils.snapshot(query);
                    }
            );

            /**
             * Here type is the properties table's kind column, while the subquery's type is the
             * auth type string. A type with no data row yields no parameters.
             */
            private final x75<Query> SQL_GET_EXTERNAL_AUTH_INPUT_PARAMETERS_STATEMENT = j95.b(
                    bc5.PUBLICATION, () -> {
                        QueryWrapper query = new QueryWrapper()
                                .select(
                                        "key",
                                        "data")
                                .from("crypto_external_auth_properties")
                                .where()
                                .isEqualTo("type", 1)
                                .and()
                                .in("auth_id",
                                        new QueryWrapper()
                                                .select("id")
                                                .from("crypto_external_auth_data")
                                                .where()
                                                .isEqualTo("type", null)
                                );
                        return SupportSQLiteDatabaseUtils.snapshot(query);
                    }
            );

            private final x75<Query> SQL_GET_EXTERNAL_AUTH_OPERATION_PARAMETERS_STATEMENT = j95.b(
                    bc5.PUBLICATION, () -> {
                        QueryWrapper query = new QueryWrapper()
                                .select(
                                        "key",
                                        "data")
                                .from("crypto_external_auth_properties")
                                .where()
                                .isEqualTo("type", 2)
                                .and()
                                .in("auth_id",
                                        new QueryWrapper()
                                                .select("id")
                                                .from("crypto_external_auth_data")
                                                .where()
                                                .isEqualTo("type", null)
                                );
                        return SupportSQLiteDatabaseUtils.snapshot(query);
                    }
            );

            private QueryWrapper getSQL_INSERT_UPDATE_EXTERNAL_AUTH_DATA_STATEMENT() {
                return SQL_INSERT_UPDATE_EXTERNAL_AUTH_DATA_STATEMENT.getValue();
            }

            private Query getSQL_INSERT_UPDATE_EXTERNAL_AUTH_PROPERTY_STATEMENT() {
                return SQL_INSERT_UPDATE_EXTERNAL_AUTH_PROPERTY_STATEMENT.getValue();
            }

            private Query getSQL_DELETE_EXTERNAL_AUTH_DATA_STATEMENT() {
                return SQL_DELETE_EXTERNAL_AUTH_DATA_STATEMENT.getValue();
            }

            private Query getSQL_CONTAINS_EXTERNAL_AUTH_DATA_STATEMENT() {
                return SQL_CONTAINS_EXTERNAL_AUTH_DATA_STATEMENT.getValue();
            }

            private Query getSQL_SELECT_EXTERNAL_AUTH_DATA_STATEMENT() {
                return SQL_SELECT_EXTERNAL_AUTH_DATA_STATEMENT.getValue();
            }

            private Query getSQL_GET_EXTERNAL_AUTH_INPUT_PARAMETERS_STATEMENT() {
                return SQL_GET_EXTERNAL_AUTH_INPUT_PARAMETERS_STATEMENT.getValue();
            }

            private Query getSQL_GET_EXTERNAL_AUTH_OPERATION_PARAMETERS_STATEMENT() {
                return SQL_GET_EXTERNAL_AUTH_OPERATION_PARAMETERS_STATEMENT.getValue();
            }

        }
    }
}
