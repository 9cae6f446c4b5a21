package com.jallevo.media.model.typed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.jallevo.database.EntityConverter;
import com.jallevo.database.QueryWrapper;
import com.jallevo.dataset.DataSetLoader;
import com.jallevo.media.model.DefaultMediaDataSetLoader;
import com.jallevo.media.model.MediaFile;

import java.util.List;
import java.util.concurrent.Executor;

import rx.Observable;

/**
 * The typed form of the media data set loader: loads the files of one kind (T, read from each row
 * by the given converter and projection) for a typed rule (R). The queries, grouping, indexing and
 * paging are those of {@link DefaultMediaDataSetLoader}; a subclass decides which rules it can load
 * and may add conditions to the query (getQueryWhereStatements).
 */
public abstract class MediaDataSetLoader<T extends MediaFile, R extends MediaDataSetRule> implements DataSetLoader<MediaDataSet<T, R>, R> {

    private final DefaultMediaDataSetLoader loader;

    protected MediaDataSetLoader(SupportSQLiteOpenHelper sqLiteOpenHelper,
                                 List<String> projection,
                                 EntityConverter<? extends T> entityConverter,
                                 Executor mainThreadExecutor,
                                 Executor dataSetLoadingExecutor,
                                 int resultElementsLimit) {
        this.loader = new Loader(sqLiteOpenHelper, projection, asMediaFileConverter(entityConverter),
                mainThreadExecutor, dataSetLoadingExecutor, resultElementsLimit);
    }

    protected MediaDataSetLoader(SupportSQLiteOpenHelper sqLiteOpenHelper,
                                 List<String> projection,
                                 EntityConverter<? extends T> entityConverter) {
        this.loader = new Loader(sqLiteOpenHelper, projection, asMediaFileConverter(entityConverter));
    }

    /**
     * Files of kind T are media files; the converter's rows are read as such.
     */
    @SuppressWarnings("unchecked")
    private static EntityConverter<MediaFile> asMediaFileConverter(EntityConverter<? extends MediaFile> converter) {
        return (EntityConverter<MediaFile>) converter;
    }

    /**
     * Hook for subclasses to append extra conditions to the query; adds none.
     */
    public void getQueryWhereStatements(R rule, String[] projection, QueryWrapper queryWrapper) {
    }

    /**
     * A new data set for the rule, and another each time the previous one is invalidated.
     */
    public Observable<MediaDataSet<T, R>> loadDataSet(R rule) {
        return loader.loadDataSet(rule).map(dataSet -> typed(dataSet, rule));
    }

    @Override
    public DataSetLoader.Call<MediaDataSet<T, R>, R> defer(R rule) {
        return new DataSetLoader.Call<MediaDataSet<T, R>, R>() {
            @Override
            public R getDataSpec() {
                return rule;
            }

            @Override
            public MediaDataSet<T, R> get() {
                return typed(loader.get(rule), rule);
            }
        };
    }

    /**
     * The untyped loader that MediaDataSetProvider builds its data set stream on.
     */
    com.jallevo.media.model.MediaDataSetLoader untyped() {
        return loader;
    }

    @SuppressWarnings("unchecked")
    static <T extends MediaFile, R extends MediaDataSetRule> MediaDataSet<T, R> typed(com.jallevo.media.model.MediaDataSet dataSet, R rule) {
        if (dataSet == null) {
            return null;
        }
        if (dataSet instanceof MediaDataSet) {
            return (MediaDataSet<T, R>) dataSet;
        }
        return new TypedMediaDataSet<>(dataSet, rule);
    }

    /**
     * The loader that does the work, asking this typed loader about the rules it gets (they are
     * the typed rules passed in).
     */
    private final class Loader extends DefaultMediaDataSetLoader {

        Loader(SupportSQLiteOpenHelper sqLiteOpenHelper, List<String> projection, EntityConverter<MediaFile> entityConverter,
               Executor mainThreadExecutor, Executor dataSetLoadingExecutor, int pageSize) {
            super(sqLiteOpenHelper, projection, entityConverter, mainThreadExecutor, dataSetLoadingExecutor, pageSize);
        }

        Loader(SupportSQLiteOpenHelper sqLiteOpenHelper, List<String> projection, EntityConverter<MediaFile> entityConverter) {
            super(sqLiteOpenHelper, projection, entityConverter);
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean canLoad(com.jallevo.media.model.MediaDataSetRule rule) {
            return rule instanceof MediaDataSetRule && MediaDataSetLoader.this.canLoad((R) rule);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void getQueryWhereStatements(com.jallevo.media.model.MediaDataSetRule rule, String[] projection, QueryWrapper queryWrapper) {
            MediaDataSetLoader.this.getQueryWhereStatements((R) rule, projection, queryWrapper);
        }
    }
}
