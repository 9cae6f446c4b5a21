/*
 * Contract for sources of upload candidates: given media types and a cutoff date, return an
 * Observable of the matching targets.
 */
package com.jallevo.autoupload.uploadedfilesidentification;

import android.support.annotation.NonNull;

import com.jallevo.autoupload.cache.UploadTarget;

import java.util.Date;
import java.util.Set;

import rx.Observable;

public interface UploadTargetProvider {
    Observable<UploadTarget> getUploadTargets(@NonNull Set<UploadTargetType> types, @NonNull Date since);
}
