package com.jallevo.autoupload.uploadedfilesidentification;

import com.jallevo.autoupload.FileTarget;

import java.util.Date;
import java.util.Set;

import rx.Observable;

/**
 * A class that can load {@link FileTarget} items.
 */
public interface TargetProvider {

    /**
     * Loads the FileTargets of the allowed file types.
     *
     * @param fileTypes The allowed file types to be loaded.
     */
    Observable<FileTarget> loadFileTargets(Set<FileTargetType> fileTypes, Date lastModifiedDateMin);
}
