/*
 * Dagger factory for TaskStateCounter with no dependencies: create() returns one shared factory
 * from InstanceHolder, and every get() builds a fresh TaskStateCounter through newInstance().
 */
package com.jallevo.task;

import dagger.internal.Factory;

public final class TaskStateCounter_Factory implements Factory<TaskStateCounter> {
  @Override
  public TaskStateCounter get() {
    return newInstance();
  }

  public static TaskStateCounter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TaskStateCounter newInstance() {
    return new TaskStateCounter();
  }

  public static final class InstanceHolder {
    static final TaskStateCounter_Factory INSTANCE = new TaskStateCounter_Factory();

    private InstanceHolder() {}
  }
}
