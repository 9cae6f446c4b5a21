/*
 * Rebuilds a contact list whenever it receives a new set of contacts. The set is copied into a
 * list in its iteration order, and a fresh ContactsRecyclerAdapter wrapping that list replaces the
 * RecyclerView's current adapter. The untyped invoke casts its argument to a Set and forwards it
 * here.
 */
package com.jallevo.shares;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.contacts.model.Contact;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class ContactsListObserver extends Lambda implements Function1 {

    public final void invoke(Set<? extends Contact> targets) {
        RecyclerView recyclerView = this.contacts;
        // A null set fails this check with an exception before any adapter is replaced.
        Intrinsics.checkNotNull(targets);
        List targetList = CollectionsKt.toList((Iterable) targets);
        recyclerView.setAdapter(new ContactsRecyclerAdapter(targetList));
    }

        @Override
        public Object invoke(Object p1) {
            this.invoke((Set) p1);
            return Unit.INSTANCE;
        }

        public ContactsListObserver(RecyclerView contacts) {
            super(1);
            this.contacts = contacts;
        }

        final RecyclerView contacts;


}
