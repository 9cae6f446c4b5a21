/*
 * Describes which files a data set should hold: an optional target file or folder id, an optional
 * name query, a set of category codes, and two flags that limit results to files and to
 * favourites. Rules cannot be changed once built. They are made through Builder, either fresh with
 * create() or seeded from an existing rule with from(). A rule can also travel in a Parcel, and
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.jallevo.dataset;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class DataSetRule implements Parcelable{
    private final String targetFileId; //file or folder
    private final String filenameQuery;
    private final Set<Integer> fileCategoriesFilters;
    private final boolean limitToFiles;
    private final boolean limitToFavourites;

    public static DataSetRule.Builder create(){
        return new DataSetRule.Builder();
    }

    public static DataSetRule.Builder from(DataSetRule rule){
        return new DataSetRule.Builder(rule);
    }

    private DataSetRule(String fileId, String filenameQuery, Set<Integer> categoryFilters,
            boolean limitToFiles, boolean limitToFavourites) {
        this.targetFileId = fileId;
        this.filenameQuery = filenameQuery;
        // A null set becomes an empty one, so getCategoryFilters() never returns null.
        // The set is copied before wrapping, so later withCategories() calls on the same
        // Builder do not affect rules already built from it.
        this.fileCategoriesFilters = categoryFilters != null ? Collections.unmodifiableSet(new HashSet<>(categoryFilters))
                : Collections.<Integer>emptySet();
        this.limitToFiles = limitToFiles;
        this.limitToFavourites = limitToFavourites;
    }

    @Nullable
    public String getTargetFileId() {
        return targetFileId;
    }

    @Nullable
    public String getFilenameQuery() {
        return filenameQuery;
    }

    @NonNull
    public Set<Integer> getCategoryFilters() {
        return fileCategoriesFilters;
    }

    public boolean limitToFavorites(){
        return limitToFavourites;
    }

    public boolean limitToFiles(){
        return limitToFiles;
    }

    public static class Builder {

        private String fileId;
        private String filenameQuery;
        private Set<Integer> fileCategoriesFilters;
        private boolean limitToFiles;
        private boolean limitToFavourites;

        private Builder() {
            fileCategoriesFilters = new HashSet<>();
        }

        /**
         * Copies every field, including the category set, so a caller can change one setting and
         * build a variant while the original rule stays as it was.
         */
        private Builder(DataSetRule rule) {
            this();
            this.fileId = rule.targetFileId;
            this.filenameQuery = rule.filenameQuery;
            this.limitToFiles = rule.limitToFiles;
            this.limitToFavourites = rule.limitToFavourites;
            this.fileCategoriesFilters.addAll(rule.fileCategoriesFilters);
        }

        public DataSetRule.Builder forFile(@NonNull String fileId) {
            this.fileId = fileId;
            return this;
        }

        public DataSetRule.Builder namedLike(@NonNull String query) {
            this.filenameQuery = query;
            return this;
        }

        /**
         * Replaces, rather than adds to, any categories set earlier. Calling it with no arguments
         * leaves the set empty, which FileDataSetProvider treats as no category limit.
         */
        public DataSetRule.Builder withCategories(int... filters){
            fileCategoriesFilters.clear();
            for (int filter : filters) {
                fileCategoriesFilters.add(filter);
            }
            return this;
        }

        public DataSetRule.Builder limitToFiles(boolean limit){
            limitToFiles = limit;
            return this;
        }

        public DataSetRule.Builder limitToFavourites(boolean limit){
            limitToFavourites = limit;
            return this;
        }


        /**
         * fileId and filenameQuery stay null unless forFile() or namedLike() was called, and both
         * flags default to false.
         */
        public DataSetRule build() {
            return new DataSetRule(fileId, filenameQuery, fileCategoriesFilters, limitToFiles, limitToFavourites);
        }
    }

    /**
     * Android uses this to rebuild rules from a Parcel through the private Parcel constructor.
     */
    public static final Creator<DataSetRule> CREATOR = new Creator<DataSetRule>() {
        @Override
        public DataSetRule createFromParcel(Parcel parcel) {
            return new DataSetRule(parcel);
        }

        @Override
        public DataSetRule[] newArray(int i) {
            return new DataSetRule[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order must match the read order in the Parcel constructor: two strings, then a
        // count followed by that many ints, then one byte for each flag.
        parcel.writeString(targetFileId);
        parcel.writeString(filenameQuery);
        parcel.writeInt(fileCategoriesFilters.size());
        for (Integer fileCategoriesFilter : fileCategoriesFilters) {
            parcel.writeInt(fileCategoriesFilter);
        }
        // Each flag is written as byte 1 or 0 and read back as true for any nonzero byte.
        parcel.writeByte(limitToFiles? (byte) 1 : 0);
        parcel.writeByte(limitToFavourites? (byte) 1 : 0);
    }

    private DataSetRule(Parcel parcel) {
        targetFileId = parcel.readString();
        filenameQuery = parcel.readString();
        int size = parcel.readInt();
        Set<Integer> filterSet = new HashSet<>(size);
        for (int i = 0; i < size; i++) {
            filterSet.add(parcel.readInt());
        }
        // Wrapped as unmodifiable, as in the main constructor, so a rule read from a Parcel also
        // has a read-only category set.
        this.fileCategoriesFilters = Collections.unmodifiableSet(filterSet);
        this.limitToFiles = parcel.readByte() != 0;
        this.limitToFavourites = parcel.readByte() != 0;
    }

    @Override
    public String toString() {
        return "DataSetRule{" +
                "targetFileId='" + targetFileId + '\'' +
                ", filenameQuery='" + filenameQuery + '\'' +
                ", fileCategoriesFilters=" + fileCategoriesFilters.toString() +
                ", limitToFiles=" + limitToFiles +
                ", limitToFavourites=" + limitToFavourites +
                '}';
    }
}
