/*
 * Holds a single private string constant, the label "Background Tasks".
 */
package com.jallevo.tasks;

public final class TaskExecutionPropertiesKt {
  private static final String GROUP = "Background Tasks";
}
