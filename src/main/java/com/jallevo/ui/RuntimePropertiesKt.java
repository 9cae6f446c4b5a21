/*
 * Holds one private string constant used as a group label.
 */
package com.jallevo.ui;

public final class RuntimePropertiesKt {
    private static final String GROUP =
        "Automatic Upload Intro";
}
