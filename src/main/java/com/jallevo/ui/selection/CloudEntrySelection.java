/*
 * Adds queries about what kinds of entries a selection holds: encrypted or plaintext, file
 * category, folders or files, and public status.
 */
package com.jallevo.ui.selection;

import com.jallevo.file.CloudEntry;

public interface CloudEntrySelection<T extends CloudEntry> extends Selection<T> {

    public boolean isEncrypted();

    public boolean isPlaintext();

    public boolean isFromCategory(int category);

    public boolean isOnlyFolders();

    public boolean isOnlyFiles();

    public boolean isPublicOnly();

    public boolean isPublicRoot();
}
