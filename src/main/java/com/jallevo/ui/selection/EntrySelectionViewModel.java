/*
 * Exposes a keyed selection of cloud entries as a ViewModel and forwards every call to a keyed
 * selection backed by Compose snapshots. Each entry is keyed by a Long decoded from its id, and
 * getKeysSelection exposes those keys as a selection of their own.
 */
package com.jallevo.ui.selection;

import com.jallevo.compose.SnapshotKeyedSelection;
import com.jallevo.file.CloudEntry;
import com.jallevo.file.CloudEntryUtils;
import com.jallevo.selection.KeyedSelection;
import com.jallevo.utils.KeyedSet;

import java.util.Collection;
import java.util.Iterator;

import kotlinx.coroutines.DisposableHandle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.lifecycle.ViewModel;

public final class EntrySelectionViewModel extends ViewModel implements KeyedSelection<CloudEntry, Long> {
    public static final int $stable = 8;
    private final SnapshotKeyedSelection<CloudEntry, Long> delegate = new SnapshotKeyedSelection<>(new Function1<CloudEntry, Long>() {
        public final Long invoke(CloudEntry it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // Picks the decoding by id kind: folder ids go through getAsFolderId and all other ids
            // through getAsFileId.
            return CloudEntryUtils.isFolderId(it.getId()) ? Long.valueOf(CloudEntryUtils.getAsFolderId(it.getId())) : Long.valueOf(CloudEntryUtils.getAsFileId(it.getId()));
        }
    });

    @Override
    public KeyedSet<CloudEntry, Long> getElements() {
        return this.delegate.getElements();
    }

    /**
     * A null item fails the Kotlin null check before it reaches the delegate.
     */
    public boolean isSelected(CloudEntry cloudEntry) {
        Intrinsics.checkNotNullParameter(cloudEntry, "item");
        return this.delegate.isSelected(cloudEntry);
    }

    public boolean setSelected(CloudEntry cloudEntry, boolean selected) {
        Intrinsics.checkNotNullParameter(cloudEntry, "item");
        return this.delegate.setSelected(cloudEntry, selected);
    }

    @Override
    public boolean clear() {
        return this.delegate.clear();
    }

    @Override
    public boolean filter(Function1<? super CloudEntry, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        return this.delegate.filter(predicate);
    }

    @Override
    public com.jallevo.selection.Selection<Long> getKeysSelection() {
        return this.delegate.getKeysSelection();
    }

    @Override
    public boolean intersect(Collection<? extends CloudEntry> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return this.delegate.intersect(elements);
    }

    @Override
    public DisposableHandle invokeOnStateChange(Function2<? super CloudEntry, ? super Boolean, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        return this.delegate.invokeOnStateChange(listener);
    }

    @Override
    public Iterator<CloudEntry> iterator() {
        return this.delegate.iterator();
    }
}
