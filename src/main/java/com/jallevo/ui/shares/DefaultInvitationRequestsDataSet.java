/*
 * Holds invitation requests grouped by RequestGroup, plus a list of per-request states, on top of
 * the grouped data set in the superclass. Group keys are looked up by group index in groups, and
 * states by request index in states. equals, hashCode and toString all take in both lists
 * alongside the superclass data.
 */
package com.jallevo.ui.shares;

import com.jallevo.GroupInfo;
import com.jallevo.dataset.DefaultGroupedDataSet;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DefaultInvitationRequestsDataSet extends DefaultGroupedDataSet<InvitationRequest, Unit>
        implements InvitationRequestsDataSet {
    public static final int $stable = 8;

    private final List<RequestGroup> groups;

    private final List<InvitationRequestState> states;

    public DefaultInvitationRequestsDataSet(List<InvitationRequest> items,
                                            List<? extends InvitationRequestState> states,
                                            List<? extends RequestGroup> groups, GroupInfo groupInfo) {

        // Unit.INSTANCE fills the superclass's Unit-typed slot, so this set carries no extra data
        // of that kind.
        super(Unit.INSTANCE, items, groupInfo);
        Intrinsics.checkNotNullParameter(states, "states");
        Intrinsics.checkNotNullParameter(groups, "groups");
        // The casts only widen the wildcard types; the caller's lists are kept by reference, so
        // later changes to them show here.
        this.states = (List<InvitationRequestState>) states;
        this.groups = (List<RequestGroup>) groups;
    }

    @Override
    public RequestGroup getGroupKey(int groupIndex) {
        // groupIndex must be within 0 until groups.size(), or List.get throws
        // IndexOutOfBoundsException.
        return groups.get(groupIndex);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DefaultInvitationRequestsDataSet)) return false;
        if (!super.equals(obj)) return false;

        DefaultInvitationRequestsDataSet that = (DefaultInvitationRequestsDataSet) obj;

        if (!Intrinsics.areEqual(groups, that.groups)) return false;
        if (!Intrinsics.areEqual(states, that.states)) return false;

        return true;
    }


    @Override
    public InvitationRequestState getState(int requestIndex) {
        // requestIndex goes straight into states, so it must be within states.size().
        return states.get(requestIndex);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mixes in the same two lists that equals compares, so equal sets always hash alike.
        result = 31 * result + groups.hashCode();
        result = 31 * result + states.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "(groups=" + groups +
                ", items=" + entries() +
                ", states=" + states + ')';
    }
}
