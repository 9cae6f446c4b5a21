package com.jallevo.filepreview;

import android.content.Context;
import android.content.SharedPreferences;

import com.jallevo.MainApplication;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The document extensions that the server can preview (the older periodic task saves the list it reads
 * from getpreviewext; OpenDocumentStrategy reads it), kept in the application's shared preferences so
 * the list lasts between starts. Empty until a list was saved.
 */
public class FileExtensionsImpl implements FileExtensions {

    private static final String PREFERENCES_NAME = "file_extensions";
    private static final String KEY_SUPPORTED_EXTENSIONS = "supported_extensions";

    private final SharedPreferences preferences;

    public FileExtensionsImpl() {
        this(MainApplication.getInstance());
    }

    public FileExtensionsImpl(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public List<String> getSupportedExtensions() {
        Set<String> extensions = preferences.getStringSet(KEY_SUPPORTED_EXTENSIONS, null);
        return extensions != null ? new ArrayList<>(extensions) : new ArrayList<>();
    }

    @Override
    public void saveSupportedExtensions(List<String> extensions) {
        preferences.edit().putStringSet(KEY_SUPPORTED_EXTENSIONS, new HashSet<>(extensions)).apply();
    }
}
