/*
 * Grouped data set of invitation requests, giving each position a request and a state and each
 * group index a RequestGroup key.
 */
package com.jallevo.shares;

import com.jallevo.dataset.GroupedDataSet;

import kotlin.Unit;

public interface InvitationRequestsDataSet extends GroupedDataSet<InvitationRequest, Unit> {

    InvitationRequest get(int position);

    RequestGroup getGroupKey(int index);

    InvitationRequestState getState(int position);
}
