/*
 * Observable holder behind the adapter's requestsSelection property. beforeChange returns true, so
 * every assignment is accepted; afterChange casts both values to Selection and forwards them to
 * the adapter's onSelectionChanged, which moves the state listener and refreshes all rows.
 * Assigning the same value again still triggers that refresh.
 */
package com.jallevo.ui.filerequests;

import com.jallevo.ui.selection.Selection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.properties.ObservableProperty;

public final class RequestsSelectionProperty extends ObservableProperty {
    final FileRequestsDataSetAdapter this$0;

    public RequestsSelectionProperty(Object initialValue, FileRequestsDataSetAdapter adapter) {
        super(initialValue);
        this.this$0 = adapter;
    }

    @Override // kotlin.properties.ObservableProperty
    public boolean beforeChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        return true;
    }

    @Override // kotlin.properties.ObservableProperty
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        Selection newSelection = (Selection) newValue;
        Selection oldSelection = (Selection) oldValue;
        this.this$0.onSelectionChanged(oldSelection, newSelection);
    }
}
