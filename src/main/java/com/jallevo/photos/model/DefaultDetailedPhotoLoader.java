/*
 * Loads the full detail record of one photo from the local database by its file id and emits it as
 * an Observable. The id is validated and turned into a query over the file table joined with
 * favourites. The query runs immediately, and its first row is converted into a detailed photo
 * file, so the database work happens at call time rather than on subscription.
 */
package com.jallevo.photos.model;

import android.database.Cursor;
import android.database.SQLException;
import android.support.annotation.NonNull;

import com.jallevo.database.EntityConverter;
import com.jallevo.database.DataSetLoader;
import com.jallevo.database.DatabaseContract;
import com.jallevo.database.DatabaseProvider;
import com.jallevo.database.QueryWrapper;
import com.jallevo.file.CloudEntryUtils;
import com.jallevo.photos.ui.gallery.DetailedPhotoLoader;
import com.jallevo.utils.IOUtils;

import javax.inject.Inject;

import rx.Observable;

class DefaultDetailedPhotoLoader implements DataSetLoader<DetailedPhotoFile, String>, DetailedPhotoLoader {

    private DatabaseProvider databaseProvider;
    private EntityConverter<DetailedPhotoFile> entityConverter;

    @Inject
    DefaultDetailedPhotoLoader(DatabaseProvider databaseProvider) {
        this.databaseProvider = databaseProvider;
        // The converter reads cursor columns by fixed index, so it depends on the projection
        // selected in getDatabaseQuery.
        this.entityConverter = new DetailedPhotoEntryConverter();
    }

    @NonNull
    @Override
    public Observable<DetailedPhotoFile> loadDataSet(String dataSetRule) {
        QueryWrapper query = getDatabaseQuery(dataSetRule);
        return queryFile(query);
    }

    @Override
    public Observable<DetailedPhotoFile> getDetailedPhoto(String fileId) {
        try {
            return loadDataSet(fileId);
        } catch (Exception e) {
            e.printStackTrace();
            return Observable.empty();
        }
    }

    @NonNull
    private QueryWrapper getDatabaseQuery(String dataSetRule) {
        QueryWrapper query = new QueryWrapper();
        if (!CloudEntryUtils.isFileId(dataSetRule)) {
            throw new IllegalArgumentException("Invalid file id in the provided data set rule.");
        }

        query.select(DatabaseContract.File.DETAILED_PHOTO_FILE_PROJECTION)
                .from("HFStruct")
                .leftJoin("favourites", "fav_id", "HFStruct", "id")
                .where().isEqualTo("id", dataSetRule);
        return query;
    }

    @NonNull
    private Observable<DetailedPhotoFile> queryFile(QueryWrapper query) {
        Cursor cursor = null;
        try {
            cursor = databaseProvider.getDatabase()
                    .rawQuery(query.toString(), query.getParams());
            // moveToFirst returns false on an empty result, so an unknown id takes the exception
            // path; only the first row is ever read.
            if (cursor != null && cursor.moveToFirst()) {
                return Observable.just(entityConverter.convert(cursor));
            } else {
                throw new SQLException("Null cursor returned from query.");
            }
        } finally {
            // Runs after convert has copied every column, so closing the cursor does not affect
            // the emitted object.
            IOUtils.closeQuietly(cursor);
        }
    }

    @Override
    public boolean canLoad(String dataSetRule) {
        return dataSetRule != null;
    }
}
