package com.jallevo.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

public class MimeTypeDeterminer {
    private static final String MIME_TYPE_ANY = "*/*";

    private static String getMimeTypeForFile(File file){
        return getMimeType(file.getName());
    }

    private static String getMimeTypeForFile2(Context context, File file){
        Uri uri = Uri.fromFile(file);
        return context.getContentResolver().getType(uri);
    }

    public static String getMimeType(Context context, File file, String cpFileApplication) {
        // A non-null type from the caller is returned as given, without checking it against the
        // name.
        if(cpFileApplication != null){
            SLog.i("mime", cpFileApplication);
            return cpFileApplication;
        }

        String mime = getMimeTypeForFile(file);
        if(mime != null){
            SLog.i("mime", mime);
            return mime;
        }


        mime = getMimeTypeForFile2(context, file);
        if(mime != null){
            SLog.i("mime", mime);
            return mime;
        }

        return MIME_TYPE_ANY;
    }

    public static String getMimeType(String fileName) {
        String mime = null;
        String fileExtension = getFileNameExtension(fileName);
        mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
        return mime == null ? MIME_TYPE_ANY : mime;
    }

    public static String getFileNameExtension(String fileName) {
        String extension = "";
        if(!TextUtils.isEmpty(fileName)) {
            int position = fileName.lastIndexOf(".");
            if(position >= 0) {
                // Locale.US keeps lowercasing independent of the device language.
                extension = fileName.substring(position + 1).toLowerCase(Locale.US);
            }
        }
        return extension;
    }
}
