/*
 * Builds SQLite entity writers that insert, update and delete rows in the shares_pending,
 * shares_active and shares_business tables. Each public factory fetches its SQL text from a lazily
 * built static string, rejects a read-only database, compiles one statement and wraps it in a
 * StatementEntityWriter. Every write call clears the previous bindings, binds the entry's fields
 * by position, executes the statement and reports success when the changed-row count is above
 * zero, while a SQLiteConstraintException becomes false instead of propagating. Delete writers
 * take a bare row id; insert and update writers take the matching share entry type.
 */
package com.jallevo.shares.store;

import android.database.sqlite.SQLiteConstraintException;

import com.jallevo.database.CloseableEntityWriter;
import com.jallevo.database.QueryWrapper;
import com.jallevo.database.StatementEntityWriter;
import com.jallevo.database.SupportSQLiteDatabaseUtils;
import com.jallevo.shares.ActiveShareEntry;
import com.jallevo.shares.BusinessShareEntry;
import com.jallevo.shares.PendingShareEntry;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Holds only static members, the cached SQL strings and the factories that consume them, so it
 * carries no per-instance state.
 */
public final class ShareEntryEntityWritersKt {
    /**
     * Each SQL string is built by its lambda on first access and then cached; PUBLICATION mode
     * lets concurrent first callers run the lambda more than once, but all of them see a single
     * published value, which is harmless because every lambda returns the same text.
     */
    private static final Lazy insertPendingShareSql$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ShareEntryEntityWritersKt::insertPendingShareSql_delegate$lambda$0);

    private static final Lazy deletePendingShareSql$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ShareEntryEntityWritersKt::deletePendingShareSql_delegate$lambda$1);

    private static final Lazy insertActiveShareSql$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ShareEntryEntityWritersKt::insertActiveShareSql_delegate$lambda$2);

    private static final Lazy updateActiveShareSql$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ShareEntryEntityWritersKt::updateActiveShareSql_delegate$lambda$3);

    private static final Lazy deleteActiveShareSql$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ShareEntryEntityWritersKt::deleteActiveShareSql_delegate$lambda$4);

    /**
     * The business insert covers 17 columns, the most of any statement here, and its writer binds
     * positions 1 to 17 in that column order.
     */
    private static final Lazy insertBusinessSharesSql$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ShareEntryEntityWritersKt::insertBusinessSharesSql_delegate$lambda$5);

    private static final Lazy updateBusinessShareSql$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ShareEntryEntityWritersKt::updateBusinessShareSql_delegate$lambda$6);

    private static final Lazy deleteBusinessShareSql$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ShareEntryEntityWritersKt::deleteBusinessShareSql_delegate$lambda$7);

    /**
     * Returns a writer that deletes one shares_business row per call, matched on business_share_id
     * against the Long passed to write. The SQL is resolved before the read-only check, so the
     * lazy string is built even when the factory then throws IllegalArgumentException, but no
     * statement is compiled in that case.
     */
    public static final CloseableEntityWriter<Long> forBusinessShareDelete(SupportSQLiteDatabase sqlDatabase) {
        String deleteBusinessShareSql = getDeleteBusinessShareSql();
        if (sqlDatabase.isReadOnly()) {
            throw new IllegalArgumentException("Provided database is read-only.");
        }
        // The writer keeps this one compiled statement and reuses it for every write, so only the
        // bind and execute steps change between entities.
        SupportSQLiteStatement sqlStatement = sqlDatabase.compileStatement(deleteBusinessShareSql);
        return new StatementEntityWriter<Long>(sqlStatement) {
            @Override
            public boolean write(Long entity) {
                // Clearing first drops the values bound by the previous write, so a reused
                // statement never carries a parameter over from an earlier entity.
                getStatement().clearBindings();
                SupportSQLiteStatement statement = getStatement();
                // Unboxing means a null id throws NullPointerException here, before the statement
                // runs.
                long id = entity.longValue();
                statement.bindLong(1, id);
                boolean throwOnConstraintViolation = false;
                if (throwOnConstraintViolation) {
                    return getStatement().executeUpdateDelete() > 0;
                }
                // Deleting an id with no matching row changes 0 rows, so write returns false; an
                // id already removed by an earlier write gives false the second time.
                try {
                    return getStatement().executeUpdateDelete() > 0;
                } catch (SQLiteConstraintException e) {
                    // A constraint violation is reported as a failed write.
                    return false;
                }
            }
        };
    }

    /**
     * Returns a writer that rewrites the five permission flags of an existing shares_business row,
     * located by business_share_id; no other column changes.
     */
    public static final CloseableEntityWriter<BusinessShareEntry> forBusinessShareUpdate(SupportSQLiteDatabase sqlDatabase) {
        String updateBusinessShareSql = getUpdateBusinessShareSql();
        if (sqlDatabase.isReadOnly()) {
            throw new IllegalArgumentException("Provided database is read-only.");
        }
        SupportSQLiteStatement sqlStatement = sqlDatabase.compileStatement(updateBusinessShareSql);
        return new StatementEntityWriter<BusinessShareEntry>(sqlStatement) {
            @Override
            public boolean write(BusinessShareEntry businessShareEntry) {
                getStatement().clearBindings();
                SupportSQLiteStatement statement = getStatement();
                // Positions 1 to 5 follow the SET order in the update SQL (read, create, modify,
                // delete, manage) and position 6 is the WHERE id; reordering either side without
                // the other writes flags into the wrong columns.
                SupportSQLiteDatabaseUtils.bindBoolean(statement, 1, businessShareEntry.getPermissions().getCanRead());
                SupportSQLiteDatabaseUtils.bindBoolean(statement, 2, businessShareEntry.getPermissions().getCanCreate());
                SupportSQLiteDatabaseUtils.bindBoolean(statement, 3, businessShareEntry.getPermissions().getCanModify());
                SupportSQLiteDatabaseUtils.bindBoolean(statement, 4, businessShareEntry.getPermissions().getCanDelete());
                SupportSQLiteDatabaseUtils.bindBoolean(statement, 5, businessShareEntry.getPermissions().getCanManage());
                statement.bindLong(6, businessShareEntry.getId());
                boolean throwOnConstraintViolation = false;
                if (throwOnConstraintViolation) {
                    return getStatement().executeUpdateDelete() > 0;
                }
                // An update whose id matches no row changes 0 rows and returns false, so callers
                // can tell a missing row from a successful update.
                try {
                    return getStatement().executeUpdateDelete() > 0;
                } catch (SQLiteConstraintException e) {
                    return false;
                }
            }
        };
    }

    /**
     * Each getter forces its lazy delegate, building the string on the first call and returning
     * the cached instance afterward; the cast is needed because the Lazy fields are raw.
     */
    private static final String getDeleteActiveShareSql() {
        return (String)deleteActiveShareSql$delegate.getValue();
    }

    private static final String getDeleteBusinessShareSql() {
        return (String)deleteBusinessShareSql$delegate.getValue();
    }

    private static final String getDeletePendingShareSql() {
        return (String)deletePendingShareSql$delegate.getValue();
    }

    private static final String getInsertActiveShareSql() {
        return (String)insertActiveShareSql$delegate.getValue();
    }

    private static final String getInsertBusinessSharesSql() {
        return (String)insertBusinessSharesSql$delegate.getValue();
    }

    private static final String getInsertPendingShareSql() {
        return (String)insertPendingShareSql$delegate.getValue();
    }

    private static final String getUpdateActiveShareSql() {
        return (String)updateActiveShareSql$delegate.getValue();
    }

    private static final String getUpdateBusinessShareSql() {
        return (String)updateBusinessShareSql$delegate.getValue();
    }

    /**
     * The pending insert writer binds positions 1 to 14 in exactly this column order, with
     * incoming receiving the entry type's integer and date_created and date_expires receiving
     * seconds.
     */
    private static final String insertPendingShareSql_delegate$lambda$0() {
        return new QueryWrapper()
                .insert("shares_pending", "request_id", "incoming", "email", "sender_id", "user_id", "owner_id",
                "folder_id", "name", "date_created", "date_expires", "can_read", "can_create", "can_delete",
                "can_modify").getSql();
    }

    /**
     * The single placeholder is bound from the Long handed to the pending delete writer.
     */
    private static final String deletePendingShareSql_delegate$lambda$1() {
        return "DELETE FROM shares_pending WHERE request_id = ?";
    }

    /**
     * Same layout as the pending insert without date_expires and keyed by share_id, giving 13
     * positions; the permission columns run read, create, delete, modify, which the insert writer
     * follows.
     */
    private static final String insertActiveShareSql_delegate$lambda$2() {
        return new QueryWrapper()
                .insert("shares_active", "share_id", "incoming", "email", "sender_id", "user_id", "owner_id",
                "folder_id", "name", "date_created", "can_read", "can_create", "can_delete", "can_modify").getSql();
    }

    private static final String updateActiveShareSql_delegate$lambda$3() {
        // The SET list puts modify before delete, unlike the insert column list, so the update
        // writer binds canModify at 3 and canDelete at 4 while the insert writer binds delete
        // before modify.
        return "UPDATE  shares_active SET can_read = ?, can_create = ?, can_modify = ?, can_delete = ? WHERE share_id = ?";
    }

    private static final String deleteActiveShareSql_delegate$lambda$4() {
        return "DELETE FROM shares_active WHERE share_id = ?";
    }

    /**
     * Both team_id and user_id are listed; the insert writer fills exactly one of them per row and
     * binds NULL to the other, depending on the recipient type.
     */
    private static final String insertBusinessSharesSql_delegate$lambda$5() {
        return new QueryWrapper()
                .insert("shares_business", "business_share_id", "incoming", "sender_id", "team_id", "user_id", "email",
                "sender_email", "owner_id", "folder_id", "name", "date_created", "is_encrypted", "can_read",
                "can_create", "can_delete", "can_modify", "can_manage").getSql();
    }

    /**
     * Position 5 is can_manage, which only the business statements carry; position 6 is the
     * business_share_id key.
     */
    private static final String updateBusinessShareSql_delegate$lambda$6() {
        return "UPDATE  shares_business SET can_read = ?, can_create = ?, can_modify = ?, can_delete = ?, can_manage = ? WHERE business_share_id = ?";
    }

    private static final String deleteBusinessShareSql_delegate$lambda$7() {
        return "DELETE FROM shares_business WHERE business_share_id = ?";
    }

    /**
     * Returns a writer that deletes one shares_active row per call, matched on share_id; it
     * follows the same flow as the business delete writer.
     */
    public static final CloseableEntityWriter<Long> writerForActiveShareDelete(SupportSQLiteDatabase sqlDatabase) {
        String deleteActiveShareSql = getDeleteActiveShareSql();
        if (sqlDatabase.isReadOnly()) {
            throw new IllegalArgumentException("Provided database is read-only.");
        }
        SupportSQLiteStatement sqlStatement = sqlDatabase.compileStatement(deleteActiveShareSql);
        return new StatementEntityWriter<Long>(sqlStatement) {
            @Override
            public boolean write(Long entity) {
                getStatement().clearBindings();
                SupportSQLiteStatement statement = getStatement();
                long id = entity.longValue();
                statement.bindLong(1, id);
                boolean throwOnConstraintViolation = false;
                if (throwOnConstraintViolation) {
                    return getStatement().executeUpdateDelete() > 0;
                }
                try {
                    return getStatement().executeUpdateDelete() > 0;
                } catch (SQLiteConstraintException e) {
                    return false;
                }
            }
        };
    }

    /**
     * Returns a writer that inserts one shares_active row per ActiveShareEntry; any constraint
     * failure raised by the schema makes write return false rather than throw.
     */
    public static final CloseableEntityWriter<ActiveShareEntry> writerForActiveShareInsert(SupportSQLiteDatabase sqlDatabase) {
        String insertActiveShareSql = getInsertActiveShareSql();
        if (sqlDatabase.isReadOnly()) {
            throw new IllegalArgumentException("Provided database is read-only.");
        }
        SupportSQLiteStatement sqlStatement = sqlDatabase.compileStatement(insertActiveShareSql);
        return new StatementEntityWriter<ActiveShareEntry>(sqlStatement) {
            @Override
            public boolean write(ActiveShareEntry activeShareEntry) {
                getStatement().clearBindings();
                SupportSQLiteStatement statement = getStatement();
                statement.bindLong(1, activeShareEntry.getId());
                // The entry type is stored as its integer form in the incoming column, so reading
                // it back depends on the same toInt mapping.
                statement.bindLong(2, activeShareEntry.getType().toInt());
                // The email goes through bindStringOrNull, so an absent email is stored as NULL,
                // while the name at position 8 uses bindString directly.
                SupportSQLiteDatabaseUtils.bindStringOrNull(statement, 3, activeShareEntry.getTargetUserEmail());
                statement.bindLong(4, activeShareEntry.getSenderId());
                statement.bindLong(5, activeShareEntry.getTargetUserId());
                statement.bindLong(6, activeShareEntry.getOwnerId());
                statement.bindLong(7, activeShareEntry.getTargetFolderId());
                statement.bindString(8, activeShareEntry.getName());
                // Dates are stored as whole seconds: the millisecond timestamp is truncated, so
                // 90_500 ms becomes 90 and sub-second precision is lost on the round trip.
                statement.bindLong(9, TimeUnit.MILLISECONDS.toSeconds(activeShareEntry.getCreated().getTime()));
                SupportSQLiteDatabaseUtils.bindBoolean(statement, 10, activeShareEntry.getPermissions().getCanRead());
                SupportSQLiteDatabaseUtils.bindBoolean(statement, 11, activeShareEntry.getPermissions().getCanCreate());
                SupportSQLiteDatabaseUtils.bindBoolean(statement, 12, activeShareEntry.getPermissions().getCanDelete());
                SupportSQLiteDatabaseUtils.bindBoolean(statement, 13, activeShareEntry.getPermissions().getCanModify());
                boolean throwOnConstraintViolation = false;
                if (throwOnConstraintViolation) {
                    return getStatement().executeUpdateDelete() > 0;
                }
                try {
                    return getStatement().executeUpdateDelete() > 0;
                } catch (SQLiteConstraintException e) {
                    return false;
                }
            }
        };
    }

    /**
     * Returns a writer that changes only the four permission flags of an existing shares_active
     * row, located by the share id bound at position 5.
     */
    public static final CloseableEntityWriter<ActiveShareEntry> writerForActiveShareUpdate(SupportSQLiteDatabase sqlDatabase) {
        String updateActiveShareSql = getUpdateActiveShareSql();
        if (sqlDatabase.isReadOnly()) {
            throw new IllegalArgumentException("Provided database is read-only.");
        }
        SupportSQLiteStatement sqlStatement = sqlDatabase.compileStatement(updateActiveShareSql);
        return new StatementEntityWriter<ActiveShareEntry>(sqlStatement) {
            @Override
            public boolean write(ActiveShareEntry activeShareEntry) {
                getStatement().clearBindings();
                SupportSQLiteStatement statement = getStatement();
                SupportSQLiteDatabaseUtils.bindBoolean(statement, 1, activeShareEntry.getPermissions().getCanRead());
                SupportSQLiteDatabaseUtils.bindBoolean(statement, 2, activeShareEntry.getPermissions().getCanCreate());
                SupportSQLiteDatabaseUtils.bindBoolean(statement, 3, activeShareEntry.getPermissions().getCanModify());
                SupportSQLiteDatabaseUtils.bindBoolean(statement, 4, activeShareEntry.getPermissions().getCanDelete());
                statement.bindLong(5, activeShareEntry.getId());
                boolean throwOnConstraintViolation = false;
                if (throwOnConstraintViolation) {
                    return getStatement().executeUpdateDelete() > 0;
                }
                try {
                    return getStatement().executeUpdateDelete() > 0;
                } catch (SQLiteConstraintException e) {
                    return false;
                }
            }
        };
    }

    /**
     * Returns a writer that inserts one shares_business row per BusinessShareEntry, routing the
     * target id by recipient type and storing the encryption flag and five permission flags.
     */
    public static final CloseableEntityWriter<BusinessShareEntry> writerForBusinessShareInsert(SupportSQLiteDatabase sqlDatabase) {
        String insertBusinessSharesSql = getInsertBusinessSharesSql();
        if (sqlDatabase.isReadOnly()) {
            throw new IllegalArgumentException("Provided database is read-only.");
        }
        SupportSQLiteStatement sqlStatement = sqlDatabase.compileStatement(insertBusinessSharesSql);
        return new StatementEntityWriter<BusinessShareEntry>(sqlStatement) {
            @Override
            public boolean write(BusinessShareEntry businessShareEntry) {
                getStatement().clearBindings();
                SupportSQLiteStatement statement = getStatement();
                statement.bindLong(1, businessShareEntry.getId());
                statement.bindLong(2, businessShareEntry.getType().toInt());
                statement.bindLong(3, businessShareEntry.getSenderId());
                // A null recipient type makes the switch throw NullPointerException, and any
                // constant other than TEAM and USER reaches the default branch and throws
                // IllegalStateException, so only those two kinds can be written.
                BusinessShareEntry.RecipientType recipientType = businessShareEntry.getRecipientType();
                // The target id goes to team_id or user_id depending on the recipient kind.
                switch (recipientType) {
                    case TEAM:
                        statement.bindLong(4, businessShareEntry.getTargetUserId());
                        // Binding NULL explicitly keeps the unused id column empty; a TEAM entry
                        // with target id 7 stores team_id 7 and user_id NULL, and a USER entry
                        // with the same id stores the reverse.
                        statement.bindNull(5);
                        break;
                    case USER:
                        statement.bindNull(4);
                        statement.bindLong(5, businessShareEntry.getTargetUserId());
                        break;
                    default:
                        throw new IllegalStateException();
                }
                // Both the target and sender emails may be absent and are then stored as NULL.
                SupportSQLiteDatabaseUtils.bindStringOrNull(statement, 6, businessShareEntry.getTargetUserEmail());
                SupportSQLiteDatabaseUtils.bindStringOrNull(statement, 7, businessShareEntry.getSenderUserEmail());
                statement.bindLong(8, businessShareEntry.getOwnerId());
                statement.bindLong(9, businessShareEntry.getTargetFolderId());
                statement.bindString(10, businessShareEntry.getName());
                statement.bindLong(11, TimeUnit.MILLISECONDS.toSeconds(businessShareEntry.getCreated().getTime()));
                // is_encrypted at position 12 sits between date_created and the permission flags,
                // matching the column list of the business insert.
                SupportSQLiteDatabaseUtils.bindBoolean(statement, 12, businessShareEntry.isEncrypted());
                SupportSQLiteDatabaseUtils.bindBoolean(statement, 13, businessShareEntry.getPermissions().getCanRead());
                SupportSQLiteDatabaseUtils.bindBoolean(statement, 14, businessShareEntry.getPermissions().getCanCreate());
                SupportSQLiteDatabaseUtils.bindBoolean(statement, 15, businessShareEntry.getPermissions().getCanDelete());
                SupportSQLiteDatabaseUtils.bindBoolean(statement, 16, businessShareEntry.getPermissions().getCanModify());
                SupportSQLiteDatabaseUtils.bindBoolean(statement, 17, businessShareEntry.getPermissions().getCanManage());
                boolean throwOnConstraintViolation = false;
                if (throwOnConstraintViolation) {
                    return getStatement().executeUpdateDelete() > 0;
                }
                try {
                    return getStatement().executeUpdateDelete() > 0;
                } catch (SQLiteConstraintException e) {
                    return false;
                }
            }
        };
    }

    /**
     * Returns a writer that deletes one shares_pending row per call, matched on request_id from
     * the Long passed to write.
     */
    public static final CloseableEntityWriter<Long> writerForPendingShareDelete(SupportSQLiteDatabase sqlDatabase) {
        String deletePendingShareSql = getDeletePendingShareSql();
        if (sqlDatabase.isReadOnly()) {
            throw new IllegalArgumentException("Provided database is read-only.");
        }
        SupportSQLiteStatement sqlStatement = sqlDatabase.compileStatement(deletePendingShareSql);
        return new StatementEntityWriter<Long>(sqlStatement) {
            @Override
            public boolean write(Long entity) {
                getStatement().clearBindings();
                SupportSQLiteStatement statement = getStatement();
                long id = entity.longValue();
                statement.bindLong(1, id);
                boolean throwOnConstraintViolation = false;
                if (throwOnConstraintViolation) {
                    return getStatement().executeUpdateDelete() > 0;
                }
                try {
                    return getStatement().executeUpdateDelete() > 0;
                } catch (SQLiteConstraintException e) {
                    return false;
                }
            }
        };
    }

    /**
     * Returns a writer that inserts one shares_pending row per PendingShareEntry; it is the only
     * writer here that stores an expiry.
     */
    public static final CloseableEntityWriter<PendingShareEntry> writerForPendingShareInsert(SupportSQLiteDatabase sqlDatabase) {
        String insertPendingShareSql = getInsertPendingShareSql();
        if (sqlDatabase.isReadOnly()) {
            throw new IllegalArgumentException("Provided database is read-only.");
        }
        SupportSQLiteStatement sqlStatement = sqlDatabase.compileStatement(insertPendingShareSql);
        return new StatementEntityWriter<PendingShareEntry>(sqlStatement) {
            @Override
            public boolean write(PendingShareEntry pendingShareEntry) {
                getStatement().clearBindings();
                SupportSQLiteStatement statement = getStatement();
                statement.bindLong(1, pendingShareEntry.getId());
                statement.bindLong(2, pendingShareEntry.getType().toInt());
                SupportSQLiteDatabaseUtils.bindStringOrNull(statement, 3, pendingShareEntry.getTargetUserEmail());
                statement.bindLong(4, pendingShareEntry.getSenderId());
                statement.bindLong(5, pendingShareEntry.getTargetUserId());
                statement.bindLong(6, pendingShareEntry.getOwnerId());
                statement.bindLong(7, pendingShareEntry.getTargetFolderId());
                statement.bindString(8, pendingShareEntry.getName());
                // Creation and expiry are both truncated from milliseconds to whole seconds with
                // the same unit, so both columns share one scale; 3_600_000 ms, for instance, is
                // stored as 3600.
                TimeUnit unit = TimeUnit.MILLISECONDS;
                statement.bindLong(9, unit.toSeconds(pendingShareEntry.getCreated().getTime()));
                statement.bindLong(10, unit.toSeconds(pendingShareEntry.getExpires().getTime()));
                SupportSQLiteDatabaseUtils.bindBoolean(statement, 11, pendingShareEntry.getPermissions().getCanRead());
                SupportSQLiteDatabaseUtils.bindBoolean(statement, 12, pendingShareEntry.getPermissions().getCanCreate());
                SupportSQLiteDatabaseUtils.bindBoolean(statement, 13, pendingShareEntry.getPermissions().getCanDelete());
                SupportSQLiteDatabaseUtils.bindBoolean(statement, 14, pendingShareEntry.getPermissions().getCanModify());
                boolean throwOnConstraintViolation = false;
                if (throwOnConstraintViolation) {
                    return getStatement().executeUpdateDelete() > 0;
                }
                try {
                    return getStatement().executeUpdateDelete() > 0;
                } catch (SQLiteConstraintException e) {
                    return false;
                }
            }
        };
    }
}
