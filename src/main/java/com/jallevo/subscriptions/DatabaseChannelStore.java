/*
 * Base class for per-channel records in the diff_info table, where each row is keyed by the
 * event_type column holding the channel name. It gives subclasses the open helper, the channel
 * name and a one-element bind array for their queries. ensureRowForChannel inserts the channel's
 * row with an insert-or-ignore statement.
 */
package com.jallevo.subscriptions;

import com.jallevo.database.QueryWrapper;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class DatabaseChannelStore {

    public static final Companion Companion = new Companion(null);

    private static final String SQL_INSERT_ROW;

    private final String[] eventTypeBindArgs;
    private final SupportSQLiteOpenHelper sqLiteOpenHelper;
    private final String targetChannelName;

    public DatabaseChannelStore(String targetChannelName, SupportSQLiteOpenHelper sqLiteOpenHelper) {
        Intrinsics.checkNotNullParameter(targetChannelName, "targetChannelName");
        Intrinsics.checkNotNullParameter(sqLiteOpenHelper, "sqLiteOpenHelper");
        this.targetChannelName = targetChannelName;
        this.sqLiteOpenHelper = sqLiteOpenHelper;
        // Built once so every query for this channel can reuse it, for example {"contacts"} for
        // the contacts channel.
        this.eventTypeBindArgs = new String[]{targetChannelName};
    }

    public final String[] getEventTypeBindArgs() {
        return this.eventTypeBindArgs;
    }

    public final SupportSQLiteOpenHelper getSqLiteOpenHelper() {
        return this.sqLiteOpenHelper;
    }

    public final String getTargetChannelName() {
        return this.targetChannelName;
    }

    public final String channelName() {
        return this.targetChannelName;
    }

    public final void ensureRowForChannel() {
        // The statement is compiled again on every call. On failure, closeFinally closes it and
        // attaches any close error to the thrown one. On success, it is closed after the insert.
        SupportSQLiteStatement statement = this.sqLiteOpenHelper.getWritableDatabase().compileStatement(SQL_INSERT_ROW);
        try {
            statement.bindString(1, this.targetChannelName);
            statement.executeInsert();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(statement, e);
            }
        }
        CloseableKt.closeFinally(statement, (Throwable) null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    static {
        // The insert SQL is built once when the class loads. The channel name is bound as
        // parameter 1 on each call.
        String raw = new QueryWrapper().insertOrIgnore("diff_info", "event_type").toString();
        Intrinsics.checkNotNullExpressionValue(raw, "toString(...)");
        SQL_INSERT_ROW = raw;
    }
}
