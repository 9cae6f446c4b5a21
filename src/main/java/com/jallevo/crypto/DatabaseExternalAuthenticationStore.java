/*
 * Stores external authentication entries in SQLite. Each string type gets one row in
 * crypto_external_auth_data holding its transformed input, plus keyed blobs in
 * crypto_external_auth_properties tagged 1 for input parameters and 2 for auth operation
 * parameters. Each public store method opens a fresh Editor through edit(), makes one Editor call
 * and closes it. execute instead hands its action a view bound to a single Editor. When add or
 * remove changes rows, it calls notifyChanged, and change signals reach callers through the flow
 * that monitor returns. SQL is built once by the Editor's Companion and shared, while statements
 * are compiled per Editor.
 */
package com.jallevo.crypto;

import android.database.Cursor;

import com.jallevo.DatabaseEditor;
import com.jallevo.account.ExternalAuthenticationStore;
import com.jallevo.database.MutableArgsQuery;
import com.jallevo.database.Query;
import com.jallevo.database.QueryWrapper;
import com.jallevo.database.SupportSQLiteDatabaseUtils;

import java.util.Map;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.MapsKt;
import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlinx.coroutines.flow.SharedFlow;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.channels.BufferOverflow;
import okio.ByteString;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.LazyKt;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.Lazy;
import kotlin.ExceptionsKt;
import kotlinx.coroutines.flow.FlowKt;

/**
 * An implementation of {@link ExternalAuthenticationStore} that stores external authentication
 * data in a SQLite database.
 *
 */
public final class DatabaseExternalAuthenticationStore implements ExternalAuthenticationStore<Unit> {

    /**
     * Source of the database for every Editor; edit() asks it for the database again on each call
     * rather than keeping one.
     */
    private final SupportSQLiteOpenHelper databaseOpenHelper;
    /**
     * Replay 1 keeps the latest change signal for new collectors. Extra capacity 1 with
     * DROP_OLDEST means a full buffer drops the older signal instead of making an emitter wait, so
     * back-to-back changes collapse rather than queue.
     */
    private final MutableSharedFlow<Unit> _changes = SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST);
    /**
     * Read-only view of _changes; monitor() on this store and on the execute view both return this
     * same instance.
     */
    final SharedFlow<Unit> changes = FlowKt.asSharedFlow(_changes);

    /**
     * Creates a new instance of {@link DatabaseExternalAuthenticationStore}.
     *
     * @param databaseOpenHelper The {@link SupportSQLiteOpenHelper} instance providing access to the database.
     * @throws NullPointerException If {@code databaseOpenHelper} is {@code null}.
     */
    public DatabaseExternalAuthenticationStore(SupportSQLiteOpenHelper databaseOpenHelper) {
        Intrinsics.checkNotNullParameter(databaseOpenHelper, "databaseOpenHelper");
        this.databaseOpenHelper = databaseOpenHelper;
    }

    /**
     * target is only null-checked, since the store has a single Unit target. The editor is closed
     * on exit even if add throws, and the result is true only when the last write reported a
     * changed row, as worked out in Editor.add.
     */
    @Override
    public boolean add(final Unit target, final String type, final Data data) {
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(data, "data");
        try (Editor editor = edit()) {
            return editor.add(type, data);
        }
    }

    /**
     * type is not null-checked here, so a null type reaches Editor.contains and is bound as SQL
     * NULL, which the contains query treats as matching any row.
     */
    @Override
    public boolean contains(final Unit target, final String type) {
        Intrinsics.checkNotNullParameter(target, "target");
        try (Editor editor = edit()) {
            return editor.contains(type);
        }
    }

    /**
     * Returns null when no data row matches type; otherwise it returns the transformed input with
     * both parameter maps.
     */
    @Override
    public Data get(final Unit target, final String type) {
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(type, "type");
        try (Editor editor = edit()) {
            return editor.get(type);
        }
    }

    @Override
    public SharedFlow<Unit> monitor() {
        return changes;
    }

    /**
     * As with contains, a null type is bound as SQL NULL and so selects every data row for
     * deletion.
     */
    @Override
    public boolean remove(final Unit target, final String type) {
        Intrinsics.checkNotNullParameter(target, "target");
        try (Editor editor = edit()) {
            return editor.remove(type);
        }
    }

    /**
     * Each call builds a new Editor over the readable database. The lambda is its change notifier
     * and pushes one Unit.INSTANCE into _changes, the flow behind monitor().
     */
    private Editor edit() {
        return new Editor(databaseOpenHelper.getReadableDatabase(), true,
                () -> {
                    // tryEmit returns false only when it would have to suspend. With DROP_OLDEST
                    // buffering it drops the older value instead, so this throw covers a flow
                    // configured unlike _changes.
                    if (!_changes.tryEmit(Unit.INSTANCE)) {
                        throw new IllegalStateException("Unexpected backpressure on SharedFlow.");
                    }
                    return Unit.INSTANCE;
                });
    }

    /**
     * Runs action against one Editor, so every call inside it reuses the same compiled statements,
     * and closes that Editor when action returns or throws. The view's plain methods start no
     * transaction; only its own execute does, through begin on the editor.
     */
    @Override
    public <R> R execute(final Function1<? super ExternalAuthenticationStore<Unit>, ? extends R> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        try (Editor editor = edit()) {
            // The view passed to action delegates every call to the captured editor instead of
            // opening new ones through edit().
            final ExternalAuthenticationStore<Unit> store = new ExternalAuthenticationStore<Unit>() {
                @Override
                public boolean add(final Unit target, final String type, final Data data) {
                    Intrinsics.checkNotNullParameter(target, "target");
                    Intrinsics.checkNotNullParameter(type, "type");
                    Intrinsics.checkNotNullParameter(data, "data");
                    return editor.add(type, data);
                }

                @Override
                public boolean contains(final Unit target, final String type) {
                    Intrinsics.checkNotNullParameter(target, "target");
                    return editor.contains(type);
                }

                @Override
                public Data get(final Unit target, final String type) {
                    Intrinsics.checkNotNullParameter(target, "target");
                    Intrinsics.checkNotNullParameter(type, "type");
                    return editor.get(type);
                }

                @Override
                public boolean remove(final Unit target, final String type) {
                    Intrinsics.checkNotNullParameter(target, "target");
                    return editor.remove(type);
                }

                @Override
                public <R> R execute(final Function1<? super ExternalAuthenticationStore<Unit>, ? extends R> action) {
                    Intrinsics.checkNotNullParameter(action, "action");
                    final com.jallevo.Editor storeEditor = editor;
                    // Wraps the nested action in begin and apply on the shared editor. If action
                    // or apply throws, abort runs, and an exception from abort is attached as
                    // suppressed so the first failure is the one that propagates.
                    storeEditor.begin(null);
                    try {
                        // action receives this same view, so deeper nesting keeps using the one
                        // editor.
                        R result = action.invoke(this);
                        storeEditor.apply();
                        return result;
                    } catch (Throwable throwable) {
                        try {
                            storeEditor.abort();
                        } catch (Exception e) {
                            ExceptionsKt.addSuppressed(throwable, e);
                        }
                        throw throwable;
                    }
                }

                @Override
                public Flow<Unit> monitor() {
                    return changes;
                }
            };
            return action.invoke(store);
        }
    }

    /**
     * Database layer behind the store. It holds five compiled statements bound to its database and
     * lets add and remove signal changes through the inherited notifyChanged.
     */
    public static final class Editor extends DatabaseEditor {

        private final Lazy setExternalAuthDataStatement;
        private final Lazy changesStatement;
        private final Lazy setExternalAuthPropertyStatement;
        private final Lazy clearExternalAuthData;
        private final Lazy containsExternalAuthData;

        /**
         * database, readOnly and changeNotifier go straight to DatabaseEditor; getDatabase and
         * notifyChanged used below come from there.
         */
        public Editor(SupportSQLiteDatabase database, boolean readOnly, Function0<Unit> changeNotifier) {
            super(database, readOnly, changeNotifier);
            // Each lambda compiles its SQL only when invoked. scopedCloseable, inherited, takes
            // the lambda and returns a Lazy that the getters below unwrap; a Lazy yields the same
            // value on every read, so one compiled statement is reused for each bind.
            this.setExternalAuthDataStatement = scopedCloseable(() ->
                    database.compileStatement(Companion.getSQL_INSERT_UPDATE_EXTERNAL_AUTH_DATA_STATEMENT().getSql()));
            // SQLite's changes() counts rows touched by the most recent completed INSERT, UPDATE
            // or DELETE on the connection; add reads it through this statement.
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

        /**
         * The fields are raw Lazy, so each getter casts the value back to a statement.
         */
        private SupportSQLiteStatement getChangesStatement() {
            return (SupportSQLiteStatement) changesStatement.getValue();
        }

        private SupportSQLiteStatement getClearExternalAuthData() {
            return (SupportSQLiteStatement) clearExternalAuthData.getValue();
        }

        private SupportSQLiteStatement getContainsExternalAuthData() {
            return (SupportSQLiteStatement) containsExternalAuthData.getValue();
        }

        private SupportSQLiteStatement getSetExternalAuthDataStatement() {
            return (SupportSQLiteStatement) setExternalAuthDataStatement.getValue();
        }

        private SupportSQLiteStatement getSetExternalAuthPropertyStatement() {
            return (SupportSQLiteStatement) setExternalAuthPropertyStatement.getValue();
        }

        /**
         * Folds every cursor row into a map through rowAction, starting at the first row; an empty
         * cursor yields an empty map without calling rowAction. Rows are put into a builder, so
         * for a repeated key the later row wins, and build returns a map that cannot be modified.
         * The caller owns and closes the cursor.
         */
        private <K, V> Map<K, V> toMap(Cursor cursor, Function2<? super Map<K, V>, ? super Cursor, Unit> rowAction) {
            if (cursor.moveToFirst()) {
                Map<K, V> result = MapsKt.createMapBuilder();
                do {
                    rowAction.invoke(result, cursor);
                } while (cursor.moveToNext());
                return MapsKt.build(result);
            } else {
                return MapsKt.emptyMap();
            }
        }

        /**
         * Upserts the data row and each parameter inside one non-exclusive transaction. Example:
         * type "pin" with input {salt} and operation {iv, tag} runs one data upsert and three
         * property inserts, the first tagged 1 and the other two tagged 2.
         */
        public boolean add(String type, ExternalAuthenticationStore.Data data) {
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(data, "data");
            final SupportSQLiteDatabase database = getDatabase();
            database.beginTransactionNonExclusive();
            boolean hasChanges;
            try {
                // The data statement has three placeholders: type, then the transformed input
                // twice, once as the inserted unlockKey and once for the on-conflict update of
                // unlockKey when the type already exists.
                byte[] transformedInput = data.getTransformedInput().toByteArray();
                SupportSQLiteStatement insertData = getSetExternalAuthDataStatement();
                // clearBindings drops values left from an earlier use of this reused statement.
                insertData.clearBindings();
                insertData.bindString(1, type);
                insertData.bindBlob(2, transformedInput);
                insertData.bindBlob(3, transformedInput);
                insertData.executeInsert();
                // The property insert selects the data row id by type, so it must run after the
                // data upsert above. Its placeholders are key, data, parameter kind, then the type
                // used in its WHERE.
                SupportSQLiteStatement insertProperty = getSetExternalAuthPropertyStatement();
                for (Map.Entry<String, ByteString> entry : data.getInputParameters().entrySet()) {
                    String key = entry.getKey();
                    ByteString value = entry.getValue();
                    insertProperty.clearBindings();
                    insertProperty.bindString(1, key);
                    insertProperty.bindBlob(2, value.toByteArray());
                    // Kind 1 marks input parameters; get reads them back with the query filtered
                    // on 1.
                    insertProperty.bindLong(3, 1L);
                    insertProperty.bindString(4, type);
                    insertProperty.executeInsert();
                }
                for (Map.Entry<String, ByteString> entry : data.getAuthOperationParameters().entrySet()) {
                    String key = entry.getKey();
                    ByteString value = entry.getValue();
                    insertProperty.clearBindings();
                    insertProperty.bindString(1, key);
                    insertProperty.bindBlob(2, value.toByteArray());
                    // Kind 2 marks auth operation parameters, read back by the query filtered on
                    // 2.
                    insertProperty.bindLong(3, 2L);
                    insertProperty.bindString(4, type);
                    insertProperty.executeInsert();
                }
                // Read before commit, this reflects only the last insert executed: the data upsert
                // when both maps are empty, otherwise the final property insert.
                hasChanges = SupportSQLiteDatabaseUtils.simpleQueryForBoolean(getChangesStatement());
                // Without this mark, endTransaction in finally rolls everything back, which is
                // what happens when any bind or insert throws.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            // Notification runs after endTransaction, so listeners see committed rows, and is
            // skipped when nothing changed.
            if (hasChanges) {
                notifyChanged();
            }
            return hasChanges;
        }


        /**
         * Binds type into both placeholders of the bracketed null-or-equal test and returns the
         * EXISTS result as a boolean.
         */
        public boolean contains(String type) {
            SupportSQLiteStatement transactionStatement = getContainsExternalAuthData();
            transactionStatement.clearBindings();
            SupportSQLiteDatabaseUtils.bindStringOrNull(transactionStatement, 1, type);
            SupportSQLiteDatabaseUtils.bindStringOrNull(transactionStatement, 2, type);
            return SupportSQLiteDatabaseUtils.simpleQueryForBoolean(transactionStatement);
        }

        /**
         * Reads in three steps without a transaction: the data row, then input parameters, then
         * operation parameters. Each cursor is closed by try-with-resources.
         */
        public ExternalAuthenticationStore.Data get(String type) {
            Intrinsics.checkNotNullParameter(type, "type");
            SupportSQLiteDatabase database = getDatabase();
            ByteString transformedInput = null;
            MutableArgsQuery query1 = Companion.getSQL_SELECT_EXTERNAL_AUTH_DATA_STATEMENT().mutate();
            query1.set(0, type);
            try (Cursor c1 = database.query(query1)) {
                if (c1.moveToFirst()) {
                    // Column 1 is unlockKey, since the select lists type then unlockKey; only the
                    // first matching row is read.
                    byte[] blob = c1.getBlob(1);
                    transformedInput = ByteString.Companion.of(blob, 0, blob.length);
                }
            }
            // No data row means no entry, so the parameter queries are skipped and null is
            // returned.
            if (transformedInput == null) {
                return null;
            }
            Map<String, ByteString> inputParams, operationParams;
            database = getDatabase();
            MutableArgsQuery query2 = Companion.getSQL_GET_EXTERNAL_AUTH_INPUT_PARAMETERS_STATEMENT().mutate();
            query2.set(1, type);
            try (Cursor c2 = database.query(query2)) {
                // Both parameter queries match properties by kind and by the auth_id of data rows
                // with this type. An entry with no parameters of a kind gets an empty map here.
                inputParams = toMap(c2, (Map<String, ByteString> result, Cursor row) -> {
                    String key = row.getString(0);
                    byte[] blob = row.getBlob(1);
                    ByteString value = ByteString.Companion.of(blob, 0, blob.length);
                    result.put(key, value);
                    return Unit.INSTANCE;
                });
            }

            database = getDatabase();
            MutableArgsQuery query3 = Companion.getSQL_GET_EXTERNAL_AUTH_OPERATION_PARAMETERS_STATEMENT().mutate();
            query3.set(1, type);
            try (Cursor c3 = database.query(query3)) {
                operationParams = toMap(c3, (Map<String, ByteString> result, Cursor row) -> {
                    String key = row.getString(0);
                    byte[] blob = row.getBlob(1);
                    ByteString value = ByteString.Companion.of(blob, 0, blob.length);
                    result.put(key, value);
                    return Unit.INSTANCE;
                });
            }
            return new Data(transformedInput, inputParams, operationParams);

        }

        /**
         * Deletes data rows matching the same null-or-equal test as contains. executeUpdateDelete
         * returns the number of deleted rows, so true means at least one went, and only then are
         * listeners notified.
         */
        public boolean remove(String type) {
            SupportSQLiteStatement transactionStatement = getClearExternalAuthData();
            transactionStatement.clearBindings();
            SupportSQLiteDatabaseUtils.bindStringOrNull(transactionStatement, 1, type);
            SupportSQLiteDatabaseUtils.bindStringOrNull(transactionStatement, 2, type);
            boolean hasChanges = transactionStatement.executeUpdateDelete() > 0;
            if (hasChanges) {
                notifyChanged();
            }
            return hasChanges;
        }

        /**
         * One shared holder for the SQL builders; every Editor reads the same Lazy values from it.
         */
        public static final Companion Companion = new Companion();

        public static final class Companion {

            private Companion() {}

            /**
             * PUBLICATION lets concurrent first readers each run an initializer, keeping only the
             * first stored result. This upsert is keyed on type: a new type inserts a row, an
             * existing one has its unlockKey replaced. Unlike the others it stays a QueryWrapper,
             * and Editor calls getSql on it.
             */
            private final Lazy<QueryWrapper> SQL_INSERT_UPDATE_EXTERNAL_AUTH_DATA_STATEMENT = LazyKt.lazy(
                    LazyThreadSafetyMode.PUBLICATION, () -> {
                        QueryWrapper wrapper = new QueryWrapper();
                        wrapper.insert("crypto_external_auth_data",
                                        "type",
                                        "unlockKey")
                                .onConflictUpdate(CollectionsKt.listOf("type"), CollectionsKt.listOf("unlockKey"), null);
                        return wrapper;
                    }
            );

            /**
             * Insert-or-replace fed by a select. auth_id comes from the data row whose type
             * matches the fourth placeholder, so when no such row exists the select yields nothing
             * and no property is written.
             */
            private final Lazy<Query> SQL_INSERT_UPDATE_EXTERNAL_AUTH_PROPERTY_STATEMENT = LazyKt.lazy(
                    LazyThreadSafetyMode.PUBLICATION, () -> SupportSQLiteDatabaseUtils.snapshot(new QueryWrapper().insertOrReplace("crypto_external_auth_properties",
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
            private final Lazy<Query> SQL_DELETE_EXTERNAL_AUTH_DATA_STATEMENT = LazyKt.lazy(
                    LazyThreadSafetyMode.PUBLICATION, () -> {
                        // The OR condition is wrapped by openBracket and closingBracket so it
                        // stays grouped as one condition after WHERE.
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
            private final Lazy<Query> SQL_CONTAINS_EXTERNAL_AUTH_DATA_STATEMENT = LazyKt.lazy(
                    LazyThreadSafetyMode.PUBLICATION, () -> {
                        // Wraps the subquery in EXISTS so the statement returns one boolean row,
                        // which simpleQueryForBoolean reads.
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

            /**
             * Looks up the data row by type; get reads column 1 of the first row it returns.
             */
            private final Lazy<Query> SQL_SELECT_EXTERNAL_AUTH_DATA_STATEMENT = LazyKt.lazy(
                    LazyThreadSafetyMode.PUBLICATION, () -> {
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
             * Selects key and data of kind-1 properties belonging to data rows of the given type.
             * The literal 1 matches the bindLong(3, 1L) in add.
             */
            private final Lazy<Query> SQL_GET_EXTERNAL_AUTH_INPUT_PARAMETERS_STATEMENT = LazyKt.lazy(
                    LazyThreadSafetyMode.PUBLICATION, () -> {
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

            /**
             * Same shape as the input-parameter query, but for kind 2, matching bindLong(3, 2L) in
             * add.
             */
            private final Lazy<Query> SQL_GET_EXTERNAL_AUTH_OPERATION_PARAMETERS_STATEMENT = LazyKt.lazy(
                    LazyThreadSafetyMode.PUBLICATION, () -> {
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

            /**
             * Each getter unwraps its Lazy field, building the query on first access and returning
             * the stored one afterwards.
             */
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
