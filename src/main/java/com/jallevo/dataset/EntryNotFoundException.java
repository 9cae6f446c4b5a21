package com.jallevo.dataset;

/**
 * Signals that a data set entry was not found.
 */
public class EntryNotFoundException extends RuntimeException {
}
