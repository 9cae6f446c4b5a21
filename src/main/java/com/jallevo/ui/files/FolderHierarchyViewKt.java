/*
 * An empty final class with no fields, methods or constructors.
 */
package com.jallevo.ui.files;

public final class FolderHierarchyViewKt {}
