/*
 * Builds and runs SQLite queries that turn a DataSetRule into an Observable list of PCFile rows
 * from the HFStruct table, optionally joined with favourites. loadDataSet picks one of three paths
 * by the target id: a real folder, a single file, or a virtual folder chosen from the favourites
 * flag, a single category or a name search. Each list path starts from createFileSelectQuery,
 * collects WHERE terms as separate QueryWrapper objects, joins them with AND and sets a sort
 * arrangement read from the database. The folder lookup, the sort lookup and the single-file query
 * run when loadDataSet is called, while list queries run only on subscription; rows become PCFile
 * objects through PCFileEntityConverter.
 */
package com.jallevo.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.CancellationSignal;

import com.jallevo.dataset.DataSetRule;
import com.jallevo.dataset.EntryNotFoundException;
import com.jallevo.file.CloudEntryUtils;
import com.jallevo.model.PCFile;
import com.jallevo.settings.UserSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;
import rx.observables.SyncOnSubscribe;

/**
 * Holds no state besides its three collaborators, which are set once in the constructor; each call
 * builds fresh QueryWrapper objects, so one instance can serve many rules.
 */
public class FileDataSetLoader implements DataSetLoader<List<PCFile>, DataSetRule> {

    /**
     * Must match the alias written into the raw LEFT JOIN in createFileSelectQuery; the favourites
     * virtual folder filters on favs.fav_id, which exists only when that join was added.
     */
    private static final String FAVOURITES_TABLE_ALIAS = "favs";

    private DatabaseProvider databaseProvider;
    private EntityConverter<PCFile> entityConverter;
    private UserSettings userSettings;


    @Inject
    public FileDataSetLoader(DatabaseProvider databaseProvider, UserSettings userSettings) {
        this.databaseProvider = databaseProvider;
        // The converter reads cursor columns by position, so every query whose rows are passed to
        // it must select FILE_PROJECTION.
        this.entityConverter = new PCFileEntityConverter();
        this.userSettings = userSettings;
    }

    @NonNull
    @Override
    public Observable<List<PCFile>> loadDataSet(DataSetRule dataSetRule) {
        // Dispatches on the id prefix: "d42" goes to loadFolderDataSet, "f42" to
        // loadSingleFileDataSet, and a null id to the virtual folder path. Any other non-null id
        // throws IllegalArgumentException synchronously instead of returning an error Observable.
        final String targetFileId = dataSetRule.getTargetFileId();

        if (targetFileId != null) {
            if (targetFileId.startsWith("d")) {
                return loadFolderDataSet(dataSetRule);
            } else if (targetFileId.startsWith("f")) {
                return loadSingleFileDataSet(dataSetRule);
            }
            throw new IllegalArgumentException("Invalid or empty file id in the provided data set rule.");
        } else {
            return loadVirtualFolderDataset(dataSetRule);
        }
    }

    @Override
    public boolean canLoad(DataSetRule dataSetRule) {
        // A null id yields false; non-null ids are judged by CloudEntryUtils.
        final String targetFileId = dataSetRule.getTargetFileId();
        return targetFileId != null && (CloudEntryUtils.isFileId(targetFileId) || CloudEntryUtils.isFolderId(targetFileId));
    }


    /*
    *   Finds the data set root folder, uses its arrangement and creates a folder data set query.
    *   If the folder is not found, an EntryNotFoundException will be emitted as an error.
    */
    @NonNull
    private Observable<List<PCFile>> loadFolderDataSet(DataSetRule dataSetRule) {
        // The folder row is read at call time to get its arrangement; if no folder row has this
        // id, an error Observable is returned without building the list query.
        final FolderInfo folderInfo = loadFolderInfo(dataSetRule.getTargetFileId());
        if (folderInfo != null) {
            final QueryWrapper queryWrapper = createFileSelectQuery(dataSetRule);
            final List<QueryWrapper> whereConditionParams = new ArrayList<>();
            // The order of these calls only sets the order of the AND terms; the parent term
            // limits results to direct children of the target folder.
            addParentFolderQueryParams(dataSetRule, whereConditionParams);
            addFilesLimitQueryParams(dataSetRule, whereConditionParams);
            addNameSearchQueryParams(dataSetRule, whereConditionParams);
            addCategoryFilterQueryParams(dataSetRule, whereConditionParams);
            // Skipped when the user settings ask to show system files.
            if (filterSystemFiles()) {
                addSystemFileRestrictionParams(whereConditionParams);
            }
            appendWhereConditions(queryWrapper, whereConditionParams);
            // A folder with no stored arrangement sorts with 0, as set by loadFolderInfo.
            queryWrapper.arrangement(folderInfo.arrangement);
            return executeQuery(queryWrapper);
        }
        return Observable.error(new EntryNotFoundException());
    }

    /*
     *  Maps the data set rule to a virtual folder and creates a data set query. If the conditions of the
     *  data set rule are contradicting to the virtual folders definition, an EntryNotFoundException will be emitted
     *  as an error.
     */
    @NonNull
    private Observable<List<PCFile>> loadVirtualFolderDataset(DataSetRule dataSetRule) {
        final QueryWrapper queryWrapper = createFileSelectQuery(dataSetRule);
        final List<QueryWrapper> whereConditionParams = new ArrayList<>();
        // The virtual folder id only selects the stored sort order in
        // getSortOrderForVirtualFolder; it adds no WHERE term itself.
        long folderId;
        if (dataSetRule.limitToFavorites()) {
            // Favourites virtual folder
            folderId = -6L;
            // Works with the raw LEFT JOIN on favs that createFileSelectQuery adds for a null
            // target id, which is always the case on this path: it keeps only favourites whose
            // parent folder is not itself a favourite.
            whereConditionParams.add(new QueryWrapper().isNull(FAVOURITES_TABLE_ALIAS + ".fav_id"));
        } else {
            Set<Integer> categoryFilters = dataSetRule.getCategoryFilters();
            // Exactly one category picks a category virtual folder, e.g. {2} maps to -3. Two or
            // more categories fall through to the search branch when a filename query is set, and
            // otherwise to an error. A category outside 1 to 4 throws synchronously from
            // resolveVirtualFolderFromCategoryFilter.
            if (categoryFilters.size() == 1) {
                folderId = resolveVirtualFolderFromCategoryFilter(categoryFilters.iterator().next());
            } else if (dataSetRule.getFilenameQuery() != null) {
                // Search virtual folder
                folderId = -5L;
            } else {
                return Observable.error(new EntryNotFoundException());
            }
        }

        // Unlike the folder path, no parent folder term is added, so matches come from the whole
        // table.
        addFilesLimitQueryParams(dataSetRule, whereConditionParams);
        addNameSearchQueryParams(dataSetRule, whereConditionParams);
        addCategoryFilterQueryParams(dataSetRule, whereConditionParams);
        if (filterSystemFiles()) {
            addSystemFileRestrictionParams(whereConditionParams);
        }
        appendWhereConditions(queryWrapper, whereConditionParams);

        // Runs a synchronous query now, before the returned Observable is subscribed.
        int sortOrder = getSortOrderForVirtualFolder(folderId);
        queryWrapper.arrangement(sortOrder);

        return executeQuery(queryWrapper);
    }

    /*
    *   Emit the file found by the given id in the data set rule and with optimized where clause to leverage the
    *   id uniqueness. The Observable will emit an EntryNotFoundException as an error if the query result is empty.
    */
    @NonNull
    private Observable<List<PCFile>> loadSingleFileDataSet(DataSetRule dataSetRule) {
        final String fileId = dataSetRule.getTargetFileId();
        // The id equality matches at most one row, and the file_id NOT NULL term requires that row
        // to be a file.
        final QueryWrapper query = createFileSelectQuery(dataSetRule)
                .where().isEqualTo("id", fileId)
                .and().notNull("file_id");

        // where() has already been started, so the restriction terms need a leading and().
        if (filterSystemFiles()) {
            query.and();
            appendFileRestrictionParams(query);
        }
        query.limit(1);
        // The query runs at call time. The row is copied into a PCFile before the finally block
        // closes the cursor, so the emitted object does not depend on the cursor.
        Cursor cursor = null;
        try {
            cursor = databaseProvider.getDatabase().rawQuery(query.toString(), query.getParams());
            // An empty result becomes an EntryNotFoundException error Observable, unlike
            // executeQuery, which emits an empty list.
            if (cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    PCFile pcFile = entityConverter.convert(cursor);
                    return Observable.just(Collections.singletonList(pcFile));
                }
            }
            return Observable.error(new EntryNotFoundException());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Defers the query until subscription. Observable.using creates one CancellationSignal per
     * subscriber and cancels it on dispose, which aborts a rawQuery still running. SyncOnSubscribe
     * opens the cursor as its state, emits one PCFile per requested row and closes the cursor when
     * the stream ends or is unsubscribed; toList then gathers the rows into a single emission.
     */
    @NonNull
    private Observable<List<PCFile>> executeQuery(QueryWrapper query) {
        FileDataSetLoader self = this;
        return Observable.using(CancellationSignal::new,
                cancellationSignal -> Observable.create(SyncOnSubscribe.<Cursor, PCFile>createSingleState(
                        () -> self.databaseProvider.getDatabase().rawQuery(query.toString(), query.getParams(), cancellationSignal),
                        (cursor, observer) -> {
                            try {
                                // The cursor starts before the first row, so the first call moves
                                // to row 0. An empty result is after the last row on the first
                                // call and completes, so toList emits an empty list rather than an
                                // error.
                                cursor.moveToNext();
                                if (!cursor.isAfterLast()) {
                                    observer.onNext(self.entityConverter.convert(cursor));
                                } else {
                                    observer.onCompleted();
                                }
                            } catch (Exception e) {
                                observer.onError(e);
                            }
                        }, Cursor::close)).toList(),
                CancellationSignal::cancel);
    }

    private boolean filterSystemFiles() {
        return !userSettings.isShowingSystemFiles();
    }

    private QueryWrapper createFileSelectQuery(DataSetRule dataSetRule) {
        final QueryWrapper queryWrapper = new QueryWrapper();
        queryWrapper.select(DatabaseContract.File.FILE_PROJECTION);

        // Favourites mode starts from the favourites table and joins HFStruct, so only favourited
        // rows appear. With no target id, a second, aliased copy of favourites is left-joined on
        // 'd' plus the parent folder id, which marks rows whose parent folder is a favourite;
        // loadVirtualFolderDataset tests this alias.
        if (dataSetRule.limitToFavorites()) {
            queryWrapper.from("favourites")
                    .join("HFStruct", "id", "favourites", "fav_id");
            if (dataSetRule.getTargetFileId() == null) {
                queryWrapper.rawString(" LEFT JOIN favourites AS favs ON ('d'||parentfolder_id) = favs.fav_id ");
            }
        } else {
            // Otherwise every HFStruct row is kept, and the favourite columns are null for rows
            // not in favourites, which the converter reads as not favourite.
            queryWrapper.from("HFStruct")
                    .leftJoin("favourites", "fav_id", "HFStruct", "id");
        }
        return queryWrapper;
    }

    private void addParentFolderQueryParams(DataSetRule dataSetRule, List<QueryWrapper> whereParams) {
        final String folderId = dataSetRule.getTargetFileId();
        if (folderId != null && folderId.startsWith("d")) {
            // Strips the 'd' prefix: target "d123" gives the term parentfolder_id = "123".
            String remoteId = folderId.substring(1);
            whereParams.add(new QueryWrapper().isEqualTo("parentfolder_id", remoteId));
        }
    }

    private void addFilesLimitQueryParams(DataSetRule dataSetRule, List<QueryWrapper> whereParams) {
        if (dataSetRule.limitToFiles()) {
            // Keeps rows that have a file_id, the same test loadSingleFileDataSet uses for files.
            whereParams.add(new QueryWrapper().notNull("file_id"));
        }
    }

    private void addSystemFileRestrictionParams(List<QueryWrapper> whereParams) {
        // Wrapped in its own QueryWrapper so that appendWhereConditions joins the whole
        // restriction block to the other terms with a single AND.
        QueryWrapper queryWrapper = new QueryWrapper();
        appendFileRestrictionParams(queryWrapper);
        whereParams.add(queryWrapper);
    }

    private void appendFileRestrictionParams(QueryWrapper queryWrapper) {
        // Hides names ending in .part or .db, names starting with a dot or a tilde, and one exact
        // name. All five terms are joined with AND, so a row must pass every one of them.
        queryWrapper.notLike("name", "%.part").and()
                .notLike("name", ".%").and()
                .notLike("name", "~%").and()
                .notEquals("name", "__MACOSX").and()
                .notLike("name", "%.db");
    }

    private void addCategoryFilterQueryParams(DataSetRule dataSetRule, List<QueryWrapper> whereParams) {
        if (!dataSetRule.getCategoryFilters().isEmpty()) {
            Set<Integer> categories = dataSetRule.getCategoryFilters();
            // Matches any of the given categories; on the virtual folder path this repeats the
            // single category that chose the folder.
            whereParams.add(new QueryWrapper().in("category", categories));
        }
    }

    private void addNameSearchQueryParams(DataSetRule dataSetRule, List<QueryWrapper> whereConditionParams) {
        if (dataSetRule.getFilenameQuery() != null) {
            // Substring match: a query "cat" becomes LIKE "%cat%".
            whereConditionParams.add(new QueryWrapper().like("name", "%" + dataSetRule.getFilenameQuery() + "%"));
        }
    }

    /*
    *   Appends the provided 'where' conditions to the query wrapper. Each condition is concatenated through
    *   the AND operator.
    */
    private void appendWhereConditions(QueryWrapper query, List<QueryWrapper> whereParams) {
        if (!whereParams.isEmpty()) {
            query.where();
            // hasPrevious is false only before the first next(), so AND goes between terms and
            // never before the first: three terms give WHERE t1 AND t2 AND t3. An empty list adds
            // no WHERE at all.
            for (ListIterator<QueryWrapper> iterator = whereParams.listIterator(); iterator.hasNext(); ) {
                if (iterator.hasPrevious()) {
                    query.and();
                }
                query.appendValues(iterator.next());
            }
        }
    }

    /*
     *  Maps the single category filter param to a virtual folder id.
     */
    private long resolveVirtualFolderFromCategoryFilter(int systemCategory) {
        // Category 3 maps to folder id 0 and the other cases map to negative ids. Any other
        // category throws IllegalArgumentException from inside loadDataSet instead of producing an
        // error Observable.
        switch (systemCategory) {
            case 1:
                return -2L;
            case 2:
                return -3L;
            case 3:
                return 0L;
            case 4:
                return -4L;
            default:
                throw new IllegalArgumentException("Not implemented yet.");
        }
    }

    /**
     * Reads the stored sort type for a virtual folder id, compared as text; when
     * filters_arrangement has no row for the id, the sort order is 0.
     */
    private int getSortOrderForVirtualFolder(long folderId) {
        final QueryWrapper queryWrapper = new QueryWrapper();
        final String query = queryWrapper.selectAll().from("filters_arrangement").where()
                .isEqualTo("folder_id", String.valueOf(folderId))
                .asString();
        Cursor cursor = null;
        try {
            cursor = databaseProvider.getDatabase().rawQuery(query,
                    queryWrapper.getParams());
            if (cursor.moveToFirst()) {
                return cursor.getInt(cursor.getColumnIndex("type"));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return 0;
    }

    @Nullable
    private FolderInfo loadFolderInfo(String folderId) {
        // The folder_id NOT NULL term requires the row to be a folder, so a file id yields null.
        QueryWrapper queryWrapper = new QueryWrapper();
        queryWrapper.select(DatabaseContract.File.FOLDER_BASIC_PROJECTION)
                .from("HFStruct")
                .where()
                .isEqualTo("id", folderId).and()
                .notNull("folder_id")
                .limit(1);
        Cursor cursor = null;
        try {
            cursor = databaseProvider.getDatabase().rawQuery(queryWrapper.toString(), queryWrapper.getParams());
            if (cursor.moveToFirst()) {
                int arrangmentIdx = cursor.getColumnIndex("arrangement");
                // A null arrangement column becomes 0, the same default
                // getSortOrderForVirtualFolder uses.
                int arrangmentSort = !cursor.isNull(arrangmentIdx) ? cursor.getInt(arrangmentIdx) : 0;
                return new FolderInfo(cursor.getString(cursor.getColumnIndex("id")),
                        cursor.getLong(cursor.getColumnIndex("folder_id")),
                        arrangmentSort);
            }
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Maps one cursor row to a PCFile by column position; the constants must follow the column
     * order of DatabaseContract.File.FILE_PROJECTION, which every query feeding this converter
     * selects.
     */
    private static class PCFileEntityConverter implements EntityConverter<PCFile> {
        private static final int ID_FIELD = 0;
        private static final int IS_FOLDER_FIELD = 1;
        private static final int FOLDER_ID_FIELD = 2;
        private static final int FILE_ID_FIELD = 3;
        private static final int NAME_FIELD = 4;
        private static final int ICON_FIELD = 5;
        private static final int IS_MINE_FIELD = 6;
        private static final int CREATED_FIELD = 7;
        private static final int MODIFIED_FIELD = 8;
        private static final int CONTENT_TYPE_FIELD = 9;
        private static final int THUMB_FIELD = 10;
        private static final int IS_SHARED_FIELD = 11;
        private static final int IS_DELETED_FIELD = 12;
        public static final int CAN_READ_FIELD = 13;
        public static final int CAN_MODIFY_FIELD = 14;
        public static final int CAN_CREATE_FIELD = 15;
        public static final int CAN_DELETE_FIELD = 16;
        public static final int CAN_MANAGE_FIELD = 17;
        public static final int PARENT_FOLDER_ID_FIELD = 18;
        public static final int CATEGORY_FIELD = 19;
        public static final int SIZE_FIELD = 20;
        public static final int ARRANGEMENT_FIELD = 21;
        public static final int HASH_FIELD = 22;
        public static final int USER_ID_FIELD = 23;
        public static final int AUDIO_TITLE_FIELD = 24;
        public static final int AUDIO_ALBUM_FIELD = 25;
        public static final int AUDIO_ARTIST_FIELD = 26;
        public static final int IS_ENCRYPTED_FIELD = 27;
        public static final int FAV_IS_FOLDER_FIELD = 28;
        public static final int FAV_PATH_FIELD = 29;


        @Override
        public PCFile convert(Cursor cursor) {
            final PCFile file = new PCFile("");

            file.id = cursor.getString(ID_FIELD);


            // These flags are true only for a stored 1, so any other integer, including 2, reads
            // as false; isEncrypted below instead accepts any positive value.
            file.isFolder = cursor.getInt(IS_FOLDER_FIELD) == 1;
            file.folderId = cursor.getLong(FOLDER_ID_FIELD);
            file.fileId = cursor.getLong(FILE_ID_FIELD);
            file.name = cursor.getString(NAME_FIELD);
            file.icon = cursor.getLong(ICON_FIELD);
            file.isMine = cursor.getInt(IS_MINE_FIELD) == 1;
            file.created = cursor.getLong(CREATED_FIELD);
            file.modified = cursor.getLong(MODIFIED_FIELD);
            file.contentType = cursor.isNull(CONTENT_TYPE_FIELD) ? null : cursor.getString(CONTENT_TYPE_FIELD);
            file.thumb = cursor.getInt(THUMB_FIELD) == 1;
            file.isShared = cursor.getInt(IS_SHARED_FIELD) == 1;
            file.isDeleted = cursor.getInt(IS_DELETED_FIELD) == 1;
            file.canRead = cursor.getInt(CAN_READ_FIELD) == 1;
            file.canModify = cursor.getInt(CAN_MODIFY_FIELD) == 1;
            file.canCreate = cursor.getInt(CAN_CREATE_FIELD) == 1;
            file.canDelete = cursor.getInt(CAN_DELETE_FIELD) == 1;
            file.canManage = cursor.getInt(CAN_MANAGE_FIELD) == 1;
            file.parentfolder_id = cursor.getLong(PARENT_FOLDER_ID_FIELD);
            file.category = cursor.getInt(CATEGORY_FIELD);

            file.size = cursor.getLong(SIZE_FIELD);
            file.arrangement = cursor.getInt(ARRANGEMENT_FIELD);
            file.hash = cursor.getLong(HASH_FIELD);
            file.user_id = cursor.getLong(USER_ID_FIELD);
            file.audioTitle = cursor.getString(AUDIO_TITLE_FIELD);
            file.audioAlbum = cursor.getString(AUDIO_ALBUM_FIELD);
            file.audioArtist = cursor.getString(AUDIO_ARTIST_FIELD);
            file.isEncrypted = cursor.getInt(IS_ENCRYPTED_FIELD) > 0;
            // The favourite column is null when the favourites join found no row, so isFavourite
            // is set only when the column holds a value, and otherwise keeps the value PCFile
            // starts with.
            if (!cursor.isNull(FAV_IS_FOLDER_FIELD)) {
                file.isFavourite = true;
            }
            return file;
        }
    }

    /**
     * Snapshot of the folder row read by loadFolderInfo.
     */
    private static class FolderInfo {
        private final long folderId;
        private final String id;
        private final int arrangement;

        public FolderInfo(String id, long folderId, int arrangement) {
            this.id = id;
            this.folderId = folderId;
            this.arrangement = arrangement;
        }
    }

}
