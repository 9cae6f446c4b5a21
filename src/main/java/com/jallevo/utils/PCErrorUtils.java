/*
 * Turns known error codes into a long toast. onError matches the code against a fixed list and
 * wraps a toast of the string resource with the same number in a Runnable. It passes that Runnable
 * with the code to postErrorEvent instead of showing the toast directly. Codes outside the list go
 * to the inherited onError unchanged. Every toast uses the Context injected under @Global.
 */
package com.jallevo.utils;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.jallevo.R;
import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.clients.EventDriver;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.networking.api.PCApiConnector;

import java.util.Map;

import javax.inject.Inject;

public class PCErrorUtils extends ErrorUtils implements ErrorDisplayView {

    private Context applicationContext;

    @Inject
    public PCErrorUtils(@Global Context context, EventDriver eventDriver, PCApiConnector connector) {
        super(context);

        // Every toast is built with this context.
        applicationContext = context;
    }

    @Override
    public void onError(int errorCode, String errorMessage) {

        // Stays null for any code not listed below; that is how the end of the method tells
        // handled codes from the rest.
        Runnable onUiThread = null;
        // The lambdas capture this local copy, so each one holds the context as it was when
        // onError ran.
        final Context finalApplicationContext = applicationContext;
        // Each case must end in break, because falling through would overwrite onUiThread with the
        // next case's toast. The order of cases doesn't matter.
        switch(errorCode) {
            case 2026:
                 // Nothing is shown yet; the toast is made only when the Runnable runs. Code 2026
                 // gets a Runnable that shows R.string.error_2026.
                 onUiThread = () -> Toast.makeText(finalApplicationContext, finalApplicationContext.getString(R.string.error_2026), Toast.LENGTH_LONG).show();
            break;
            case 2027:
                onUiThread = () -> Toast.makeText(finalApplicationContext, finalApplicationContext.getString(R.string.error_2027), Toast.LENGTH_LONG).show();
            break;
            case 2015:
                onUiThread = () -> Toast.makeText(finalApplicationContext, finalApplicationContext.getString(R.string.error_2015), Toast.LENGTH_LONG).show();
            break;
            case 2016:
                onUiThread = () -> Toast.makeText(finalApplicationContext, finalApplicationContext.getString(R.string.error_2016), Toast.LENGTH_LONG).show();
            break;
            case 2017:
                onUiThread = () -> Toast.makeText(finalApplicationContext, finalApplicationContext.getString(R.string.error_2017), Toast.LENGTH_LONG).show();
            break;
            case 2018:
                onUiThread = () -> Toast.makeText(finalApplicationContext, finalApplicationContext.getString(R.string.error_2018), Toast.LENGTH_LONG).show();
                break;
            case 2019:
                onUiThread = () -> Toast.makeText(finalApplicationContext, finalApplicationContext.getString(R.string.error_2019), Toast.LENGTH_LONG).show();
                break;
            case 2020:
                onUiThread = () -> Toast.makeText(finalApplicationContext, finalApplicationContext.getString(R.string.error_2020), Toast.LENGTH_LONG).show();
                break;
            case 2021:
                onUiThread = () -> Toast.makeText(finalApplicationContext, finalApplicationContext.getString(R.string.error_2021), Toast.LENGTH_LONG).show();
                break;
            case 2022:
                onUiThread = () -> Toast.makeText(finalApplicationContext, finalApplicationContext.getString(R.string.error_2022), Toast.LENGTH_LONG).show();
                break;
            case 2023:
                onUiThread = () -> Toast.makeText(finalApplicationContext, finalApplicationContext.getString(R.string.error_2023), Toast.LENGTH_LONG).show();
                break;
            case 2024:
                onUiThread = () -> Toast.makeText(finalApplicationContext, finalApplicationContext.getString(R.string.error_2024), Toast.LENGTH_LONG).show();
                break;
            case 2117:
                onUiThread = () -> Toast.makeText(finalApplicationContext, finalApplicationContext.getString(R.string.error_2117), Toast.LENGTH_LONG).show();
            break;
            case 2075:
                onUiThread = () -> Toast.makeText(finalApplicationContext, finalApplicationContext.getString(R.string.error_2075), Toast.LENGTH_LONG).show();
            break;
            case 2076:
                onUiThread = () -> Toast.makeText(finalApplicationContext, finalApplicationContext.getString(R.string.error_2076), Toast.LENGTH_LONG).show();
                break;

            // Each code maps to the string resource with the same number, so a new code needs its
            // own error_ string.
            case 2039:
                onUiThread = () -> Toast.makeText(finalApplicationContext, finalApplicationContext.getString(R.string.error_2039), Toast.LENGTH_LONG).show();
            break;
            case 2044:
                onUiThread = () -> Toast.makeText(finalApplicationContext, finalApplicationContext.getString(R.string.error_2044), Toast.LENGTH_LONG).show();
            break;
            case 2125:
                onUiThread = () -> Toast.makeText(finalApplicationContext, finalApplicationContext.getString(R.string.error_2125), Toast.LENGTH_LONG).show();
            break;
            case 3002:
                onUiThread = () -> Toast.makeText(finalApplicationContext, finalApplicationContext.getString(R.string.error_3002), Toast.LENGTH_LONG).show();
            break;

            // The 7xxx codes work the same way as the 2xxx and 3002 ones; only the message
            // differs.
            case 7004:
                onUiThread = () -> Toast.makeText(finalApplicationContext, finalApplicationContext.getString(R.string.error_7004), Toast.LENGTH_LONG).show();
            break;
            case 7005:
                onUiThread = () -> Toast.makeText(finalApplicationContext, finalApplicationContext.getString(R.string.error_7005), Toast.LENGTH_LONG).show();
            break;
            case 7006:
                onUiThread = () -> Toast.makeText(finalApplicationContext, finalApplicationContext.getString(R.string.error_7006), Toast.LENGTH_LONG).show();
            break;
            case 7007:
                onUiThread = () -> Toast.makeText(finalApplicationContext, finalApplicationContext.getString(R.string.error_7007), Toast.LENGTH_LONG).show();
                break;
            case 7008:
                onUiThread = () -> Toast.makeText(finalApplicationContext, finalApplicationContext.getString(R.string.error_7008), Toast.LENGTH_LONG).show();
            break;
            case 7002:
                onUiThread = () -> Toast.makeText(finalApplicationContext, finalApplicationContext.getString(R.string.error_7002), Toast.LENGTH_LONG).show();
            break;
        }
        // A handled code such as 2075 is posted with its Runnable and skips super.onError. An
        // unlisted code such as 2014 reaches super.onError with its message, which the listed
        // codes never pass on.
        if(onUiThread != null)
            postErrorEvent(errorCode, onUiThread);
        else super.onError(errorCode, errorMessage);

    }

    @Override
    public boolean displayError(int i, @NonNull Map<String, ?> map) {
        // Returns false for every code and map, so this view never reports an error as shown
        // through this path.
        return false;
    }
}
