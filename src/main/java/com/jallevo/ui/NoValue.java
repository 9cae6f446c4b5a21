/*
 * A stateless marker type with one shared INSTANCE and no other members.
 */
package com.jallevo.ui;

final class NoValue {
  public static final NoValue INSTANCE = new NoValue();

  private NoValue() {
  }
}
