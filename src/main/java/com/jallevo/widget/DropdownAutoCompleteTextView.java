package com.jallevo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Filterable;
import android.widget.ListAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

/**
 * An exposed dropdown menu: a MaterialAutoCompleteTextView whose adapter can be assigned as a
 * property from Kotlin.
 */
public class DropdownAutoCompleteTextView extends MaterialAutoCompleteTextView {

    public DropdownAutoCompleteTextView(@NonNull Context context) {
        super(context);
    }

    public DropdownAutoCompleteTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DropdownAutoCompleteTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The adapter must also be Filterable, as for any AutoCompleteTextView.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter((ListAdapter & Filterable) adapter);
    }

    /**
     * The adapter item whose text the field shows (as its adapter's filter writes it), or null
     * when no item matches the text.
     */
    @Nullable
    public Object getSelectedItem() {
        ListAdapter adapter = getAdapter();
        if (adapter == null) {
            return null;
        }
        android.widget.Filter filter = ((Filterable) adapter).getFilter();
        CharSequence text = getText();
        for (int position = 0; position < adapter.getCount(); position++) {
            Object item = adapter.getItem(position);
            if (android.text.TextUtils.equals(filter.convertResultToString(item), text)) {
                return item;
            }
        }
        return null;
    }
}
