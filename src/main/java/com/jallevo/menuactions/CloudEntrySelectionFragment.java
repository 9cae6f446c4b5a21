/*
 * Exposes the current selection of cloud entries as string IDs for menu actions, hands action
 * results to a shared helper, and holds a current-data collection whose changes invalidate the
 * action menu. The currentData value lives in a CurrentDataChangeObserver delegate. getCurrentData
 * and setCurrentData both pass the single property reference kept in $$delegatedProperties, which
 * the static block fills.
 */
package com.jallevo.menuactions;

import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.ui.menuactions.ActionResult;
import com.jallevo.ui.menuactions.ActionTargetHolder;
import com.jallevo.ui.menuactions.FileActionListener;
import com.jallevo.ui.menuactions.SelectionMenuFragment;
import com.jallevo.ui.menuactions.SelectionMenuFragmentKt;
import com.jallevo.ui.selection.DetailedCloudEntrySelection;
import com.jallevo.utils.Collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * Selection menu fragment for cloud entries; actions target the selected entries by their IDs.
 */
public abstract class CloudEntrySelectionFragment  extends SelectionMenuFragment<DetailedCloudEntrySelection<DetailedCloudEntry>> implements FileActionListener, ActionTargetHolder<String> {
    /**
     * Holds one entry, the reference for currentData, at index 0, which both accessors read.
     */
    static final KProperty<?>[] $$delegatedProperties;
    public static final int $stable;

    /**
     * Starts as null, so getCurrentData returns null until setCurrentData is called; every later
     * set invalidates the action menu.
     */
    private final ReadWriteProperty<Object, Collection<? extends DetailedCloudEntry>> currentDataDelegate =
            new CurrentDataChangeObserver(null, this);

    @Override // com.jallevo.ui.menuactions.ActionTargetHolder
    public Collection<String> getActionTargets() {
        DetailedCloudEntrySelection<DetailedCloudEntry> actionContext = (DetailedCloudEntrySelection<DetailedCloudEntry>) (DetailedCloudEntrySelection<?>)  this.getActionContext();
        Collection<String> ids = null;
        // Without an action context the method falls through to an empty list instead of returning
        // null.
        if (actionContext != null) {
            Function1 property1 = DetailedCloudEntryIdProperty.INSTANCE;
            // Maps each selected entry through the id property reference to its string ID; a
            // selection of two entries gives their two IDs.
            ids = Collections.transform(actionContext, o -> (String) property1.invoke(o));
        }
        if (ids == null) {
            ids = CollectionsKt.emptyList();
        }
        return ids;
    }

    public final Collection<DetailedCloudEntry> getCurrentData() {
        ReadWriteProperty<Object, Collection<? extends DetailedCloudEntry>> delegate = this.currentDataDelegate;
        KProperty<?>[] properties = $$delegatedProperties;
        return (Collection<DetailedCloudEntry>) (Collection<? extends DetailedCloudEntry>)  delegate.getValue(this, properties[0]);
    }

    @Override // com.jallevo.ui.menuactions.FileActionListener
    public void onActionResult(String actionId, ActionResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // Forwards the action ID and result to the shared helper, where the selection handling
        // after an action lives.
        SelectionMenuFragmentKt.clearSelectionAfterAction(this, actionId, result);
    }

    public final void setCurrentData(Collection<? extends DetailedCloudEntry> collection) {
        ReadWriteProperty<Object, Collection<? extends DetailedCloudEntry>> delegate = this.currentDataDelegate;
        KProperty<?>[] properties = $$delegatedProperties;
        delegate.setValue(this, properties[0], collection);
    }

    static {
        KProperty<?>[] delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(CloudEntrySelectionFragment.class, "currentData", "getCurrentData()Ljava/util/Collection;", 0))};
        $$delegatedProperties = delegatedProperties;
        $stable = 8;
    }
}
