package com.jallevo.library.dataset;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Specifies the behaviour of the file data subscription.
 *
 */
public class DataSetRule implements Parcelable {
    private final String targetFileId;
    private final String filenameQuery;
    private final Set<Integer> fileCategoriesFilters;
    private final boolean limitToFiles;
    private final boolean limitToFavourites;


    /**
     * Creates a new {@link DataSetRule.Builder} instance.
     *
     * @return new {@link DataSetRule.Builder} instance.
     */
    public static Builder create(){
        return new Builder();
    }

    /**
     * Creates a new {@link DataSetRule.Builder} instance and initializes all its properties from
     * {@code dataSetRule}.
     *
     * @param dataSetRule The data set rule to duplicate.
     * @return new {@link DataSetRule.Builder} instance.
     */
    public static Builder from(DataSetRule dataSetRule){
        return new Builder(dataSetRule);
    }

    /**
     * Creates new {@link DataSetRule} with the specified configuration.
     *
     * @param targetFileId is the unique file identifier the rule applies to, can be null.
     * @param filenameQuery is the query for filenames the rule are applies to, can be null.
     * @param fileCategoriesFilters are the file categories to filter by, can be an empty set.
     * @param limitToFiles limit the data set to contain only files, not folders.
     * @param limitToFavourites limit the data set to contain only favourite files/folders.
     */
    private DataSetRule(String targetFileId,
                        String filenameQuery,
                        Set<Integer> fileCategoriesFilters,
                        boolean limitToFiles,
                        boolean limitToFavourites){
        this.targetFileId = targetFileId;
        this.filenameQuery = filenameQuery;
        // A null set becomes an empty one, so getCategoryFilters never returns null. The set is
        // wrapped read-only, so callers of the getter cannot modify it.
        this.fileCategoriesFilters = fileCategoriesFilters != null ? Collections.unmodifiableSet(fileCategoriesFilters)
                                                               : Collections.emptySet();
        this.limitToFiles = limitToFiles;
        this.limitToFavourites = limitToFavourites;
    }

    /**
     * Fetch the unique identifier of the file this rule applies to.
     *
     * @return {@code null} if this rule does not apply to a specific file/folder, the unique file
     * identifier otherwise.
     */
    public @Nullable
    String getTargetFileId(){
        return targetFileId;
    }

    /**
     * Should the data set be limited to files/folders with their name matching the the returned value.
     *
     * @return {@code null} if this rule does not have filename filter, the filename matching query
     * otherwise.
     */
    public @Nullable
    String getFilenameQuery(){
        return filenameQuery;
    }

    /**
     * Fetch the file categories this rule is filtering by.
     *
     * @return De-duplicated set of the file categories being filtered by, can be an empty set.
     */
    public @NonNull Set<Integer> getCategoryFilters(){
        return fileCategoriesFilters;
    }

    /**
     * Does this rule limit the loading of the data set to files/folders contained within the favorites
     * folder.
     *
     * @return {@code true} if this rule is limiting the search to favorites, {@code false} otherwise.
     */
    public boolean limitToFavorites(){
        return limitToFavourites;
    }

    /**
     * Does this data set rule limit the query to contain files only.
     *
     * @return {@code true} if this rule is limiting the search to files only, {@code false} if it
     * might return folders as well.
     */
    public boolean limitToFiles(){
        return limitToFiles;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor exactly: target
        // id, query, category count, each category, then the two flags. A new field has to be
        // added in both places at the same position.
        dest.writeString(this.targetFileId);
        dest.writeString(this.filenameQuery);
        // Categories go as a count followed by that many ints, so {3, 5} is written as 2, 3, 5.
        // The reader uses the count to know how many ints to take.
        dest.writeInt(this.fileCategoriesFilters.size());
        for (Integer filter : this.fileCategoriesFilters){
            dest.writeInt(filter);
        }
        // Booleans are written as single bytes, 1 or 0. The reader treats any non-zero byte as
        // true.
        dest.writeByte(this.limitToFiles ? (byte) 1 : (byte) 0);
        dest.writeByte(this.limitToFavourites ? (byte) 1 : (byte) 0);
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

    private DataSetRule(Parcel in) {
        this.targetFileId = in.readString();
        this.filenameQuery = in.readString();
        int fileCategoriesFiltersSize = in.readInt();
        Set<Integer> fileCategoriesFilters = new HashSet<>(fileCategoriesFiltersSize);
        for (int i = 0; i < fileCategoriesFiltersSize; i++) {
            fileCategoriesFilters.add(in.readInt());
        }
        // Wrapped read-only like the builder path, so rules from a parcel behave the same.
        // Repeated values in the parcel collapse into one entry.
        this.fileCategoriesFilters = Collections.unmodifiableSet(fileCategoriesFilters);
        this.limitToFiles = in.readByte() != 0;
        this.limitToFavourites = in.readByte() != 0;
    }

    /**
     * Required by Parcelable to rebuild rules from a parcel and to create typed arrays.
     */
    public static final Creator<DataSetRule> CREATOR = new Creator<DataSetRule>() {
        @Override
        public DataSetRule createFromParcel(Parcel source) {
            return new DataSetRule(source);
        }

        @Override
        public DataSetRule[] newArray(int size) {
            return new DataSetRule[size];
        }
    };

    /**
     * Builder class for {@link DataSetRule} instances.
     *
     */
    public static class Builder{
        private String fileId;
        private String filenameQuery;
        private Set<Integer> fileCategoriesFilters;
        private boolean limitToFiles;
        private boolean limitToFavourites;

        /**
         * Defaults are no target, no query, no categories and both limits off.
         */
        private Builder(){
            fileCategoriesFilters = new HashSet<>();
        }

        private Builder(DataSetRule dataSetRule){
            this();
            this.fileId = dataSetRule.targetFileId;
            this.filenameQuery = dataSetRule.filenameQuery;
            this.limitToFiles = dataSetRule.limitToFiles;
            this.limitToFavourites = dataSetRule.limitToFavourites;
            // The categories are copied into this builder's own set, so editing the new builder
            // leaves the source rule untouched.
            this.fileCategoriesFilters.addAll(dataSetRule.fileCategoriesFilters);
        }

        /**
         * Set the unique file/folder identifier this rule applies to.
         *
         * @param fileId which uses the prefixed unique identifier notation, ex. d15214
         *               specifies a folder with the id of 15214.
         * @return {@code this}
         * @see com.jallevo.library.dataset.DataSetRule#getTargetFileId()
         */
        public Builder forFile(@NonNull String fileId){
            this.fileId = fileId;
            return this;
        }

        /**
         * Filter the results by filename like the params value.
         *
         * @param filename is whole or part of the filename.
         * @return {@code this}
         * @see com.jallevo.library.dataset.DataSetRule#getFilenameQuery()
         */
        public Builder namedLike(@NonNull String filename){
            this.filenameQuery = filename;
            return this;
        }

        /**
         * Filter files by the provided categories.
         * @param categories to filter the results by, omit for no filtering.
         * @return {@code this}
         * @see com.jallevo.library.dataset.DataSetRule#getCategoryFilters()
         */
        public Builder withCategories(int ... categories){
            // Clearing first makes each call replace the earlier categories instead of adding to
            // them. Calling with no arguments leaves no category filter, and repeated values are
            // kept once.
            this.fileCategoriesFilters.clear();
            for (int category : categories){
                this.fileCategoriesFilters.add(category);
            }
            return this;
        }

        /**
         * Limit the data set to contain only files.
         *
         * @param limitToFiles {@code true} to include only files, omit folders, {@code false} to
         *                                 include folders as well.
         * @return {@code this} builder.
         * @see com.jallevo.library.dataset.DataSetRule#limitToFiles()
         */
        public Builder limitToFiles(boolean limitToFiles){
            this.limitToFiles = limitToFiles;
            return this;
        }

        /**
         * Limit the returned data set to files/folders in favourites.
         *
         * @param limitToFavourites {@code true} to limit the data set to contain only files/folders
         *                                      in favourites, {@code false} to contain all files.
         * @return {@code this}
         * @see DataSetRule#limitToFavorites()
         */
        public Builder limitToFavourites(boolean limitToFavourites){
            this.limitToFavourites = limitToFavourites;
            return this;
        }

        /**
         * Creates a new {@link DataSetRule} instance from the builder configuration.
         *
         * @return new {@link DataSetRule} configured with the builder instance.
         */
        public DataSetRule build(){
            // The builder's current values are passed on, the categories as a copy; a null target
            // or query means the rule has no such filter.
            return new DataSetRule(fileId, filenameQuery, new HashSet<>(fileCategoriesFilters), limitToFiles, limitToFavourites);
        }


    }
}
