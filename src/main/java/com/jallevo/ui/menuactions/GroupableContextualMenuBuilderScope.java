/*
 * Combines the contextual menu builder scope with group building, adding no members.
 */
package com.jallevo.ui.menuactions;

public interface GroupableContextualMenuBuilderScope<T> extends ContextualMenuBuilderScope<T>, GroupableMenuBuilderScope {
}
