/*
 * Android service that takes a list of files to download from its start intent and exposes itself
 * to bound clients. The static start method packs the list into an intent under KEY_FILES.
 * onStartCommand reads the list back into filesForDownload and sets the downloading flag. onBind
 * hands out a binder whose getDownloader returns this same running service instance.
 */
package com.jallevo.crypto.gallery;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.jallevo.library.crypto.NativeCryptoDownload;
import com.jallevo.library.model.PCFile;

import java.io.File;
import java.util.ArrayList;

public class CryptoImageDownloader extends Service {
    public static final String KEY_FILES = "files";

    private volatile boolean isDownloading = false;

    private ArrayList<PCFile> filesForDownload;


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // A null intent, which the system can deliver when it restarts a sticky service,
            // leaves the previously received list in place.
            filesForDownload = (ArrayList<PCFile>) intent.getSerializableExtra(KEY_FILES);
        }
        handleStart();
        return START_STICKY;
    }

    private void handleStart(){
        // Only the first start sets the flag; later starts while it is already set change nothing.
        if(!isDownloading){
            isDownloading = true;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return new ImageBinder();
    }

    public class ImageBinder extends Binder{
        public CryptoImageDownloader getDownloader(){
            return CryptoImageDownloader.this;
        }
    }

    public static void start(Context context, ArrayList<PCFile> filesForDownload){
        Intent intent = new Intent(context, CryptoImageDownloader.class);
        intent.putExtra(KEY_FILES, filesForDownload);
        context.startService(intent);
    }

    public static class  DownloadHandle{
        private NativeCryptoDownload download;
        private boolean isDownloading;
        private File cacheFile;
    }
}
