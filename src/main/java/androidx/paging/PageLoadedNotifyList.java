/*
 * Extends a tiled positional paged list so that one optional listener hears of each page
 * insertion, with its start offset and item count, before the superclass handles it. Instances
 * come from the nested Builder, which requires both executors and turns the initial key into a
 * start position.
 */
package androidx.paging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.util.concurrent.Executor;

public class PageLoadedNotifyList<T> extends TiledPagedList<T> {

    /**
     * Null until setOnPageLoadedListener is called; only one listener is held, so a later call
     * replaces the earlier one, and passing null stops notifications.
     */
    private OnPageLoadedListener listener;

    PageLoadedNotifyList(@NonNull PositionalDataSource<T> dataSource,
                       @NonNull Executor notifyExecutor,
                       @NonNull Executor fetchExecutor,
                       @Nullable BoundaryCallback<T> boundaryCallback,
                       @NonNull Config config,
                       int position) {
        super(dataSource, notifyExecutor, fetchExecutor, boundaryCallback, config, position);
    }

    public void setOnPageLoadedListener(@Nullable OnPageLoadedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageInserted(int start, int count) {
        // The listener runs first, on whatever thread the superclass calls this from; a 20-item
        // page inserted at 40 reaches it as (40, 20).
        if (listener != null) {
            listener.onPageLoadedAt(start, count);
        }
        super.onPageInserted(start, count);
    }

    public interface OnPageLoadedListener {
        void onPageLoadedAt(int pageOffset, int dataCount);
    }

    public static final class Builder<Key, Value> {
        private final DataSource<Key, Value> mDataSource;
        private final Config mConfig;
        private Executor mNotifyExecutor;
        private Executor mFetchExecutor;
        private PagedList.BoundaryCallback mBoundaryCallback;
        private Key mInitialKey;

        public Builder(@NonNull DataSource<Key, Value> dataSource, @NonNull Config config) {
            if (dataSource == null) {
                throw new IllegalArgumentException("DataSource may not be null");
            }

            if (config == null) {
                throw new IllegalArgumentException("Config may not be null");
            }

            this.mDataSource = dataSource;
            this.mConfig = config;
        }

        /**
         * Builds a Config with only the page size set, so the other settings keep the
         * Config.Builder defaults; the result then passes the same null checks as the main
         * constructor.
         */
        public Builder(@NonNull DataSource<Key, Value> dataSource, int pageSize) {
            this(dataSource, (new Config.Builder()).setPageSize(pageSize).build());
        }

        @NonNull
        public Builder<Key, Value> setNotifyExecutor(@NonNull Executor notifyExecutor) {
            this.mNotifyExecutor = notifyExecutor;
            return this;
        }

        @NonNull
        public Builder<Key, Value> setFetchExecutor(@NonNull Executor fetchExecutor) {
            this.mFetchExecutor = fetchExecutor;
            return this;
        }

        @NonNull
        public Builder<Key, Value> setBoundaryCallback(@Nullable PagedList.BoundaryCallback boundaryCallback) {
            this.mBoundaryCallback = boundaryCallback;
            return this;
        }

        @NonNull
        public Builder<Key, Value> setInitialKey(@Nullable Key initialKey) {
            this.mInitialKey = initialKey;
            return this;
        }

        @WorkerThread
        @NonNull
        public PageLoadedNotifyList<Value> build() {
            // The notify executor is checked before the fetch executor, so when both are missing
            // the message names only the main thread executor.
            if (this.mNotifyExecutor == null) {
                throw new IllegalArgumentException("MainThreadExecutor required");
            } else if (this.mFetchExecutor == null) {
                throw new IllegalArgumentException("BackgroundThreadExecutor required");
            } else {
                // The data source is cast to PositionalDataSource, so another kind of source fails
                // here with ClassCastException; an Integer initial key becomes the start position
                // (40 gives 40), while null or any other key type gives 0.
                PageLoadedNotifyList list = new PageLoadedNotifyList((PositionalDataSource)this.mDataSource, this.mNotifyExecutor, this.mFetchExecutor, this.mBoundaryCallback, this.mConfig, mInitialKey instanceof Integer ? (int) mInitialKey : 0);
                return list;
            }
        }
    }

}
