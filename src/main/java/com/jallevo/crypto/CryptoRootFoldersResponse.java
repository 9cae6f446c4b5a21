/*
 * Wraps the "folders" value of a crypto API response, bound by the ParameterValue annotation, and
 * converts each Metadata entry into a RemoteFolder when getRootFolders is called.
 */
package com.jallevo.crypto;

import com.jallevo.file.Metadata;
import com.jallevo.file.RemoteFolder;
import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class CryptoRootFoldersResponse extends ApiResponse {

    @ParameterValue("folders")
    private Set<Metadata> foldersList;

    public final Set<RemoteFolder> getRootFolders() {
        Set<Metadata> folders = foldersList;
        if (folders == null) {
            // Throws UninitializedPropertyAccessException if the response never filled the field.
            Intrinsics.throwUninitializedPropertyAccessException("foldersList");
            folders = null;
        }

        // LinkedHashSet keeps the source order and drops folders that are equal.
        Set<RemoteFolder> rootFolders = new LinkedHashSet<>();
        for (Metadata metadata : folders) {
            rootFolders.add(metadata.asFolder());
        }

        return rootFolders;
    }

}
