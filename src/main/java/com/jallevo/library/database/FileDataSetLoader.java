/*
 * Loads the files shown for a data set rule from the local SQLite database. loadDataSet() picks a
 * path by the rule's target id: a 'd' prefix lists a folder's children, an 'f' prefix fetches one
 * file, and no id builds a virtual folder from favourites, one category or a name search. The list
 * paths build a QueryWrapper from the same select, collect WHERE conditions from the add helpers,
 * join them with AND, apply a stored sort arrangement and convert every cursor row to a PCFile.
 * Files that look like system files are filtered out unless the DBHelper says to show them.
 */
package com.jallevo.library.database;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jallevo.database.EntityConverter;
import com.jallevo.library.database.converter.PCFileEntityConverter;
import com.jallevo.library.dataset.DataSetRule;
import com.jallevo.library.model.PCFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import javax.inject.Inject;

public class FileDataSetLoader implements DataSetLoader<List<PCFile>, DataSetRule> {

    /**
     * Alias for the second favourites join, added only when the rule has no target id; the virtual
     * favourites path tests this alias for null.
     */
    private static final String FAVOURITES_TABLE_ALIAS = "favs";

    private DatabaseProvider databaseProvider;
    private EntityConverter<PCFile> entityConverter;
    private DBHelper dbHelper;

    @Inject
    public FileDataSetLoader(DatabaseProvider databaseProvider, DBHelper dbHelper) {
        this.databaseProvider = databaseProvider;
        this.entityConverter = new PCFileEntityConverter();
        this.dbHelper = dbHelper;
    }

    @Override
    @Nullable
    public List<PCFile> loadDataSet(DataSetRule rule) throws Exception{
        String fileId = rule.getTargetFileId();
        List<PCFile> dataSet;
        // An empty or unprefixed id such as "x1" reaches the exception, since it starts with
        // neither 'd' nor 'f'; null instead selects the virtual folder path.
        if(fileId != null) {
            if(fileId.startsWith("d")) {
                dataSet = loadFolderDataSet(rule);
            } else if(fileId.startsWith("f")) {
                dataSet = loadSingleFileDataSet(rule);
            } else {
                throw new IllegalArgumentException("Invalid or empty file id in the provided data set rule.");
            }
        } else {
            dataSet = loadVirtualFolderDataset(rule);
        }
        return dataSet;
    }

    /**
     * Returns null when no HFStruct row has this id with a non-null folder_id, and an empty list
     * when the folder exists but no child matches; the folder's own stored arrangement sets the
     * sort order.
     */
    @Nullable
    private List<PCFile> loadFolderDataSet(DataSetRule rule) {
        List<PCFile> result = null;
        String folderId = rule.getTargetFileId();
        FolderInfo folderInfo = loadFolderInfo(folderId);
        if(folderInfo != null) {
            QueryWrapper fileSelectQuery = createFileSelectQuery(rule);
            List<QueryWrapper> whereStatements = new ArrayList<>();
            addParentFolderQueryParams(rule, whereStatements);
            addFilesLimitQueryParams(rule, whereStatements);
            addNameSearchQueryParams(rule, whereStatements);
            addCategoryFilterQueryParams(rule, whereStatements);
            if (filterSystemFiles()) {
                addSystemFileRestrictionParams(whereStatements);
            }
            appendWhereConditions(fileSelectQuery, whereStatements);
            fileSelectQuery.arrangement(folderInfo.arrangement);
            result = executeQuery(fileSelectQuery);
        }
        return result;
    }

    /**
     * Chooses a virtual folder id by priority: favourites first, then a single category, then a
     * name search; a rule with none of these, or with two or more categories and no name query,
     * returns null. That id only picks the sort order from filters_arrangement, while the rows
     * come from the WHERE conditions.
     */
    @Nullable
    private List<PCFile> loadVirtualFolderDataset(DataSetRule rule) {
        QueryWrapper fileSelectQuery = createFileSelectQuery(rule);
        List<QueryWrapper> whereStatements = new ArrayList<>();
        long virtualFolderId;
        if(rule.limitToFavorites()) {
            virtualFolderId = -6;
            // Keeps only favourites whose parent folder is not itself a favourite, relying on the
            // LEFT JOIN that createFileSelectQuery adds when the target id is null, which it
            // always is on this path.
            whereStatements.add(new QueryWrapper().isNull(FAVOURITES_TABLE_ALIAS + ".fav_id"));
        } else if(rule.getCategoryFilters().size() == 1) {
            int category = rule.getCategoryFilters().iterator().next();
            virtualFolderId = resolveVirtualFolderFromCategoryFilter(category);
        } else if(rule.getFilenameQuery() != null) {
            virtualFolderId = -5;
        } else {
            return null;
        }
        addFilesLimitQueryParams(rule, whereStatements);
        addNameSearchQueryParams(rule, whereStatements);
        addCategoryFilterQueryParams(rule, whereStatements);
        if (filterSystemFiles()) {
            addSystemFileRestrictionParams(whereStatements);
        }

        appendWhereConditions(fileSelectQuery, whereStatements);
        int arrangement = getSortOrderForVirtualFolder(virtualFolderId);
        fileSelectQuery.arrangement(arrangement);
        return executeQuery(fileSelectQuery);
    }

    /**
     * Returns a one-element list, or null when no row has this id and a non-null file_id, unlike
     * executeQuery(), which gives an empty list.
     */
    @Nullable
    private List<PCFile> loadSingleFileDataSet(DataSetRule rule) {
        List<PCFile> result = null;

        String fileId = rule.getTargetFileId();
        QueryWrapper fileSelectQuery = createFileSelectQuery(rule).where().
                isEqualTo("id", fileId).
                and().
                notNull("file_id");
        if (filterSystemFiles()) {
            // and() is called first because these restrictions extend the WHERE already built here
            // rather than going through appendWhereConditions().
            appendFileRestrictionParams(fileSelectQuery.and());
        }
        fileSelectQuery.limit(1);

        Cursor cursor = null;
        try {
            cursor = databaseProvider.getDatabase().rawQuery(fileSelectQuery.toString(), fileSelectQuery.getParams());
            if(cursor.getCount() > 0) {
                if(cursor.moveToFirst()) {
                    result = Collections.singletonList(entityConverter.convert(cursor));
                }
            }
        } finally {
            if(cursor != null) {
                cursor.close();
            }
        }

        return result;
    }

    /**
     * Converts rows in cursor order from first to last and never returns null; with no rows it
     * returns the immutable shared empty list.
     */
    @NonNull
    private List<PCFile> executeQuery(QueryWrapper fileSelectQuery) {
        List<PCFile> result = Collections.emptyList();
        Cursor cursor = null;
        try {
            cursor = databaseProvider.getDatabase().rawQuery(fileSelectQuery.toString(), fileSelectQuery.getParams());
            if(cursor.moveToFirst()) {
                result = new ArrayList<>();
                while(!cursor.isAfterLast()) {
                    PCFile file = entityConverter.convert(cursor);
                    result.add(file);
                    cursor.moveToNext();
                }
            }
        } finally {
            if(cursor != null) {
                cursor.close();
            }
        }

        return result;
    }

    private boolean filterSystemFiles() {
        return !dbHelper.showSystemFiles();
    }

    private QueryWrapper createFileSelectQuery(DataSetRule rule) {
        QueryWrapper selectFilesQuery = new QueryWrapper();
        selectFilesQuery.select(DatabaseContract.File.FILE_PROJECTION);
        // For favourites the favourites table drives an inner join, so only favourited files come
        // back; otherwise every HFStruct row is kept and the left join adds favourite data only
        // where present.
        if(rule.limitToFavorites()) {
            selectFilesQuery.from("favourites").
                    join("HFStruct", "id", "favourites", "fav_id");
            String targetFileId = rule.getTargetFileId();
            if(targetFileId == null) {
                // Joins each favourite's parent folder against the favourites table,
                // so favourites nested in favourite folders can be filtered out.
                selectFilesQuery.rawString(" LEFT JOIN favourites AS " + FAVOURITES_TABLE_ALIAS + " ON " +
                        "('d'||parentfolder_id)" + " = " + FAVOURITES_TABLE_ALIAS + ".fav_id" + " ");
            }
        } else {
            selectFilesQuery.from("HFStruct").
                    leftJoin("favourites", "fav_id", "HFStruct", "id");
        }

        return selectFilesQuery;
    }

    private void addParentFolderQueryParams(DataSetRule rule, List<QueryWrapper> whereStatements) {
        String targetFileId = rule.getTargetFileId();
        if(targetFileId != null && targetFileId.startsWith("d")) {
            // The stored parent id lacks the 'd' prefix, so target d42 matches parentfolder_id 42.
            targetFileId = targetFileId.substring(1);
            whereStatements.add(new QueryWrapper().isEqualTo("parentfolder_id", targetFileId));
        }
    }

    private void addFilesLimitQueryParams(DataSetRule rule, List<QueryWrapper> whereStatements) {
        if(rule.limitToFiles()) {
            whereStatements.add(new QueryWrapper()
                    .notNull("file_id"));
        }
    }

    private void addSystemFileRestrictionParams(List<QueryWrapper> whereStatements) {
        QueryWrapper restrictionsQuery = new QueryWrapper();
        appendFileRestrictionParams(restrictionsQuery);
        whereStatements.add(restrictionsQuery);
    }

    /**
     * Appends five AND-joined name tests straight onto the given wrapper, so the caller must
     * already have opened a WHERE or added and(); in these LIKE patterns % matches any run of
     * characters.
     */
    private void appendFileRestrictionParams(QueryWrapper queryWrapper) {
        queryWrapper.
                notLike("name", "%.part") // Transfer files.
                .and().notLike("name", ".%") // hidden files
                .and().notLike("name", "~%") // hidden files
                .and().notEquals("name", "__MACOSX") // Mac files
                .and().notLike("name", "%.db"); // database files
    }

    private void addCategoryFilterQueryParams(DataSetRule rule, List<QueryWrapper> whereStatements) {
        if(!rule.getCategoryFilters().isEmpty()) {
            Set<Integer> categories = rule.getCategoryFilters();
            whereStatements.add(new QueryWrapper().in("category", categories));
        }
    }

    /**
     * The search text is wrapped in % for a substring match, so "cat" becomes %cat% and also
     * matches "Concat.txt"; any % or _ in the text acts as a LIKE wildcard too.
     */
    private void addNameSearchQueryParams(DataSetRule rule, List<QueryWrapper> whereStatements) {
        String filenameQuery = rule.getFilenameQuery();
        if(filenameQuery != null) {
            whereStatements.add(new QueryWrapper().
                            like("name", "%" + filenameQuery + "%")
            );
        }
    }

    /**
     * Emits WHERE once and an AND before every condition but the first, since hasPrevious() is
     * false only before the first next(); three conditions give WHERE c1 AND c2 AND c3, and an
     * empty list adds no WHERE at all.
     */
    private void appendWhereConditions(QueryWrapper selectFilesQuery, List<QueryWrapper> whereStatements) {
        if(!whereStatements.isEmpty()) {
            selectFilesQuery.where();
            ListIterator<QueryWrapper> it = whereStatements.listIterator();
            while(it.hasNext()) {
                if(it.hasPrevious()) {
                    selectFilesQuery.and();
                }
                QueryWrapper whereValue = it.next();
                selectFilesQuery.appendValues(whereValue);
            }
        }
    }

    /**
     * Maps the four known categories to fixed virtual folder ids that key filters_arrangement; any
     * other category throws, so a single unknown category filter fails the whole load.
     */
    private long resolveVirtualFolderFromCategoryFilter(int category) {
        long virtualFolderId;
        switch (category) {
            case 1:
                virtualFolderId = -2;
                break;
            case 2:
                virtualFolderId = -3;
                break;
            case 3:
                virtualFolderId = 0;
                break;
            case 4:
                virtualFolderId = -4;
                break;
            default:
                throw new IllegalArgumentException("Not implemented yet.");
        }
        return virtualFolderId;
    }

    /**
     * Reads the type column of the filters_arrangement row for that id and falls back to 0 when no
     * row exists; the id is passed as a string, so -6 is bound as "-6".
     */
    private int getSortOrderForVirtualFolder(long folderId) {
        QueryWrapper sortQueryWrapper = new QueryWrapper();
        final String query = sortQueryWrapper.selectAll().from("filters_arrangement")
                .where()
                .isEqualTo("folder_id", String.valueOf(folderId))
                .asString();

        Cursor cursor = null;
        try {
            cursor = databaseProvider.getDatabase().rawQuery(query, sortQueryWrapper.getParams());
            if(cursor.moveToFirst()) {
                return cursor.getInt(cursor.getColumnIndex("type"));
            }
        } finally {
            if(cursor != null) {
                cursor.close();
            }
        }

        return 0;
    }


    @Nullable
    private FolderInfo loadFolderInfo(String folderId) {
        FolderInfo result = null;
        QueryWrapper sortQueryWrapper = new QueryWrapper();
        sortQueryWrapper.select(DatabaseContract.File.FOLDER_BASIC_PROJECTION).
                from("HFStruct").
                where().
                isEqualTo("id", folderId).
                and().
                notNull("folder_id").
                limit(1);

        Cursor cursor = null;
        try {
            cursor = databaseProvider.getDatabase().rawQuery(sortQueryWrapper.toString(), sortQueryWrapper.getParams());
            if(cursor.moveToFirst()) {
                int arrangementColumnIndex = cursor.getColumnIndex("arrangement");
                // A NULL arrangement counts as 0, the same default getSortOrderForVirtualFolder()
                // returns when nothing is stored.
                int arrangement = cursor.isNull(arrangementColumnIndex) ? 0 : cursor.getInt(arrangementColumnIndex);
                result = new FolderInfo(cursor.getString(cursor.getColumnIndex("id")),
                        cursor.getLong(cursor.getColumnIndex("folder_id")),
                        arrangement);
            }
        } finally {
            if(cursor != null) {
                cursor.close();
            }
        }

        return result;
    }

    /**
     * Carries the folder row's id, numeric folder_id and arrangement out of the cursor so the
     * cursor can be closed before the file query runs.
     */
    private static class FolderInfo {

        private final String id;
        private final long folderId;
        private final int arrangement;

        public FolderInfo(String id, long folderId, int arrangement) {
            this.id = id;
            this.folderId = folderId;
            this.arrangement = arrangement;
        }
    }
}
