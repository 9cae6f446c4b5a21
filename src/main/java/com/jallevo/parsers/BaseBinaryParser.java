package com.jallevo.parsers;

import android.content.Context;
import android.content.Intent;

import com.jallevo.abstraction.networking.PCloudAPI;
import com.jallevo.networking.task.BackgroundTasksService;
import com.jallevo.abstraction.services.FileObserversService;
import com.jallevo.musicplayer.MusicPlayerService;
import com.jallevo.utils.ErrorUtils;
import com.jallevo.utils.MobileinnoNetworking;
import com.jallevo.utils.SLog;

/**
 * The Class BaseBinaryParser - the base class for
 * parsing data from binary response.
 */
public class BaseBinaryParser {
/**
 * TAG
 */
public static final String TAG = "BaseBinaryParser";


	/** The DEBUG_TAG. */
	private String DEBUG_TAG = "BaseParser";
	
	/** The response. */
	protected Object response = null;

/**
 * Instantiates a new base parser.
 * 
 * @param item
 *            the response
 */
public BaseBinaryParser(Object item) {
	response = item;
}

	/**
	 * Checks if the result from the response is successfull.
	 * 
	 * @return true, if the query is succesfull
	 */
	public boolean isQuerySuccesfull() {
		// Success means the response exists and its "result" field is exactly 0. A null response
		// or a missing "result" field counts as failure.
		boolean querySuccesfull = false;
		if (response != null) {
			Long resultCode = PCloudAPI.resultOptLong(response, "result");
			if (resultCode != null && resultCode == 0) {
				querySuccesfull = true;
			}
		}
		return querySuccesfull;
	}

	/**
	 * Handle error in result. Tries to get the error message and error code
	 * from the result object and passes them on to {@link ErrorUtils}.
	 */
	public void handleError() {
		Long resultCode = PCloudAPI.resultOptLong(response, "result");
		String errorMessage = PCloudAPI.resultOptString(response, "error");
		// Nothing is reported when the response carries no "result" code. The message may be null.
		// The long code is narrowed to int.
		if (resultCode != null) {
			ErrorUtils.handleError(resultCode.intValue(), errorMessage);
		}
	}
	
/**
 * Stop services.
 * 
 * @param ctx
 *            the {@link Context}
 */
public void stopServices(Context ctx) {
	// Each service is checked and stopped on its own, so one not running does not stop the others
	// from being stopped. The order is file observers, background tasks, then music player.
	if (MobileinnoNetworking.isServiceRunning(FileObserversService.class
			.getName())) {
		SLog.d("Stoping service", FileObserversService.class.getName());
		Intent intStopObserverService = new Intent(ctx,
				FileObserversService.class);
		ctx.stopService(intStopObserverService);
	}
	if (MobileinnoNetworking.isServiceRunning(BackgroundTasksService.class
			.getName())) {
		SLog.d("Stoping service", BackgroundTasksService.class.getName());
		Intent intStopDiffService = new Intent(ctx,
				BackgroundTasksService.class);
		ctx.stopService(intStopDiffService);
	}
	if (MobileinnoNetworking.isServiceRunning(MusicPlayerService.class
			.getName())) {
		SLog.d("Stoping service", MusicPlayerService.class.getName());
		Intent intServiceMusic = new Intent(ctx, MusicPlayerService.class);
		ctx.stopService(intServiceMusic);

	}
}


}
