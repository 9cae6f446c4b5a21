/*
 * Tracks a selection of media files and answers whether all entries are encrypted, plaintext,
 * public or from one category, and whether all can be reached offline. Storage goes to a Selection
 * delegate, a MultiSelector by default. Beside it the class keeps a count of selected entries not
 * available offline. setSelected, setSelection, filter and clear each update that count, so
 * isOfflineAccessible answers without walking the entries.
 */
package com.jallevo.media.model;

import androidx.annotation.NonNull;

import com.jallevo.ui.selection.ForwardingSelection;
import com.jallevo.ui.selection.MultiSelector;
import com.jallevo.ui.selection.OfflineAccessSelection;
import com.jallevo.ui.selection.Selection;
import com.jallevo.file.OfflineAccessible;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Predicate;

public class MediaFileSelection<T extends MediaFile> extends ForwardingSelection<T> implements OfflineAccessSelection<T> {

    private static final long serialVersionUID = 9116522079042300822L;

    /**
     * Number of selected entries whose getAvailableOffline() is false. It is clamped so it never
     * drops below zero.
     */
    private int itemsNotAvailableOffline;

    public MediaFileSelection(){
        super(new MultiSelector<>());
    }

    public MediaFileSelection(Selection<T> delegate) {
        super(delegate);
    }

    @Override
    public boolean isOnlyFiles() {
        return true;
    }

    @Override
    public boolean isOnlyFolders() {
        return false;
    }

    // The entries are media files: never folders, so never public roots. The other answers come
    // from the selected entries; an empty selection is none of these, except for isFromCategory,
    // which holds for it.
    @Override
    public boolean isEncrypted() {
        return !isEmpty() && allSelected(MediaFile::isEncrypted);
    }

    @Override
    public boolean isPlaintext() {
        return !isEmpty() && allSelected(entry -> !entry.isEncrypted());
    }

    @Override
    public boolean isPublicOnly() {
        return !isEmpty() && allSelected(MediaFile::isPublic);
    }

    @Override
    public boolean isPublicRoot() {
        return false;
    }

    @Override
    public boolean isFromCategory(int category) {
        return allSelected(entry -> entry.getCategory() == category);
    }

    /**
     * Returns true for an empty selection, which is why the checks that must fail on empty test
     * isEmpty first.
     */
    private boolean allSelected(Predicate<? super T> condition) {
        for (T entry : getSelection()) {
            if (!condition.test(entry)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isOfflineAccessible() {
        // An empty selection is never offline accessible, even though the count is zero.
        return selectionCount() > 0 && itemsNotAvailableOffline == 0;
    }

    @Override
    public void clear() {
        // Resetting before the delegate clears keeps the count in step with the now empty
        // selection.
        itemsNotAvailableOffline = 0;
        super.clear();
    }

    @Override
    public boolean setSelected(@NonNull T item, boolean selected) {
        // The count moves only when the delegate reports a change, so selecting an already
        // selected item again does not count it twice.
        boolean result = super.setSelected(item, selected);
        if(result){
            updateOfflineAccess(item, selected);
        }
        return result;
    }

    private void updateOfflineAccess(OfflineAccessible entry, boolean selected){
        if(!entry.getAvailableOffline()){
            if(selected){
                itemsNotAvailableOffline++;
            }else{
                // The clamp at zero stops an unmatched deselect from driving the count negative.
                itemsNotAvailableOffline = Math.max(0, itemsNotAvailableOffline - 1);
            }
        }
    }

    @Override
    public boolean setSelection(@NonNull Iterable<T> selection) {
        // Recounts from scratch and uses a HashSet so each distinct entry, by equals and hashCode,
        // counts once. For entries [a, a, b], where a and b are not available offline, the count
        // becomes 2.
        itemsNotAvailableOffline = 0;
        Set<T> seen = new HashSet<>();
        for(T entry : selection){
            if(seen.add(entry)){
                updateOfflineAccess(entry, true);
            }
        }
        return super.setSelection(selection);
    }

    @Override
    public boolean filter(@NonNull Predicate<T> predicate) {
        // Wraps the predicate so each entry it rejects is uncounted before the delegate drops it.
        // Kept entries leave the count unchanged.
        return super.filter(t -> {
            boolean result = predicate.test(t);
            if(!result){
                updateOfflineAccess(t, false);
            }
            return result;
        });
    }
}
