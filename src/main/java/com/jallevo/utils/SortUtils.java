/*
 * Holds shared comparators, all newest-first or folders-first. The folder-first variants break
 * ties with dateComparator or nameComparator, which are read when compare runs, after class
 * initialization has set them.
 */
package com.jallevo.utils;

import com.jallevo.links.model.Link;
import com.jallevo.model.PCFile;

import java.util.Comparator;

public class SortUtils {

    /**
     * Newest first: if rhs was modified after lhs the result is 1, so lhs goes later; equal dates
     * give 0.
     */
    public static final Comparator<Link> linkDateComparator = (lhs, rhs) ->
            rhs.modified()
                    .after(lhs.modified()) ? 1 :
                    rhs.modified().equals(lhs.modified()) ? 0 : -1;


    public static final Comparator<PCFile> foldersFirstComparator = new Comparator<PCFile>() {
        @Override
        public int compare(PCFile item1, PCFile item2) {
            boolean areFolders = item1.isFolder && item2.isFolder;
            boolean areFiles = !item1.isFolder && !item2.isFolder;
            // Gives 0 when both items are the same kind, -1 when only item1 is a folder, and 1
            // when only item2 is a folder.
            return areFolders || areFiles ? 0 : item1.isFolder && !item2.isFolder ? -1 : 1;
        }
    };

    public static final Comparator<PCFile> foldersFirstDateComparator = new Comparator<PCFile>() {
        @Override
        public int compare(PCFile file1, PCFile file2) {
            int areFoldersFirst = foldersFirstComparator.compare(file1, file2);
            return areFoldersFirst == 0 ? dateComparator.compare(file1, file2) : areFoldersFirst;
        }
    };

    public static final Comparator<PCFile> foldersFirstNameComparator = new Comparator<PCFile>() {
        @Override
        public int compare(PCFile file1, PCFile file2) {
            int areFoldersFirst = foldersFirstComparator.compare(file1, file2);
            return areFoldersFirst == 0 ? nameComparator.compare(file1.name, file2.name) :
                    areFoldersFirst;
        }
    };

    public static final Comparator<String> nameComparator = new Comparator<String>() {
        @Override
        public int compare(String lhs, String rhs) {
            int comparedByCase = String.CASE_INSENSITIVE_ORDER.compare(lhs, rhs);
            // When the case-insensitive order ties, the case-sensitive order decides, so "A" and
            // "a" still get a fixed order, with "A" first.
            return comparedByCase == 0 ? lhs.compareTo(rhs) : comparedByCase;
        }
    };

    public static final Comparator<PCFile> dateComparator = new Comparator<PCFile>() {
        @Override
        public int compare(PCFile item1, PCFile item2) {
            // Newest first: modified values 100 and 300 give 200, a positive result that puts
            // item1 after item2. The difference is clamped into int range so the cast cannot flip
            // its sign.
            long result = item2.modified - item1.modified;
            return (int) (result > (long) Integer.MAX_VALUE ? Integer.MAX_VALUE :
                    result < (long) Integer.MIN_VALUE ? Integer.MIN_VALUE : result);
        }
    };
}
