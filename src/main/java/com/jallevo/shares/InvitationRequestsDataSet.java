package com.jallevo.shares;

import com.jallevo.dataset.GroupedDataSet;

import unnamed.z27;

public interface InvitationRequestsDataSet extends GroupedDataSet<InvitationRequest, z27> {

    InvitationRequest get(int position);

    RequestGroup getGroupKey(int index);

    /**
     * State of the item at the same position that get takes.
     */
    InvitationRequestState getState(int position);
}
