/*
 * Builds a paged photo data set from the SQLite database for rules that have no keyword, location
 * or person filter. Loading runs inside an Rx Observable. It first runs a grouped count query to
 * get the per-period groups and the total count. It then starts a background pass that fills an
 * id-to-position index, and wraps a positional data source in a PagedList that fetches on the
 * loading executor and notifies on the main thread. One CancellationSignal per subscription is
 * shared by the group query, the index pass and every page query, so cancelling it stops all of
 * them.
 */
package com.jallevo.photos.model;

import android.arch.paging.PagedList;
import android.arch.paging.PositionalDataSource;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.os.OperationCanceledException;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.support.annotation.WorkerThread;
import android.support.v4.os.CancellationSignal;

import com.jallevo.database.EntityConverter;
import com.jallevo.database.DataSetLoader;
import com.jallevo.database.DatabaseContract;
import com.jallevo.database.QueryWrapper;
import com.jallevo.file.CloudEntryUtils;
import com.jallevo.utils.SLog;
import com.jallevo.utils.optimizedmap.longs.LongIntHashMap;

import io.requery.android.database.sqlite.SQLiteDatabase;
import io.requery.android.database.sqlite.SQLiteOpenHelper;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import rx.Observable;
import rx.observables.SyncOnSubscribe;

class DatabasePhotosDataSetLoader implements DataSetLoader<PhotosDataSet, PhotosDataSetRule> {
    private static final String TAG = DatabasePhotosDataSetLoader.class.getSimpleName();
    /**
     * Posting to the main looper's handler makes PagedList deliver its change callbacks on the UI
     * thread.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private static final Executor MAIN_THREAD_EXECUTOR = MAIN_HANDLER::post;
    /**
     * A static pool shared by every loader built through the injected constructor; it runs both
     * the index pass and the page fetches.
     */
    private static final ExecutorService BACKGROUND_THREAD_EXECUTOR = Executors.newFixedThreadPool(4);

    private static final String[] PHOTO_FILE_PROJECTION = DatabaseContract.File.PHOTO_FILE_PROJECTION;
    /**
     * Newest date_taken first, then created, then id. The id makes the order total, which the
     * keyset page query in getPageSql depends on to find the row that follows a given id.
     */
    private static final String FILE_QUERY_ORDER_BY = "HFStruct.date_taken DESC, " +
            "HFStruct.created DESC, " +
            "HFStruct.id DESC";

    /**
     * Also the LIMIT of keyset page queries, so a page fetched after indexing holds at most 40
     * rows whatever size was requested.
     */
    private static final int PAGE_SIZE = 40;

    /**
     * Alias of the strftime-formatted date column, reused in GROUP BY and ORDER BY of the group
     * query.
     */
    private static final String COLUMN_DATE_ALIAS = "groupDate";
    /**
     * Each formatter parses the strings that the matching strftime pattern in loadGroups produces.
     * SimpleDateFormat is not thread-safe, so loadGroups locks on the instance while parsing.
     */
    private static final DateFormat DATE_FORMATTER_DB_YEAR = new SimpleDateFormat("yyyy", Locale.ENGLISH);
    private static final DateFormat DATE_FORMATTER_DB_MONTH = new SimpleDateFormat("yyyy-MM", Locale.ENGLISH);
    private static final DateFormat DATE_FORMATTER_DB_DAY = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    private SQLiteOpenHelper sqLiteOpenHelper;
    private ExecutorService datasetLoadingExecutorService;

    @Inject
    DatabasePhotosDataSetLoader(SQLiteOpenHelper sqLiteOpenHelper) {
        this(sqLiteOpenHelper, BACKGROUND_THREAD_EXECUTOR);
    }

    @VisibleForTesting
    DatabasePhotosDataSetLoader(SQLiteOpenHelper sqLiteOpenHelper, ExecutorService loadingExecutor) {
        this.sqLiteOpenHelper = sqLiteOpenHelper;
        this.datasetLoadingExecutorService = loadingExecutor;
    }

    @NonNull
    @Override
    public Observable<PhotosDataSet> loadDataSet(PhotosDataSetRule rule) {
        // The state factory gives each subscriber its own CancellationHelper. The next function
        // builds the data set synchronously on the subscribing thread. The unsubscribe action
        // cancels the signal only while no data set has been emitted yet.
        return Observable.create(SyncOnSubscribe.createSingleState(
                CancellationHelper::new,
                (helper, observer) -> {
                    try {
                        observer.onNext(createDataSet(rule, helper.getSignal()));
                        // Set before onCompleted so the unsubscribe that follows completion does
                        // not cancel the signal, which the emitted data set still uses for later
                        // page loads.
                        helper.setWorkDone(true);
                        observer.onCompleted();
                    } catch (OperationCanceledException e) {
                        // Loading canceled. Don't report onError to subscriber
                        SLog.d(TAG, "Loading canceled");
                    } catch (Throwable e) {
                        // Any other failure, including the IllegalArgumentException for a rule
                        // that canLoad rejects, reaches the subscriber as onError.
                        observer.onError(e);
                    }
                }, helper -> {
                    if (!helper.isWorkDone()) {
                        helper.cancel();
                    }
                }
        ));
    }

    @WorkerThread
    @NonNull
    private PhotosDataSet createDataSet(PhotosDataSetRule rule, CancellationSignal cancellationSignal) throws Exception {
        if (!canLoad(rule)) {
            throw new IllegalArgumentException("Invalid PhotosDataSetRule argument.");
        }
        SLog.d(TAG, "Loading photos dataset...");
        long minTime = SystemClock.elapsedRealtime();

        SQLiteDatabase database = sqLiteOpenHelper.getReadableDatabase();
        // The non-exclusive transaction is ended in finally even on cancellation.
        // yieldIfContendedSafely between steps lets waiting writers run, so the steps do not share
        // a single read snapshot.
        database.beginTransactionNonExclusive();
        try {
            GroupInfo groupInfo = loadGroupInfo(rule, database, cancellationSignal);
            database.yieldIfContendedSafely();
            // Returns at once; the index keeps filling on the executor, so early page loads use
            // offset queries.
            PhotosGroupIndexer indexer = loadIndexer(rule, groupInfo, database, datasetLoadingExecutorService, cancellationSignal);
            database.yieldIfContendedSafely();

            PhotosDatabaseDataSource dataSource = new PhotosDatabaseDataSource(rule, indexer, database, cancellationSignal);

            // With placeholders enabled, the list size is the total count reported by loadInitial.
            // With no prefetch, pages load only around the positions that are accessed.
            PagedList<PhotoFile> pagedList = new PagedList.Builder<>(dataSource, new PagedList.Config.Builder()
                    .setEnablePlaceholders(true)
                    .setPageSize(PAGE_SIZE)
                    .setPrefetchDistance(0)
                    .build())
                    .setFetchExecutor(datasetLoadingExecutorService)
                    .setNotifyExecutor(MAIN_THREAD_EXECUTOR)
                    .build();

            return new PagedPhotosDataSet(rule, dataSource, pagedList, indexer);
        } finally {
            database.endTransaction();

            long maxTime = SystemClock.elapsedRealtime();
            SLog.d(TAG, String.format(Locale.US, "Load took %dms in total", maxTime - minTime));
        }
    }

    @NonNull
    private PhotosGroupIndexer loadIndexer(PhotosDataSetRule rule, GroupInfo groupInfo, SQLiteDatabase database, ExecutorService executorService, CancellationSignal cancellationSignal) {
        // The arrays are sized from the grouped count. For GroupBy.NONE that count is 0, so they
        // hold no entries.
        int count = groupInfo.totalElementCount;

        // Maps each photo id to its position in the sorted list; photoIds is the reverse lookup
        // from position to id.
        Map<Long, Integer> indexSearchMap = new LongIntHashMap(count);
        //Maintain index map from integer to long
        long[] photoIds = new long[count];
        //Maintain boolean array - has reference to image or not
        boolean[] hasReference = new boolean[count];

        //PhotosGroupIndexer init
        PhotosGroupIndexer indexer = new PhotosGroupIndexer(indexSearchMap, photoIds, hasReference, groupInfo);

        // The indexer is flagged as loaded only after loadKeys returns. Until then getPageQuery
        // ignores the index.
        executorService.execute(() -> {
            loadKeys(rule, database, indexSearchMap, photoIds, hasReference, cancellationSignal);
            indexer.setFullyLoadedStatus(true);
        });

        return indexer;
    }

    private void loadKeys(PhotosDataSetRule rule, SQLiteDatabase database, Map<Long, Integer> idMap, long[] memoryFileMetadataList, boolean[] hasReferenceMap, CancellationSignal cancellationSignal) {
        long timeCP = System.currentTimeMillis();
        // Uses the same filters and ORDER BY as the page queries, so the array position of each id
        // matches its position in the paged list.
        QueryWrapper dbQueryWrapper = createQueryFromRule(rule, DatabaseContract.File.INDEX_PROJECTION)
                .orderBy(FILE_QUERY_ORDER_BY);

        // Cancelling the signal during the query raises OperationCanceledException. It is only
        // logged here, because no subscriber waits on this background task.
        try (Cursor cursor = database.rawQuery(dbQueryWrapper.toString(), dbQueryWrapper.getParams(), cancellationSignal)) {
            getPhotoIdsFromQuery(cursor, idMap, memoryFileMetadataList, hasReferenceMap, cancellationSignal);
            SLog.d(TAG, "Converted %d files for %dms", idMap.size(), System.currentTimeMillis() - timeCP);
        } catch (OperationCanceledException operationCanceledException) {
            // Indexing canceled. Don't report onError to subscriber
            SLog.d(TAG, "Indexing canceled");
        }
    }

    /**
     * Wraps loadGroups with timing and a log of file and group counts.
     */
    @NonNull
    private static GroupInfo loadGroupInfo(PhotosDataSetRule rule, SQLiteDatabase database, CancellationSignal cancellationSignal) {
        long timeCP = SystemClock.elapsedRealtime();
        GroupInfo groups = loadGroups(rule, database, cancellationSignal);
        SLog.d(TAG, "Loaded %d files in %d groups for %dms", groups.totalElementCount, groups.groupStartPositions.length, SystemClock.elapsedRealtime() - timeCP);
        return groups;
    }

    @Override
    public boolean canLoad(PhotosDataSetRule rule) {
        // Date period and grouping are the only rule parts this loader applies, in
        // createQueryFromRule and loadGroups.
        return rule.keywords().isEmpty()
                && rule.targetLocation() == null
                && rule.targetPerson() == null;
    }

    /**
     * A positional source over the rule's query. Its count is captured once at construction, so
     * rows added later do not resize this list. Every query it runs uses the data set's shared
     * signal.
     */
    private static class PhotosDatabaseDataSource extends PositionalDataSource<PhotoFile> {
        private static final String TEMP_TABLE_NAME = "TempTable";
        private static final EntityConverter<PhotoFile> ENTITY_CONVERTER = new PhotoFileEntityConverter();

        private final PhotosDataSetRule rule;
        private final int count;
        private final PhotosGroupIndexer indexer;
        private final SQLiteDatabase database;
        private final CancellationSignal signal;

        PhotosDatabaseDataSource(PhotosDataSetRule rule, PhotosGroupIndexer indexer,
                                 SQLiteDatabase database, CancellationSignal signal) {
            this.rule = rule;
            this.count = indexer.size();
            this.indexer = indexer;
            this.database = database;
            this.signal = signal;
        }

        @Override
        public void invalidate() {
            super.invalidate();
            // Because the signal is shared, invalidating also stops the index pass and any page
            // query still running for this data set.
            signal.cancel();
        }

        @Override
        public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<PhotoFile> callback) {
            List<PhotoFile> list;

            list = loadRange(params.requestedStartPosition, params.requestedLoadSize);

            // Passing the total count lets the PagedList fill every position outside the first
            // page with placeholders.
            callback.onResult(list, params.requestedStartPosition, count);
        }

        @Override
        public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<PhotoFile> callback) {
            List<PhotoFile> list;

            list = loadRange(params.startPosition, params.loadSize);

            callback.onResult(list);
        }

        List<PhotoFile> loadRange(int startPosition, int loadSize) {
            long minTime = System.currentTimeMillis();
            List<PhotoFile> result;

            List<PhotoFile> list;

            // The query is built per call, so a load made after indexing finishes switches from
            // offset paging to keyset paging.
            QueryWrapper dbQueryWrapper = getPageQuery(startPosition, loadSize);

            try {
                // A cancelled query lands in the catch below too, since getPhotoFilesFromQuery
                // rethrows every exception wrapped in a RuntimeException.
                list = getPhotoFilesFromQuery(dbQueryWrapper, database, signal);
            } catch (RuntimeException error) {
                // The range cannot be delivered, so the source is invalidated and the page dropped.
                invalidate();
                list = new ArrayList<>();
            }

            result = list;

            long maxTime = System.currentTimeMillis();
            SLog.d(TAG, "Loading from %d to %d took %dms in total and %d files loaded", startPosition, startPosition + loadSize, maxTime - minTime, result.size());
            return result;
        }

        @NonNull
        private static List<PhotoFile> getPhotoFilesFromQuery(QueryWrapper query, SQLiteDatabase database, CancellationSignal signal) {
            List<PhotoFile> result;

            // Each page read opens its own non-exclusive transaction, ended in finally.
            database.beginTransactionNonExclusive();
            try (Cursor cursor = database.rawQuery(query.toString(), query.getParams(), signal)) {
                result = new ArrayList<>(PAGE_SIZE);
                // Checking the signal per row stops a cancelled read early and returns the rows
                // read so far.
                while (!signal.isCanceled() && cursor.moveToNext()) {
                    result.add(ENTITY_CONVERTER.convert(cursor));
                }
            } catch (Exception error) {
                SLog.e(TAG, "GetPhotoFilesFromQuery Error: " + error.getMessage());
                throw new RuntimeException(error);
            } finally {
                database.endTransaction();
            }
            return result;
        }

        @SuppressWarnings("ConstantConditions")
        private QueryWrapper getPageQuery(int startPosition, int loadSize) {
            QueryWrapper dbQueryWrapper;
            // Keyset paging needs the id of the row just before the requested start, so it needs
            // the filled index and a start above 0. Otherwise the page uses LIMIT loadSize OFFSET
            // startPosition; for example start 80 and size 40 give LIMIT 40 OFFSET 80. On the
            // keyset path loadSize is ignored and PAGE_SIZE caps the page.
            if (indexer.isLoaded() && startPosition != 0) {
                String lastLoadedFileId = CloudEntryUtils.getFileAsId(indexer.get(startPosition - 1));
                dbQueryWrapper = getPageSql(rule, lastLoadedFileId);
            } else {
                dbQueryWrapper = createQueryFromRule(rule, PHOTO_FILE_PROJECTION)
                        .orderBy(FILE_QUERY_ORDER_BY)
                        .limitAndOffset(loadSize, startPosition);
            }
            return dbQueryWrapper;
        }

        @NonNull
        private static QueryWrapper getPageSql(PhotosDataSetRule rule, String lastId) {
            QueryWrapper dbQueryWrapper = createQueryFromRule(rule, PHOTO_FILE_PROJECTION)
                    .orderBy(FILE_QUERY_ORDER_BY);

            QueryWrapper selectLastFileDate = new QueryWrapper()
                    .select("date_taken")
                    .from("HFStruct")
                    .where()
                    .isEqualTo("id", lastId);

            QueryWrapper selectLastFileCreated = new QueryWrapper()
                    .select("created")
                    .from("HFStruct")
                    .where()
                    .isEqualTo("id", lastId);


            QueryWrapper deltaCondition = new QueryWrapper()
                    .isEqualToStatement("date_taken", selectLastFileDate);

            QueryWrapper ifDeltaMoreThanZero = new QueryWrapper()
                    .less("id", lastId);

            QueryWrapper ifDeltaIsZeroAndCreatedMoreThanZero = new QueryWrapper()
                    .lessThanStatement("created", selectLastFileCreated);

            QueryWrapper default_value = new QueryWrapper()
                    .lessThanStatement("date_taken", selectLastFileDate);

            QueryWrapper ifDeltaIsZeroAndCreatedIsZeroAnd = new QueryWrapper()
                    .isEqualToStatement("date_taken", selectLastFileDate).and()
                    .isEqualToStatement("created", selectLastFileCreated);

            // The last row's date_taken and created are read by subqueries on HFStruct with
            // lastId, so only the id needs to be bound.
            return
                    new QueryWrapper()
                            .with(TEMP_TABLE_NAME, DatabaseContract.File.PHOTO_TEMP_TABLE_PROJECTION)
                            .as(dbQueryWrapper)
                            .select(DatabaseContract.File.PHOTO_TEMP_TABLE_PROJECTION)
                            .from(TEMP_TABLE_NAME)
                            .where()
                            .startCase()
                            .when(ifDeltaIsZeroAndCreatedIsZeroAnd)
                            .then(ifDeltaMoreThanZero)
                            .when(deltaCondition)
                            .then(ifDeltaIsZeroAndCreatedMoreThanZero)
                            .when(default_value)
                            .then("1")
                            .elseCase("0")
                            .endCase()
                            .limit(PAGE_SIZE);
        }
    }

    /**
     * Fills the three arrays by position until the signal is cancelled, the cursor ends or the
     * arrays are full. Rows beyond the grouped total are dropped. The second column reads as true
     * only when it is 0. It opens its own transaction and yields after each row, so writers are
     * not held up for the whole scan.
     */
    private void getPhotoIdsFromQuery(Cursor cursor, Map<Long, Integer> idMap, long[] memoryFileMetadataList, boolean[] hasReferenceMap, CancellationSignal cancellationSignal) {
        SQLiteDatabase database = sqLiteOpenHelper.getReadableDatabase();
        int index = 0;
        database.beginTransactionNonExclusive();
        try {
            while (!cancellationSignal.isCanceled() && cursor.moveToNext() && index < memoryFileMetadataList.length) {
                long id = cursor.getLong(0);
                boolean hasReference = cursor.getInt(1) == 0;
                idMap.put(id, index);
                memoryFileMetadataList[index] = id;
                hasReferenceMap[index] = hasReference;
                index++;
                database.yieldIfContendedSafely();
            }
        } finally {
            database.endTransaction();
        }
    }

    @NonNull
    private static QueryWrapper createQueryFromRule(PhotosDataSetRule rule, String[] projection) {
        // The base query for every query in this class: HFStruct left-joined with favourites,
        // limited to category 1 and encrypted 0. The values are passed as string parameters.
        QueryWrapper wrapper = new QueryWrapper()
                .select(projection)
                .from("HFStruct")
                .leftJoin("favourites", "fav_id", "HFStruct", "id")
                .where()
                .isEqualTo("category", String.valueOf(1))
                .and()
                .isEqualTo("encrypted", String.valueOf(0));

        // Any period bound excludes undated rows. Bounds are inclusive and are converted from
        // milliseconds to the seconds that date_taken holds; for example 1,500,000,000,000 ms
        // becomes 1500000000.
        if (rule.startPeriod() != null || rule.endPeriod() != null)
            wrapper.and()
                    .notNull("date_taken");

        if (rule.startPeriod() != null) {
            wrapper.moreOrEqual("date_taken", String.valueOf((rule.startPeriod().getTime() / 1000L)));
        }

        if (rule.endPeriod() != null) {
            wrapper.lessOrEqual("date_taken", String.valueOf((rule.endPeriod().getTime() / 1000L)));
        }

        return wrapper;
    }

    @NonNull
    private static GroupInfo loadGroups(PhotosDataSetRule rule, SQLiteDatabase database, CancellationSignal cancellationSignal) {
        PhotosDataSetRule.GroupBy groupBy = rule.groupBy();

        DateFormat dbDateFormat;
        String dbFormatString;
        switch (groupBy) {
            case NONE: {
                // With no grouping, no group query runs and the data set gets an empty GroupInfo.
                return GroupInfo.empty();
            }
            case YEAR: {
                dbFormatString = "%Y";
                dbDateFormat = DATE_FORMATTER_DB_YEAR;
                break;
            }
            case MONTH: {
                dbFormatString = "%Y-%m";
                dbDateFormat = DATE_FORMATTER_DB_MONTH;
                break;
            }
            case DAY: {
                dbFormatString = "%Y-%m-%d";
                dbDateFormat = DATE_FORMATTER_DB_DAY;
                break;
            }
            default:
                throw new IllegalStateException("Unknown '" + groupBy + "' rule groupBy value.");
        }

        // Formats date_taken, which is in epoch seconds, in local time with the chosen pattern. A
        // null date becomes 0, so undated photos fall in the group of the epoch start in local
        // time. For MONTH this gives strftime('%Y-%m', ifnull(HFStruct.date_taken, 0),
        // 'unixepoch', 'localtime') AS groupDate.
        String trimmedColumnStatement = String.format(Locale.US, "strftime('%s', " +
                        "ifnull(%s, 0), " +
                        "'unixepoch', " +
                        "'localtime')" +
                        " AS %s",
                dbFormatString, "HFStruct.date_taken", COLUMN_DATE_ALIAS);

        final String[] GROUPS_PROJECTION = {
                "COUNT(" + "HFStruct.id" + ")",
                trimmedColumnStatement
        };

        QueryWrapper dbQueryWrapper = createQueryFromRule(rule, GROUPS_PROJECTION)
                .groupBy(COLUMN_DATE_ALIAS)
                .orderByDESC(COLUMN_DATE_ALIAS);


        int totalElementCount = 0;
        int[] groupStartPositions;
        int[] groupItemCounts;
        Date[] groupDates;

        // The cursor's row count sizes the arrays. groupCount is then reset and reused as the
        // write index. Start positions are running totals: counts 3, 5 and 2 give starts 0, 3 and
        // 8 and a total of 10.
        try (Cursor cursor = database.rawQuery(dbQueryWrapper.asString(), dbQueryWrapper.getParams(), cancellationSignal)) {
            int groupCount = cursor.getCount();
            groupStartPositions = new int[groupCount];
            groupItemCounts = new int[groupCount];

            groupDates = new Date[groupCount];

            groupCount = 0;

            while (!cancellationSignal.isCanceled() && cursor.moveToNext()) {
                int currentItemCount = cursor.getInt(0);
                groupItemCounts[groupCount] = currentItemCount;
                groupStartPositions[groupCount] = totalElementCount;
                try {
                    synchronized (dbDateFormat) {
                        groupDates[groupCount] = dbDateFormat.parse(cursor.getString(1));
                    }
                } catch (ParseException e) {
                    // An unparseable group label falls back to the current time instead of failing
                    // the load.
                    groupDates[groupCount] = new Date();
                }
                totalElementCount += currentItemCount;
                groupCount++;
            }
        }

        Date rangeEndDate = rule.endPeriod();
        // With no end period, the range ends at the time of loading.
        if (rangeEndDate == null) rangeEndDate = new Date();

        return new GroupInfo(groupDates, groupItemCounts, groupStartPositions, totalElementCount, rangeEndDate);
    }

    /**
     * Parallel arrays indexed by group, newest group first. groupStartPositions[i] is the list
     * position of group i's first photo. totalElementCount sums all group counts and sizes the
     * index arrays.
     */
    static class GroupInfo {
        final Date[] groupStartRanges;
        final int[] groupItemCount;
        final int[] groupStartPositions;
        final Date endDate;
        final int totalElementCount;

        private static GroupInfo empty() {
            // No groups, no elements, and an end date at the time of the call.
            return new GroupInfo(new Date[0], new int[0], new int[0], 0, new Date());
        }

        GroupInfo(Date[] groupDates, int[] groupItemCounts, int[] groupsStartPositions, int totalElementCount, Date endDate) {
            this.groupStartRanges = groupDates;
            this.groupItemCount = groupItemCounts;
            this.groupStartPositions = groupsStartPositions;
            this.endDate = endDate;
            this.totalElementCount = totalElementCount;
        }
    }
}
