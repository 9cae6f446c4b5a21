/*
 * Holds nothing except the private constant GROUP, the automatic upload intro group name.
 */
package com.jallevo.ui.autoupload;

public final class RuntimePropertiesKt {
   private static final String GROUP = "Automatic Upload Intro";
}
