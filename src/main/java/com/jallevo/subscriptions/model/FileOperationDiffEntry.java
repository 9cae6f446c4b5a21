package com.jallevo.subscriptions.model;

import com.jallevo.file.Metadata;
import com.jallevo.networking.serialization.ParameterValue;

/**
 * A diff event that creates, modifies or deletes a file or a folder.
 */
public final class FileOperationDiffEntry extends BaseDiffEntry {

    @ParameterValue("metadata")
    private Metadata metadata;

    /**
     * Not read from the event; null until set.
     */
    private Metadata metadataBefore;

    private FileOperationDiffEntry() {
    }

    public Metadata getMetadata() {
        return metadata;
    }

    public Metadata getMetadataBefore() {
        return metadataBefore;
    }

    public void setMetadataBefore(Metadata metadataBefore) {
        this.metadataBefore = metadataBefore;
    }
}
