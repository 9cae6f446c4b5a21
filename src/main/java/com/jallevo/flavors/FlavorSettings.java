package com.jallevo.flavors;

/**
 * The flavour's own settings (graph/FlavorSettingsModule provides them from the flavour's XML
 * settings as flavors.AndroidXmlFlavorSettings). Written from its callers: only the members they
 * read.
 */
public interface FlavorSettings {

    /** Whether the flavour offers sharing folders with other users (FolderSettingsActivity). */
    boolean isFolderSharingEnabled();
}
