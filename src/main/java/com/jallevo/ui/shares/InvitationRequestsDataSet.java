/*
 * Grouped data set of invitation requests that gives, for each position, the request, its
 * RequestGroup key and its state.
 */
package com.jallevo.ui.shares;

import com.jallevo.dataset.GroupedDataSet;

import kotlin.Unit;

public interface InvitationRequestsDataSet extends GroupedDataSet<InvitationRequest, Unit> {

    InvitationRequest get(int i);

    RequestGroup getGroupKey(int i);

    InvitationRequestState getState(int i);
}
