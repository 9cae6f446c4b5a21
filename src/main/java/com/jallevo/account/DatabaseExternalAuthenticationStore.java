/*
 * Stores external authentication entries in SQLite, one per type within this store's fixed domain.
 * Each entry is an unlock key blob in external_auth_data plus key/blob properties in
 * external_auth_properties, where kind 1 marks input parameters and kind 2 marks operation
 * parameters. Each public store method opens a fresh Editor on the readable database, runs one
 * Editor operation and closes it. execute instead hands its action a view bound to a single
 * Editor, and that view's own execute wraps nested work in begin, then apply or abort. SQL text is
 * built once in lazy static holders and compiled per Editor on first use, and the callback given
 * to each Editor pushes Unit into a replaying shared flow that monitor returns.
 */
package com.jallevo.account;

import android.database.Cursor;

import com.jallevo.DatabaseEditor;
import com.jallevo.database.MutableArgsQuery;
import com.jallevo.database.Query;
import com.jallevo.database.QueryWrapper;
import com.jallevo.database.SupportSQLiteDatabaseUtils;

import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import okio.ByteString;
import kotlin.io.CloseableKt;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ExceptionsKt;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.flow.SharedFlow;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

/**
 * The interface's target type is Unit here: every method only null-checks it, and entries are
 * scoped by authDomain instead.
 */
public final class DatabaseExternalAuthenticationStore implements ExternalAuthenticationStore<Unit> {

    public static final int $stable = 8;

    /**
     * Runs the individual queries against one database handle. Its compiled statements belong to
     * each instance, while the SQL builders in the static holders are shared by all instances.
     */
    public static final class Editor extends DatabaseEditor {
        public static final Companion companion = new Companion(null);

        /**
         * PUBLICATION mode lets racing threads each run the builder but keeps only one result, so
         * the builders must stay free of side effects.
         */
        private static final Lazy<QueryWrapper> SQL_INSERT_UPDATE_EXTERNAL_AUTH_DATA_STATEMENT_DELEGATE = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
            QueryWrapper q = new QueryWrapper();
            // Upsert keyed on (type, domain): a second add for the same pair updates only
            // unlockKey on the existing row, keeping that row and its id.
            q.insert("external_auth_data", "type", "domain", "unlockKey")
                    .onConflictUpdate(CollectionsKt.listOf(new String[]{"type", "domain"}), CollectionsKt.listOf("unlockKey"), null);
            return q;
        });

        private static final Lazy<Query> SQL_INSERT_UPDATE_EXTERNAL_AUTH_PROPERTY_STATEMENT_DELEGATE = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
            QueryWrapper statement = new QueryWrapper();
            QueryWrapper select = new QueryWrapper();
            // Selects the parent id together with four pass-through placeholders. Bindings 1 to 4
            // supply key, data, kind and domain, and bindings 5 and 6 pick the parent by type and
            // domain. If no parent row matches, the select yields nothing and nothing is inserted.
            select.select("id", "?", "?", "?", "?").from("external_auth_data").where().isEqualTo("type", "?").and().isEqualTo("domain", "?");
            Unit unit = Unit.INSTANCE;
            // In insert-or-replace form, a row that hits a uniqueness constraint replaces the old
            // row instead of failing.
            QueryWrapper query = statement.insertOrReplace("external_auth_properties", select, "auth_id", "key", "data", "type", "domain");
            Intrinsics.checkNotNullExpressionValue(query, "insertOrReplace(...)");
            return SupportSQLiteDatabaseUtils.snapshot(query);
        });

        private static final Lazy<Query> SQL_DELETE_EXTERNAL_AUTH_DATA_STATEMENT_DELEGATE = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
            QueryWrapper q = new QueryWrapper();
            q.delete();
            q.from("external_auth_data");
            q.where();
            // Builds WHERE ((? IS NULL OR type = ?) AND domain = ?). Binding the type to both of
            // the first two placeholders lets a null type match every type, so a null type clears
            // the whole domain.
            SupportSQLiteDatabaseUtils.openBracket(q);
            SupportSQLiteDatabaseUtils.openBracket(q);
            q.isNull("?");
            q.or();
            q.isEqualTo("type", null);
            SupportSQLiteDatabaseUtils.closingBracket(q);
            q.and();
            q.isEqualTo("domain", null);
            SupportSQLiteDatabaseUtils.closingBracket(q);
            return SupportSQLiteDatabaseUtils.snapshot(q);
        });

        private static final Lazy<Query> SQL_CONTAINS_EXTERNAL_AUTH_DATA_STATEMENT_DELEGATE = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
            // Wraps the same type-or-any filter as the delete in SELECT EXISTS(...), so the
            // compiled statement yields a single boolean row.
            QueryWrapper select = new QueryWrapper().select();
            QueryWrapper subquery = new QueryWrapper();
            subquery.select("type");
            subquery.from("external_auth_data");
            subquery.where();
            SupportSQLiteDatabaseUtils.openBracket(subquery);
            SupportSQLiteDatabaseUtils.openBracket(subquery);
            subquery.isNull("?");
            subquery.or();
            subquery.isEqualTo("type", null);
            SupportSQLiteDatabaseUtils.closingBracket(subquery);
            subquery.and();
            subquery.isEqualTo("domain", null);
            SupportSQLiteDatabaseUtils.closingBracket(subquery);
            QueryWrapper query = select.existsIn(subquery);
            Intrinsics.checkNotNullExpressionValue(query, "existsIn(...)");
            return SupportSQLiteDatabaseUtils.snapshot(query);
        });

        private static final Lazy<Query> SQL_SELECT_EXTERNAL_AUTH_DATA_STATEMENT_DELEGATE = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
            // Matches type and domain exactly. The third column, unlockKey, is the only one get
            // reads.
            QueryWrapper query = new QueryWrapper().select("type", "domain", "unlockKey").from("external_auth_data").where();
            query.isEqualTo("type", null);
            query.and();
            query.isEqualTo("domain", null);
            Intrinsics.checkNotNullExpressionValue(query, "isEqualTo(...)");
            return SupportSQLiteDatabaseUtils.snapshot(query);
        });

        private static final Lazy<Query> SQL_GET_EXTERNAL_AUTH_INPUT_PARAMETERS_STATEMENT_DELEGATE = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
            // Kind 1 selects input-parameter rows. get overrides only arguments 1 to 3, leaving
            // this literal as the first argument.
            QueryWrapper where = new QueryWrapper().select("key", "data").from("external_auth_properties").where();
            where.isEqualTo("type", 1);
            where.and();
            where.isEqualTo("domain", null);
            where.and();
            // The subquery limits properties to the id of the parent row with the same type and
            // domain; the outer query tests the domain as well.
            QueryWrapper select = new QueryWrapper().select("id").from("external_auth_data").where();
            select.isEqualTo("type", null);
            select.and();
            select.isEqualTo("domain", null);
            // in() appends the subquery to where, and where is the query that gets snapshotted;
            // the value in() returns is only null-checked.
            Intrinsics.checkNotNullExpressionValue(where.in("auth_id", select), "in(...)");
            return SupportSQLiteDatabaseUtils.snapshot(where);
        });

        private static final Lazy<Query> SQL_GET_EXTERNAL_AUTH_OPERATION_PARAMETERS_STATEMENT_DELEGATE = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
            // Same shape as the input-parameter query, but with kind 2 for operation parameters.
            QueryWrapper where = new QueryWrapper().select("key", "data").from("external_auth_properties").where();
            where.isEqualTo("type", 2);
            where.and();
            where.isEqualTo("domain", null);
            where.and();
            QueryWrapper select = new QueryWrapper().select("id").from("external_auth_data").where();
            select.isEqualTo("type", null);
            select.and();
            select.isEqualTo("domain", null);
            Intrinsics.checkNotNullExpressionValue(where.in("auth_id", select), "in(...)");
            return SupportSQLiteDatabaseUtils.snapshot(where);
        });

        /**
         * The statements compiled for this Editor, each created on the first call of its getter
         * through scopedCloseable.
         */
        private final Lazy setExternalAuthDataStatementDelegate;

        private final Lazy changesStatementDelegate;

        private final Lazy setExternalAuthPropertyStatementDelegate;

        private final Lazy clearExternalAuthDataDelegate;

        private final Lazy containsExternalAuthDataDelegate;

        public Editor(SupportSQLiteDatabase database, boolean isTransactional, Function0<Unit> onChanged) {
            super(database, isTransactional, onChanged);
            Intrinsics.checkNotNullParameter(database, "database");
            setExternalAuthDataStatementDelegate = scopedCloseable(() -> {
                String sql = companion.getSQL_INSERT_UPDATE_EXTERNAL_AUTH_DATA_STATEMENT().getSql();
                Intrinsics.checkNotNullExpressionValue(sql, "<get-sql>(...)");
                return database.compileStatement(sql);
            });
            // SQLite's changes() counts the rows changed by the most recently completed insert,
            // update or delete on this connection, so this check reflects only the last statement
            // run before it.
            changesStatementDelegate = scopedCloseable(() -> database.compileStatement("SELECT changes() > 0;"));
            setExternalAuthPropertyStatementDelegate = scopedCloseable(() -> database.compileStatement(companion.getSQL_INSERT_UPDATE_EXTERNAL_AUTH_PROPERTY_STATEMENT().getSql()));
            clearExternalAuthDataDelegate = scopedCloseable(() -> database.compileStatement(companion.getSQL_DELETE_EXTERNAL_AUTH_DATA_STATEMENT().getSql()));
            containsExternalAuthDataDelegate = scopedCloseable(() -> database.compileStatement(companion.getSQL_CONTAINS_EXTERNAL_AUTH_DATA_STATEMENT().getSql()));
        }

        /**
         * Default-argument entry point. Bit 2 of mask forces isTransactional to true and bit 4
         * drops onChanged. edit passes mask 2, so its false becomes true (2 & 2 = 2) while its
         * callback is kept (2 & 4 = 0).
         */
        public Editor(SupportSQLiteDatabase database, boolean isTransactional, Function0 onChanged, int mask, DefaultConstructorMarker marker) {
            this(database, (mask & 2) != 0 ? true : isTransactional, (mask & 4) != 0 ? null : onChanged);
        }

        private final SupportSQLiteStatement getChangesStatement() {
            return (SupportSQLiteStatement) this.changesStatementDelegate.getValue();
        }

        private final SupportSQLiteStatement getClearExternalAuthData() {
            return (SupportSQLiteStatement) this.clearExternalAuthDataDelegate.getValue();
        }

        private final SupportSQLiteStatement getContainsExternalAuthData() {
            return (SupportSQLiteStatement) this.containsExternalAuthDataDelegate.getValue();
        }

        private final SupportSQLiteStatement getSetExternalAuthDataStatement() {
            return (SupportSQLiteStatement) this.setExternalAuthDataStatementDelegate.getValue();
        }

        private final SupportSQLiteStatement getSetExternalAuthPropertyStatement() {
            return (SupportSQLiteStatement) this.setExternalAuthPropertyStatementDelegate.getValue();
        }

        /**
         * Returns an empty map when the cursor has no rows. Otherwise it runs the row callback on
         * each row in order into a builder and returns the built map; a key seen twice keeps the
         * value from the later row.
         */
        private final <K, V> Map<K, V> toMap(Cursor cursor, Function2<? super Map<K, V>, ? super Cursor, Unit> function2) {
            if (cursor.moveToFirst()) {
                Map<K, V> map = MapsKt.createMapBuilder();
                do {
                    function2.invoke(map, cursor);
                } while (cursor.moveToNext());
                return MapsKt.build(map);
            }
            return MapsKt.emptyMap();
        }

        /**
         * Upserts the unlock key, then writes every input and operation parameter, all in one
         * non-exclusive transaction. If anything throws, endTransaction runs without
         * setTransactionSuccessful and none of the writes are kept.
         */
        public final boolean add(String type, String authDomain, ExternalAuthenticationStore.Data data) {
            boolean changed;
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(authDomain, "authDomain");
            Intrinsics.checkNotNullParameter(data, "data");
            SupportSQLiteDatabase db = getDatabase();
            db.beginTransactionNonExclusive();
            try {
                // The same array is bound at position 3 for the insert and at position 4 for the
                // on-conflict update of unlockKey.
                byte[] bytes = data.getTransformedInput().toByteArray();
                SupportSQLiteStatement statement = getSetExternalAuthDataStatement();
                statement.clearBindings();
                statement.bindString(1, type);
                statement.bindString(2, authDomain);
                statement.bindBlob(3, bytes);
                statement.bindBlob(4, bytes);
                statement.executeInsert();
                SupportSQLiteStatement statement2 = getSetExternalAuthPropertyStatement();
                // Each pass clears and rebinds all six parameters. Kind 1 here and kind 2 below
                // keep the two maps apart in the shared table.
                for (Map.Entry<String, ByteString> entry : data.getInputParameters().entrySet()) {
                    String key = entry.getKey();
                    ByteString value = entry.getValue();
                    statement2.clearBindings();
                    statement2.bindString(1, key);
                    statement2.bindBlob(2, value.toByteArray());
                    statement2.bindLong(3, 1L);
                    statement2.bindString(4, authDomain);
                    statement2.bindString(5, type);
                    statement2.bindString(6, authDomain);
                    statement2.executeInsert();
                }
                for (Map.Entry<String, ByteString> entry : data.getAuthOperationParameters().entrySet()) {
                    String key = entry.getKey();
                    ByteString value = entry.getValue();
                    statement2.clearBindings();
                    statement2.bindString(1, key);
                    statement2.bindBlob(2, value.toByteArray());
                    statement2.bindLong(3, 2L);
                    statement2.bindString(4, authDomain);
                    statement2.bindString(5, type);
                    statement2.bindString(6, authDomain);
                    statement2.executeInsert();
                }
                // Read inside the transaction, right after the last insert. With an empty
                // operation-parameter map, this reflects the last input-parameter insert; with
                // both maps empty, it reflects the unlock-key upsert.
                changed = SupportSQLiteDatabaseUtils.simpleQueryForBoolean(getChangesStatement());
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            // notifyChanged runs only after endTransaction returns, and only when the final
            // changes() check was true.
            if (changed) {
                notifyChanged();
            }
            return changed;
        }

        /**
         * type may be null here, unlike in add and get, and it is bound to both of the first two
         * placeholders. A null type therefore asks whether the domain has any entry at all.
         */
        public final boolean contains(String type, String authDomain) {
            Intrinsics.checkNotNullParameter(authDomain, "authDomain");
            SupportSQLiteStatement statement = getContainsExternalAuthData();
            statement.clearBindings();
            SupportSQLiteDatabaseUtils.bindStringOrNull(statement, 1, type);
            SupportSQLiteDatabaseUtils.bindStringOrNull(statement, 2, type);
            statement.bindString(3, authDomain);
            return SupportSQLiteDatabaseUtils.simpleQueryForBoolean(statement);
        }

        /**
         * Reads the unlock key first and returns null, without querying the properties, when no
         * row has this type and domain. Otherwise it builds both parameter maps with two further
         * queries.
         */
        public final ExternalAuthenticationStore.Data get(String type, String authDomain) {
            ByteString authData;
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(authDomain, "authDomain");
            SupportSQLiteDatabase db = getDatabase();
            Companion companion2 = companion;
            // Arguments 0 and 1 fill the type and domain placeholders of the select.
            MutableArgsQuery query = companion2.getSQL_SELECT_EXTERNAL_AUTH_DATA_STATEMENT().mutate();
            query.set(0, type);
            query.set(1, authDomain);
            Cursor cursor = db.query(query);
            try {
                // Column 2 is unlockKey in the type, domain, unlockKey selection.
                authData = cursor.moveToFirst() ? ByteString.of(cursor.getBlob(2)) : null;
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(cursor, th);
                }
            }
            CloseableKt.closeFinally(cursor, null);
            if (authData == null) {
                return null;
            }
            SupportSQLiteDatabase db2 = getDatabase();
            // Arguments 1 to 3 are domain, type and domain: the outer domain test, then the
            // subquery's type and domain.
            MutableArgsQuery query2 = companion2.getSQL_GET_EXTERNAL_AUTH_INPUT_PARAMETERS_STATEMENT().mutate();
            query2.set(1, authDomain);
            query2.set(2, type);
            query2.set(3, authDomain);
            Cursor cursor2 = db2.query(query2);
            Map<String, ByteString> inputParameters;
            try {
                inputParameters = toMap(cursor2, (map2, cursor3) -> {
                    Intrinsics.checkNotNullParameter(map2, "$this$toMap");
                    Intrinsics.checkNotNullParameter(cursor3, "it");
                    // Column 0 is the key and column 1 the data blob, which is null-checked before
                    // it is wrapped.
                    String string = cursor3.getString(0);
                    ByteString.Companion byteStringCompanion = ByteString.Companion;
                    byte[] blob = cursor3.getBlob(1);
                    Intrinsics.checkNotNullExpressionValue(blob, "getBlob(...)");
                    map2.put(string, ByteString.of(blob));
                    return Unit.INSTANCE;
                });
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(cursor2, th);
                }
            }
            CloseableKt.closeFinally(cursor2, null);
            SupportSQLiteDatabase db3 = getDatabase();
            // Same binding layout as the input-parameter query, but run against kind 2.
            MutableArgsQuery query3 = companion2.getSQL_GET_EXTERNAL_AUTH_OPERATION_PARAMETERS_STATEMENT().mutate();
            query3.set(1, authDomain);
            query3.set(2, type);
            query3.set(3, authDomain);
            Cursor cursor3 = db3.query(query3);
            Map<String, ByteString> operationParameters;
            try {
                operationParameters = toMap(cursor3, (map2, cursor4) -> {
                    Intrinsics.checkNotNullParameter(map2, "$this$toMap");
                    Intrinsics.checkNotNullParameter(cursor4, "it");
                    String string = cursor4.getString(0);
                    ByteString.Companion byteStringCompanion = ByteString.Companion;
                    byte[] blob = cursor4.getBlob(1);
                    Intrinsics.checkNotNullExpressionValue(blob, "getBlob(...)");
                    map2.put(string, ByteString.of(blob));
                    return Unit.INSTANCE;
                });
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(cursor3, th);
                }
            }
            CloseableKt.closeFinally(cursor3, null);
            // Either map is empty when the entry was stored without parameters of that kind.
            return new ExternalAuthenticationStore.Data(authData, inputParameters, operationParameters);
        }

        /**
         * Follows the same null-type rule as contains, so a null type deletes every entry of the
         * domain. Returns true and notifies listeners only when at least one row was deleted.
         */
        public final boolean remove(String type, String authDomain) {
            Intrinsics.checkNotNullParameter(authDomain, "authDomain");
            SupportSQLiteStatement statement = getClearExternalAuthData();
            statement.clearBindings();
            SupportSQLiteDatabaseUtils.bindStringOrNull(statement, 1, type);
            SupportSQLiteDatabaseUtils.bindStringOrNull(statement, 2, type);
            statement.bindString(3, authDomain);
            int affectedRows = statement.executeUpdateDelete();
            boolean changed = affectedRows > 0;
            if (changed) {
                notifyChanged();
            }
            return changed;
        }

        /**
         * Gives Editor instances access to the lazy static SQL holders; each getter forces its
         * holder on first call.
         */
        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            private final Query getSQL_CONTAINS_EXTERNAL_AUTH_DATA_STATEMENT() {
                return Editor.SQL_CONTAINS_EXTERNAL_AUTH_DATA_STATEMENT_DELEGATE.getValue();
            }

            private final Query getSQL_DELETE_EXTERNAL_AUTH_DATA_STATEMENT() {
                return Editor.SQL_DELETE_EXTERNAL_AUTH_DATA_STATEMENT_DELEGATE.getValue();
            }

            private final Query getSQL_GET_EXTERNAL_AUTH_INPUT_PARAMETERS_STATEMENT() {
                return Editor.SQL_GET_EXTERNAL_AUTH_INPUT_PARAMETERS_STATEMENT_DELEGATE.getValue();
            }

            private final Query getSQL_GET_EXTERNAL_AUTH_OPERATION_PARAMETERS_STATEMENT() {
                return Editor.SQL_GET_EXTERNAL_AUTH_OPERATION_PARAMETERS_STATEMENT_DELEGATE.getValue();
            }

            private final QueryWrapper getSQL_INSERT_UPDATE_EXTERNAL_AUTH_DATA_STATEMENT() {
                return Editor.SQL_INSERT_UPDATE_EXTERNAL_AUTH_DATA_STATEMENT_DELEGATE.getValue();
            }

            private final Query getSQL_INSERT_UPDATE_EXTERNAL_AUTH_PROPERTY_STATEMENT() {
                return Editor.SQL_INSERT_UPDATE_EXTERNAL_AUTH_PROPERTY_STATEMENT_DELEGATE.getValue();
            }

            private final Query getSQL_SELECT_EXTERNAL_AUTH_DATA_STATEMENT() {
                return Editor.SQL_SELECT_EXTERNAL_AUTH_DATA_STATEMENT_DELEGATE.getValue();
            }
        }
    }

    /**
     * Single-call form: opens an Editor, adds under this store's domain, and closes the Editor
     * whether add returns or throws.
     */
    @Override
    public boolean add(Unit target, String type, ExternalAuthenticationStore.Data data) {
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(data, "data");
        Editor editor = edit();
        boolean added;
        try {
            added = editor.add(type, this.authDomain, data);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(editor, th);
            }
        }
        CloseableKt.closeFinally(editor, null);
        return added;
    }

    @Override
    public boolean contains(Unit target, String type) {
        Intrinsics.checkNotNullParameter(target, "target");
        Editor editor = edit();
        boolean contained;
        try {
            contained = editor.contains(type, this.authDomain);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(editor, th);
            }
        }
        CloseableKt.closeFinally(editor, null);
        return contained;
    }

    @Override
    public ExternalAuthenticationStore.Data get(Unit target, String type) {
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(type, "type");
        Editor editor = edit();
        ExternalAuthenticationStore.Data data;
        try {
            data = editor.get(type, this.authDomain);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(editor, th);
            }
        }
        CloseableKt.closeFinally(editor, null);
        return data;
    }

    @Override
    public SharedFlow<Unit> monitor() {
        return this.changes;
    }

    @Override
    public boolean remove(Unit target, String type) {
        Intrinsics.checkNotNullParameter(target, "target");
        Editor editor = edit();
        boolean removed;
        try {
            removed = editor.remove(type, this.authDomain);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(editor, th);
            }
        }
        CloseableKt.closeFinally(editor, null);
        return removed;
    }

    /**
     * Each call builds a new Editor, and with it newly compiled statements, over the helper's
     * readable database.
     */
    private final Editor edit() {
        return new Editor(this.databaseOpenHelper.getReadableDatabase(), false, () -> {
            // Under DROP_OLDEST overflow, tryEmit returns true, so this throw is not reached with
            // the flow built here.
            if (_changes.tryEmit(Unit.INSTANCE)) {
                return Unit.INSTANCE;
            }
            throw new IllegalStateException("Unexpected backpressure on SharedFlow.");
        }, 2, null);
    }

    @Override
    public <R> R execute(Function1<? super ExternalAuthenticationStore<Unit>, ? extends R> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        Editor editor = edit();
        Object object;
        try {
            object = action.invoke(new ExternalAuthenticationStore<Unit>() {

                private final ExternalAuthenticationStore<Unit> instance;

                {
                    // The view keeps a reference to itself so that its nested execute passes the
                    // same view, and so the same Editor, to the inner action.
                    this.instance = this;
                }

                @Override
                public boolean add(Unit target, String type, ExternalAuthenticationStore.Data data) {
                    Intrinsics.checkNotNullParameter(target, "target");
                    Intrinsics.checkNotNullParameter(type, "type");
                    Intrinsics.checkNotNullParameter(data, "data");
                    return editor.add(type, authDomain, data);
                }

                @Override
                public boolean contains(Unit target, String type) {
                    Intrinsics.checkNotNullParameter(target, "target");
                    return editor.contains(type, authDomain);
                }

                @Override
                public ExternalAuthenticationStore.Data get(Unit target, String type) {
                    Intrinsics.checkNotNullParameter(target, "target");
                    Intrinsics.checkNotNullParameter(type, "type");
                    return editor.get(type, authDomain);
                }

                @Override
                public boolean remove(Unit target, String type) {
                    Intrinsics.checkNotNullParameter(target, "target");
                    return editor.remove(type, authDomain);
                }

                @Override
                public <R> R execute(Function1<? super ExternalAuthenticationStore<Unit>, ? extends R> action) {
                    Intrinsics.checkNotNullParameter(action, "action");
                    // Calls begin before the action, apply after it returns, and abort if it
                    // throws. A failure inside abort is added as suppressed to the original error,
                    // which is then rethrown.
                    editor.begin(null);
                    try {
                        R invoke = action.invoke(this.instance);
                        editor.apply();
                        return invoke;
                    } catch (Throwable th) {
                        try {
                            editor.abort();
                        } catch (Exception e) {
                            ExceptionsKt.addSuppressed(th, e);
                        }
                        throw th;
                    }
                }

                @Override
                public Flow<Unit> monitor() {
                    // Returns the same change flow as the outer store, typed as Flow.
                    return changes;
                }
            });
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(editor, th);
            }
        }
        CloseableKt.closeFinally(editor, null);
        return (R) object;
    }

    /**
     * The domain written into and matched against every row this store touches; callers choose
     * only the type.
     */
    final String authDomain;
    private final SupportSQLiteOpenHelper databaseOpenHelper;
    /**
     * Replay of 1 plus one extra slot, with DROP_OLDEST: emissions never suspend, a burst keeps
     * only the newest signals, and late collectors receive the last one.
     */
    private final MutableSharedFlow<Unit> _changes = SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST);
    final SharedFlow<Unit> changes;

    public DatabaseExternalAuthenticationStore(String authDomain, SupportSQLiteOpenHelper databaseOpenHelper) {
        Intrinsics.checkNotNullParameter(authDomain, "authDomain");
        Intrinsics.checkNotNullParameter(databaseOpenHelper, "databaseOpenHelper");
        this.authDomain = authDomain;
        this.databaseOpenHelper = databaseOpenHelper;
        // The read-only view handed out by monitor, so only the callback from edit can emit.
        this.changes = FlowKt.asSharedFlow(this._changes);
    }
}
