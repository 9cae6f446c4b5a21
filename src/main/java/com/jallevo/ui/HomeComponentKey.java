package com.jallevo.ui;

/**
 * Identifies a home component by its id and by whether it is customizable.
 */
public interface HomeComponentKey {
    boolean getCustomizable();

    String getId();
}
