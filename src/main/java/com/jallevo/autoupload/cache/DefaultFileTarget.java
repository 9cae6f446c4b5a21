/*
 * Holds one local file's id, path, size, modification time, content Uri and name, all fixed at
 * construction and read through the FileTarget accessors. Equality compares every field except
 * name, while the hash uses only id, so two equal targets always hash alike.
 */
package com.jallevo.autoupload.cache;

import android.net.Uri;

public class DefaultFileTarget implements FileTarget {

    private long id;
    private String filePath;
    private long size;
    private long dateModified;
    //Uri used to access the media of the file
    private Uri uri;
    //Name of the file
    private String name;

    public DefaultFileTarget(long id, String filePath, long size, long dateModified, Uri uri,
            String name) {
        this.id = id;
        this.filePath = filePath;
        this.size = size;
        this.dateModified = dateModified;
        this.uri = uri;
        this.name = name;
    }


    @Override
    public long id() {
        return id;
    }

    @Override
    public long fileSize() {
        return size;
    }

    @Override
    public long dateModified() {
        return dateModified;
    }

    @Override
    public String filePath() {
        return filePath;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public Uri uri() {
        return uri;
    }

    /**
     * Two targets differ if any of id, size, dateModified, filePath or uri differ; a null filePath
     * or uri matches only null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        DefaultFileTarget that = (DefaultFileTarget) o;

        if (id != that.id) {
            return false;
        }
        if (size != that.size) {
            return false;
        }

        if (dateModified != that.dateModified) {
            return false;
        }
        if (filePath != null ? !filePath.equals(that.filePath) : that.filePath != null) {
            return false;
        }
        return uri != null ? uri.equals(that.uri) : that.uri == null;

    }

    /**
     * Folds the 64-bit id into 32 bits by XOR of its high and low halves, e.g. id 0x100000002
     * gives 1 ^ 2 = 3.
     */
    @Override
    public int hashCode() {
        return (int) (id ^ (id >>> 32));
    }
}
