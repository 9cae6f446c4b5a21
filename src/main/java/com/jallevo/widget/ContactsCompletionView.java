/*
 * Provides a token text field for picking contacts. Each chosen AutoCompleteData is drawn as an
 * inflated token view. Text the user types without picking a suggestion becomes a new
 * AutoCompleteData built from that text.
 */
package com.jallevo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jallevo.R;
import com.jallevo.ui.links.share.AutoCompleteData;
import com.tokenautocomplete.TokenCompleteTextView;

public class ContactsCompletionView extends TokenCompleteTextView {
    public ContactsCompletionView(Context context) {
        super(context);
    }

    public ContactsCompletionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContactsCompletionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected View getViewForObject(Object object) {
        // The cast assumes every token object is an AutoCompleteData, like the ones defaultObject
        // creates.
        AutoCompleteData contact = (AutoCompleteData) object;

        // attachToRoot is false, so the view comes back unattached and the parent only supplies
        // layout parameters.
        LayoutInflater l = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        //noinspection ConstantConditions
        View view = l.inflate(R.layout.layout_autocomplete_token, (ViewGroup) getParent(), false);
        // Source 4 shows the contact's name, every other source its value
        if (contact.getSource() == 4L) {
            ((TextView) view.findViewById(R.id.name)).setText(contact.getName());
        } else {
            ((TextView) view.findViewById(R.id.name)).setText(contact.getValue());
        }
        return view;
    }

    @Override
    protected Object defaultObject(String completionText) {
        // The typed text fills both the name and the value, so the token shows it whichever branch
        // getViewForObject takes.
        return new AutoCompleteData(completionText, completionText, 1L, 0L, "");
    }
}
