/*
 * Grouped data set of invitation requests that adds a group key and a state for each position.
 * Both are read from lists indexed in step with the items. Equality, hashing and text form combine
 * the base data set with these two lists.
 */
package com.jallevo.shares;

import com.jallevo.GroupInfo;
import com.jallevo.dataset.DefaultGroupedDataSet;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DefaultInvitationRequestsDataSet extends DefaultGroupedDataSet<InvitationRequest, Unit> implements InvitationRequestsDataSet {
    /**
     * This list is indexed by the same position as the items. Positions outside its size make get
     * throw IndexOutOfBoundsException.
     */
    private final List<InvitationRequestState> states;
    private final List<RequestGroup> groups;

    public DefaultInvitationRequestsDataSet(List<InvitationRequest> items, List<? extends InvitationRequestState> states, List<? extends RequestGroup> groups, GroupInfo groupInfo) {
        // Unit is passed as the base data set's value because this type has no separate value of
        // its own.
        super(Unit.INSTANCE, items, groupInfo);
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(states, "states");
        Intrinsics.checkNotNullParameter(groups, "groups");
        Intrinsics.checkNotNullParameter(groupInfo, "groupInfo");

        // The lists are only read, so narrowing the wildcard types by cast cannot put a wrong
        // element into them.
        this.states = (List<InvitationRequestState>) states;
        this.groups = (List<RequestGroup>) groups;
    }

    @Override
    public RequestGroup getGroupKey(int position) {
        return groups.get(position);
    }

    @Override
    public InvitationRequestState getState(int position) {
        return states.get(position);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DefaultInvitationRequestsDataSet )) return false;
        // The base comparison covers items and group info before the two lists are compared.
        if (!super.equals(other)) return false;

        DefaultInvitationRequestsDataSet that = (DefaultInvitationRequestsDataSet) other;
        return Intrinsics.areEqual(groups, that.groups)
                && Intrinsics.areEqual(states, that.states);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The hash folds in groups and then states with the usual factor of 31, which matches the
        // fields that equals compares.
        result = 31 * result + groups.hashCode();
        result = 31 * result + states.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Items come from entries(), so the text shows the same elements the base class holds.
        return "(groups=" + groups + ", items=" + entries() + ", states=" + states + ")";
    }
}
