package com.jallevo.media.ui.gallery;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.file.OfflineAccessState;
import com.jallevo.file.RemoteFile;
import com.jallevo.media.model.Indexer;
import com.jallevo.media.model.MediaDataSet;
import com.jallevo.media.model.MediaFile;
import com.jallevo.media.model.MediaFilesIndexer;
import com.jallevo.media.model.PartialMediaFile;
import com.jallevo.ui.selection.ForwardingSelection;
import com.jallevo.ui.selection.MultiSelector;
import com.jallevo.ui.selection.OfflineAccessSelection;
import com.jallevo.ui.selection.Selection;
import com.jallevo.ui.selection.TransformingSelection;
import com.jallevo.utils.Collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

/*
 * Helper class that coordinates selections in group and item mode
 *
 * {@link #itemSelection} represents a selection of file items. Apart from updating and maintaining
 * this selection it is also responsible for updating {@link #groupSelection} changes. In group mode
 * an active {@link #itemSelection} could trigger selection of groups; additionally a group
 * selection should be reflected in an item selection.
 */
class MediaFilesSelectionHelper {

    //Keep a reference to the current data set to index and lookup groups and items
    private MediaDataSet dataSet = null;

    /**
     * Read inside the selection overrides. While it is false, group selection stays disabled and
     * item changes do not update groups.
     */
    private volatile boolean isGroupSelectionActive = false;

    private final FileIdOfflineAccessSelection itemSelection;
    /**
     * Item keys are file ids, and group keys are group indexes into the current dataSet.
     */
    private final Selection<Long> internalItemSelection = new MultiSelector<>();
    private final Selection<Integer> internalGroupSelection = new MultiSelector<>();

    private final Selection<Integer> groupSelection;

    /**
     * The category of the selected files, given to the placeholders of not yet loaded items; 0
     * when not given.
     */
    private final int category;

    public MediaFilesSelectionHelper() {
        this(0);
    }

    public MediaFilesSelectionHelper(int category) {
        this.category = category;
        // Create a transforming selection based on the internal item selection to allow item
        // selection on file placeholders.
        itemSelection = new FileIdOfflineAccessSelection(
                new GroupUpdatingItemSelection(internalItemSelection, internalGroupSelection),
                id -> {
                    // Reads the field once so the lambda uses one data set throughout. Without a
                    // data set, placeholders report NOT_AVAILABLE.
                    MediaDataSet dataSet = this.dataSet;
                    final OfflineAccessState offlineAccessState = dataSet != null?
                            dataSet.index().getOfflineAccessStatus(id) :
                            OfflineAccessState.NOT_AVAILABLE;
                    // A bare id becomes a PartialMediaFile placeholder, so an item can be selected
                    // before its full MediaFile is known.
                    return new PartialMediaFile(id, offlineAccessState, category);
                },
                RemoteFile::getFileId);
        // Create a forwarding selection based on the internal group selection to allow group
        // selection changes to be propagated to item selection when in group mode.
        groupSelection = new ForwardingSelection<Integer>(internalGroupSelection) {
            private static final long serialVersionUID = -5319690472465816527L;

            @Override
            public boolean setSelected(@Nullable Integer key, boolean selected) {
                //Do not allow group selection when the data set has no groups.
                if (dataSet.getGroupCount() > 0) {
                    boolean superResult = super.setSelected(key, selected);
                    // Ensure an indexer is available before we try to index positions.
                    if (dataSet == null) throw new IllegalStateException("Missing indexer.");

                    // The group covers positions from its start position up to, but not including,
                    // start plus item count. A start of 10 with 4 items selects positions 10 to
                    // 13.
                    int fromIndex = dataSet.getItemCount(key);
                    int select = dataSet.getGroupStartPosition(key);
                    int toPos = fromIndex + select;
                    MediaFilesIndexer indexer = dataSet.index();

                    //Also select all items that belong in group. Use bulk selection to coordinate
                    //the internal selection components.
                    itemSelection.beginBulkSelection();
                    while (select < toPos) {
                        Long position = indexer.get(select);
                        // Each item's offline flag is passed so the not-available-offline counter
                        // stays in step.
                        boolean availableOffline = indexer.isOfflineAccessible(select);

                        // Inside bulk mode GroupUpdatingItemSelection skips per-item group
                        // updates, so the group is not recomputed for every item.
                        itemSelection.setSelected(position, availableOffline, selected);
                        select++;
                    }
                    itemSelection.endBulkSelection();
                    // Returns whether the group's own state changed, not whether any item changed.
                    return superResult;
                } else return false;
            }

            @Override
            public void setEnabled(boolean enabled) {
                // Group selection can only be enabled while group selection is active.
                super.setEnabled(enabled && isGroupSelectionActive);
            }
        };
    }

    public Selection<Integer> getGroupSelection() {
        return groupSelection;
    }

    public OfflineAccessSelection<MediaFile> getItemSelection() {
        return itemSelection;
    }

    /**
     * Re-applies the enabled state: group selection follows the item selection's enabled flag and
     * is on only while active.
     */
    public void setGroupSelectionActive(boolean enable) {
        this.isGroupSelectionActive = enable;
        setGroupSelectionEnabled(itemSelection.isEnabled());
    }

    /**
     * On the first call there is no old data set, so it is only stored. After that, a null data
     * set or a different rule clears both selections; otherwise selections are remapped.
     */
    public void updateSelections(MediaDataSet dataSet) {
        MediaDataSet oldDataSet = this.dataSet;
        this.dataSet = dataSet;

        if (oldDataSet != null) {
            //Data set is no longer compatible.
            if (dataSet == null || !dataSet.getRule().equals(oldDataSet.getRule())) {
                //Release old selections.
                internalGroupSelection.clear();
                itemSelection.clear();
            } else {
                // Items must be remapped before groups, because group membership is recomputed
                // from the item selection.
                updateItemSelection(dataSet, oldDataSet);
                updateGroupSelection(dataSet, oldDataSet);
            }
        }
    }

    //Group selection propagation logic
    private boolean isGroupSelected(int groupIndex) {
        // A group is selected only when every item in it is selected. A group with zero items
        // counts as selected.
        Indexer indexer = dataSet.index();
        int startPos = dataSet.getGroupStartPosition(groupIndex);
        int endPos = startPos + dataSet.getItemCount(groupIndex);

        //Stop at the first group item that is not selected.
        for (int i = startPos; i < endPos; i++) {
            Long position = (Long) indexer.get(i);
            if (!internalItemSelection.isSelected(position)) return false;
        }
        return true;
    }

    private void setGroupSelectionEnabled(boolean enabled) {
        groupSelection.setEnabled(enabled && isGroupSelectionActive);
    }

    private void updateGroupSelection(MediaDataSet newDataSet, MediaDataSet oldDataSet) {
        // Nothing to remap when no group is selected.
        if (groupSelection.selectionCount() == 0) return;

        //If there are no groups in the new data set the selection becomes irrelevant
        if (newDataSet.getGroupCount() > 0) {
            List<Integer> newSelection = new ArrayList<>();

            Iterable<Integer> currentSelection = internalGroupSelection.getSelection();
            for (Integer index : currentSelection) {
                //Get by attempting to lookup the group index in the new data set using its date
                //ranges. Group label or group indexes cannot be used since they might be identical
                //or changed.
                int newIndex = newDataSet.getGroupIndex(
                        oldDataSet.getGroupStartDate(index),
                        oldDataSet.getGroupEndDate(index));

                //The selected group may no longer be available in the new data set.
                if (newIndex != -1 && isGroupSelected(newIndex)) {
                    newSelection.add(newIndex);
                }
            }

            // Replaces the whole group selection; groups missing from the new data set are
            // dropped.
            internalGroupSelection.setSelection(newSelection);
        } else {
            //Remove all selections if the new data set has no groups
            internalGroupSelection.clear();
        }
    }

    private void updateItemSelection(MediaDataSet newDataSet, MediaDataSet oldDataSet) {
        // Nothing to remap when no item is selected.
        if (itemSelection.selectionCount() == 0) return;

        final MediaFilesIndexer oldIndex = oldDataSet.index();
        final MediaFilesIndexer newIndex = newDataSet.index();

        //Selection changes for items could result in either 1) the item available off-line state
        //changing(data comparing) or 2) the item is no longer present in the data set. If any items
        //have changed their offline access state we need to notify the FileIdOfflineAccessSelection.
        AtomicReference<Long> changed = new AtomicReference<>(null);
        // The filter keeps ids still present in the new index and drops the rest. The counter is
        // decremented for dropped items and moved between states for items whose offline flag
        // changed. Only the first changed id is kept, through compareAndSet from null.
        boolean updated = itemSelection.origin()
                .filter(id -> {
                    boolean oldAvailableOffline = oldIndex.isOfflineAccessible(id.longValue());
                    int newPosition = newIndex.getPosition(id);
                    if(newPosition >= 0) {
                        boolean newAvailableOffline = newIndex.isOfflineAccessible(newPosition);
                        if(oldAvailableOffline != newAvailableOffline) {
                            itemSelection.updateOfflineAccess(oldAvailableOffline, false);
                            itemSelection.updateOfflineAccess(newAvailableOffline, true);
                            changed.compareAndSet(null, id);
                        }
                        return true;
                    } else {
                        itemSelection.updateOfflineAccess(oldAvailableOffline, false);
                        return false;
                    }
                });
        // Runs only when the filter reported no change but some item's offline flag changed. A
        // deselect and reselect of that one id then surfaces the change.
        if (!updated && changed.get() != null) {
            // Deselect and reselect a changed item so the offline access change is propagated.
            Long id = changed.get();
            // Each call passes the new offline flag, so the pair leaves the counter where the
            // filter put it.
            itemSelection.beginBulkSelection();
            itemSelection.setSelected(
                    id,
                    newIndex.isOfflineAccessible(id.longValue()),
                    false);
            itemSelection.setSelected(
                    id,
                    newIndex.isOfflineAccessible(id.longValue()),
                    true);
            itemSelection.endBulkSelection();
        }
    }

    /**
     * Selection of MediaFile keyed by file id. It also counts selected items that are not
     * available offline, so isOfflineAccessible needs no scan.
     */
    public class FileIdOfflineAccessSelection extends TransformingSelection<Long, MediaFile> implements
            OfflineAccessSelection<MediaFile> {
        /**
         * Never goes below zero. It is reset by clear, setSelection and setSelectionById.
         */
        private int itemsNotAvailableOffline = 0;

        public FileIdOfflineAccessSelection(Selection<Long> origin,
                                            @NonNull Function<? super Long, ? extends MediaFile> mapFunction,
                                            @NonNull Function<? super MediaFile, ? extends Long> inverseMapFunction) {
            super(origin, mapFunction, inverseMapFunction);
        }


        private void updateOfflineAccess(MediaFile item, boolean selected) {
            if (!item.getAvailableOffline()) {
                if (selected) {
                    itemsNotAvailableOffline++;
                } else {
                    itemsNotAvailableOffline = Math.max(0, itemsNotAvailableOffline - 1);
                }
            }
        }

        /**
         * Selects by id with an offline flag from the caller. The counter changes only when the
         * selection itself changed, so selecting an id twice counts it once.
         */
        public boolean setSelected(@Nullable Long key, boolean availableOffline, boolean selected) {
            boolean selectionChanged = origin().setSelected(key, selected);
            if (selectionChanged) {
                updateOfflineAccess(availableOffline, selected);
            }

            return selectionChanged;
        }

        @Override
        public boolean setSelected(@Nullable MediaFile key, boolean selected) {
            boolean selectionChanged = super.setSelected(key, selected);
            if (selectionChanged) {
                updateOfflineAccess(key, selected);
            }

            return selectionChanged;
        }

        public void updateOfflineAccess(boolean availableOffline, boolean selected) {
            if (!availableOffline) {
                if (selected) {
                    itemsNotAvailableOffline++;
                } else {
                    itemsNotAvailableOffline = Math.max(0, itemsNotAvailableOffline - 1);
                }
            }
        }

        @Override
        public void clear() {
            itemsNotAvailableOffline = 0;
            super.clear();
        }

        /**
         * Keeps only the given items that are already selected, then rebuilds through
         * setSelectionById so the counter is recounted from the index.
         */
        @Override
        public boolean intersect(@NonNull Iterable<MediaFile> selection) {
            final Collection<Long> selectedIds = new ArrayList<>();
            for (final MediaFile item : selection) {
                if (origin().isSelected(item.getFileId())) {
                    selectedIds.add(item.getFileId());
                }
            }
            return setSelectionById(selectedIds);
        }

        @Override
        public boolean setSelection(@NonNull Iterable<MediaFile> selection) {
            // The counter is reset here and recounted for each element as the transformed iterable
            // is consumed.
            itemsNotAvailableOffline = 0;
            return origin().setSelection(Collections.transform(selection, element -> {
                updateOfflineAccess(element, true);
                return (Long) inverseMapFunction().apply(element);
            }));
        }

        public boolean setSelectionById(@NonNull Iterable<Long> selection) {
            itemsNotAvailableOffline = 0;
            return origin().setSelection(Collections.transform(selection, element -> {
                // Needs a non-null dataSet to look up each id's offline state.
                updateOfflineAccess(dataSet.index().isOfflineAccessible(element.longValue()), true);
                return element;
            }));
        }

        @Override
        public boolean isPublicRoot() {
            return false;
        }

        @Override
        public boolean isPublicOnly() {
            return false;
        }

        @Override
        public boolean isPlaintext() {
            return true;
        }

        @Override
        public boolean isOnlyFolders() {
            return false;
        }

        @Override
        public boolean isOnlyFiles() {
            return true;
        }

        @Override
        public boolean isOfflineAccessible() {
            // An empty selection is never reported as offline accessible.
            return this.selectionCount() > 0 && itemsNotAvailableOffline == 0;
        }

        @Override
        public boolean isFromCategory(int categoryId) {
            return categoryId == 1 || categoryId == 2;
        }

        @Override
        public boolean isEncrypted() {
            return false;
        }
    }

    /**
     * Forwards item selection. Outside bulk mode, each single change also updates the group that
     * contains the item.
     */
    public class GroupUpdatingItemSelection extends ForwardingSelection<Long> {
        private static final long serialVersionUID = 9142055015422784626L;

        private final Selection<Integer> groupSelection;
        private boolean inBulk;

        public GroupUpdatingItemSelection(Selection<Long> origin,
                                          Selection<Integer> groupSelection) {
            super(origin);
            this.groupSelection = groupSelection;
        }

        @Override
        public boolean setSelected(@Nullable Long key, boolean selected) {
            boolean superResult = super.setSelected(key, selected);
            if (!inBulk && isGroupSelectionActive && superResult && dataSet.getGroupCount() > 0) {
                Indexer indexer = dataSet.index();
                int position = indexer.getPosition(key);
                int groupIndex = dataSet.getGroupIndex(position);

                // Deselecting an item always deselects its group. Selecting marks the group only
                // once all of its items are selected.
                groupSelection.setSelected(groupIndex, selected ? isGroupSelected(groupIndex) :
                        false);
            }

            return superResult;
        }

        @Override
        public void beginBulkSelection() {
            super.beginBulkSelection();
            // inBulk is true only between begin and end, which lets group selection push many
            // items without a group update for each one.
            inBulk = true;
        }

        @Override
        public void endBulkSelection() {
            inBulk = false;
            super.endBulkSelection();
        }
    }

}
