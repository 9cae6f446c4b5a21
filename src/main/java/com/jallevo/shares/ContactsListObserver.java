package com.jallevo.shares;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.contacts.model.Contact;

import java.util.List;
import java.util.Set;

import unnamed.ff0;
import unnamed.l03;
import unnamed.m93;
import unnamed.mi2;
import unnamed.z27;

final class ContactsListObserver extends m93 implements mi2 {

    /**
     * Every emission builds a new ContactsRecyclerAdapter and replaces the current one.
     */
    public final void invoke(Set<? extends Contact> targets) {
        RecyclerView recyclerView = this.contacts;
        l03.d(targets);
        List targetList = ff0.U0((Iterable) targets);
        recyclerView.setAdapter(new ContactsRecyclerAdapter(targetList));
    }

        @Override
        public Object invoke(Object p1) {
            // This cast assumes the observed LiveData emits Set values.
            this.invoke((Set) p1);
            return z27.a;
        }

        public ContactsListObserver(RecyclerView contacts) {
            super(1);
            this.contacts = contacts;
        }

        final RecyclerView contacts;


}
