/*
 * Marks section headers in a file list by the upper-cased first letter of a chosen field.
 */
package com.jallevo.utils;

import com.jallevo.model.PCFile;

import java.util.List;

public class DataUtils {

    /**
     * Takes the first letter of the title, artist or album for sortType 1, 2 or 3 (the file name
     * when that field is null) and flags an item as a header when its letter differs from the
     * previous item's, e.g. apple, Avocado, banana give headers A at 0 and B at 2. Items change in
     * place, flags are never cleared, and the same list is returned. Any other sortType leaves the
     * letter empty, so nothing is marked; an empty string in the chosen field throws from
     * substring.
     */
    public static List<PCFile> groupFilesAlphabetically(List<PCFile> fileList, int sortType) {
        int fileCount = fileList.size();
        String currentTitle = "";
        String previousTitle = "";
        for (int i = 0; i < fileCount; i++) {
            switch (sortType) {
                case 1: // by title
                    if (fileList.get(i).audioTitle != null) {
                        currentTitle = fileList.get(i).audioTitle.substring(0, 1).toUpperCase();
                    } else {
                        currentTitle = fileList.get(i).name.substring(0, 1).toUpperCase();
                    }
                    break;
                case 2: // by artist
                    if (fileList.get(i).audioArtist != null) {
                        currentTitle = fileList.get(i).audioArtist.substring(0, 1).toUpperCase();
                    } else {
                        currentTitle = fileList.get(i).name.substring(0, 1).toUpperCase();
                    }
                    break;
                case 3: // by album
                    if (fileList.get(i).audioAlbum != null) {
                        currentTitle = fileList.get(i).audioAlbum.substring(0, 1).toUpperCase();
                    } else {
                        currentTitle = fileList.get(i).name.substring(0, 1).toUpperCase();
                    }
                    break;
                default:
                    break;
            }
            if (!currentTitle.equals(previousTitle)) {
                fileList.get(i).isSectionHeader = true;
                fileList.get(i).sectionHeaderText = currentTitle;
                previousTitle = currentTitle;
            }
        }
        return fileList;
    }
}
