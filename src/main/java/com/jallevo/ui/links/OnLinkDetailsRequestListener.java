/*
 * Called with the id of the link whose details are requested.
 */
package com.jallevo.ui.links;

public interface OnLinkDetailsRequestListener {

    void onLinkDetailsRequest(long linkId);
}
