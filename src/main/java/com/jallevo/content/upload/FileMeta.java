/*
 * Bundles a modification date, file name and total byte count in final fields set once by the
 * constructor.
 */
package com.jallevo.content.upload;

import java.util.Date;

public class FileMeta {

    public final Date dateModified;

    public final String filename;

    public final long totalSize;

    public FileMeta(Date dateModified, String filename, long totalSize) {
        this.dateModified = dateModified;
        this.filename = filename;
        this.totalSize = totalSize;
    }
}
