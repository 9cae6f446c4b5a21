package com.jallevo.utils.checksum;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * Interface for getting the features regarding checksum
 */
public interface ChecksumCalculator {

    /**
     * Creates a checksum for a given file
     *
     * @param path Local path of the file
     * @return Generated sha1 checksum of the file matching the specified path
     * @throws IOException On I/O errors.
     */
    @Nullable
    String getFileChecksum(@NonNull String path) throws IOException;

    /**
     * Creates a checksum for a given specifier of a file
     *
     * @param fileUri Uri of the file in the resolver
     * @return Generated sha1 checksum of the file matching the specified uri
     * @throws IOException On I/O errors.
     */
    @Nullable
    String getFileChecksum(@NonNull Uri fileUri) throws IOException;
}
