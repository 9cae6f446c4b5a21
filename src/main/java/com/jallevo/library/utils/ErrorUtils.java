/*
 * Turns numeric error codes reported through onError into ErrorEvent objects posted on the
 * EventDriver, each optionally carrying a Runnable that shows a localized Toast or starts a
 * follow-up request. The switch only builds the Runnable and never runs it, so whichever receiver
 * takes the event decides whether and where it runs. Codes 1000 and 2000 go out through postSticky
 * and return early, while every other code, listed or not, ends in one ordinary postErrorEvent
 * call. Unlisted codes also get an immediate short Toast of the supplied message through the
 * main-thread Handler.
 */
package com.jallevo.library.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.jallevo.library.R;
import com.jallevo.clients.ErrorEvent;
import com.jallevo.clients.EventDriver;
import com.jallevo.database.DBHelper;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.networking.ResultHandler;
import com.jallevo.library.networking.api.PCApiConnector;
import com.jallevo.networking.parser.ErrorHandler;
import com.jallevo.networking.task.sendverification.SendVerificationResponseHandlerTask;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ErrorUtils implements ErrorHandler{
	
	private static final String TAG = ErrorUtils.class.getSimpleName();
	private Context applicationContext;
	private EventDriver eventDriver;
	private DBHelper dbHelper;
	private PCApiConnector pcApiConnector;
	/**
	 * Bound to the main Looper so the default-branch Toast is shown on the UI thread even when
	 * onError is called from another thread.
	 */
	private Handler mainThreadHandler;
	
	
	@Inject
	public ErrorUtils(@Global Context applicationContext,
			EventDriver eventDriver, DBHelper dbHelper,
			PCApiConnector pcApiConnector) {
		// Narrowed to the application context so this long-lived singleton does not keep an
		// Activity or other short-lived context reachable.
		this.applicationContext = applicationContext.getApplicationContext();
		this.eventDriver = eventDriver;
		this.dbHelper = dbHelper;
		this.pcApiConnector = pcApiConnector;
		this.mainThreadHandler = new Handler(Looper.getMainLooper());
	}
	
	@Override
	public void onError(int errorCode, String errorMessage) {
		// Captured by every Toast lambda below; because it is the application context, the Toasts
		// are not tied to any one screen.
		final Context UiAct = applicationContext;
		// Stays null for the default branch, so that event carries no Runnable; code 3001 instead
		// sets an empty, non-null Runnable.
		Runnable runThisOnUI = null;
		
		SLog.d(TAG, "handleError - highlight, code: "+errorCode);
		
		switch(errorCode) {
		
			// Posted through postSticky instead of post, and the return skips the ordinary post at
			// the end, so exactly one event is sent for this code.
			case 1000: {
				Runnable stickyRunnable = () -> Toast.makeText(UiAct, UiAct.getString(R.string.error_1000), Toast.LENGTH_LONG).show();
				postStickyErrorEvent(errorCode, stickyRunnable);
				return;
			}
			case 1004:
				runThisOnUI = () -> Toast.makeText(UiAct, UiAct.getString(R.string.error_1004), Toast.LENGTH_LONG).show();
				break;
			case 1005:
				runThisOnUI = () -> Toast.makeText(UiAct, UiAct.getString(R.string.error_1005), Toast.LENGTH_LONG).show();
				break;
			
			// Sticky like 1000 but with a null Runnable, so receivers get only the code.
			case 2000:
				postStickyErrorEvent(errorCode, null);
				return;
				
			case 2001:
				runThisOnUI = () -> Toast.makeText(UiAct, UiAct.getString(R.string.error_2001), Toast.LENGTH_LONG).show();
				break;
			case 2002:
				runThisOnUI = () -> Toast.makeText(UiAct, UiAct.getString(R.string.error_2002), Toast.LENGTH_LONG).show();
				break;
			case 2003:
				runThisOnUI = () -> Toast.makeText(UiAct, UiAct.getString(R.string.error_2003), Toast.LENGTH_LONG).show();
				break;
			case 2004:
				runThisOnUI = () -> Toast.makeText(UiAct, UiAct.getString(R.string.error_2004), Toast.LENGTH_LONG).show();
				break;
			case 2005:
				runThisOnUI = () -> Toast.makeText(UiAct, UiAct.getString(R.string.error_2005), Toast.LENGTH_LONG).show();
				break;
			case 2006:
				runThisOnUI = () -> Toast.makeText(UiAct, UiAct.getString(R.string.error_2006), Toast.LENGTH_LONG).show();
				break;
			case 2007:
				runThisOnUI = () -> Toast.makeText(UiAct, UiAct.getString(R.string.error_2007), Toast.LENGTH_LONG).show();
				break;
			case 2008:
				runThisOnUI = () -> Toast.makeText(UiAct, UiAct.getString(R.string.error_2008), Toast.LENGTH_LONG).show();
				break;
			case 2009:
				runThisOnUI = () -> Toast.makeText(UiAct, UiAct.getString(R.string.error_2009), Toast.LENGTH_LONG).show();
				break;
			case 2010:
				runThisOnUI = () -> Toast.makeText(UiAct, UiAct.getString(R.string.error_2010), Toast.LENGTH_LONG).show();
				break;
			case 2012:
				runThisOnUI = () -> Toast.makeText(UiAct, UiAct.getString(R.string.error_2012), Toast.LENGTH_LONG).show();
				break;
			// Unlike the other cases, this Runnable does network work when run: it builds a task
			// from the stored access token and the device language, e.g. "de" for a German locale,
			// and hands it to pcApiConnector.
			case 2014:
				// Re-sends the verification e-mail for the current account
				runThisOnUI = () -> {
					dbHelper.getCachedUser();

					ResultHandler handler = new ResultHandler() {
						@Override
						public void onSuccess(Object data) {

						}

						@Override
						public void onFailure(Object data) {

						}
					};

					SendVerificationResponseHandlerTask task = SendVerificationResponseHandlerTask.withAuth(handler, dbHelper.getAccessToken(), Locale.getDefault().getLanguage());

					pcApiConnector.execute(task);
				};
				
				break;
			case 2030:
				runThisOnUI = () -> Toast.makeText(UiAct, UiAct.getString(R.string.error_2030), Toast.LENGTH_LONG).show();
				break;
			case 2031:
				runThisOnUI = () -> Toast.makeText(UiAct, UiAct.getString(R.string.error_2031), Toast.LENGTH_LONG).show();
				break;
			case 2032:
				runThisOnUI = () -> Toast.makeText(UiAct, UiAct.getString(R.string.error_2032), Toast.LENGTH_LONG).show();
				break;
			case 2033:
				runThisOnUI = () -> Toast.makeText(UiAct, UiAct.getString(R.string.error_2033), Toast.LENGTH_LONG).show();
				break;
			case 2034:
				runThisOnUI = () -> Toast.makeText(UiAct, UiAct.getString(R.string.error_2034), Toast.LENGTH_LONG).show();
				break;
			case 2035:
				runThisOnUI = () -> Toast.makeText(UiAct, UiAct.getString(R.string.error_2035), Toast.LENGTH_LONG).show();
				break;
			case 2037:
				runThisOnUI = () -> Toast.makeText(UiAct, UiAct.getString(R.string.error_2037), Toast.LENGTH_LONG).show();
				break;
			case 2038:
				runThisOnUI = () -> Toast.makeText(UiAct, UiAct.getString(R.string.error_2038), Toast.LENGTH_LONG).show();
				break;
			case 2040:
				runThisOnUI = () -> Toast.makeText(UiAct, UiAct.getString(R.string.error_2040), Toast.LENGTH_LONG).show();
				break;
			case 2041:
				runThisOnUI = () -> Toast.makeText(UiAct, UiAct.getString(R.string.error_2041), Toast.LENGTH_LONG).show();
				break;
			case 2042:
				runThisOnUI = () -> Toast.makeText(UiAct, UiAct.getString(R.string.error_2042), Toast.LENGTH_LONG).show();
				break;
			case 2043:
				runThisOnUI = () -> Toast.makeText(UiAct, UiAct.getString(R.string.error_2043), Toast.LENGTH_LONG).show();
				break;
			case 2072:
				runThisOnUI = () -> Toast.makeText(UiAct, UiAct.getString(R.string.error_2072), Toast.LENGTH_LONG).show();
				break;
			case 2073:
				runThisOnUI = () -> Toast.makeText(UiAct, UiAct.getString(R.string.error_2073), Toast.LENGTH_LONG).show();
				break;
			case 2206:
				runThisOnUI = () -> Toast.makeText(UiAct, UiAct.getString(R.string.error_2206), Toast.LENGTH_LONG).show();
				break;
			case 3001:
				runThisOnUI = () -> {};
				break;
			case 4000:
				runThisOnUI = () -> Toast.makeText(UiAct, UiAct.getString(R.string.error_4000), Toast.LENGTH_LONG).show();
				break;
			case 5002:
				runThisOnUI = () -> Toast.makeText(UiAct, UiAct.getString(R.string.error_5002), Toast.LENGTH_LONG).show();
				break;
			case 7003:
				runThisOnUI = () -> Toast.makeText(UiAct, UiAct.getString(R.string.error_7003), Toast.LENGTH_LONG).show();
				break;
			case 9002:
				runThisOnUI = () -> Toast.makeText(UiAct, UiAct.getString(R.string.error_no_inet), Toast.LENGTH_LONG).show();
				break;
				
			// Codes without a case show errorMessage straight away as a short Toast, then still
			// reach postErrorEvent below with a null Runnable, so receivers are notified as well.
			default: 
				dispathToastMessage(errorMessage);
				break;
		}
		postErrorEvent(errorCode, runThisOnUI);
	}
	
	/**
	 * Same effect as the two-argument form called with a null Runnable.
	 */
	protected void postErrorEvent(int errorCode){
		eventDriver.post(new ErrorEvent(null, errorCode));
	}
	
	protected void postErrorEvent(int errorCode, Runnable runThisOnUI){
		eventDriver.post(new ErrorEvent(runThisOnUI, errorCode));
	}
	
	/**
	 * Differs from postErrorEvent only in calling postSticky on the EventDriver.
	 */
	protected void postStickyErrorEvent(int errorCode, Runnable runThisOnUI){
		eventDriver.postSticky(new ErrorEvent(runThisOnUI, errorCode));
	}
	
	/**
	 * Posted rather than shown directly, since Toast.show needs a Looper thread and the thread
	 * calling onError is not fixed.
	 */
	private void dispathToastMessage(final String errorMessage) {
		this.mainThreadHandler.post(() -> Toast.makeText(applicationContext, errorMessage, Toast.LENGTH_SHORT).show());
	}

}
