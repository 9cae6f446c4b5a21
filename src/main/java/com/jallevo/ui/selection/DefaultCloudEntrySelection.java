/*
 * Wraps another selection and keeps running counters of what it holds: folders, files per
 * category, encrypted and plaintext entries, public entries and public roots. The
 * CloudEntrySelection queries are answered from these counters without scanning the entries. The
 * onChange hook adds or subtracts one per entry, and onClear zeroes all counters. The folder,
 * file, encryption and public queries return false when the selection is empty.
 */
package com.jallevo.ui.selection;

import com.jallevo.file.CloudEntry;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultCloudEntrySelection<T extends CloudEntry> extends ObservableSelection<T> implements CloudEntrySelection<T> {
    public static final int $stable = 8;
    private int encryptedCount;
    /**
     * Counts files per category in six slots; a category value is used directly as the array
     * index.
     */
    private final int[] fileCategoryCount;
    private int folderCount;
    private int plaintextCount;
    private int publicCount;
    private int publicRootCount;

    public boolean contains(CloudEntry cloudEntry) {
        return CloudEntrySelection.super.contains(cloudEntry);
    }

    public boolean remove(CloudEntry cloudEntry) {
        return CloudEntrySelection.super.remove(cloudEntry);
    }

    public DefaultCloudEntrySelection(Selection<T> delegate) {
        super(delegate);
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.fileCategoryCount = new int[6];
    }

    /**
     * Kotlin default-argument bridge: when bit 0 of the mask is set, the selection argument was
     * omitted and a new MultiSelector is used instead.
     */
    public DefaultCloudEntrySelection(Selection selection, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? new MultiSelector() : selection);
    }

    public DefaultCloudEntrySelection() {
        // Passes mask 1, so the no-argument form always wraps a new MultiSelector.
        this(null, 1, null);
    }

    @Override
    public boolean isOnlyFolders() {
        // Equal counts mean every selected entry is a folder. For example, 3 selected with
        // folderCount 3 gives true, and with folderCount 2 it gives false.
        return !isEmpty() && selectionCount() == this.folderCount;
    }

    @Override
    public boolean isOnlyFiles() {
        // No count comparison is needed, because a non-empty selection with zero folders consists
        // only of files.
        return !isEmpty() && this.folderCount == 0;
    }

    @Override
    public boolean isEncrypted() {
        // Encrypted here means that no plaintext entry is selected.
        return !isEmpty() && this.plaintextCount == 0;
    }

    @Override
    public boolean isPlaintext() {
        return !isEmpty() && this.encryptedCount == 0;
    }

    @Override
    public boolean isPublicOnly() {
        return !isEmpty() && selectionCount() == this.publicCount;
    }

    @Override
    public boolean isPublicRoot() {
        return !isEmpty() && selectionCount() == this.publicRootCount;
    }

    @Override
    public boolean isFromCategory(int category) {
        // Only categories 0 to 5 are accepted; any other value throws IllegalStateException. The
        // result is true when every selected entry is a file of that category. For example, 4
        // selected with fileCategoryCount[2] equal to 4 makes category 2 true. An empty selection
        // gives 0 == 0 and therefore true.
        int categoryIndex = getCategoryIndex(category);
        boolean fromCategory = false;
        if (categoryIndex >= 0 && categoryIndex < this.fileCategoryCount.length) {
            if (this.fileCategoryCount[categoryIndex] == selectionCount()) {
                fromCategory = true;
            }
            return fromCategory;
        }
        throw new IllegalStateException("Check failed.".toString());
    }

    private final int getCategoryIndex(int category) {
        // Maps each category to itself, so category values index fileCategoryCount directly.
        return category == 0 ? 0 : category;
    }

    @Override
    public void onClear() {
        // Zeroes every counter together, so the counts match an empty selection.
        this.folderCount = 0;
        this.encryptedCount = 0;
        this.plaintextCount = 0;
        this.publicCount = 0;
        this.publicRootCount = 0;
        ArraysKt.fill$default(this.fileCategoryCount, 0, 0, 0, 6, (Object) null);
    }

    @Override
    public void onChange(T entry, boolean selected) {
        Intrinsics.checkNotNullParameter(entry, "entry");
        // Sign of the update: +1 when an entry becomes selected and -1 when it is deselected, so
        // the same branches handle both directions.
        int i = 1;
        if (!selected) {
            i = -1;
        }
        if (entry.isFolder()) {
            this.folderCount += i;
        } else {
            // Only files are counted per category and folders never touch this array. A selection
            // that contains any folder therefore cannot match isFromCategory.
            this.fileCategoryCount[getCategoryIndex(entry.asFile().getCategory())] += i;
        }
        if (entry.isEncrypted()) {
            this.encryptedCount += i;
        } else {
            this.plaintextCount += i;
        }
        this.publicCount += entry.isPublic() ? i : 0;
        // Public-root status is read only for folders, so a file never adds to publicRootCount.
        this.publicRootCount += (entry.isFolder() && entry.asFolder().isPublicRoot()) ? i : 0;
    }

    public final boolean contains(Object element) {
        // Objects that are not CloudEntry cannot be in the selection, so they return false without
        // a cast. A null is passed on to the typed overload.
        if (element != null && !(element instanceof CloudEntry)) {
            return false;
        }
        return contains((CloudEntry) element);
    }

    public final boolean remove(Object element) {
        if (element != null && !(element instanceof CloudEntry)) {
            return false;
        }
        return remove((CloudEntry) element);
    }
}
