/*
 * Keeps a selection of photos, stored by file id, in step with a selection of photo groups, using
 * a PhotosGroupIndexer to map list positions to file ids and to group ranges. Callers work with
 * PhotoFile objects, which a TransformingSelection converts to and from ids in a MultiSelector.
 * When a single id changes while group selection is active, the helper rechecks whether that
 * photo's group is now fully selected or must be cleared. Selecting a group applies the change to
 * every photo in the group's position range inside a bulk block. updateSelections must supply an
 * indexer before any group is selected, or group setSelected throws.
 */
package com.jallevo.photos.ui.gallery;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jallevo.ui.selection.ForwardingSelection;
import com.jallevo.ui.selection.MultiSelector;
import com.jallevo.ui.selection.OfflineAccessSelection;
import com.jallevo.ui.selection.Selection;
import com.jallevo.ui.selection.TransformingSelection;
import com.jallevo.file.CloudEntryUtils;
import com.jallevo.file.RemoteFile;
import com.jallevo.file.RemoteFolder;
import com.jallevo.photos.model.PhotoFile;
import com.jallevo.photos.model.PhotoFileSelection;
import com.jallevo.photos.model.PhotosGroupIndexer;

import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;

class PhotosSelectionHelper {

    /**
     * Written by setGroupSelectionActive and read by the per-item hook. While false, item changes
     * skip group bookkeeping and the group selection stays disabled.
     */
    private volatile boolean isGroupSelectionActive = false;

    /**
     * Null until the first updateSelections call. Until then, photos are wrapped as not favorite.
     */
    private PhotosGroupIndexer indexer;

    /**
     * The raw selections behind the forwarding wrappers. The helper reads and writes them directly
     * so it can change group state without triggering the fan-out to photos.
     */
    private final Selection<Long> internalFileIdSelection;
    private final Selection<Integer> internalGroupSelection;

    /**
     * The group selection handed to callers. Its setSelected selects or clears every photo of the
     * group.
     */
    private final Selection<Integer> groupSelection;
    private final OfflineAccessSelection<PhotoFile> photosBookkeepingSelection;

    PhotosSelectionHelper() {
        internalFileIdSelection = new MultiSelector<>();
        internalGroupSelection = new MultiSelector<>();

        Selection<Long> photoIdSelection = new ForwardingSelection<Long>(internalFileIdSelection) {
            private static final long serialVersionUID = 9142055015422784626L;

            // True while a bulk selection is open on this layer. During a group fan-out, it stops
            // each photo from re-evaluating a group that is already being set.
            private boolean inBulk;
            @Override
            public void beginBulkSelection() {
                inBulk = true;
                super.beginBulkSelection();
            }

            @Override
            public void endBulkSelection() {
                inBulk = false;
                super.endBulkSelection();
            }

            @Override
            public boolean setSelected(@NonNull Long item, boolean selected) {
                boolean set = super.setSelected(item, selected);
                // Group state is only updated for single changes that report true while group
                // selection is active.
                if (set && isGroupSelectionActive && !inBulk) {
                    updateItemGroup(item, selected);
                }
                return set;
            }
        };

        // Ids become PartialPhotoFile objects on the way out, and the favorite flag is looked up
        // at conversion time. RemoteFile::fileId turns them back into ids on the way in.
        Selection<PhotoFile> photoSelection = new TransformingSelection<>(photoIdSelection,
                id -> {
                    boolean isFav = indexer != null && indexer.isFavorite(id);
                    return new PartialPhotoFile(id, isFav);
                },
                RemoteFile::fileId);
        photosBookkeepingSelection = new PhotoFileSelection(photoSelection);

        groupSelection = new ForwardingSelection<Integer>(internalGroupSelection) {
            private static final long serialVersionUID = -5319690472465816527L;

            @Override
            public boolean setSelected(@NonNull Integer item, boolean selected) {
                boolean set = super.setSelected(item, selected);
                if (indexer == null) {
                    throw new IllegalStateException("Missing indexer.");
                }
                int count = indexer.getGroupItemCount(item);
                int start = indexer.getGroupStartPosition(item);
                // The end is inclusive: a group starting at position 10 with 4 items covers
                // positions 10 to 13.
                int end = start + count - 1;

                // The bulk block wraps the whole loop so per-photo group checks don't run for each
                // of the group's photos.
                photosBookkeepingSelection.beginBulkSelection();

                for (int i = start; i <= end; i++) {
                    Long id = indexer.get(i);
                    boolean isFav = indexer.isFavorite(id);
                    photosBookkeepingSelection.setSelected(new PartialPhotoFile(id, isFav), selected);
                }

                photosBookkeepingSelection.endBulkSelection();

                return set;
            }

            @Override
            public void setEnabled(boolean enabled) {
                // Enabling only takes effect while group selection is active, even when a caller
                // asks for it.
                super.setEnabled(enabled && isGroupSelectionActive);
            }
        };
    }

    @NonNull
    OfflineAccessSelection<PhotoFile> getItemSelection() {
        return photosBookkeepingSelection;
    }

    @NonNull
    Selection<Integer> getGroupSelection() {
        return groupSelection;
    }

    /**
     * Stores the new indexer, drops ids the indexer no longer contains, and then keeps only groups
     * whose photos are all still selected. Ids are filtered first so the group check sees the
     * pruned set.
     */
    void updateSelections(@NonNull PhotosGroupIndexer indexer) {
        this.indexer = indexer;
        internalFileIdSelection.filter(indexer::contains);
        groupSelection.filter(this::isGroupStillSelected);
    }

    void setGroupSelectionActive(boolean active) {
        isGroupSelectionActive = active;
        // Recomputes the group enabled state from the photo selection's enabled flag combined with
        // the new active flag.
        setGroupSelectionEnabled(photosBookkeepingSelection.isEnabled());
    }

    /**
     * Compute if group is still selected with the new mapping of file ids.
     * @param groupIndex The index of the group.
     * @return True if the group is still considered selected.
     */
    private boolean isGroupStillSelected(int groupIndex) {
        // A group with no file ids never enters the loop and counts as still selected.
        Iterator<Long> fileIds = indexer.groupIterator(groupIndex);

        while (fileIds.hasNext()) {
            if (!internalFileIdSelection.isSelected(fileIds.next())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Check if the group ( to which the photo belongs ) is fully selected / or
     * if the group was previously selected and is not fully selected anymore.
     * @param fileId File id.
     */
    private void updateItemGroup(Long fileId, boolean selected) {
        // Maps the file id to its list position, then the position to the group containing it.
        int groupIndex = getGroupIndex(indexer.getPosition(fileId));
        if (selected) {
            int count = indexer.getGroupItemCount(groupIndex);
            int start = indexer.getGroupStartPosition(groupIndex);
            boolean isSelectAll = true;
            // Scans the group's positions from start up to start + count, stopping at the first
            // unselected id.
            for (int i = start, n = start + count; i < n; i++) {
                Long id = indexer.get(i);
                boolean isSelected = internalFileIdSelection.isSelected(id);
                if (!isSelected) {
                    isSelectAll = false;
                    break;
                }
            }
            if (isSelectAll) {
                internalGroupSelection.setSelected(groupIndex, true);
            }
        } else {
            // Clearing any photo clears its group. The count check skips the call when no group is
            // selected.
            if (internalGroupSelection.selectionCount() > 0) {
                internalGroupSelection.setSelected(groupIndex, false);
            }
        }
    }

    /**
     * Binary search over the group start positions. With starts [0, 5, 12], position 5 is found
     * directly at index 1. Position 7 gives -3, so the insertion point is 2 and the group is 1.
     * Position 20 has insertion point 3, equal to the length, so the result is the last group, 2.
     */
    private int getGroupIndex(int position) {
        int directIndex = Arrays.binarySearch(indexer.getGroupStartPositions(), position);
        if (directIndex >= 0) {
            return directIndex;
        }
        int lastInsertionIndex = -directIndex - 1;
        if (lastInsertionIndex == indexer.getGroupStartPositions().length) {
            return indexer.getGroupStartPositions().length - 1;
        }
        return lastInsertionIndex - 1;
    }

    private void setGroupSelectionEnabled(boolean enabled) {
        groupSelection.setEnabled(enabled && isGroupSelectionActive);
    }

    /**
     * Minimal PhotoFile carrying only a file id and a favorite flag. Only fileId, id,
     * availableOffline, isFile, isFolder and asFile answer; every other getter throws
     * UnsupportedOperationException.
     */
    private static class PartialPhotoFile implements PhotoFile {
        private final long fileId;
        private final boolean isFav;

        PartialPhotoFile(long fileId, boolean isFav) {
            this.fileId = fileId;
            this.isFav = isFav;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            PartialPhotoFile that = (PartialPhotoFile) o;

            // Equality and hash use only fileId, so the same photo matches whatever its favorite
            // flag.
            return fileId == that.fileId;
        }

        @Override
        public int hashCode() {
            // Folds the high and low 32 bits of the id, the same formula as Long.hashCode.
            return (int) (fileId ^ (fileId >>> 32));
        }

        @Override
        public boolean isFile() {
            return true;
        }

        @Override
        public boolean isFolder() {
            return false;
        }

        @Override
        public boolean availableOffline() {
            return isFav;
        }

        @Override
        public boolean isEncrypted() {
            throw new UnsupportedOperationException();
        }

        @NonNull
        @Override
        public String id() {
            return CloudEntryUtils.getFileAsId(fileId);
        }

        @NonNull
        @Override
        public String name() {
            throw new UnsupportedOperationException();
        }

        @NonNull
        @Override
        public Date lastModified() {
            throw new UnsupportedOperationException();
        }

        @NonNull
        @Override
        public Date created() {
            throw new UnsupportedOperationException();
        }

        @Nullable
        @Override
        public Date taken() {
            throw new UnsupportedOperationException();
        }

        @Override
        public long parentFolderId() {
            throw new UnsupportedOperationException();
        }

        @Override
        public RemoteFolder asFolder() {
            throw new UnsupportedOperationException();
        }

        @Override
        public long fileId() {
            return fileId;
        }

        @NonNull
        @Override
        public String contentType() {
            throw new UnsupportedOperationException();
        }

        @Override
        public long size() {
            throw new UnsupportedOperationException();
        }

        @Override
        public long hash() {
            throw new UnsupportedOperationException();
        }

        @Override
        public RemoteFile asFile() {
            return this;
        }
    }

}
