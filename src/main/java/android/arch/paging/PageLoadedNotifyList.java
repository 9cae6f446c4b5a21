/*
 * A TiledPagedList that reports each inserted page range to an optional listener before the list's
 * own handling, plus a builder that assembles one from a positional data source. The builder
 * collects a data source, a config, two executors, an optional boundary callback and an initial
 * key. Its build method checks the executors before constructing the list.
 */
package android.arch.paging;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;

import java.util.concurrent.Executor;

public class PageLoadedNotifyList<T> extends TiledPagedList<T> {
    /**
     * Null means no listener; a replacement takes effect from the next inserted page.
     */
    private OnPageLoadedListener listener;

    PageLoadedNotifyList(@NonNull PositionalDataSource<T> dataSource,
                         @NonNull Executor mainThreadExecutor,
                         @NonNull Executor backgroundThreadExecutor,
                         @Nullable BoundaryCallback<T> boundaryCallback,
                         @NonNull Config config,
                         int position) {
        super(dataSource, mainThreadExecutor, backgroundThreadExecutor, boundaryCallback, config, position);
    }

    public void setOnPageLoadedListener(@Nullable OnPageLoadedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageInserted(int start, int count) {
        // The listener runs before super.onPageInserted, so it sees the range before the base list
        // processes it; start and count are passed on unchanged.
        if(listener != null) listener.onPageLoadedAt(start, count);
        super.onPageInserted(start, count);
    }


    public interface OnPageLoadedListener {
        void onPageLoadedAt(int start, int count);
    }

    public final static class Builder<Key, Value> {
        private final DataSource<Key, Value> mDataSource;
        private final Config mConfig;
        private Executor mNotifyExecutor;
        private Executor mFetchExecutor;
        private BoundaryCallback mBoundaryCallback;
        private Key mInitialKey;

        @SuppressWarnings("deprecation")
        public Builder(@NonNull DataSource<Key, Value> dataSource, int pageSize) {
            // Shortcut that builds a Config with only the page size set, leaving every other
            // Config value at its default.
            this(dataSource, new Config.Builder().setPageSize(pageSize).build());
        }

        public Builder(@NonNull DataSource<Key, Value> dataSource, @NonNull Config config) {
            // Both arguments are checked here, so build can rely on them being non-null.
            if (dataSource == null)
                throw new IllegalArgumentException("DataSource may not be null");

            if (config == null)
                throw new IllegalArgumentException("Config may not be null");

            mDataSource = dataSource;
            mConfig = config;
        }

        @NonNull
        public Builder<Key, Value> setNotifyExecutor(@NonNull Executor executor) {
            mNotifyExecutor = executor;
            return this;
        }

        @NonNull
        public Builder<Key, Value> setFetchExecutor(@NonNull Executor executor) {
            mFetchExecutor = executor;
            return this;
        }

        @NonNull
        public Builder<Key, Value> setBoundaryCallback(@Nullable BoundaryCallback boundaryCallback) {
            mBoundaryCallback = boundaryCallback;
            return this;
        }

        @NonNull
        public Builder<Key, Value> setInitialKey(@Nullable Key initialKey) {
            mInitialKey = initialKey;
            return this;
        }

        @NonNull
        @WorkerThread
        public PageLoadedNotifyList<Value> build() {
            // The notify executor becomes the list's main-thread executor and the fetch executor
            // its background one, as the error texts say; if either is missing, build stops.
            if (mNotifyExecutor == null)
                throw new IllegalArgumentException("MainThreadExecutor required");

            if (mFetchExecutor == null)
                throw new IllegalArgumentException("BackgroundThreadExecutor required");

            // The data source must be a PositionalDataSource, or the cast throws
            // ClassCastException. Only an Integer initial key sets the start position:
            // setInitialKey(40) starts at 40, while null or any other key type starts at 0.
            PageLoadedNotifyList result = new PageLoadedNotifyList<>((PositionalDataSource<Value>) mDataSource,
                    mNotifyExecutor,
                    mFetchExecutor,
                    mBoundaryCallback,
                    mConfig,
                    mInitialKey instanceof Integer ? (Integer) mInitialKey : 0);

            return result;
        }
    }
}
