package com.jallevo.subscriptions.model;

/**
 * A diff event that carries no more than the common fields.
 */
public final class GeneralDiffEntry extends BaseDiffEntry {

    private GeneralDiffEntry() {
    }
}
