/*
 * Callback contract for a task's progress, its finish with a local path, and its failure; Stub
 * does nothing in all three, for callers that override only some.
 */
package com.jallevo.abstraction;

public interface TaskProgressListener {
	
	public static class Stub implements TaskProgressListener {

		@Override
		public void onProgress(int percent, long total_size_got) {
			
		}

		@Override
		public void onFinish(String fileLocalPath) {
			
		}

		@Override
		public void onFailed() {
			
		}
		
	}
	
	public void onProgress(int percent, long total_size_got);
	
	public void onFinish(final String fileLocalPath);
	
	public void onFailed();
}
