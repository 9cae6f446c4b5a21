/*
 * Loads photo records from the SQLite database by specializing MediaDataSetLoader with
 * PhotoFileEntityConverter. The converter's projection names the columns to read, and the
 * converter turns each row into a PhotoFile. The loader accepts every PhotosDataSetRule and adds
 * no WHERE statements of its own.
 */
package com.jallevo.media.model;

import com.jallevo.media.model.typed.MediaDataSetLoader;

import com.jallevo.database.QueryWrapper;

import java.util.concurrent.Executor;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class PhotoFileDataSetLoader extends MediaDataSetLoader<PhotoFile, PhotosDataSetRule> {

    public PhotoFileDataSetLoader(SupportSQLiteOpenHelper sqLiteOpenHelper, Executor mainThreadExecutor,
                           Executor datasetLoadingExecutorService,
                           int resultElementsLimit) {

        super(sqLiteOpenHelper, PhotoFileEntityConverter.INSTANCE.getProjection(),
                PhotoFileEntityConverter.INSTANCE, mainThreadExecutor,
                datasetLoadingExecutorService, resultElementsLimit);
    }

    public PhotoFileDataSetLoader(SupportSQLiteOpenHelper helper){
        // Short form that takes only the database helper, as the injection factory calls it.
        // Executors and the result limit are left to the parent's three-argument constructor.
        super(helper, PhotoFileEntityConverter.INSTANCE.getProjection(),
                PhotoFileEntityConverter.INSTANCE);
    }

    @Override
    public boolean canLoad(PhotosDataSetRule dataSpec) {
        return true;
    }

    @Override
    public void getQueryWhereStatements(PhotosDataSetRule rule, String[] projection, QueryWrapper wrapper) {
    }
}
