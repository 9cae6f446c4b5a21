/*
 * Writes EXIF image metadata from the EXIF channel into the HFStruct table. handleResponse ignores
 * batches whose event type is not "exif". Otherwise it compiles one UPDATE statement and, inside a
 * single non-exclusive transaction, binds and runs it once per entry through updateFileImageData.
 * The bind helpers turn absent values into SQL NULL. dispose() sets both the local flag, which
 * stops the loop and skips the commit, and the registry behind isDisposed and the
 * plusAssign/minusAssign methods.
 */
package com.jallevo.subscriptions.handlers;

import com.jallevo.utils.OperationScope;
import java.util.Arrays;

import androidx.annotation.NonNull;

import com.jallevo.database.QueryWrapper;
import com.jallevo.model.Coordinates;
import com.jallevo.subscriptions.ChannelEventDataStore;
import com.jallevo.subscriptions.EventBatch;
import com.jallevo.subscriptions.ExifDiffChannel;
import com.jallevo.subscriptions.SubscriptionChannelHandler;
import com.jallevo.subscriptions.api.ExifEventBatchResponse;
import com.jallevo.subscriptions.model.ExifEntry;
import com.jallevo.utils.BooleanDisposable;
import com.jallevo.utils.Disposable;

import io.requery.android.database.sqlite.SQLiteDatabase;
import io.requery.android.database.sqlite.SQLiteOpenHelper;
import io.requery.android.database.sqlite.SQLiteStatement;

import java.util.Date;

import javax.inject.Inject;

class ExifSubscriptionHandler extends SubscriptionChannelHandler<ExifEntry> implements Disposable {

    /**
     * Array order sets the parameter numbers: column k is bound at position k, and the id in the
     * WHERE clause follows as 13. Reordering or adding a column means shifting every bind in
     * updateFileImageData.
     */
    private static final String[] SQL_EXIF_UPDATE_COLUMNS = {
            "image_width",              //1
            "image_height",             //2
            "camera_manufacturer",      //3
            "camera_model",             //4
            "exposure",                 //5
            "flash",                    //6
            "description",              //7
            "date_taken",               //8
            "location_longitude",       //9
            "location_latitude",        //10
            "location_name",            //11
            "location_region"           //12
    };

    /**
     * Built once and shared; the statement is compiled again for each batch in handleResponse.
     */
    private static final String SQL_UPDATE_QUERY = new QueryWrapper()
            .update("HFStruct", Arrays.asList(SQL_EXIF_UPDATE_COLUMNS), null)
            .where()
            .isEqualTo("id", null)  // id = ?13
            .getSql();

    private SQLiteOpenHelper sqLiteOpenHelper;
    /**
     * Checked before each entry and before commit; isDisposed reports the registry instead of this
     * flag.
     */
    private BooleanDisposable disposable = BooleanDisposable.create();


    @Inject
    ExifSubscriptionHandler(SQLiteOpenHelper sqLiteOpenHelper) {
        super(ExifDiffChannel.class);
        this.sqLiteOpenHelper = sqLiteOpenHelper;
    }

    @Override
    public void handleResponse(@NonNull EventBatch<? extends ExifEntry> events, ChannelEventDataStore channelState, OperationScope operationScope) throws Exception {
        if (!"exif".equals(events.eventType())) {
            return;
        }

        // The cast relies on the event type check above, and a batch of another class would throw
        // ClassCastException here.
        ExifEventBatchResponse response = (ExifEventBatchResponse) events;
        SQLiteDatabase database = sqLiteOpenHelper.getWritableDatabase();
        // One compiled statement is reused for every entry and closed after the transaction ends.
        try (SQLiteStatement updateStatement = database.compileStatement(SQL_UPDATE_QUERY)) {
            database.beginTransactionNonExclusive();
            try {
                for (ExifEntry entry : response.entries()) {
                    if (disposable.isDisposed()) {
                        // Returning skips setTransactionSuccessful, so endTransaction rolls back
                        // the updates already made.
                        return;
                    }
                    updateFileImageData(updateStatement, entry);
                    database.yieldIfContendedSafely();
                }
                if (!disposable.isDisposed()) {
                    database.setTransactionSuccessful();
                }
            } finally {
                database.endTransaction();
            }
        }
    }

    /**
     * All 13 parameters are bound on every call, so no values carry over between entries. A row
     * whose id matches nothing is left unchanged.
     */
    private void updateFileImageData(SQLiteStatement statement, ExifEntry entry) {
        // image_width
        statement.bindLong(1, entry.width());

        // image_height
        statement.bindLong(2, entry.height());

        // camera_manufacturer
        bindString(statement, 3, entry.cameraManufacturer());

        // camera_model
        bindString(statement, 4, entry.cameraModel());

        // exposure
        bindReal(statement, 5, entry.exposure());

        // flash
        bindNumber(statement, 6, entry.flash());

        // description
        bindString(statement, 7, entry.description());

        // date_taken
        Date taken = entry.taken();
        // Stored as whole seconds since the epoch, so 1500 ms becomes 1. A missing date is written
        // as 0, not NULL.
        if (taken != null){
            statement.bindLong(8, taken.getTime() / 1000);
        } else {
            statement.bindLong(8, 0);
        }

        // location_longitude / location_latitude
        Coordinates coordinates = entry.coordinates();
        // Both coordinates are NULL together when the entry has no location.
        if (coordinates != null) {
            statement.bindDouble(9, coordinates.longitude());
            statement.bindDouble(10, coordinates.latitude());
        } else {
            statement.bindNull(9);
            statement.bindNull(10);
        }

        // location_name
        bindString(statement, 11, entry.location());

        // location_region
        bindString(statement, 12, entry.region());

        // where ID = ?
        statement.bindString(13, entry.id());

        statement.executeUpdateDelete();
    }

    /**
     * The three helpers share one rule: null becomes SQL NULL, otherwise the value is bound with
     * the matching type.
     */
    private static void bindString(SQLiteStatement statement, int pos, String value) {
        if (value != null) {
            statement.bindString(pos, value);
        } else {
            statement.bindNull(pos);
        }
    }

    private static void bindReal(SQLiteStatement statement, int pos, Double value) {
        if (value != null) {
            statement.bindDouble(pos, value);
        } else {
            statement.bindNull(pos);
        }
    }

    private static void bindNumber(SQLiteStatement statement, int pos, Integer value) {
        if (value != null) {
            statement.bindLong(pos, value);
        } else {
            statement.bindNull(pos);
        }
    }

    @Override
    public void dispose() {
        registry.dispose();
        disposable.dispose();
    }

    /**
     * What is added here is run or disposed together with this object.
     */
    private final com.jallevo.utils.Disposable registry = com.jallevo.utils.Disposable.create();

    /**
     * Reflects only the registry, not the flag read by handleResponse; the two change together
     * only through dispose().
     */
    @Override
    public boolean isDisposed() {
        return registry.isDisposed();
    }

    /**
     * The plusAssign and minusAssign overloads pass their argument unchanged to the registry.
     */
    @Override
    public void plusAssign(kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        registry.plusAssign(action);
    }

    @Override
    public void plusAssign(kotlinx.coroutines.DisposableHandle disposable) {
        registry.plusAssign(disposable);
    }

    @Override
    public void minusAssign(kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        registry.minusAssign(action);
    }

    @Override
    public void minusAssign(kotlinx.coroutines.DisposableHandle disposable) {
        registry.minusAssign(disposable);
    }
}
