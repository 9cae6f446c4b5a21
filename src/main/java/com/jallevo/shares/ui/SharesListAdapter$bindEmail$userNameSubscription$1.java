package com.jallevo.shares.ui;

import android.widget.TextView;

import com.jallevo.contacts.model.Contact;

import unnamed.m93;
import unnamed.mi2;
import unnamed.z27;

/**
 * Runs with the contact that was looked up and writes the result into the label of the row that
 * started the lookup.
 */
final class SharesListAdapter$bindEmail$userNameSubscription$1 extends m93
        implements mi2 {
    final TextView infoLabel;

    public SharesListAdapter$bindEmail$userNameSubscription$1(TextView textView) {
        this.infoLabel = textView;
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        invoke((Contact) object);
        return z27.a;
    }

    public final void invoke(Contact contact) {
        TextView textView = this.infoLabel;
        String email = contact.email();
        // A contact with no email shows its name instead.
        if (email == null) {
            email = contact.name();
        }
        textView.setText(email);
    }
}
