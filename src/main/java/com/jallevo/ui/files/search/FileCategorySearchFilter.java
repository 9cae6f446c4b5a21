/*
 * Defines the file-category search filters as eight singleton subclasses that all register under
 * the key "filetype". A caller checks canApply against the filters already chosen, then calls
 * apply to add the matching rules to a FileDataSetRule.Builder. Images, Video, Documents, Audio
 * and Archives each add a FileCategoryFilter with their own numeric code plus FilesOnly, and they
 * refuse to join Folders. Folders adds FoldersOnly and refuses those five. OfflineAccess and
 * Favourite add one rule each and accept any selection, and getALL exposes all eight in one fixed
 * list.
 */
package com.jallevo.ui.files.search;

import com.jallevo.dataset.cloudentry.FavouritesOnly;
import com.jallevo.dataset.cloudentry.FileCategoryFilter;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.dataset.cloudentry.FilesOnly;
import com.jallevo.dataset.cloudentry.FoldersOnly;
import com.jallevo.dataset.cloudentry.OfflineFilesOnly;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.LazyKt;
import kotlin.Lazy;

public abstract class FileCategorySearchFilter extends SearchFilter {
    public static final int $stable = 0;
    /**
     * Holds getALL for callers that expect a companion object on this type.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Lazy because each INSTANCE is assigned during its subclass's static initialisation, which
     * first runs this class's initialisation; an eager list built then would capture the
     * triggering subclass's INSTANCE as null.
     */
    private static final Lazy<List<FileCategorySearchFilter>> ALL_DELEGATE = LazyKt.lazy(() -> CollectionsKt.listOf(
            new FileCategorySearchFilter[]{
                    Images.INSTANCE,
                    Video.INSTANCE,
                    Documents.INSTANCE,
                    Audio.INSTANCE,
                    Archives.INSTANCE,
                    Folders.INSTANCE,
                    OfflineAccess.INSTANCE,
                    Favourite.INSTANCE
            }));

    /**
     * The marker argument is ignored; subclasses pass null to it to reach the private constructor.
     */
    public FileCategorySearchFilter(DefaultConstructorMarker marker) {
        this();
    }

    private FileCategorySearchFilter() {
        // Every category filter shares the key "filetype" and passes null as the second argument.
        super("filetype", null);
    }

    /**
     * Images adds category code 1 and can be combined with any selection that lacks Folders.
     */
    public static final class Images extends FileCategorySearchFilter {
        public static final int $stable = 0;
        public static final Images INSTANCE = new Images();

        private Images() {
            super(null);
        }

        /**
         * When an instance is read back through Java serialization, this swaps it for INSTANCE so
         * the singleton stays unique.
         */
        private Object readResolve() {
            return INSTANCE;
        }

        @Override
        public void apply(FileDataSetRule.Builder builder) {
            // FilesOnly is added alongside the category code, so the rule set for this filter
            // always carries both.
            builder.addFilter(new FileCategoryFilter(1)).addFilter(FilesOnly.INSTANCE);
        }

        @Override
        public boolean canApply(List<? extends SearchFilter> selectedFilters) {
            // Shortcut only; the loop below also returns true for an empty list.
            if (selectedFilters.isEmpty()) {
                return true;
            }
            for (SearchFilter selected : selectedFilters) {
                // Only Folders blocks: for example, [Video, Tiny] lets Images be added, while
                // [Folders] does not.
                if (selected instanceof Folders) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public boolean equals(Object other) {
            // Equality is by type, so any Images object equals INSTANCE.
            return this == other || other instanceof Images;
        }

        @Override
        public int hashCode() {
            // A fixed constant keeps the hash equal for all objects that equals treats as equal.
            return -719149317;
        }

        @Override
        public String toString() {
            return "Images";
        }
    }

    /**
     * Video follows the Images pattern with category code 2.
     */
    public static final class Video extends FileCategorySearchFilter {
        public static final int $stable = 0;
        public static final Video INSTANCE = new Video();

        private Video() {
            super(null);
        }

        private Object readResolve() {
            return INSTANCE;
        }

        @Override
        public void apply(FileDataSetRule.Builder builder) {
            builder.addFilter(new FileCategoryFilter(2)).addFilter(FilesOnly.INSTANCE);
        }

        @Override
        public boolean canApply(List<? extends SearchFilter> selectedFilters) {
            if (selectedFilters.isEmpty()) {
                return true;
            }
            for (SearchFilter selected : selectedFilters) {
                if (selected instanceof Folders) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof Video;
        }

        @Override
        public int hashCode() {
            return 819975064;
        }

        @Override
        public String toString() {
            return "Video";
        }
    }

    /**
     * Documents follows the Images pattern with category code 4.
     */
    public static final class Documents extends FileCategorySearchFilter {
        public static final int $stable = 0;
        public static final Documents INSTANCE = new Documents();

        private Documents() {
            super(null);
        }

        private Object readResolve() {
            return INSTANCE;
        }

        @Override
        public void apply(FileDataSetRule.Builder builder) {
            builder.addFilter(new FileCategoryFilter(4)).addFilter(FilesOnly.INSTANCE);
        }

        @Override
        public boolean canApply(List<? extends SearchFilter> selectedFilters) {
            if (selectedFilters.isEmpty()) {
                return true;
            }
            for (SearchFilter selected : selectedFilters) {
                if (selected instanceof Folders) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof Documents;
        }

        @Override
        public int hashCode() {
            return 940456789;
        }

        @Override
        public String toString() {
            return "Documents";
        }
    }

    /**
     * Audio follows the Images pattern with category code 3; list order and code order differ, so
     * the code, not the position in getALL, selects the category.
     */
    public static final class Audio extends FileCategorySearchFilter {
        public static final int $stable = 0;
        public static final Audio INSTANCE = new Audio();

        private Audio() {
            super(null);
        }

        private Object readResolve() {
            return INSTANCE;
        }

        @Override
        public void apply(FileDataSetRule.Builder builder) {
            builder.addFilter(new FileCategoryFilter(3)).addFilter(FilesOnly.INSTANCE);
        }

        @Override
        public boolean canApply(List<? extends SearchFilter> selectedFilters) {
            if (selectedFilters.isEmpty()) {
                return true;
            }
            for (SearchFilter selected : selectedFilters) {
                if (selected instanceof Folders) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof Audio;
        }

        @Override
        public int hashCode() {
            return 800938739;
        }

        @Override
        public String toString() {
            return "Audio";
        }
    }

    /**
     * Archives follows the Images pattern with category code 5.
     */
    public static final class Archives extends FileCategorySearchFilter {
        public static final int $stable = 0;
        public static final Archives INSTANCE = new Archives();

        private Archives() {
            super(null);
        }

        private Object readResolve() {
            return INSTANCE;
        }

        @Override
        public void apply(FileDataSetRule.Builder builder) {
            builder.addFilter(new FileCategoryFilter(5)).addFilter(FilesOnly.INSTANCE);
        }

        @Override
        public boolean canApply(List<? extends SearchFilter> selectedFilters) {
            if (selectedFilters.isEmpty()) {
                return true;
            }
            for (SearchFilter selected : selectedFilters) {
                if (selected instanceof Folders) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof Archives;
        }

        @Override
        public int hashCode() {
            return -469481548;
        }

        @Override
        public String toString() {
            return "Archives";
        }
    }

    /**
     * Folders and the five content categories exclude each other, each refusing when the other
     * side is already selected.
     */
    public static final class Folders extends FileCategorySearchFilter {
        public static final int $stable = 0;
        public static final Folders INSTANCE = new Folders();

        private Folders() {
            super(null);
        }

        private Object readResolve() {
            return INSTANCE;
        }

        @Override
        public void apply(FileDataSetRule.Builder builder) {
            // Adds only FoldersOnly, with no category code and no FilesOnly.
            builder.addFilter(FoldersOnly.INSTANCE);
        }

        @Override
        public boolean canApply(List<? extends SearchFilter> selectedFilters) {
            if (selectedFilters.isEmpty()) {
                return true;
            }
            // Folders cannot be combined with any other file category.
            for (SearchFilter selected : selectedFilters) {
                // OfflineAccess and Favourite are FileCategorySearchFilter subclasses too, but
                // they do not block Folders, just as both accept Folders.
                // Size filters never block it.
                if (selected instanceof FileCategorySearchFilter && !(selected instanceof Folders)
                        && !(selected instanceof OfflineAccess) && !(selected instanceof Favourite)) {
                    // Example: [Favourite, Large] leaves Folders available, since Large is a size
                    // filter and Favourite is exempt; [OfflineAccess, Audio] blocks it because of
                    // Audio.
                    return false;
                }
            }
            return true;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof Folders;
        }

        @Override
        public int hashCode() {
            return 880991650;
        }

        @Override
        public String toString() {
            return "Folders";
        }
    }

    /**
     * OfflineAccess adds OfflineFilesOnly and combines with every other filter.
     */
    public static final class OfflineAccess extends FileCategorySearchFilter {
        public static final int $stable = 0;
        public static final OfflineAccess INSTANCE = new OfflineAccess();

        private OfflineAccess() {
            super(null);
        }

        private Object readResolve() {
            return INSTANCE;
        }

        @Override
        public void apply(FileDataSetRule.Builder builder) {
            // A single rule, with no FilesOnly, unlike the five content categories.
            builder.addFilter(OfflineFilesOnly.INSTANCE);
        }

        @Override
        public boolean canApply(List<? extends SearchFilter> selectedFilters) {
            // Always true, even alongside Folders, matching the exception Folders makes for this
            // type.
            return true;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof OfflineAccess;
        }

        @Override
        public int hashCode() {
            return 162057028;
        }

        @Override
        public String toString() {
            return "OfflineAccess";
        }
    }

    /**
     * Favourite adds FavouritesOnly and, like OfflineAccess, combines with every other filter.
     */
    public static final class Favourite extends FileCategorySearchFilter {
        public static final int $stable = 0;
        public static final Favourite INSTANCE = new Favourite();

        private Favourite() {
            super(null);
        }

        private Object readResolve() {
            return INSTANCE;
        }

        @Override
        public void apply(FileDataSetRule.Builder builder) {
            builder.addFilter(FavouritesOnly.INSTANCE);
        }

        @Override
        public boolean canApply(List<? extends SearchFilter> selectedFilters) {
            // Always true; Folders likewise exempts this type from its own check.
            return true;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof Favourite;
        }

        @Override
        public int hashCode() {
            return -1785296570;
        }

        @Override
        public String toString() {
            return "Favourite";
        }
    }

    /**
     * The list of every filter of this kind, as Kotlin callers reach it (they cannot name the
     * Companion field of this Java class).
     */
    public static List<FileCategorySearchFilter> getALL() {
        // Delegates to the Companion, so both paths share the one lazily built list.
        return Companion.getALL();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        public final List<FileCategorySearchFilter> getALL() {
            // The first call builds the list; later calls return the same list object.
            return ALL_DELEGATE.getValue();
        }
    }
}
