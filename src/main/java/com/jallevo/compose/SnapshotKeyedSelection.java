/*
 * A selection of items identified through a caller-supplied key selector, with its contents held
 * in Compose snapshot state. The StateObject methods forward to a SnapshotMutableKeyedSet. The
 * selection methods forward to a selection that SelectionKt builds over that same set. Snapshot
 * reads, isolation and merging therefore see the records the selection works on. The private
 * constructor is the one place both delegates are created, and it gives them a single shared set.
 */
package com.jallevo.compose;

import com.jallevo.selection.KeyedSelection;
import com.jallevo.selection.Selection;
import com.jallevo.selection.SelectionKt;
import com.jallevo.utils.KeyedSet;
import com.jallevo.utils.SnapshotMutableKeyedSet;

import java.util.Collection;
import java.util.Iterator;

import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.runtime.snapshots.StateRecord;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.DisposableHandle;

public final class SnapshotKeyedSelection<Type, Key> implements StateObject, KeyedSelection<Type, Key> {
    private final KeyedSelection<Type, Key> selection;
    private final SnapshotMutableKeyedSet<Type, Key> snapshotSet;

    public SnapshotKeyedSelection(Function1<? super Type, ? extends Key> keySelector) {
        this(new SnapshotMutableKeyedSet<Type, Key>(requireKeySelector(keySelector)));
    }

    /**
     * Both fields must refer to the same set instance; building the selection over a different set
     * would split its state from the records reported below.
     */
    private SnapshotKeyedSelection(SnapshotMutableKeyedSet<Type, Key> set) {
        this.snapshotSet = set;
        this.selection = SelectionKt.invoke(Selection.Companion, set);
    }

    // Validates the key selector before the delegating constructor runs.
    private static <Type, Key> Function1<? super Type, ? extends Key> requireKeySelector(Function1<? super Type, ? extends Key> keySelector) {
        Intrinsics.checkNotNullParameter(keySelector, "keySelector");
        return keySelector;
    }

    @Override
    public StateRecord getFirstStateRecord() {
        return this.snapshotSet.getFirstStateRecord();
    }

    @Override
    public StateRecord mergeRecords(StateRecord stateRecord, StateRecord stateRecord2, StateRecord stateRecord3) {
        Intrinsics.checkNotNullParameter(stateRecord, "previous");
        Intrinsics.checkNotNullParameter(stateRecord2, "current");
        Intrinsics.checkNotNullParameter(stateRecord3, "applied");
        return this.snapshotSet.mergeRecords(stateRecord, stateRecord2, stateRecord3);
    }

    @Override
    public void prependStateRecord(StateRecord stateRecord) {
        Intrinsics.checkNotNullParameter(stateRecord, "value");
        this.snapshotSet.prependStateRecord(stateRecord);
    }

    @Override
    public KeyedSet<Type, Key> getElements() {
        return this.selection.getElements();
    }

    @Override
    public Selection<Key> getKeysSelection() {
        return this.selection.getKeysSelection();
    }

    @Override
    public DisposableHandle invokeOnStateChange(Function2<? super Type, ? super Boolean, Unit> function2) {
        Intrinsics.checkNotNullParameter(function2, "listener");
        return this.selection.invokeOnStateChange(function2);
    }

    @Override
    public Iterator<Type> iterator() {
        return this.selection.iterator();
    }

    @Override
    public boolean setSelected(Type type, boolean selected) {
        return this.selection.setSelected(type, selected);
    }

    @Override
    public boolean isSelected(Type type) {
        return this.selection.isSelected(type);
    }

    @Override
    public boolean clear() {
        return this.selection.clear();
    }

    @Override
    public boolean filter(Function1<? super Type, Boolean> function1) {
        Intrinsics.checkNotNullParameter(function1, "predicate");
        return this.selection.filter(function1);
    }

    @Override
    public boolean intersect(Collection<? extends Type> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        return this.selection.intersect(collection);
    }
}
