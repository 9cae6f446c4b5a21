/*
 * Copies the requested projection and appends id, parent_folder_id and encrypted when they are
 * absent, leaving the caller's list unchanged; for example [name, id] becomes [name, id,
 * parent_folder_id, encrypted].
 */
package com.jallevo.file.internal;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CryptoAwareDatabaseCloudEntryLoaderKt {
    static final List<String> extendItemProjection(List<String> requestedProjection) {
        List<String> projection = CollectionsKt.toMutableList(requestedProjection);
        if(!projection.contains("id")) {
            projection.add("id");
        }

        if(!projection.contains("parent_folder_id")) {
            projection.add("parent_folder_id");
        }

        if(!projection.contains("encrypted")) {
            projection.add("encrypted");
        }

        return projection;
    }
}
