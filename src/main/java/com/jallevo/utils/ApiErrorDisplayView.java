/*
 * Turns numeric API error codes into text and hands that text to a subclass to show. Callers go
 * through displayError, which asks getMessage for the code's text. Only when text exists does it
 * call the abstract renderError with the code, the text and the caller's argument map. getMessage
 * is a fixed switch over string resources read through the stored Context. Any code it does not
 * list yields null, and displayError then reports false.
 */
package com.jallevo.utils;

import android.content.Context;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.ui.errorhandling.R;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Subclasses supply renderError and may override getMessage. The only state is the Context fixed
 * at construction, which serves resource lookup and is exposed through getContext.
 */
public abstract class ApiErrorDisplayView implements ErrorDisplayView {
    public static final int $stable = 8;

    /**
     * Read by getMessage on every lookup, so the resolved text follows this Context's
     * configuration, such as its locale.
     */
    private final Context context;

    public ApiErrorDisplayView(Context context) {
        // Rejects a null context at once, so getMessage never needs its own null check.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Returns true only when a message was found and renderError has run. For example, code 2001
     * resolves to R.string.error_2001, renderError receives that text, and the result is true.
     * Code 2011 has no case, so it gives null and returns false without calling renderError.
     */
    @Override
    public boolean displayError(int errorCode, Map<String, ?> args) {
        // Only args is checked here: errorCode is a primitive, and the Context was checked in the
        // constructor.
        Intrinsics.checkNotNullParameter(args, "args");
        // Goes through the overridable getMessage rather than the switch directly, so codes a
        // subclass adds also reach renderError.
        CharSequence errorMessage = getMessage(errorCode);
        if (errorMessage != null) {
            // The args map is passed through unchanged; this class never reads it.
            renderError(errorCode, errorMessage, args);
            return true;
        }
        return false;
    }

    /**
     * Final, so subclasses can read the Context but cannot swap the one getMessage uses.
     */
    public final Context getContext() {
        return this.context;
    }

    /**
     * Called only from displayError, and only with a non-null message; implementations decide how
     * the text and args appear.
     */
    public abstract void renderError(int errorCode, CharSequence message, Map<String, ?> args);

    /**
     * Public and non-final so subclasses can extend the table. An override should keep returning
     * null for codes it cannot describe, since displayError treats null as unhandled. getText
     * keeps any styling stored in the resource and throws if the resource id does not exist.
     */
    public CharSequence getMessage(int errorCode) {
        // Each code is matched exactly, so gaps such as 1001 to 1003 or 2011 return null rather
        // than a nearby message.
        switch (errorCode) {
            case 1000:
                return this.context.getText(R.string.error_1000);
            case 1004:
                return this.context.getText(R.string.error_1004);
            case 1005:
                return this.context.getText(R.string.error_1005);
            case 2000:
                return this.context.getText(R.string.error_2000);
            case 2001:
                return this.context.getText(R.string.error_2001);
            case 2002:
                return this.context.getText(R.string.error_2002);
            case 2003:
                return this.context.getText(R.string.error_2003);
            case 2004:
                return this.context.getText(R.string.error_2004);
            case 2005:
                return this.context.getText(R.string.error_2005);
            case 2006:
                return this.context.getText(R.string.error_2006);
            case 2007:
                return this.context.getText(R.string.error_2007);
            case 2008:
                return this.context.getText(R.string.error_2008);
            case 2009:
                return this.context.getText(R.string.error_2009);
            case 2010:
                return this.context.getText(R.string.error_2010);
            case 2012:
                return this.context.getText(R.string.error_2012);
            case 2014:
                return this.context.getText(R.string.error_2014);
            case 2015:
                return this.context.getText(R.string.error_2015);
            case 2016:
                return this.context.getText(R.string.error_2016);
            case 2017:
                return this.context.getText(R.string.error_2017);
            case 2018:
                return this.context.getText(R.string.error_2018);
            case 2019:
                return this.context.getText(R.string.error_2019);
            case 2020:
                return this.context.getText(R.string.error_2020);
            case 2021:
                return this.context.getText(R.string.error_2021);
            case 2022:
                return this.context.getText(R.string.error_2022);
            case 2023:
                return this.context.getText(R.string.error_2023);
            case 2024:
                return this.context.getText(R.string.error_2024);
            case 2026:
                return this.context.getText(R.string.error_2026);
            case 2027:
                return this.context.getText(R.string.error_2027);
            case 2030:
                return this.context.getText(R.string.error_2030);
            case 2031:
                return this.context.getText(R.string.error_2031);
            case 2032:
                return this.context.getText(R.string.error_2032);
            case 2033:
                return this.context.getText(R.string.error_2033);
            case 2034:
                return this.context.getText(R.string.error_2034);
            case 2035:
                return this.context.getText(R.string.error_2035);
            case 2037:
                return this.context.getText(R.string.error_2037);
            case 2038:
                return this.context.getText(R.string.error_2038);
            case 2039:
                return this.context.getText(R.string.error_2039);
            case 2040:
                return this.context.getText(R.string.error_2040);
            case 2041:
                return this.context.getText(R.string.error_2041);
            case 2042:
                return this.context.getText(R.string.error_2042);
            case 2043:
                return this.context.getText(R.string.error_2043);
            case 2044:
                return this.context.getText(R.string.error_2044);
            case 2072:
                return this.context.getText(R.string.error_2072);
            case 2073:
                return this.context.getText(R.string.error_2073);
            case 2075:
                return this.context.getText(R.string.error_2075);
            case 2076:
                return this.context.getText(R.string.error_2076);
            case 2117:
                return this.context.getText(R.string.error_2117);
            case 2125:
                return this.context.getText(R.string.error_2125);
            case 2206:
                return this.context.getText(R.string.error_2206);
            // This run skips 2281, so 2281 falls to the default and yields null.
            case 2280:
                return this.context.getText(R.string.error_2280_cant_create_link_for_public_folder);
            case 2282:
                return this.context.getText(R.string.error_2282_public_folder_cant_contain_shared_folder);
            case 2283:
                return this.context.getText(R.string.error_2283_public_folder_cant_contain_file_request);
            case 2284:
                return this.context.getText(R.string.error_2284_public_folder_cant_contain_shared_folder);
            case 2285:
                return this.context.getText(R.string.error_2285_shared_folder_cant_contain_public_folder);
            case 2286:
                return this.context.getText(R.string.error_2286_download_link_cant_contain_public_folder);
            case 2350:
                return this.context.getText(R.string.error_2350);
            case 2351:
                return this.context.getText(R.string.error_2351);
            case 2352:
                return this.context.getText(R.string.error_2352);
            case 3002:
                return this.context.getText(R.string.error_3002);
            case 4000:
                return this.context.getText(R.string.error_4000);
            case 5002:
                return this.context.getText(R.string.error_5002);
            case 7002:
                return this.context.getText(R.string.error_7002);
            case 7003:
                return this.context.getText(R.string.error_7003);
            case 7004:
                return this.context.getText(R.string.error_7004);
            case 7005:
                return this.context.getText(R.string.error_7005);
            case 7006:
                return this.context.getText(R.string.error_7006);
            case 7007:
                return this.context.getText(R.string.error_7007);
            case 7008:
                return this.context.getText(R.string.error_7008);
            // This block sits after 7008, but int switch cases match by value, so their order in
            // the source has no effect on which text is returned.
            case 2338:
                return this.context.getText(R.string.error_2338_cant_share_backup_folder);
            case 2339:
                return this.context.getText(R.string.error_2339_cant_create_link_for_backup_folder);
            case 2340:
                return this.context.getText(R.string.error_2340_cant_move_folder);
            case 2341:
                return this.context.getText(R.string.error_2341_backup_folder_cant_contain_shared_folder);
            case 2342:
                return this.context.getText(R.string.error_2342_backup_folder_cant_contain_file_request);
            case 2343:
                return this.context.getText(R.string.error_2343_backup_folder_cant_contain_download_link);
            case 2344:
                return this.context.getText(R.string.error_2344_cant_create_folder_in_backup_folder);
            case 2345:
                return this.context.getText(R.string.error_2345_download_link_cant_contain_backup_folder);
            case 2346:
                return this.context.getText(R.string.error_2346_cannot_place_item_in_backup_folder);
            // Every unlisted code ends here, including zero and negatives. Returning null rather
            // than a generic text is what lets displayError return false.
            default:
                return null;
        }
    }
}
