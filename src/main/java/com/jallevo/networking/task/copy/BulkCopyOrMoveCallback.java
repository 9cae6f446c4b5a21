/*
 * Receives the aggregated outcome of a bulk copy or move once processing finishes.
 */
package com.jallevo.networking.task.copy;

public interface BulkCopyOrMoveCallback {

	public void onResponse(BulkCopyOrMoveResponse response);
	
	
}
