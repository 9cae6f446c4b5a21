/*
 * Operations a caller uses to pause, resume, cancel or restart a task.
 */
package com.jallevo.abstraction.background;

public interface TaskControllerInterface {
	
	public void pauseTask();
	
	public void resumeTask();
	
	public void cancelTask();

	public void restartTask();

}
