/*
 * Stores image metadata from "exif" subscription responses in the main database and ignores every
 * other response type. The entries are inserted through one compiled statement inside a single
 * transaction. After all rows are written, it saves the last exif id and commits, so a failure
 * leaves neither the rows nor the id saved.
 */
package com.jallevo.networking.subscribe.handlers;

import io.requery.android.database.sqlite.SQLiteDatabase;
import io.requery.android.database.sqlite.SQLiteStatement;

import com.jallevo.database.DatabaseContract;
import com.jallevo.database.DatabaseProvider;
import com.jallevo.model.Coordinates;
import com.jallevo.subscriptions.model.ExifEntry;
import com.jallevo.networking.subscribe.responses.ExifSubscribeResponse;
import com.jallevo.networking.subscribe.responses.SubscribeResponse;
import com.jallevo.networking.subscribe.store.SubscriptionIdStore;

import java.util.Date;

import javax.inject.Inject;

class ExifSubscriptionHandler implements SubscriptionResponseHandler {

    private DatabaseProvider databaseProvider;
    private SubscriptionIdStore subscriptionIdStore;

    @Inject
    ExifSubscriptionHandler(DatabaseProvider databaseProvider,
            SubscriptionIdStore subscriptionIdStore) {
        this.databaseProvider = databaseProvider;
        this.subscriptionIdStore = subscriptionIdStore;
    }

    @Override
    public void handleResponse(SubscribeResponse response) throws Exception {
        // Runs only for responses whose type is "exif", so this handler can sit in a chain that
        // receives every response and ignore the rest.
        if("exif".equals(response.type())) {
            ExifSubscribeResponse subscribeResponse = (ExifSubscribeResponse) response;
            SQLiteDatabase mainDB = databaseProvider.getDatabase();
            // The statement is compiled once per response and reused for every entry. The finally
            // block closes it whether or not the inserts succeed.
            SQLiteStatement exifStatement = mainDB.compileStatement(DatabaseContract.ImageMetadata.SQL_INSERT_STATEMENT);
            mainDB.beginTransaction();
            try {
                for (ExifEntry entry : subscribeResponse.entries()) {
                    // Clearing is needed because the optional columns below are bound only when
                    // present. A column left unbound is written as NULL, whereas without the clear
                    // it would keep the previous entry's value.
                    exifStatement.clearBindings();

                    exifStatement.bindString(1, entry.id());
                    exifStatement.bindLong(2, entry.width());
                    exifStatement.bindLong(3, entry.height());

                    String cameraManufacturer = entry.cameraManufacturer();
                    if(cameraManufacturer != null) {
                        exifStatement.bindString(4, cameraManufacturer);
                    }

                    String cameraModel = entry.cameraModel();
                    if(cameraModel != null) {
                        exifStatement.bindString(5, cameraModel);
                    }

                    Double exposure = entry.exposure();
                    if(exposure != null) {
                        exifStatement.bindDouble(6, exposure);
                    }

                    Integer flash = entry.flash();
                    if(flash != null) {
                        exifStatement.bindLong(7, flash);
                    }

                    String description = entry.description();
                    if(description != null) {
                        exifStatement.bindString(8, description);
                    }

                    Date taken = entry.taken();
                    if(taken != null) {
                        // The date is stored in whole seconds, so 1,700,000,123,456 ms becomes
                        // 1,700,000,123.
                        exifStatement.bindLong(9, taken.getTime() / 1000);
                    }

                    Coordinates coordinates = entry.coordinates();
                    if(coordinates != null) {
                        // Longitude goes to position 10 and latitude to position 11. Both are
                        // bound only when coordinates exist.
                        exifStatement.bindDouble(10, coordinates.longitude());
                        exifStatement.bindDouble(11, coordinates.latitude());
                    }

                    String location = entry.location();
                    if(location != null) {
                        exifStatement.bindString(12, location);
                    }

                    String region = entry.region();
                    if(region != null) {
                        exifStatement.bindString(13, region);
                    }

                    exifStatement.execute();
                }
                // Reached only after every entry is executed. Any failure skips this step and the
                // success mark, so the insert rolls back.
                subscriptionIdStore.setLastExifId((subscribeResponse).lastExifId());
                mainDB.setTransactionSuccessful();
            } finally {
                // The statement is closed before the transaction ends, and the transaction always
                // ends: it commits when the success mark was reached and rolls back otherwise.
                exifStatement.close();
                mainDB.endTransaction();
            }
        }
    }
}
