/*
 * Keeps a multi-selection of DetailedCloudEntry items in step with the data set currently
 * assigned. Each assignment of targetDataSet goes through an observable delegate into
 * onDataSetChanged, which intersects the selection when the rule is unchanged, clears it when the
 * rule differs, and disables and clears it when the set is removed. Two listeners registered in
 * the constructor tie the enabled flag to the contents, and onCleared unregisters them.
 */
package com.jallevo.navigation.files;

import com.jallevo.ui.selection.DefaultDetailedCloudEntrySelection;
import com.jallevo.ui.selection.DetailedCloudEntrySelection;
import com.jallevo.ui.selection.Selection;
import com.jallevo.dataset.IndexBasedDataSet;
import com.jallevo.file.DetailedCloudEntry;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModel;

public final class FileListSelectionModel extends ViewModel {
    static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(FileListSelectionModel.class, "targetDataSet", "getTargetDataSet()Lcom/jallevo/dataset/IndexBasedDataSet;", 0))};
    public static final int $stable;
    /**
     * Created once per model and never replaced, so the listeners attached in the constructor stay
     * on the object that getCloudEntrySelection returns.
     */
    private final DetailedCloudEntrySelection<DetailedCloudEntry> cloudEntrySelection = new DefaultDetailedCloudEntrySelection();
    private final ReadWriteProperty<Object, IndexBasedDataSet<? extends DetailedCloudEntry, ?>> targetDataSet$delegate;
    private final Selection.OnSelectionChangedListener selectionCountListener;
    private final Selection.OnSelectionStateChangedListener selectionStateListener;

    public FileListSelectionModel() {
        // Initial delegate value; no callback fires for it, so getTargetDataSet returns null until
        // setTargetDataSet is first called.
        final IndexBasedDataSet<? extends DetailedCloudEntry, ?> indexBasedDataSet = null;
        // Observable delegate: every assignment of targetDataSet is forwarded to onDataSetChanged
        this.targetDataSet$delegate = new ObservableProperty<IndexBasedDataSet<? extends DetailedCloudEntry, ?>>(indexBasedDataSet) {
            @Override
            protected void afterChange(KProperty<?> property, IndexBasedDataSet<? extends DetailedCloudEntry, ?> oldValue, IndexBasedDataSet<? extends DetailedCloudEntry, ?> newValue) {
                Intrinsics.checkNotNullParameter(property, "property");
                FileListSelectionModel.this.onDataSetChanged(oldValue, newValue);
            }

            @Override
            protected boolean beforeChange(KProperty<?> property, IndexBasedDataSet<? extends DetailedCloudEntry, ?> oldValue, IndexBasedDataSet<? extends DetailedCloudEntry, ?> newValue) {
                Intrinsics.checkNotNullParameter(property, "property");
                // Always accepts the new value, so every setValue reaches afterChange, including
                // one that assigns the same object again.
                return true;
            }
        };
        this.selectionCountListener = new Selection.OnSelectionChangedListener() {
            @Override
            public final void onSelectionChanged() {
                FileListSelectionModel.selectionCountListener$lambda$1(FileListSelectionModel.this);
            }
        };
        this.selectionStateListener = new Selection.OnSelectionStateChangedListener() {
            @Override
            public final void onSelectionStateChanged(boolean isActive) {
                FileListSelectionModel.selectionStateListener$lambda$2(FileListSelectionModel.this, isActive);
            }
        };
        DetailedCloudEntrySelection<DetailedCloudEntry> detailedCloudEntrySelection = getCloudEntrySelection();
        // The selection starts disabled, and it is disabled again when the data set goes away or
        // the count drops to zero.
        detailedCloudEntrySelection.setEnabled(false);
        detailedCloudEntrySelection.addOnSelectionChangedListener(this.selectionCountListener);
        detailedCloudEntrySelection.addOnSelectionStateChangedListener(this.selectionStateListener);
    }

    static {
        $stable = 8 | (0 << 3);
    }

    public final IndexBasedDataSet<? extends DetailedCloudEntry, ?> getTargetDataSet() {
        return (IndexBasedDataSet) this.targetDataSet$delegate.getValue(this, $$delegatedProperties[0]);
    }

    final void onDataSetChanged(IndexBasedDataSet<? extends DetailedCloudEntry, ?> oldDataSet, IndexBasedDataSet<? extends DetailedCloudEntry, ?> newDataSet) {
        // Assigning the same instance again leaves the selection untouched, even if that set's
        // entries have changed since.
        if (oldDataSet == newDataSet) {
            return;
        }
        if (newDataSet != null) {
            // With no previous set the old rule counts as null, so the first non-null set clears
            // the selection unless its own rule is also null.
            Object rule = null;
            if (oldDataSet != null) {
                rule = oldDataSet.getRule();
            }
            if (Intrinsics.areEqual(rule, newDataSet.getRule())) {
                // Rules equal by Intrinsics.areEqual, meaning equals and not identity: the
                // selection is intersected with the new entries rather than cleared.
                getCloudEntrySelection().intersect((Iterable<DetailedCloudEntry>) newDataSet.entries());
                return;
            } else {
                getCloudEntrySelection().clear();
                return;
            }
        }
        // Reached only when the new value is null and the old one was not, because equal
        // references returned earlier.
        DetailedCloudEntrySelection<DetailedCloudEntry> detailedCloudEntrySelection = getCloudEntrySelection();
        detailedCloudEntrySelection.setEnabled(false);
        detailedCloudEntrySelection.clear();
    }

    public final void setTargetDataSet(IndexBasedDataSet<? extends DetailedCloudEntry, ?> indexBasedDataSet) {
        // Goes through the delegate rather than a field write, so that onDataSetChanged runs on
        // every assignment.
        this.targetDataSet$delegate.setValue(this, $$delegatedProperties[0], indexBasedDataSet);
    }

    public final DetailedCloudEntrySelection<DetailedCloudEntry> getCloudEntrySelection() {
        return this.cloudEntrySelection;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        DetailedCloudEntrySelection<DetailedCloudEntry> detailedCloudEntrySelection = getCloudEntrySelection();
        // Detaches both listeners so the selection no longer calls back into this cleared model.
        detailedCloudEntrySelection.removeOnSelectionChangedListener(this.selectionCountListener);
        detailedCloudEntrySelection.removeOnSelectionStateChangedListener(this.selectionStateListener);
    }

    public final void selectAll() {
        IndexBasedDataSet<? extends DetailedCloudEntry, ?> targetDataSet = getTargetDataSet();
        // Does nothing while no data set is assigned; the enabled flag is not changed here.
        if (targetDataSet != null) {
            getCloudEntrySelection().addAll(targetDataSet.entries());
        }
    }

    private static final void selectionCountListener$lambda$1(FileListSelectionModel this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Runs after every selection change: once the count reaches zero the selection is
        // disabled, so removing the last selected entry also turns selection off.
        if (this$0.getCloudEntrySelection().selectionCount() == 0) {
            DetailedCloudEntrySelection<DetailedCloudEntry> cloudEntrySelection = this$0.getCloudEntrySelection();
            cloudEntrySelection.setEnabled(false);
        }
    }

    private static final void selectionStateListener$lambda$2(FileListSelectionModel this$0, boolean isActive) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A selection that becomes inactive is emptied; the count check skips the clear when
        // nothing is selected.
        if (!isActive && this$0.getCloudEntrySelection().selectionCount() > 0) {
            this$0.getCloudEntrySelection().clear();
        }
    }
}
