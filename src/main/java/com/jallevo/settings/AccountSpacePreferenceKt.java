/*
 * Holds a single private integer constant, MINIMUM_STEP, set to 2.
 */
package com.jallevo.settings;

public final class AccountSpacePreferenceKt {
  private final static int MINIMUM_STEP = 2;
}
