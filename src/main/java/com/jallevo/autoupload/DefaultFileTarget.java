/*
 * Holds the fields describing one media file and exposes them through FileTarget. Every field is
 * final and set once by the constructor. Two targets count as equal when their id and volume name
 * match, and the other FileTarget implementations are compared the same way.
 */
package com.jallevo.autoupload;

import android.net.Uri;

import java.util.Objects;

public class DefaultFileTarget implements FileTarget {

    private final long id;
    private final String name;
    private final String contentType;
    private final MediaType mediaType;
    private final long dateModified;
    private final long size;
    private final String volumeName;
    private final Uri uri;

    /**
     * The argument order differs from the field order: name comes last and size comes before
     * dateModified. No argument is checked, but equals and hashCode rely on volumeName.
     */
    public DefaultFileTarget(long id, String contentType, MediaType mediaType, long size, long dateModified, String volumeName, Uri uri, String name) {
        this.id = id;
        this.contentType = contentType;
        this.mediaType = mediaType;
        this.size = size;
        this.dateModified = dateModified;
        this.volumeName = volumeName;
        this.uri = uri;
        this.name = name;
    }

    @Override
    public String contentType() {
        return contentType;
    }

    @Override
    public long dateModified() {
        return dateModified;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o){
            return true;
        } else if(!(o instanceof FileTarget)) {
            return false;
        }

        FileTarget that = (FileTarget) o;

        if(this.id != that.id()) {
            return false;
        }

        // A null volumeName on this object makes this line throw a NullPointerException.
        return this.volumeName.equals(that.volumeName());
    }

    @Override
    public long fileSize() {
        return size;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal targets always produce the same hash and
        // behave correctly as set or map keys.
        return Objects.hash(id, volumeName);
    }

    @Override
    public long id() {
        return id;
    }

    @Override
    public MediaType mediaType() {
        return mediaType;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String toString() {
        // Includes every field, even those that equals ignores.
        return "DefaultFileTarget{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", contentType='" + contentType + '\'' +
                ", mediaType=" + mediaType +
                ", dateModified=" + dateModified +
                ", size=" + size +
                ", volumeName='" + volumeName + '\'' +
                ", uri=" + uri +
                '}';
    }

    @Override
    public Uri uri() {
        return uri;
    }

    @Override
    public String volumeName() {
        return volumeName;
    }
}
