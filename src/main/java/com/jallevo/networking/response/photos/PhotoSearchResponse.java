/*
 * Holds one page of photo search results: the counts, the groups the photos are organized in, and
 * the photos themselves. Photos are read into a private PhotoFile implementation that stores only
 * the fields the reply carries. That implementation answers every other PhotoFile question with a
 * fixed value, and callers reach it only through photos(). A public constructor builds the
 * response directly from given values, while the private no-argument one leaves every field unset.
 */
package com.jallevo.networking.response.photos;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.file.RemoteFile;
import com.jallevo.file.OfflineAccessState;
import com.jallevo.file.RemoteFolder;
import com.jallevo.media.model.PhotoFile;
import com.jallevo.media.model.PhotoGroup;
import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

import java.util.Date;
import java.util.List;

/**
 * Response that holds the photos, that were searched for, as well as, the PhotoGroups in which these
 * photos were organized, by api.
 */
public class PhotoSearchResponse extends ApiResponse {

    @ParameterValue("groupscount")
    private int groupCount;

    /**
     * Read from the "results" parameter and kept separate from the "total" count. The code never
     * checks one against the other.
     */
    @ParameterValue("results")
    private int currentResultsCount;

    @ParameterValue("total")
    private int totalResultsCount;

    @ParameterValue("groups")
    private List<PhotoGroup> photoGroups;

    @ParameterValue("items")
    private List<SearchPhotoFile> photos;

    private PhotoSearchResponse() {
    }

    public PhotoSearchResponse(long requestId, String message, int groupCount, int currentResultsCount,
                               int totalResultsCount, List<PhotoGroup> photoGroups, List<SearchPhotoFile> photos) {
        super(requestId, message);
        this.groupCount = groupCount;
        this.currentResultsCount = currentResultsCount;
        this.totalResultsCount = totalResultsCount;
        this.photoGroups = photoGroups;
        this.photos = photos;
    }

    public int groupCount() {
        return groupCount;
    }

    public int currentResultsCount() {
        return currentResultsCount;
    }

    public int totalResultsCount() {
        return totalResultsCount;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it show in this response. The
     * NonNull mark holds only if the list was set.
     */
    @NonNull
    public List<PhotoGroup> groups() {
        return photoGroups;
    }

    /**
     * Typed as a wildcard list of PhotoFile so the private SearchPhotoFile type stays hidden. It
     * also means callers cannot add their own non-null elements.
     */
    @NonNull
    public List<? extends PhotoFile> photos() {
        return photos;
    }

    // A simple PhotoFile implementation used to deserialize the response.
    private static class SearchPhotoFile implements PhotoFile {

        /**
         * The string id and the long fileId are separate fields, and getId and getFileId return
         * them independently.
         */
        @ParameterValue("id")
        private String id;

        @ParameterValue("contenttype")
        private String contentType;

        @ParameterValue("modified")
        private Date lastModified;

        @ParameterValue("name")
        private String name;

        @ParameterValue("size")
        private long fileSize;

        @ParameterValue("parentfolderid")
        private long parentFolderId;

        @ParameterValue("fileid")
        private long fileId;

        @ParameterValue("created")
        private Date created;

        @ParameterValue("hash")
        private long fileHash;

        @ParameterValue("exif")
        private ExifData exifData;

        @NonNull
        @Override
        public String getId() {
            return id;
        }

        @NonNull
        @Override
        public String getName() {
            return name;
        }

        @NonNull
        @Override
        public Date getLastModifiedDate() {
            return lastModified;
        }

        @NonNull
        @Override
        public Date getCreatedDate() {
            return created;
        }

        @Override
        public long getParentFolderId() {
            return parentFolderId;
        }

        /**
         * Search results always report themselves as files and never as folders. Yet both asFolder
         * and asFile throw, so callers must read the data through this object's own getters.
         */
        @Override
        public boolean isFolder() { return false; }

        @Override
        public RemoteFolder asFolder() {
            throw new UnsupportedOperationException("Not supported for Photo files.");
        }

        @Override
        public boolean isFile() { return true; }

        @Override
        public RemoteFile asFile() {
            throw new UnsupportedOperationException("Not supported for Photo files.");
        }

        /**
         * The taken date comes from the nested exif block. A reply without exif yields null here
         * rather than an exception.
         */
        @Nullable
        @Override
        public Date taken() {
            return exifData != null ? exifData.taken : null;
        }

        @Override
        public long getFileId() {
            return fileId;
        }

        @NonNull
        @Override
        public String getContentType() {
            return contentType;
        }

        @Override
        public long getSize() {
            return fileSize;
        }

        @Override
        public long getHash() {
            return fileHash;
        }

        /**
         * Not an override. Like getOfflineState, it reports that a search result is never held
         * offline.
         */
        public boolean availableOffline() {
            return false;
        }

        @Override
        public OfflineAccessState getOfflineState() {
            return OfflineAccessState.NOT_AVAILABLE;
        }

        // Every search result is a photo: the generic image icon and category, no play time.
        @Override
        public int getIconId() {
            return RemoteFile.FILE_TYPE_IMAGE_GENERIC;
        }

        @Override
        public int getCategory() {
            return RemoteFile.CATEGORY_IMAGES;
        }

        @Override
        public java.time.Duration getDuration() {
            return null;
        }

        /**
         * The public, backup and encrypted flags are fixed to false, because the reply carries no
         * fields for them.
         */
        @Override
        public boolean isPublic() {
            return false;
        }

        @Override
        public boolean isBackup() {
            return false;
        }

        @Override
        public boolean isEncrypted() {
            return false;
        }

        // Exif data returned alongside the photo file.
        private static class ExifData {

            /**
             * The "ctime" value of the exif block is the date that taken() returns.
             */
            @ParameterValue("ctime")
            private Date taken;
        }
    }
}
