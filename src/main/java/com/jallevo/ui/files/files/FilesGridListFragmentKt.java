/*
 * An empty class that declares no fields, methods or constructors.
 */
package com.jallevo.ui.files.files;

public final class FilesGridListFragmentKt {
}
