/*
 * Diff entry with no payload whose overrides answer false to all four type checks, so it matches
 * no branch even when its event string names a file, share or account change.
 */
package com.jallevo.model;

public class GeneralDiffEntry extends PCDiffEntry {

    private static final long serialVersionUID = -7572681235094866407L;

    private GeneralDiffEntry() {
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
        return false;
    }

    public GeneralDiffEntry(long diffId, long time, String event) {
        super(diffId, time, event);
    }


}
