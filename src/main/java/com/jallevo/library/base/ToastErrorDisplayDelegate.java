/*
 * Shows errors as long-duration toasts on the stored context: errorType 1 displays the
 * unknown-error string and 2 the no-internet string, while any other value falls through the
 * switch and shows nothing.
 */
package com.jallevo.library.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.jallevo.library.R;
import com.jallevo.library.base.views.ErrorDisplayView;

import java.util.Map;

public class ToastErrorDisplayDelegate implements ErrorDisplayView {
	
	private Context context;
	
	public ToastErrorDisplayDelegate(Context context) {
		this.context = context;
	}
	
	@Override
	public void displayError(int errorType, @NonNull Map<String, Object> args) {
		switch (errorType) {
			case 1:
				Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_LONG).show();
				break;
			case 2:
				Toast.makeText(context, R.string.error_no_inet, Toast.LENGTH_LONG).show();
				break;
		}
	}
}
