/*
 * Combines the menu builder scope with group building, adding no members.
 */
package com.jallevo.ui.menuactions;

public interface GroupableMenuBuilderScope extends MenuBuilderScope, GroupsBuilderScope {
}
