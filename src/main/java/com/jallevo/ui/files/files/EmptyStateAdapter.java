/*
 * A single-item RecyclerView adapter that shows an ErrorLayout and lets callers style it through a
 * configurator function. The configurator lives in an observable delegate, and setting a different
 * one makes the delegate call notifyDataSetChanged. That rebinds the item, and onBindViewHolder
 * then runs the current configurator on the holder's ErrorLayout.
 */
package com.jallevo.ui.files.files;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.ui.SingleViewAdapter;
import com.jallevo.ui.files.R;
import com.jallevo.utils.ViewUtils;
import com.jallevo.widget.ErrorLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

public final class EmptyStateAdapter extends SingleViewAdapter<EmptyStateAdapter.ErrorLayoutViewHolder> {

    // Refreshes the adapter whenever a different configurator is set
    private final ReadWriteProperty emptyStateViewConfiguratorDelegate = new ObservableEmptyStateViewConfigurator(null, this);

    @Override
    public void onBindViewHolder(@NonNull ErrorLayoutViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // A null configurator leaves the inflated layout exactly as the XML defines it.
        Function1<ErrorLayout, Unit> configurator = getEmptyStateViewConfigurator();
        if (configurator != null) {
            configurator.invoke(holder.getEmptyStateLayout());
        }
    }

    @Override
    public ErrorLayoutViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ErrorLayoutViewHolder(parent);
    }

    public final Function1<ErrorLayout, Unit> getEmptyStateViewConfigurator() {
        // delegatedProperties[0] describes this property to the delegate, whose change callbacks
        // reject a null property.
        return (Function1<ErrorLayout, Unit>) emptyStateViewConfiguratorDelegate.getValue(this, delegatedProperties[0]);
    }

    public final void setEmptyStateViewConfigurator(Function1<? super ErrorLayout, Unit> emptyStateViewConfigurator) {
        // Setting the same configurator again is dropped by the delegate, so no refresh happens.
        emptyStateViewConfiguratorDelegate.setValue(this, delegatedProperties[0], emptyStateViewConfigurator);
    }

    public static final class ErrorLayoutViewHolder extends RecyclerView.ViewHolder {
        public static final int $stable = 8;

        private final ErrorLayout emptyStateLayout;

        /**
         * Inflates layout_error_view without attaching it, since RecyclerView attaches item views
         * itself, and fails at construction if the errorLayout id is absent.
         */
        public ErrorLayoutViewHolder(ViewGroup parent) {
            super(ViewUtils.getLayoutInflater(parent).inflate(R.layout.layout_error_view, parent, false));
            View findViewById = itemView.findViewById(R.id.errorLayout);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            emptyStateLayout = (ErrorLayout) findViewById;
        }

        public final ErrorLayout getEmptyStateLayout() {
            return emptyStateLayout;
        }
    }

    /**
     * A single property descriptor shared by the getter and setter; index 0 is its only entry.
     */
    static final KProperty[] delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(EmptyStateAdapter.class, "emptyStateViewConfigurator", "getEmptyStateViewConfigurator()Lkotlin/jvm/functions/Function1;", 0))};
    public static final int $stable = 8;
}
