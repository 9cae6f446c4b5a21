/*
 * Holds a private constant that names the File Navigation group.
 */
package com.jallevo.contentsync;

public final class FileNavigationPropertiesKt {
    private static final String GROUP = "File Navigation";
}
