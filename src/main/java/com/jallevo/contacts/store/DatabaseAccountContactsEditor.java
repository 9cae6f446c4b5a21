/*
 * Writes contacts to the SQLite database and deletes them by table, calling notifyChanged() after
 * any call that changes rows. Inserts go through three writers created lazily, one per target
 * table, so a writer is only built when its kind of contact is first added. The base editor
 * supplies the database, transaction handling and change notification. clearAll() asks it whether
 * a transaction is already pending.
 */
package com.jallevo.contacts.store;

import com.jallevo.DatabaseEditor;
import com.jallevo.contacts.model.BusinessTeamContact;
import com.jallevo.contacts.model.BusinessUserContact;
import com.jallevo.contacts.model.Contact;
import com.jallevo.contacts.model.DefaultContact;
import com.jallevo.database.CloseableEntityWriter;
import com.jallevo.database.SupportSQLiteDatabaseUtils;

import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ExceptionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.collections.SetsKt;
import kotlin.Unit;

public final class DatabaseAccountContactsEditor extends DatabaseEditor implements AccountContactsStore.Editor {

    public static final Companion Companion = new Companion(null);

    /**
     * These are the tables emptied by clearAll(). The deleted-row counts of all three are summed
     * to decide the result.
     */
    private static final Set<String> ALL_TABLES_FOR_CLEAR =
            SetsKt.setOf("contacts", "business_users", "business_teams");

    /**
     * Each delegate creates its writer on the first getValue() and reuses it for later adds on
     * this editor.
     */
    private final Lazy<CloseableEntityWriter<Contact>> insertContactWriterDelegate;
    private final Lazy<CloseableEntityWriter<BusinessTeamContact>> insertBusinessTeamContactWriterDelegate;
    private final Lazy<CloseableEntityWriter<BusinessUserContact>> insertBusinessUserContactWriterDelegate;

    public DatabaseAccountContactsEditor(SupportSQLiteDatabase database,
                                  boolean transactionMode,
                                  Function0<Unit> onCommit) {
        super(database, transactionMode, onCommit);
        this.insertContactWriterDelegate = scopedCloseable(
                () -> ContactsEntityWritersKt.writerForEmailContactInsert(database));
        this.insertBusinessTeamContactWriterDelegate = scopedCloseable(
                () -> ContactsEntityWritersKt.writerForBusinessTeamContactInsert(database));
        this.insertBusinessUserContactWriterDelegate = scopedCloseable(
                () -> ContactsEntityWritersKt.writerForBusinessUserContactInsert(database));
    }

    // Bit 2 of mask defaults transactionMode to true, bit 4 defaults onCommit to null
    public DatabaseAccountContactsEditor(SupportSQLiteDatabase database,
                                  boolean transactionMode,
                                  Function0<Unit> onCommit,
                                  int mask,
                                  DefaultConstructorMarker marker) {
        // Example: mask 6 sets both bits, giving transactionMode true and onCommit null whatever
        // was passed. Mask 0 keeps both arguments.
        this(database, (mask & 2) != 0 ? true : transactionMode, (mask & 4) != 0 ? null : onCommit);
    }

    private CloseableEntityWriter<Contact> getInsertContactWriter() {
        return insertContactWriterDelegate.getValue();
    }

    private CloseableEntityWriter<BusinessTeamContact> getInsertBusinessTeamContactWriter() {
        return insertBusinessTeamContactWriterDelegate.getValue();
    }

    private CloseableEntityWriter<BusinessUserContact> getInsertBusinessUserContactWriter() {
        return insertBusinessUserContactWriterDelegate.getValue();
    }

    @Override
    public boolean add(Contact entry) {
        final boolean added;
        // Types are tested in this order and the first match wins. Anything that is none of the
        // three kinds throws before any write.
        if (entry instanceof BusinessUserContact) {
            added = getInsertBusinessUserContactWriter().write((BusinessUserContact) entry);
        } else if (entry instanceof BusinessTeamContact) {
            added = getInsertBusinessTeamContactWriter().write((BusinessTeamContact) entry);
        } else if (entry instanceof DefaultContact) {
            added = getInsertContactWriter().write(entry);
        } else {
            throw new IllegalArgumentException("Unknown entry type");
        }

        // Listeners are told only when the writer reports a row was written, so a false result
        // from write sends no notification.
        if (added) {
            notifyChanged();
        }

        return added;
    }

    @Override
    public boolean clearAll(Contact.Type contactType) {
        final String tableName;
        // SHARE_CONTACT has no table here and falls to the default branch, as would any other
        // unlisted type.
        switch (contactType) {
            case EMAIL_USER:
            case GOOGLE_USER:
            case FACEBOOK_USER:
            case OTHER:
                tableName = "contacts";
                break;
            case BUSINESS_USER:
                tableName = "business_users";
                break;
            case BUSINESS_TEAM:
                tableName = "business_teams";
                break;
            default:
                throw new IllegalStateException("Cannot clear table for contact of type " + contactType);
        }

        // A delete of zero rows counts as no change, so an already empty table returns false and
        // sends no notification.
        final boolean delete = SupportSQLiteDatabaseUtils.delete(getDatabase(), tableName) > 0;

        if (delete) {
            notifyChanged();
        }

        return delete;
    }

    @Override
    public boolean clearAll() {
        final boolean hasPending = hasPending();
        final boolean deleted;

        // With a transaction already pending, the deletes join it. Otherwise the editor begins one
        // itself and applies it only after all three deletes have run.
        if (hasPending) {
            int affectedRows = 0;
            for (String table : ALL_TABLES_FOR_CLEAR) {
                affectedRows += SupportSQLiteDatabaseUtils.delete(getDatabase(), table);
            }

            deleted = affectedRows > 0;
        } else {
            //Handle transaction locally if there isn't one started
            begin(null);

            int affectedRows = 0;
            try {
                for (String table : ALL_TABLES_FOR_CLEAR) {
                    affectedRows += SupportSQLiteDatabaseUtils.delete(getDatabase(), table);
                }

                deleted = affectedRows > 0;
                apply();
            } catch (Throwable e) {
                try {
                    abort();
                } catch (Exception abortError) {
                    ExceptionsKt.addSuppressed(e, abortError);
                }

                throw e;
            }
        }

        // Notification comes after apply(), so a local clear that throws never reaches it.
        if (deleted) {
            notifyChanged();
        }

        return deleted;
    }

    @Override
    public AccountContactsStore.Loader load() {
        // Reads through this editor's database rather than through the store's open helper.
        return new DatabaseAccountContactsLoader(getDatabase());
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
