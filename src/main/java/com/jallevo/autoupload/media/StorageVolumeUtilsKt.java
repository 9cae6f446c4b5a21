/*
 * Holds three storage path prefixes; the emulated prefix begins with "/storage/", so a test on
 * that prefix alone also matches emulated paths.
 */
package com.jallevo.autoupload.media;

public final class StorageVolumeUtilsKt
{
    private static final String ExternalStoragePrefix = "/storage/";
    private static final String SdCardExternalStoragePrefix = "/sdcard";
    private static final String EmulatedExternalStoragePrefix = "/storage/emulated/0";
}
