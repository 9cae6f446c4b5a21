package com.jallevo.shares;

import android.widget.TextView;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import unnamed.l03;
import unnamed.m93;
import unnamed.mi2;
import unnamed.xe0;
import unnamed.z27;

/**
 * Writes the number of SuccessState entries over the total, e.g. 3 successes among 5 requests
 * gives "3/5", and an empty list gives "0/0".
 */
final class InvitationCountUpdater extends m93 implements mi2 {
    final TextView invitationCount;

    public InvitationCountUpdater(TextView textView) {
        super(1);
        this.invitationCount = textView;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((List) p1);
        return z27.a;
    }

    public final void invoke(List list) {
        Iterator it;
        l03.d(list);
        int i = 0;
        if(!(list instanceof Collection) || !list.isEmpty()) {
            it = list.iterator();
            while(true) {
                if(!it.hasNext()) {
                    break;
                } else if(it.next() instanceof SuccessState && (i = i + 1) < 0) {
                    xe0.u();
                }
            }
        }
        int size = list.size();
        TextView textView = this.invitationCount;
        textView.setText(i + "/" + size);
    }
}
