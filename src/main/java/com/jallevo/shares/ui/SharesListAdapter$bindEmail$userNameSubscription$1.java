/*
 * Shows a contact in a given TextView, using the email and falling back to the name when the email
 * is null. The generic invoke casts its argument to Contact and returns Unit.
 */
package com.jallevo.shares.ui;

import android.widget.TextView;

import com.jallevo.contacts.model.Contact;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class SharesListAdapter$bindEmail$userNameSubscription$1 extends Lambda
        implements Function1 {
    final TextView infoLabel;

    public SharesListAdapter$bindEmail$userNameSubscription$1(TextView textView) {
        super(1);
        this.infoLabel = textView;
    }

    @Override
    public Object invoke(Object object) {
        invoke((Contact) object);
        return Unit.INSTANCE;
    }

    /**
     * Example: a contact with no email but a name shows the name. If both are null, the label is
     * given null.
     */
    public final void invoke(Contact contact) {
        TextView textView = this.infoLabel;
        String email = contact.email();
        if (email == null) {
            email = contact.name();
        }
        textView.setText(email);
    }
}
