/*
 * Builds paged, grouped media data sets from the files_metadata table of a SQLite database. A load
 * first counts matching rows, in total or per day, month or year, to get group sizes. It then
 * starts a background pass that records each matching file id and offline state by position. Last,
 * it wraps a positional data source in a PagedList, whose first page is read on the calling thread
 * during build. The group, index and page queries share the same category, encryption, period and
 * subclass filters and the same created-then-id ordering, so counts and positions line up.
 * loadDataSet builds a new data set each time its emitter runs, starting at the position last read
 * in the data set it replaces, and invalidates that old one.
 */
package com.jallevo.media.model;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.OperationCanceledException;
import android.os.SystemClock;

import com.jallevo.database.EntityConverter;
import com.jallevo.database.FileMetadataQueries;
import com.jallevo.database.QueryWrapper;
import com.jallevo.dataset.DataSetLoader;
import com.jallevo.file.CloudEntryUtils;
import com.jallevo.media.model.DefaultMediaDataSet.MediaGroupInfo;
import com.jallevo.rx.BackpressureAwareOnSubscribe;
import com.jallevo.utils.AndroidExecutors;
import com.jallevo.utils.Executors;
import com.jallevo.utils.Preconditions;
import com.jallevo.utils.SLog;
import com.jallevo.utils.optimizedmap.longs.LongIntHashMap;
import com.jallevo.utils.optimizedmap.longs.LongIntMap;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import unnamed.LoaderHolder;
import rx.Observable;
import androidx.paging.PositionalDataSource;
import androidx.paging.PagedList;

public class DefaultMediaDataSetLoader implements MediaDataSetLoader {

    private static final String ORDER_COLUMN = "created";
    private static final String COLUMN_DATE_ALIAS = "groupDate";
    /**
     * The id tiebreak gives rows with equal created values a fixed order, which the keyset page
     * query in getPageSql relies on to continue exactly after a given row.
     */
    private static final String ORDER_BY = "files_metadata.created DESC, files_metadata.id DESC";
    private static final String TAG = MediaDataSetLoader.class.getSimpleName();
    private static final int DEFAULT_PAGE_SIZE = 120;
    /**
     * Shared parsers matching the strftime patterns in loadGroups; SimpleDateFormat keeps mutable
     * parse state, so loads parse with a clone and never with these instances.
     */
    private static final DateFormat DATE_FORMATTER_DB_YEAR = new SimpleDateFormat("yyyy", Locale.ENGLISH);
    private static final DateFormat DATE_FORMATTER_DB_MONTH = new SimpleDateFormat("yyyy-MM", Locale.ENGLISH);
    private static final DateFormat DATE_FORMATTER_DB_DAY = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    /**
     * Read by column index in loadIndexer: index 0 is the file id and index 1 the offline state,
     * so this order must stay.
     */
    private static final String[] MEDIA_FILE_INDEX_PROJECTION = new String[]{"file_id", "offline_state"};
    /**
     * Name of the WITH table that getPageSql reads keyset pages from.
     */
    private static final String TEMP_TABLE_NAME = "TempTable";

    private final SupportSQLiteOpenHelper sqLiteOpenHelper;
    /**
     * Columns for page rows and for the WITH table; later changes to the constructor's list do not
     * reach this array.
     */
    private final String[] itemProjection;
    /**
     * Turns the current cursor row of a page query into a MediaFile.
     */
    private final EntityConverter<MediaFile> entityConverter;

    /**
     * Receives PagedList notifications.
     */
    private final Executor mainThreadExecutor;
    /**
     * Runs page fetches after the first page and the background index pass.
     */
    private final Executor dataSetLoadingExecutor;
    /**
     * Page size and prefetch distance of every PagedList built here.
     */
    private final int pageSize;

    /**
     * Chains through the next constructor, so the converter's projection and singleton, the
     * main-thread and io executors and 120-item pages apply.
     */
    public DefaultMediaDataSetLoader(SupportSQLiteOpenHelper sqLiteOpenHelper) {
        this(sqLiteOpenHelper, MediaFileConverter.getProjection(), MediaFileConverter.INSTANCE);
    }

    public DefaultMediaDataSetLoader(SupportSQLiteOpenHelper sqLiteOpenHelper,
                                     List<String> fileProjection,
                                     EntityConverter<MediaFile> entityConverter) {
        this(sqLiteOpenHelper, fileProjection, entityConverter, AndroidExecutors.mainThread(), Executors.io(), DEFAULT_PAGE_SIZE);
    }

    public DefaultMediaDataSetLoader(SupportSQLiteOpenHelper sqLiteOpenHelper,
                                     Executor mainThreadExecutor,
                                     Executor dataSetLoadingExecutor,
                                     int pageSize) {
        this(sqLiteOpenHelper, MediaFileConverter.getProjection(), MediaFileConverter.INSTANCE, mainThreadExecutor, dataSetLoadingExecutor, pageSize);
    }

    public DefaultMediaDataSetLoader(SupportSQLiteOpenHelper sqLiteOpenHelper,
                                      List<String> itemProjection,
                                      EntityConverter<MediaFile> entityConverter,
                                      Executor mainThreadExecutor,
                                      Executor dataSetLoadingExecutor,
                                      int pageSize) {

        // An empty projection or a page size of zero or less is rejected before any field is set.
        Preconditions.checkArgument(itemProjection.size() > 0);
        Preconditions.checkArgument(pageSize > 0);

        this.sqLiteOpenHelper = Preconditions.checkNotNull(sqLiteOpenHelper);
        this.itemProjection = Preconditions.checkNotNull(itemProjection).toArray(new String[itemProjection.size()]);
        this.entityConverter = Preconditions.checkNotNull(entityConverter);
        this.mainThreadExecutor = Preconditions.checkNotNull(mainThreadExecutor);
        this.dataSetLoadingExecutor = Preconditions.checkNotNull(dataSetLoadingExecutor);
        this.pageSize = pageSize;
    }

    @Override
    public Observable<MediaDataSet> loadDataSet(MediaDataSetRule rule) {
        // The first lambda makes the state the next two share: a signal that the last lambda
        // cancels, and a reference to the data set most recently emitted.
        return Observable.create(BackpressureAwareOnSubscribe.createStateful(() -> {
            CancellationSignal cancellationSignal = new CancellationSignal();
            AtomicReference<MediaDataSet> state = new AtomicReference<>();
            return new LoaderHolder<MediaDataSet>(cancellationSignal, state);
        }, (holder, emitter) -> {
            CancellationSignal cancellationSignal = holder.getSignal();
            MediaDataSet previousDataSet = holder.getDataSetRef()
                    .get();
            if (previousDataSet != null) {
                invalidateDataSet(previousDataSet);
            }

            // Resume from the last position loaded by the previous data set.
            int startPosition = previousDataSet != null ? (Integer) previousDataSet.entries()
                    .getLastKey() : 0;
            // The child signal is linked to the holder's signal only while createDataSet runs, so
            // a cancel then aborts the load; the finally unlinks it, so the emitted source's
            // signal no longer follows the holder's. If the holder's signal is already canceled,
            // setOnCancelListener calls the listener at once and the child starts canceled.
            CancellationSignal childCancellationSignal = new CancellationSignal();
            cancellationSignal.setOnCancelListener(childCancellationSignal::cancel);

            try {
                MediaDataSet dataSet = createDataSet(rule, childCancellationSignal, startPosition);
                holder.getDataSetRef()
                        .set(dataSet);
                emitter.onNext(dataSet);
            } catch (Throwable e) {
                SLog.e(TAG, "Error while loading dataset.", e);
                emitter.onError(e);
            } finally {
                cancellationSignal.setOnCancelListener(null);
            }
            return holder;
        }, holder -> {
            CancellationSignal signal = holder.getSignal();
            signal.cancel();

            MediaDataSet dataSet = holder.getDataSetRef()
                    .get();
            if (dataSet != null) {
                invalidateDataSet(dataSet);
            }
        }));
    }

    @Override
    public boolean canLoad(MediaDataSetRule rule) {
        // Every rule is accepted, so the check in createDataSet passes unless a subclass overrides
        // this.
        return true;
    }

    @Override
    public DataSetLoader.Call<MediaDataSet, MediaDataSetRule> defer(MediaDataSetRule rule) {
        // Deferred loading is not offered; callers use loadDataSet or get.
        throw new UnsupportedOperationException();
    }

    @Override
    public MediaDataSet get(MediaDataSetRule rule) {
        try {
            return createDataSet(rule, new CancellationSignal(), 0);
        } catch (InterruptedException e) {
            // DataSetLoader.get declares no checked exceptions: keep the interrupt and fail.
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object load(MediaDataSetRule key, Continuation<? super MediaDataSet> continuation) {
        // Coroutine loading is not offered either.
        throw new UnsupportedOperationException();
    }

    /**
     * Group counts are read first because they size the index. The index then fills on
     * dataSetLoadingExecutor while PagedList.Builder.build reads the first page on this thread, so
     * the caller blocks for the group query and that first page.
     */
    private MediaDataSet createDataSet(MediaDataSetRule rule, CancellationSignal cancellationSignal, int startPosition) throws InterruptedException {
        if (!canLoad(rule)) {
            throw new IllegalArgumentException("Invalid PhotosDataSetRule argument.");
        }
        long startTime = SystemClock.elapsedRealtime();
        SLog.d(TAG, "Creating dataset...");
        SupportSQLiteDatabase database = sqLiteOpenHelper.getReadableDatabase();
        MediaGroupInfo groups = loadGroupInfo(rule, database, cancellationSignal);
        MediaFilesIndexer indexer = loadIndexer(rule, groups, database, dataSetLoadingExecutor, cancellationSignal);
        MediaFileDataSource mediaFileDataSource = new MediaFileDataSource(rule, this, database, indexer, cancellationSignal);
        // Placeholders let the list report the full count while pages are missing, prefetch
        // reaches one page ahead, and a max size of Integer.MAX_VALUE keeps loaded pages from
        // being dropped.
        PagedList<MediaFile> pagedFiles = new PagedList.Builder<>(mediaFileDataSource, new PagedList.Config.Builder()
                .setEnablePlaceholders(true)
                .setPageSize(pageSize)
                .setPrefetchDistance(pageSize)
                .setInitialLoadSizeHint(0)
                .setMaxSize(Integer.MAX_VALUE)
                .build()
        ).setInitialKey(startPosition)
                .setNotifyExecutor(mainThreadExecutor)
                .setFetchExecutor(dataSetLoadingExecutor)
                .build();
        long duration = SystemClock.elapsedRealtime() - startTime;
        SLog.d(TAG, String.format(Locale.US, "Created, took %dms in total.", duration));
        return new DefaultMediaDataSet(rule, pagedFiles, groups, indexer);
    }

    /**
     * Every query built here shares the category list, the encrypted = 0 test, the rule filters
     * and ORDER_BY, so the index pass and the page reads see the same rows in the same order.
     */
    private QueryWrapper createQueryFromRule(MediaDataSetRule rule, String... projection) {
        Preconditions.checkNotNull(rule);
        Preconditions.checkArgument(Preconditions.checkNotNull(projection).length > 0);

        QueryWrapper queryWrapper = FileMetadataQueries.selectFiles(new QueryWrapper(), Arrays.asList(projection));
        queryWrapper.where()
                .in("category", rule.categories())
                .and()
                .isEqualTo("encrypted", 0);
        appendRuleFilters(queryWrapper, rule, projection);
        queryWrapper.orderBy(ORDER_BY);
        return queryWrapper;
    }

    // The period bounds and subclass predicates, shared by the page queries and the group query
    // so that group counts match the index.
    private void appendRuleFilters(QueryWrapper queryWrapper, MediaDataSetRule rule, String[] projection) {

        // created holds seconds, so the rule's millisecond dates are converted. toSeconds
        // truncates, so 90,500 ms becomes 90, and both bounds are inclusive.
        Date endPeriod = rule.endPeriod();
        if (endPeriod != null) {
            queryWrapper.and()
                    .lessOrEqual("created", TimeUnit.MILLISECONDS.toSeconds(endPeriod.getTime()));
        }

        Date startPeriod = rule.startPeriod();
        if (startPeriod != null) {
            queryWrapper.and()
                    .moreOrEqual("created", TimeUnit.MILLISECONDS.toSeconds(startPeriod.getTime()));
        }

        // The hook fills a fresh wrapper on each call, and that wrapper is then appended to this
        // query.
        QueryWrapper extraPredicates = new QueryWrapper();

        getQueryWhereStatements(rule, projection, extraPredicates);
        queryWrapper.appendValues(extraPredicates);
    }

    // Hook for subclasses to append extra conditions to the query.
    public void getQueryWhereStatements(MediaDataSetRule rule,
                                        String[] projection,
                                        QueryWrapper queryWrapper) {

    }

    private QueryWrapper getPageQuery(int startPosition,
                                      int limit,
                                      MediaFilesIndexer indexer,
                                      MediaDataSetRule rule) {
        QueryWrapper pageSql;
        // With the index loaded, a page after position 0 seeks past the row at startPosition - 1.
        // For example, start 240 with limit 120 reads the 120 rows after the id stored at index
        // 239, instead of skipping 240 rows with OFFSET. Position 0, or an index that is not
        // loaded, uses LIMIT/OFFSET on the same ordered query.
        if (indexer.isLoaded() && startPosition != 0) {
            pageSql = getPageSql(rule, CloudEntryUtils.getFileAsId(indexer.get(startPosition - 1)), limit);
        } else {
            pageSql = createQueryFromRule(rule, Preconditions.checkNotNull(itemProjection))
                    .limitAndOffset(limit, startPosition);
        }
        return pageSql;
    }

    // Selects the rows following the given entry in (created DESC, id DESC) order.
    private QueryWrapper getPageSql(MediaDataSetRule rule, String lastId, int limit) {
        QueryWrapper mediaFilesSql = createQueryFromRule(rule, itemProjection);
        QueryWrapper selectLastRow = new QueryWrapper().select("created")
                .from("files_metadata").where()
                .isEqualTo("id", lastId);
        QueryWrapper idLessThanLast = new QueryWrapper().less("id", lastId);
        QueryWrapper createdEqualToLast = new QueryWrapper().isEqualToStatement("created", selectLastRow);
        QueryWrapper createdLessThanLast = new QueryWrapper().lessThanStatement("created", selectLastRow);

        // The WITH table holds the full filtered rule query. The CASE keeps a row whose created
        // equals the last row's and whose id is smaller, keeps every row with an older created,
        // and drops the rest, matching created DESC, id DESC.
        return new QueryWrapper().with(TEMP_TABLE_NAME, itemProjection).as(mediaFilesSql).select(itemProjection)
                .from(TEMP_TABLE_NAME).where()
                .startCase()
                    .when(createdEqualToLast).then(idLessThanLast)
                    .when(createdLessThanLast).then("1")
                .elseCase("0").endCase()
                .limit(limit);
    }

    /**
     * Detaching stops the PagedList from starting new loads, and invalidating marks the source's
     * data as stale to Paging.
     */
    private void invalidateDataSet(MediaDataSet dataSet) {
        dataSet.entries().detach();
        dataSet.entries().getDataSource().invalidate();
    }

    /**
     * Reads at most maxItems rows and checks the signal before converting each one. A cancel
     * surfaces as OperationCanceledException from the query or the loop, which loadRange turns
     * into a page of nulls, and try-with-resources closes the cursor on every path.
     */
    private List<MediaFile> loadFilesFromQuery(QueryWrapper wrapper, SupportSQLiteDatabase db, int maxItems, CancellationSignal cancellationSignal) {
        List<MediaFile> files;
        try (Cursor cursor = db.query(wrapper, cancellationSignal)) {
            files = new ArrayList<>(maxItems);
            while (cursor.moveToNext() && files.size() != maxItems) {
                cancellationSignal.throwIfCanceled();
                MediaFile file = entityConverter.convert(cursor);
                files.add(file);
            }
        }
        return files;
    }

    /**
     * A canceled group query gives zero items and no groups, which also makes loadIndexer size its
     * arrays to zero; other exceptions propagate.
     */
    private MediaGroupInfo loadGroupInfo(MediaDataSetRule rule,
                                         SupportSQLiteDatabase database,
                                         CancellationSignal cancellationSignal) {
        long startTime = SystemClock.elapsedRealtime();
        try {
            MediaGroupInfo mediaGroupInfo = loadGroups(rule, database, cancellationSignal);

            long duration = SystemClock.elapsedRealtime() - startTime;
            SLog.d(TAG, "Loaded %d files in %d groups for %dms.", mediaGroupInfo.totalItemCount, mediaGroupInfo.getGroupCount(), duration);
            return mediaGroupInfo;
        } catch (OperationCanceledException e) {
            return MediaGroupInfo.noGroups(0);
        }
    }

    private MediaGroupInfo loadGroups(MediaDataSetRule rule,
                                      SupportSQLiteDatabase db,
                                      CancellationSignal cancellationSignal) {
        String dateFormat;
        int dateStepField;
        DateFormat dateFormatter;
        int totalItemCount;
        // NONE skips the date buckets and only counts the matching rows with the rule query.
        if (rule.groupBy() != MediaDataSetRule.GroupBy.NONE) {
            switch (rule.groupBy()) {
                case DAY:
                    dateFormat = "%Y-%m-%d";
                    dateFormatter = DATE_FORMATTER_DB_DAY;
                    dateStepField = Calendar.DAY_OF_YEAR;
                    break;

                case MONTH:
                    dateFormat = "%Y-%m";
                    dateFormatter = DATE_FORMATTER_DB_MONTH;
                    dateStepField = Calendar.MONTH;
                    break;

                case YEAR:
                    dateFormat = "%Y";
                    dateFormatter = DATE_FORMATTER_DB_YEAR;
                    dateStepField = Calendar.YEAR;
                    break;

                default:
                    throw unknownGroupByException(rule.groupBy());
            }
            // Each load works on its own copy of the formatter and its calendar.
            dateFormatter = (DateFormat) dateFormatter.clone();

            // The SQLite pattern enters as an argument, so String.format does not read its %
            // codes. A null created counts as epoch 0, and localtime buckets rows by the device's
            // zone, which is the default zone the Java formatters parse in.
            String dateSelectStatement = String.format(Locale.US,
                    "strftime('%s', ifnull(%s, 0), 'unixepoch', 'localtime') AS %s",
                    dateFormat,
                    "files_metadata.created",
                    COLUMN_DATE_ALIAS);

            String[] projection = {
                    "COUNT(files_metadata.id)",
                    dateSelectStatement
            };

            // The same filters as the rule query apply here, so group counts match the index; the
            // rule's period also adjusts the newest and oldest group dates below.
            QueryWrapper groupsSql = new QueryWrapper().select(projection)
                    .from("files_metadata")
                    .where()
                    .in("category", rule.categories())
                    .and()
                    .isEqualTo("encrypted", String.valueOf(0));
            appendRuleFilters(groupsSql, rule, projection);
            // Descending groupDate puts the newest group at index 0 and the oldest last, which the
            // period clamps below rely on.
            groupsSql.groupBy(COLUMN_DATE_ALIAS)
                    .orderByDESC(COLUMN_DATE_ALIAS);

            try (Cursor cursor = db.query(groupsSql, cancellationSignal)) {
                // The arrays are sized from the cursor count, and the groupIndex bound keeps
                // writes inside them.
                int groupsCount = cursor.getCount();
                int[] groupItemCounts = new int[groupsCount];
                Date[] groupStartDates = new Date[groupsCount];
                Date[] groupEndDates = new Date[groupsCount];
                int groupIndex = 0;
                totalItemCount = 0;

                // This is the clone's own calendar; after parse it holds the parsed group start,
                // which the two adds below move to the group end.
                Calendar calendar = dateFormatter.getCalendar();
                while (cursor.moveToNext() && groupIndex < groupsCount) {
                    cancellationSignal.throwIfCanceled();

                    int itemCount = cursor.getInt(0);
                    groupItemCounts[groupIndex] = itemCount;

                    try {
                        // For MONTH, a yyyy-MM key parses to 00:00:00 on the first of that month;
                        // adding one month and then subtracting one second gives 23:59:59 on its
                        // last day.
                        groupStartDates[groupIndex] = dateFormatter.parse(cursor.getString(1));

                        // The group ends one second before the start of the next period.
                        calendar.add(dateStepField, 1);
                        calendar.add(Calendar.SECOND, -1);
                        groupEndDates[groupIndex] = calendar.getTime();

                        totalItemCount += itemCount;
                        groupIndex++;
                    } catch (ParseException e) {
                        throw new IllegalStateException("Cannot parse '" + cursor.getString(1) + "' to a date in format " + dateFormatter, e);
                    }
                }

                // Only the outer groups are clamped: the newest ends no later than the rule's end
                // and the oldest starts no earlier than its start. For example, a rule ending
                // mid-month makes that month's group end then, not on its last second.
                if (groupsCount > 0) {
                    Date endPeriod = rule.endPeriod();
                    if (endPeriod != null && groupEndDates[0] != null && endPeriod.before(groupEndDates[0])) {
                        groupEndDates[0] = endPeriod;
                    }

                    Date startPeriod = rule.startPeriod();
                    if (startPeriod != null && groupStartDates[groupsCount - 1] != null && startPeriod.after(groupStartDates[groupsCount - 1])) {
                        groupStartDates[groupsCount - 1] = startPeriod;
                    }

                    return new MediaGroupInfo(totalItemCount, groupItemCounts, groupEndDates, groupStartDates);
                }

                // With no rows the total is still 0 here.
                return MediaGroupInfo.noGroups(totalItemCount);
            }
        } else {
            // COUNT without GROUP BY yields one row even when nothing matches, so moveToFirst
            // lands on a count of 0.
            try (Cursor cursor = db.query(createQueryFromRule(rule, "COUNT(files_metadata.id)"), cancellationSignal)) {
                cursor.moveToFirst();
                return MediaGroupInfo.noGroups(cursor.getInt(0));
            }
        }
    }

    /**
     * Returned rather than thrown so the switch default can throw it, which keeps the format
     * variables definitely assigned for the compiler.
     */
    private static IllegalStateException unknownGroupByException(MediaDataSetRule.GroupBy groupBy) {
        return new IllegalStateException("Unknown '" + groupBy + "' rule groupBy value.");
    }

    private MediaFilesIndexer loadIndexer(MediaDataSetRule rule,
                                          MediaGroupInfo groups,
                                          SupportSQLiteDatabase db,
                                          Executor loadingExecutor,
                                          CancellationSignal cancellationSignal) {
        // The arrays are sized by the group total. Extra rows from the index query are ignored,
        // and if it returns fewer, the trailing ids stay 0.
        int totalItemCount = groups.totalItemCount;
        LongIntMap indexer = new LongIntHashMap(totalItemCount);
        long[] indexerItemIds = new long[totalItemCount];
        LongIntMap offlineStateMap = new LongIntHashMap();
        DefaultMediaFilesIndexer result = new DefaultMediaFilesIndexer(indexer, indexerItemIds, offlineStateMap);
        // Marked loading before the executor starts; only a complete pass clears it, so a cancel
        // or an error leaves it set.
        result.setLoadingState(true);

        loadingExecutor.execute(() -> {
            try {
                cancellationSignal.throwIfCanceled();

                long startTime = System.currentTimeMillis();
                // Same filters and order as the page queries, so slot i holds the id of the row at
                // list position i.
                QueryWrapper query = createQueryFromRule(rule, MEDIA_FILE_INDEX_PROJECTION);
                try (Cursor cursor = db.query(query, cancellationSignal)) {
                    int filesLoaded = 0;

                    while (cursor.moveToNext() && filesLoaded < indexerItemIds.length) {
                        cancellationSignal.throwIfCanceled();

                        long fileId = cursor.getLong(0);
                        int offlineState = cursor.getInt(1);

                        // Each id maps to its position, each position to its id, and each id to
                        // its offline state.
                        indexer.put(fileId, filesLoaded);
                        indexerItemIds[filesLoaded] = fileId;
                        offlineStateMap.put(fileId, offlineState);
                        filesLoaded++;
                    }

                    long duration = System.currentTimeMillis() - startTime;
                    SLog.d(TAG, "Index loaded, converted %d files for %dms.", totalItemCount, duration);
                }

                result.setLoadingState(false);
            } catch (OperationCanceledException e) {
                SLog.d(TAG, "Index loading canceled.");
            } catch (Exception e) {
                SLog.w(TAG, "Error while loading indexer contents.", e);
            }
        });

        return result;
    }


    /**
     * Positional source behind each PagedList; it reads pages through the loader's query helpers,
     * using the index and the signal it was given.
     */
    public static class MediaFileDataSource extends PositionalDataSource<MediaFile> {

        private final DefaultMediaDataSetLoader mediaDataSetLoader;
        private final MediaDataSetRule rule;
        private final CancellationSignal signal;
        private final SupportSQLiteDatabase database;
        private final MediaFilesIndexer indexer;

        public MediaFileDataSource(MediaDataSetRule rule,
                                   DefaultMediaDataSetLoader mediaDataSetLoader,
                                   SupportSQLiteDatabase database,
                                   MediaFilesIndexer indexer,
                                   CancellationSignal cancellationSignal) {
            this.mediaDataSetLoader = Preconditions.checkNotNull(mediaDataSetLoader);
            this.database = database;
            this.rule = Preconditions.checkNotNull(rule);
            this.indexer = Preconditions.checkNotNull(indexer);
            this.signal = Preconditions.checkNotNull(cancellationSignal);
        }

        @Override
        public void loadRange(LoadRangeParams params, LoadRangeCallback<MediaFile> callback) {
            // Page reads after the first come here; the list holds limit entries unless fewer rows
            // remain.
            callback.onResult(loadRange(params.startPosition, params.loadSize));
        }

        @Override
        public void loadInitial(LoadInitialParams params, LoadInitialCallback<MediaFile> callback) {
            // The first page starts on a page boundary and ends by the indexed size; a start at or
            // past the end (the data shrank since the last key) moves back to the last page, since
            // an empty first page while items exist throws.
            int totalCount = indexer.size();
            int position = computeInitialLoadPosition(params, totalCount);
            int size = computeInitialLoadSize(params, position, totalCount);
            callback.onResult(loadRange(position, size), position, totalCount);
        }

        private List<MediaFile> loadRange(int offset, int limit) {
            List<MediaFile> files;

            long startTime = System.currentTimeMillis();
            try {
                QueryWrapper wrapper = this.mediaDataSetLoader.getPageQuery(offset, limit, indexer, rule);
                files = this.mediaDataSetLoader.loadFilesFromQuery(wrapper, database, limit, signal);
                long duration = System.currentTimeMillis() - startTime;
                SLog.d(TAG, "Loaded Page(%d,%d), took %dms in total.", offset, limit, duration);
            } catch (OperationCanceledException e) {
                // A canceled read yields limit nulls, so the callback still gets a list of the
                // requested length; other exceptions propagate to Paging.
                files = new ArrayList<>(Collections.nCopies(limit, null));
                SLog.d(TAG, "Page load cancelled.");
            }
            return files;
        }
    }
}
