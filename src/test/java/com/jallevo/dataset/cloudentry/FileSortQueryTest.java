/*
 * Builds the ORDER BY clause from sort options alone, with no filter, and checks the column order,
 * the collation and the direction.
 */
package com.jallevo.dataset.cloudentry;

import static org.junit.Assert.assertTrue;

import com.jallevo.dataset.SortOptions;
import java.util.Arrays;
import java.util.LinkedHashSet;
import org.junit.Test;

/** The ORDER BY that file lists are sorted with. */
public class FileSortQueryTest {

    private static String orderBy(boolean descending, FilesOrderBy... ordering) {
        SortOptions<FilesOrderBy> options = new SortOptions.Builder<FilesOrderBy>(new LinkedHashSet<>(Arrays.asList(ordering)), descending).build();
        // Only sort options are set, so the query differs only in its ORDER BY.
        String sql = FileDataSetQueriesKt.toQuery(FileDataSetRule.create().sortOptions(options).build(), Arrays.asList("id"), false).getSql();
        return sql.replaceAll("\\s+", " ").trim();
    }

    @Test
    public void foldersComeFirstThenTheChosenColumnWithNameAndIdBreakingTies() {
        String sql = orderBy(false, FilesOrderBy.FOLDERS_FIRST, FilesOrderBy.FILE_SIZE);
        // The chosen size column comes after folders, and name in natural collation and then id
        // break ties.
        assertTrue(sql, sql.endsWith("ORDER BY is_folder DESC, size , name COLLATE NATSORT , id"));
    }

    @Test
    public void descendingReversesEveryColumnButKeepsFoldersOnTop() {
        String sql = orderBy(true, FilesOrderBy.FOLDERS_FIRST, FilesOrderBy.NAME);
        // DESC applies to name and id, while is_folder keeps DESC so folders stay first.
        assertTrue(sql, sql.endsWith("ORDER BY is_folder DESC, name COLLATE NATSORT DESC , id DESC"));
    }
}
