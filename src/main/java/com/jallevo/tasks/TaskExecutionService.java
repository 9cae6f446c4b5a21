/*
 * Specialises BackgroundExecutionService by giving it the tag "BackgroundTasks" and reusing the
 * parent's $stable value.
 */
package com.jallevo.tasks;

import com.jallevo.utils.service.BackgroundExecutionService;

public final class TaskExecutionService extends BackgroundExecutionService {
  public static final int $stable = BackgroundExecutionService.$stable;

  @Override
  public String getTag() {
    return "BackgroundTasks";
  }
}
