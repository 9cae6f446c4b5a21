package com.jallevo.links;

import com.jallevo.links.model.Link;

/**
 * Host callback of the older links screens: share the given link (the host picks the share targets).
 */
public interface OnShareRequestListener {

    void onShareRequest(Link link);
}
