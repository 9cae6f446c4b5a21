/*
 * Stores file navigation settings in the shared preferences file "file_user_settings", reading
 * through read() and writing through edit() from the base container. The settings are sort
 * options, the audio playback choice, the view mode and whether system files are shown. Each
 * getter falls back to a default when its key is absent, and each setter writes with apply(), so
 * the change is visible in memory at once and reaches disk later.
 */
package com.jallevo.ui.files;

import android.content.SharedPreferences;

import com.jallevo.SharedPreferencesContainer;
import com.jallevo.account.ResourceProvider;
import com.jallevo.dataset.SortOptions;
import com.jallevo.dataset.cloudentry.FileSortOptionsCompanion;
import com.jallevo.dataset.cloudentry.FileSortOptionsKt;
import com.jallevo.dataset.cloudentry.FilesOrderBy;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SharedPrefsFileNavigationSettings extends SharedPreferencesContainer<FileNavigationSettings> implements FileNavigationSettings {
    private static final String FILE_PREFERENCES_NAME = "file_user_settings";
    private static final String KEY_FILES_ORDER_BY = "sort_options_order_by";
    private static final String KEY_FILES_SORT_DIRECTION = "sort_options_direction";
    private static final String KEY_FOLDERS_FIRST = "sort_options_folders_first";
    private static final String KEY_PLAY_AUDIO_FILES_OPTIONS = "play_audio_files_options";
    private static final String KEY_SHOW_SYSTEM_FILES = "show_system_files";
    private static final String KEY_VIEW_MODE = "view_mode";
    private static final String PREFERENCES_NAME = "user_settings";
    public static final Companion Companion = new Companion(null);
    public static final int $stable;

    public SharedPrefsFileNavigationSettings(ResourceProvider<String, SharedPreferences> provider) {
        super(FILE_PREFERENCES_NAME, provider, 0, null, 12, null);
    }

    @Override // com.jallevo.ui.files.FileNavigationSettings
    public SortOptions<FilesOrderBy> getFileSortOptions() {
        Object ordering;
        SharedPreferences sharedPrefsRead = read();
        // Folders-first is stored as a separate boolean, defaulting to whatever the default sort
        // options say.
        boolean zBoolean = sharedPrefsRead.getBoolean(KEY_FOLDERS_FIRST, FileSortOptionsKt.getFoldersFirst(FileSortOptionsCompanion.INSTANCE.getDEFAULT()));
        // Fallback primary order: the first entry of the default ordering that is not
        // FOLDERS_FIRST. If the default holds no such entry, NoSuchElementException is thrown even
        // when a value is stored.
        Iterator<FilesOrderBy> it = FileSortOptionsCompanion.INSTANCE.getDEFAULT().getOrdering().iterator();
        while (true) {
            if (!it.hasNext()) {
                ordering = null;
                break;
            }
            ordering = it.next();
            if (((FilesOrderBy) ordering) != FilesOrderBy.FOLDERS_FIRST) {
                break;
            }
        }
        FilesOrderBy filesOrderBy = (FilesOrderBy) ordering;
        if (filesOrderBy == null) {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        // fromValue decodes the stored int, so an unknown stored value fails here rather than
        // falling back.
        FilesOrderBy fromValue = FilesOrderBy.Companion.fromValue(sharedPrefsRead.getInt(KEY_FILES_ORDER_BY, filesOrderBy.getValue()));
        boolean zBoolean2 = sharedPrefsRead.getBoolean(KEY_FILES_SORT_DIRECTION, FileSortOptionsCompanion.INSTANCE.getDEFAULT().getDescending());
        // setOf keeps insertion order, so the primary order comes first and FOLDERS_FIRST is added
        // after it only when the flag is set.
        return new SortOptions.Builder(zBoolean ? SetsKt.setOf((Object[]) new FilesOrderBy[]{fromValue, FilesOrderBy.FOLDERS_FIRST}) : SetsKt.setOf(fromValue), zBoolean2).build();
    }

    @Override // com.jallevo.ui.files.FileNavigationSettings
    public PlayAudioFilesOption getPlayAudioFilesOption() {
        // Integer.MIN_VALUE serves as the missing-key marker, so an unset preference returns null
        // instead of a default option.
        int iInt = read().getInt(KEY_PLAY_AUDIO_FILES_OPTIONS, Integer.MIN_VALUE);
        if (iInt != Integer.MIN_VALUE) {
            return PlayAudioFilesOption.Companion.fromValue(iInt);
        }
        return null;
    }

    @Override // com.jallevo.ui.files.FileNavigationSettings
    public NavigationViewMode getViewMode() {
        int iInt = read().getInt(KEY_VIEW_MODE, Integer.MIN_VALUE);
        // With no stored value the view mode defaults to GRID.
        return iInt != Integer.MIN_VALUE ? NavigationViewMode.Companion.fromValue(iInt) : NavigationViewMode.GRID;
    }

    @Override // com.jallevo.ui.files.FileNavigationSettings
    public boolean isShowingSystemFiles() {
        // System files stay hidden until explicitly enabled.
        return read().getBoolean(KEY_SHOW_SYSTEM_FILES, false);
    }

    @Override // com.jallevo.ui.files.FileNavigationSettings
    public void setFileSortOptions(SortOptions<FilesOrderBy> sortOptions) {
        Object ordering;
        SharedPreferences.Editor editorEdit = edit();
        editorEdit.putBoolean(KEY_FILES_SORT_DIRECTION, sortOptions.getDescending());
        editorEdit.putBoolean(KEY_FOLDERS_FIRST, FileSortOptionsKt.getFoldersFirst(sortOptions));
        // Stores the first order that is neither FOLDERS_FIRST nor RELEVANCE, falling back to
        // NAME. For example, ordering {RELEVANCE, FOLDERS_FIRST} stores NAME with folders-first
        // true, so a later read returns {NAME, FOLDERS_FIRST}, not RELEVANCE.
        Iterator<FilesOrderBy> it = sortOptions.getOrdering().iterator();
        while (true) {
            if (!it.hasNext()) {
                ordering = null;
                break;
            }
            ordering = it.next();
            FilesOrderBy filesOrderBy = (FilesOrderBy) ordering;
            if (filesOrderBy != FilesOrderBy.FOLDERS_FIRST && filesOrderBy != FilesOrderBy.RELEVANCE) {
                break;
            }
        }
        FilesOrderBy filesOrderBy2 = (FilesOrderBy) ordering;
        if (filesOrderBy2 == null) {
            filesOrderBy2 = FilesOrderBy.NAME;
        }
        editorEdit.putInt(KEY_FILES_ORDER_BY, filesOrderBy2.getValue());
        // All three keys go in one editor, so they are applied together.
        editorEdit.apply();
    }

    @Override // com.jallevo.ui.files.FileNavigationSettings
    public void setPlayAudioFilesOption(PlayAudioFilesOption option) {
        SharedPreferences.Editor editorEdit = edit();
        if (option != null) {
            editorEdit.putInt(KEY_PLAY_AUDIO_FILES_OPTIONS, option.getValue());
        } else {
            // Removing the key rather than storing a value lets the getter return null again, so
            // null round-trips.
            editorEdit.remove(KEY_PLAY_AUDIO_FILES_OPTIONS);
        }
        editorEdit.apply();
    }

    @Override // com.jallevo.ui.files.FileNavigationSettings
    public void setShowingSystemFiles(boolean showing) {
        SharedPreferences.Editor editorEdit = edit();
        editorEdit.putBoolean(KEY_SHOW_SYSTEM_FILES, showing);
        editorEdit.apply();
    }

    @Override // com.jallevo.ui.files.FileNavigationSettings
    public void setViewMode(NavigationViewMode viewMode) {
        SharedPreferences.Editor editorEdit = edit();
        editorEdit.putInt(KEY_VIEW_MODE, viewMode.getValue());
        editorEdit.apply();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    static {
        $stable = 8;
    }
}
