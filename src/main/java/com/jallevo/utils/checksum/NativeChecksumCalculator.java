package com.jallevo.utils.checksum;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.utils.IOUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Class for getting the features regarding checksum
 */
public class NativeChecksumCalculator  implements ChecksumCalculator{

    /**
     * Held for the content resolver, which the Uri overload needs to open files.
     */
    private Context context;

    static {
        // Supplies the native sha1FileDescriptor implementation. It is loaded once, when the class
        // is initialized, so it is in place before any checksum call.
        System.loadLibrary("AndroidCrypto");
    }

    public NativeChecksumCalculator(Context context) {
        this.context = context;
    }

    /**
     * Places the sha1 checksum calculation in a native library
     *
     * @param fileDescriptor file descriptor of the file matching the specified path
     * @return Generated sha1 checksum of the file
     * @throws IOException On I/O errors.
     */
    private static native String sha1FileDescriptor(int fileDescriptor) throws IOException;

    /**
     * Creates a checksum for a given file
     *
     * @param path Local path of the file
     * @return Generated sha1 checksum of the file matching the specified path
     * @throws IOException On I/O errors.
     */
    @Nullable
    @Override
    public String getFileChecksum(@NonNull String path) throws IOException {
        String checksum;
        // Opening the file throws FileNotFoundException before the try, so a failed open leaves
        // nothing to close.
        ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY);
        try {
            // The raw int descriptor is only valid while the ParcelFileDescriptor stays open, so
            // it is closed only after the native call returns.
            checksum = sha1FileDescriptor(descriptor.getFd());
        } finally {
            // Runs even when the native call throws, so the descriptor is always released.
            IOUtils.closeQuietly(descriptor);
        }
        return checksum;
    }

    /**
     * Creates a checksum for a given file
     *
     * @param fileUri Uri of the file
     * @return Generated sha1 checksum of the file matching the specified uri
     * @throws IOException On I/O errors.
     */
    @Nullable
    @Override
    public String getFileChecksum(
            @NonNull Uri fileUri) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = null;
        try {
            parcelFileDescriptor = openDescriptor(fileUri);
            // The return value is taken before the finally block closes the descriptor.
            return sha1FileDescriptor(parcelFileDescriptor.getFd());
        } catch (Exception e) {
            // Every failure, including a missing file or a runtime error from the native call,
            // reaches the caller as an IOException with the original as its cause.
            throw new IOException(e);
        } finally {
            // Null here means openDescriptor threw, so there is nothing to close.
            if (parcelFileDescriptor != null) {
                try {
                    parcelFileDescriptor.close();
                } catch (IOException ignore) {
                    // ignored
                }
            }
        }
    }

    /**
     * Checks if the file can be open for reading and returns the file's descriptor
     *
     * @throws FileNotFoundException can't be open or doesn't exist.
     */
    @NonNull
    private ParcelFileDescriptor openDescriptor(Uri fileUri) throws FileNotFoundException {
        ParcelFileDescriptor parcelFileDescriptor =
                context.getContentResolver().openFileDescriptor(fileUri, "r");
        // The resolver may return null instead of throwing. This turns that case into
        // FileNotFoundException so callers get either a descriptor or an exception.
        if (parcelFileDescriptor == null) {
            throw new FileNotFoundException("Could not open file descriptor for " + fileUri);
        }
        return parcelFileDescriptor;
    }
}
