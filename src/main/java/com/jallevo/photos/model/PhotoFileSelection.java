/*
 * Wraps a photo selection and keeps a running count of selected items that are not available
 * offline, so isOfflineAccessible answers without scanning the selection. Every path that changes
 * membership (setSelected, setSelection, filter and clear) adjusts that counter alongside the
 * forwarded call, and clone carries it over. This selection declares that it holds files only.
 */
package com.jallevo.photos.model;

import android.support.annotation.NonNull;

import java.util.HashSet;
import java.util.Set;

import com.jallevo.ui.selection.ForwardingSelection;
import com.jallevo.ui.selection.MultiSelector;
import com.jallevo.ui.selection.OfflineAccessSelection;
import com.jallevo.ui.selection.Selection;
import com.jallevo.file.OfflineAccessibleCloudEntry;
import com.jallevo.utils.Predicate;

public class PhotoFileSelection extends ForwardingSelection<PhotoFile> implements OfflineAccessSelection<PhotoFile> {
    private static final long serialVersionUID = 9116522079042300822L;

    /**
     * Number of selected items whose availableOffline() is false; zero with a non-empty selection
     * means every selected item can be opened offline.
     */
    private int offlineNotAvailable;

    public PhotoFileSelection() {
        super(new MultiSelector<>());
    }

    public PhotoFileSelection(Selection<PhotoFile> fileSelection) {
        super(fileSelection);
    }

    private PhotoFileSelection(PhotoFileSelection source) {
        super(source);
        this.offlineNotAvailable = source.offlineNotAvailable;
    }

    @Override
    public boolean isOnlyFiles() {
        return true;
    }

    @Override
    public boolean isOnlyFolders() {
        return false;
    }

    @Override
    public boolean isOfflineAccessible() {
        // An empty selection reports false even though the counter is then zero.
        return selectionCount() > 0 && offlineNotAvailable == 0;
    }

    @Override
    public void clear() {
        offlineNotAvailable = 0;
        super.clear();
    }

    @Override
    public boolean setSelected(@NonNull PhotoFile item, boolean isSelected) {
        // The counter moves only when the wrapped selection reports a change, so reselecting an
        // already selected item does not count it twice.
        boolean result = super.setSelected(item, isSelected);
        if (result) {
            updateOfflineAccess(item, isSelected);
        }
        return result;
    }

    private void updateOfflineAccess(OfflineAccessibleCloudEntry item, boolean isSelected) {
        if (isSelected) {
            offlineNotAvailable += (!item.availableOffline() ? 1 : 0);
        } else if (offlineNotAvailable > 0 && !item.availableOffline()) {
            offlineNotAvailable--;
        }
    }

    @Override
    public void setSelection(@NonNull Iterable<PhotoFile> selection) {
        // The counter is rebuilt from the distinct incoming items before super.setSelection runs.
        offlineNotAvailable = 0;
        // Without this set, a list naming one unavailable photo twice would add 2 to the counter
        // for a single selected item.
        Set<PhotoFile> seen = new HashSet<>();
        for (PhotoFile item : selection) {
            if (seen.add(item)) {
                updateOfflineAccess(item, true);
            }
        }

        super.setSelection(selection);
    }


    @Override
    public void filter(@NonNull Predicate<PhotoFile> predicate) {
        super.filter(item -> {
            boolean toGo = predicate.accept(item);
            // An item the predicate rejects is counted out as if deselected before the result goes
            // back to the wrapped filter.
            if (!toGo) {
                updateOfflineAccess(item, false);
            }
            return toGo;
        });
    }

    @Override
    public @NonNull PhotoFileSelection clone() {
        return new PhotoFileSelection(this);
    }
}
