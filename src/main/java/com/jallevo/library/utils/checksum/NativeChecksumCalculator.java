package com.jallevo.library.utils.checksum;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jallevo.utils.IOUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Computes a hex SHA-1 checksum in native code from an open file descriptor. Both methods close
 * the descriptor they open, whether or not hashing succeeds.
 */
public class NativeChecksumCalculator implements ChecksumCalculator {

    private Context context;

    public NativeChecksumCalculator(Context context) {
        this.context = context;
    }

    static {
        // Runs once when the class is first used. If the library cannot be loaded, class
        // initialization fails with UnsatisfiedLinkError.
        System.loadLibrary("AndroidCrypto");
    }

    /**
     * Takes the raw descriptor number, which is valid only while its ParcelFileDescriptor stays
     * open. This is why each close happens in finally, after this call returns.
     */
    private static native String sha1FileDescriptor(int fd) throws IOException;

    /**
     * Calculates the sha1 checksum of a file.
     * @param filePath a path to the file on the disk.
     * @return a hex encoded checksum of the file
     */
    @Override
    @Nullable
    public String getFileChecksum(@NonNull String filePath) throws IOException{
        File file = new File(filePath);
        // A missing file throws FileNotFoundException here, before the try block, so there is
        // nothing to close in that case.
        ParcelFileDescriptor pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        try{
            return sha1FileDescriptor(pfd.getFd());
        } finally {
            IOUtils.closeQuietly(pfd);
        }
    }

    /**
     * Calculates the sha1 checksum of a file.
     * @param fileContentUri a uri to the location of the file on the disk.
     * @return a hex encoded checksum of the file
     */
    @Override
    @Nullable
    public String getFileChecksum(@NonNull Uri fileContentUri) throws IOException{
        ParcelFileDescriptor pfd = null;
        try {
            pfd = openDescriptor(fileContentUri);
            return sha1FileDescriptor(pfd.getFd());
        } catch (Exception ex){
            // Every failure, including a descriptor that could not be opened or a native error,
            // reaches the caller as an IOException wrapping the original.
            throw new IOException(ex);
        } finally {
            if(pfd != null){
                try {
                    pfd.close();
                } catch (IOException ex){

                }
            }
        }
    }


    @NonNull
    private ParcelFileDescriptor openDescriptor(Uri uri) throws FileNotFoundException {
        ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r");
        if (pfd == null) {
            // The resolver can return null instead of throwing. This converts that case into the
            // same exception type as a missing file.
            throw new FileNotFoundException("Could not open file descriptor for " + uri);
        }
        return pfd;
    }
}
