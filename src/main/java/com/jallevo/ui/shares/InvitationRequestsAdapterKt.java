/*
 * Row view-type codes: 0 for request items, 1 for a generic header, 2 for a link fallback header.
 */
package com.jallevo.ui.shares;

public final class InvitationRequestsAdapterKt {
    private static final int VIEW_TYPE_HEADER_GENERIC = 1;
    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_LINK_FALLBACK_HEADER = 2;
}
