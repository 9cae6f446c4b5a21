/*
 * Declares one abstract method returning a TrashFolderFragment, used as a dependency-injection
 * module.
 */
package com.jallevo.navigation.trash;

public abstract class TrashFolderModule {

    public abstract TrashFolderFragment contributeTrashFolderFragment();
}
