/*
 * Pairs a local File with its MIME type string, a timestamp and an Image or Video category;
 * forMimeType derives the category from a MIME type's prefix.
 */
package com.jallevo.autoupload.media;

import java.io.File;

public class Media {

    public enum Type {
        Image,
        Video;

        /**
         * Matches by prefix only, so "image/png" gives Image and "video/mp4" gives Video; null or
         * any other prefix, such as "audio/mpeg", throws IllegalArgumentException.
         */
        public static Type forMimeType(String mimeType) throws IllegalArgumentException{
            if (mimeType == null) {
                throw new IllegalArgumentException("NULL MIME type provided");
            } else if (mimeType.startsWith("image")) {
                return Image;
            } else if (mimeType.startsWith("video")) {
                return Video;
            } else {
                throw new IllegalArgumentException("Invalid MIME type provided: " +  mimeType);
            }
        }
    }

    private Type mediaType;
    private String type;
    private File file;
    private long dateModified;

    /**
     * The dateCreated argument is what getDateModified returns.
     */
    public Media(File file, String type, long dateCreated, Type mediaType) {
        this.file = file;
        this.type = type;
        this.mediaType = mediaType;
        this.dateModified = dateCreated;
    }

    public String getType() {
        return type;
    }

    public File getFile() {
        return file;
    }

    public long getDateModified() {
        return dateModified;
    }

    public Type getMedType() {
        return mediaType;
    }

    @Override
    public String toString() {
        return "Media{" +
                "mediaType=" + mediaType +
                ", type='" + type + '\'' +
                ", dateModified=" + dateModified +
                ", file=" + file +
                '}';
    }
}
