/*
 * Declares, through its one abstract method, that CloudEntryRowRenderer serves as the RowRenderer
 * for CloudEntry.
 */
package com.jallevo.navigation.rendering;

import com.jallevo.file.CloudEntry;

public abstract class PCloudRenderersModule {
    public static final int $stable = 0;

    public abstract RowRenderer<CloudEntry> bindMetadataRenderer(CloudEntryRowRenderer<CloudEntry> renderer);
}
