/*
 * Diff entry for a file or folder event, holding the server's metadata plus an optional earlier
 * snapshot set afterwards; the overrides always report a file operation whatever the event string.
 */
package com.jallevo.model;

import com.jallevo.networking.serialization.ParameterValue;

public class FileOperationDiffEntry extends PCDiffEntry {

    private static final long serialVersionUID = 2393190369346073029L;

    /**
     * Bound to no response key, so it stays null until setMetadataBefore is called.
     */
    private PCFile metadataBefore;

    @ParameterValue("metadata")
    private PCFile metadata;

    private FileOperationDiffEntry() {
    }

    public FileOperationDiffEntry(long diffId, long time, String event, PCFile metadata) {
        super(diffId, time, event);
        this.metadata = metadata;
    }

    @Override
    public boolean isAccountStateChange() {
        return false;
    }

    @Override
    public boolean isBusinessShareOperation() {
        return false;
    }

    @Override
    public boolean isRegularShareOperation() {
        return false;
    }

    @Override
    public boolean isFileOperation() {
        return true;
    }

    /**
     * Overwrites any earlier snapshot; passing null clears it.
     */
    public void setMetadataBefore(PCFile metadataBefore) {
        this.metadataBefore = metadataBefore;
    }

    public PCFile metadataBefore() {
        return metadataBefore;
    }

    public PCFile metadata() {
        return metadata;
    }
}
