/*
 * Implemented by holders that accept a LinksAdapter.Listener for their link actions.
 */
package com.jallevo.links.list;

interface LinksItemHolder {
    void setListener(LinksAdapter.Listener listener);
}
