/*
 * Supplies the links a LinkDeleteFragment deletes when it has no arguments.
 */
package com.jallevo.links.actions;

import com.jallevo.links.model.Link;

import java.util.Collection;

public interface LinksProvider {
    Collection<? extends Link> getLinks();
}
