/*
 * Shows a list of invitation request states as successes over total. For example, five states with
 * two SuccessState entries show "2/5".
 */
package com.jallevo.shares;

import android.widget.TextView;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

final class InvitationCountUpdater extends Lambda implements Function1 {
    final TextView invitationCount;

    public InvitationCountUpdater(TextView textView) {
        super(1);
        this.invitationCount = textView;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((List) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(List list) {
        Iterator it;
        // A null emission throws here, before anything is displayed.
        Intrinsics.checkNotNull(list);
        int i = 0;
        // An empty list skips counting and shows "0/0".
        if(!(list instanceof Collection) || !list.isEmpty()) {
            it = list.iterator();
            while(true) {
                if(!it.hasNext()) {
                    break;
                } else if(it.next() instanceof SuccessState && (i = i + 1) < 0) {
                    CollectionsKt.throwCountOverflow();
                }
            }
        }
        int size = list.size();
        TextView textView = this.invitationCount;
        textView.setText(i + "/" + size);
    }
}
