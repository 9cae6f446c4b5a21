/*
 * Extends the user-info parser with login handling: fetchToken reads the auth field from the
 * reply, and handleError adds a case for result 2000. For that code it stops services, clears the
 * database through unlink, and posts an ErrorEvent carrying a runnable that shows a long Toast
 * with the user/password error string; every other code goes to the inherited handler.
 */
package com.jallevo.abstraction.networking.tasks.login;

import android.content.Context;
import android.widget.Toast;

import com.jallevo.MyApplication;
import com.jallevo.R;
import com.jallevo.abstraction.networking.PCloudAPI;
import com.jallevo.abstraction.networking.clients.events.ErrorEvent;
import com.jallevo.abstraction.networking.tasks.userinfo.PCUserInfoBinaryParser;
import com.jallevo.database.DBHelper;

public class PCLoginBinaryParser extends PCUserInfoBinaryParser {

	public final static String TAG = "PCLoginBinaryParser";
	
	public PCLoginBinaryParser(Object json) {
		super(json);
	}

	/*
	 * Login-specific
	 */
	public String fetchToken() {
		return PCloudAPI.resultOptString(response, "auth");
	}
	
	@Override
	public void handleError(){
		Context ctx = MyApplication.getInstance();
		// With no result field, error is null and nothing is handled.
		final Long error = PCloudAPI.resultOptLong(response, "result");
		
		if (error!= null) {
			// The long result is narrowed to int so it can drive the switch.
			int errorCode = (int) error.longValue();
			switch (errorCode) {
			case 2000: //username-pass mismatch
				DBHelper DB_link = DBHelper.getInstance();
				
				stopServices(ctx);
				
				// Clear db
				DB_link.unlink();
				
				final Context ctxF = ctx;
				// The Toast is not shown here; it travels inside the ErrorEvent as a Runnable for
				// the event's receiver to run.
				Runnable runThisOnUI = new Runnable() {
					
					@Override
					public void run() {
						Toast.makeText(ctxF, ctxF.getString(R.string.parser_user_pass_error), Toast.LENGTH_LONG).show();				
					}
				};
				MyApplication.getInstance().getDefaultEventDriver().post(
						new ErrorEvent(runThisOnUI, errorCode));
				
				break;
			default:
				super.handleError();
				break;
			}
		}
	}
}
