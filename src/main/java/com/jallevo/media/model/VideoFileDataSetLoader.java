/*
 * Loads video records from the SQLite database by specializing MediaDataSetLoader with
 * VideoFileConverter's projection and row converter. It accepts every VideoDataSetRule. It
 * overrides no WHERE statements, so query filtering stays with the parent.
 */
package com.jallevo.media.model;

import com.jallevo.media.model.typed.MediaDataSetLoader;

import java.util.concurrent.Executor;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class VideoFileDataSetLoader extends MediaDataSetLoader<VideoFile, VideoDataSetRule> {

    public VideoFileDataSetLoader(SupportSQLiteOpenHelper sqLiteOpenHelper, Executor mainThreadExecutor,
                           Executor datasetLoadingExecutorService,
                           int resultElementsLimit) {

        super(sqLiteOpenHelper, VideoFileConverter.INSTANCE.getProjection(),
                VideoFileConverter.INSTANCE, mainThreadExecutor,
                datasetLoadingExecutorService, resultElementsLimit);
    }


    public VideoFileDataSetLoader(SupportSQLiteOpenHelper helper){
        // Helper-only form that the injection factory uses; executors and the limit are left to
        // the parent.
        super(helper, VideoFileConverter.INSTANCE.getProjection(), VideoFileConverter.INSTANCE);
    }

    @Override
    public boolean canLoad(VideoDataSetRule dataSpec) {
        return true;
    }
}
