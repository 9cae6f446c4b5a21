package com.jallevo.task

/**
 * Takes background tasks, and monitors and controls them.
 */
public interface TaskManager : TaskMonitor, TaskController, TaskCollector
