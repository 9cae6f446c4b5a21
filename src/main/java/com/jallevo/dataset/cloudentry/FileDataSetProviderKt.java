package com.jallevo.dataset.cloudentry;

/**
 * Declares a final class with no members at all.
 */
public final class FileDataSetProviderKt {
}
