/*
 * Loads the detailed record for one file id. It builds a query on HFStruct joined with favourites,
 * runs it at once on the database from DatabaseProvider, and converts the first row with
 * DetailedPhotoEntryConverter into a one-item Observable. getDetailedPhoto is the lenient entry
 * point and turns any failure into an empty Observable.
 */
package com.jallevo.media.model;

import android.database.Cursor;
import android.database.SQLException;

import androidx.annotation.NonNull;

import com.jallevo.database.DataSetLoader;
import com.jallevo.database.DatabaseContract;
import com.jallevo.database.DatabaseProvider;
import com.jallevo.database.EntityConverter;
import com.jallevo.database.QueryWrapper;
import com.jallevo.file.CloudEntryUtils;
import com.jallevo.media.ui.gallery.DetailedPhotoLoader;
import com.jallevo.utils.IOUtils;

import javax.inject.Inject;

import rx.Observable;

class DefaultDetailedPhotoLoader implements DataSetLoader<DetailedPhotoFile, String>, DetailedPhotoLoader {

    private DatabaseProvider databaseProvider;
    private EntityConverter<DetailedPhotoFile> entityConverter;

    @Inject
    DefaultDetailedPhotoLoader(DatabaseProvider databaseProvider){
        this.databaseProvider = databaseProvider;
        this.entityConverter = new DetailedPhotoEntryConverter();
    }

    @NonNull
    @Override
    public Observable<DetailedPhotoFile> loadDataSet(String fileId) {
        // The query runs now, on the calling thread, not on subscription; a rejected id or a
        // missing row throws from here.
        return queryFile(getDatabaseQuery(fileId));
    }

    @Override
    public Observable<DetailedPhotoFile> getDetailedPhoto(String fileId) {
        try{
            return loadDataSet(fileId);
        } catch (Exception e){
            e.printStackTrace();
            return Observable.empty();
        }
    }

    @NonNull
    private QueryWrapper getDatabaseQuery(String fileId) {
        QueryWrapper query = new QueryWrapper();
        if (!CloudEntryUtils.isFileId(fileId)) {
            throw new IllegalArgumentException("Invalid file id in the provided data set rule.");
        }
        query.select(DatabaseContract.File.DETAILED_PHOTO_FILE_PROJECTION)
                .from("HFStruct")
                .leftJoin("favourites", "fav_id", "HFStruct", "id")
                .where().isEqualTo("id", fileId);
        return query;
    }

    @NonNull
    private Observable<DetailedPhotoFile> queryFile(QueryWrapper query) {
        Cursor cursor = null;
        try{
            cursor = databaseProvider.getDatabase().rawQuery(query.toString(), query.getParams());
            if(cursor == null || !cursor.moveToFirst()){
                throw new SQLException("Null cursor returned from query.");
            }

            // Conversion finishes before the finally block closes the cursor, so the returned file
            // holds plain values read from the row.
            return Observable.just(entityConverter.convert(cursor));
        }finally {
            IOUtils.closeQuietly(cursor);
        }
    }

    @Override
    public boolean canLoad(String rule) {
        return rule != null;
    }
}
