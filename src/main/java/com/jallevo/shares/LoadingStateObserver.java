/*
 * Reacts to a loading flag by enabling or disabling five views together: the toolbar's done
 * action, the contacts list and the three input layouts. True disables all five and false enables
 * them. The untyped invoke casts its argument to Boolean, forwards it and returns Unit.
 */
package com.jallevo.shares;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class LoadingStateObserver extends Lambda implements Function1 {
    final Toolbar toolbar;
    final RecyclerView contacts;
    final TextInputLayout newPassword;
    final TextInputLayout repeatPassword;
    final TextInputLayout hint;
    public final void invoke(Boolean loading) {

        // The item is looked up on every call, so the toolbar menu must already contain
        // action_done; otherwise the null check throws.
        MenuItem doneItem = this.toolbar.getMenu().findItem(com.jallevo.R.id.action_done);
        Intrinsics.checkNotNull(doneItem);
        doneItem.setEnabled(!loading);
        this.contacts.setEnabled(!loading);
        this.newPassword.setEnabled(!loading);
        this.repeatPassword.setEnabled(!loading);
        this.hint.setEnabled(!loading);
    }

    @Override
    public Object invoke(Object p1) {
        this.invoke((Boolean) p1);
        return Unit.INSTANCE;
    }

    public LoadingStateObserver(Toolbar toolbar, RecyclerView contacts, TextInputLayout newPassword, TextInputLayout repeatPassword, TextInputLayout hint) {
        super(1);
        this.toolbar = toolbar;
        this.contacts = contacts;
        this.newPassword = newPassword;
        this.repeatPassword = repeatPassword;
        this.hint = hint;
    }

}
