/*
 * Fetches one playable video link for a file. run sends "getvideolinks" with the file id and, when
 * a default display exists, its pixel size. It passes the chosen link to success, or any exception
 * from the connection or the parsing to fail, and closes the connection afterwards. parseResponse
 * turns a nonzero "result" into an ApiException carrying the server's "error" text. getBestLink
 * then picks a variant, using getLinkFromVariant to build an https URL from that variant's path
 * and first host.
 */
package com.jallevo.abstraction.networking.tasks.getvideo;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.constants.PCConstants;
import com.jallevo.networking.ResponseHandlerTask;
import com.jallevo.networking.ResultCallback;
import com.jallevo.networking.api.ApiException;
import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.utils.IOUtils;

import java.util.Map;
import java.util.TreeMap;

public class GetVideoLinksResponseHandlerTask extends ResponseHandlerTask<String, Throwable> {
    private long file_id;
    private PCloudApiFactory apiFactory;
    private Context context;

    public GetVideoLinksResponseHandlerTask(PCloudApiFactory apiFactory, Context context, long file_id,
                                            ResultCallback<String, Throwable> callback) {
        super(callback);
        this.file_id = file_id;
        this.apiFactory = apiFactory;
        this.context = context;
    }

    /**
     * The older call form (FoldersClient): the session's api factory (whose connections carry the
     * access token) and the application context.
     */
    public GetVideoLinksResponseHandlerTask(ResultCallback<String, Throwable> callback, String accessToken, long file_id) {
        this(com.jallevo.MainApplication.getInstance().provide(com.jallevo.graph.UserSessionComponent.class).getPcloudApiFactory(),
                com.jallevo.MainApplication.getInstance(), file_id, callback);
    }

    @Override
    public void run() {
        // The TreeMap keeps the request parameters ordered by key.
        Map<String, Object> params = new TreeMap<String, Object>();
        params.put("fileid", file_id);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // This check sits outside the try, so a missing WindowManager ends run with an
        // AssertionError instead of reaching fail.
        if (wm == null)
            throw new AssertionError();
        Display display = wm.getDefaultDisplay();
        if (display != null) {
            Point size = new Point();
            display.getSize(size);
            // Sent as width "x" height, for example a 1080 by 1920 display gives "1080x1920".
            params.put("resolution", size.x + "x" + size.y);
        }

        PCloudAPI connection = null;

        try {
            connection = apiFactory.createConnection();
            Map<String, Object> response = connection.sendCommand("getvideolinks", params);

            // Exceptions thrown by parseResponse (ApiException, IllegalStateException) land in the
            // same catch and go to fail.
            success(parseResponse(response));
        } catch (Exception e) {
            fail(e);
        } finally {
            // Runs on success and on failure; connection is still null here if createConnection
            // itself threw.
            IOUtils.closeQuietly(connection);
        }
    }

    public String parseResponse(Map<String, Object> response) throws Exception {
        Long res = PCloudAPI.getValue(response, "result", Long.class);
        // A result of 0 means success; any other code stops parsing before variants are read.
        if (res != 0) {
            String errorMessage = PCloudAPI.getValueOrDefault(response, "error", String.class, null);
            throw new ApiException(res, errorMessage);
        }
        Object variants[] = PCloudAPI.resultOptArray(response, "variants");

        if (variants == null) {
            throw new IllegalStateException("API did not return `variants`");
        }

        return getBestLink(variants);
    }

    @NonNull
    private String getBestLink(Object[] variants) throws Exception {
        //prefer the first variant whose video bitrate is below Integer.MAX_VALUE
        String best = null;
        //fall back to the original variant
        String backup = null;

        // Walks from the last variant to the first, so each later match overwrites an earlier one
        // and the variant closest to the front wins. For example, with A (bitrate 500) at index 0
        // and B (bitrate 300) at index 1, best is first set to B's link, then to A's.
        for (int i = variants.length-1; i >=0 ; i--) {
            Object variant = variants[i];
            // A variant without a bitrate is never a candidate for best, only possibly for backup.
            Long videobitrate = PCloudAPI.resultOptLong(variant, "videobitrate");
            if(videobitrate!=null && videobitrate< Integer.MAX_VALUE){
                String pathOptional = getLinkFromVariant(variant);
                if(pathOptional != null){
                    best = pathOptional;
                }
            }
            //finds original link
            boolean isoriginal = PCloudAPI.resultOptBoolean(variant, "isoriginal");
            if(isoriginal){
                // This assignment happens even when the link is null, so backup ends as the link
                // of the front-most original variant.
                backup = getLinkFromVariant(variant);
            }
        }
        if (best == null && backup == null) {
            // Thrown only when no variant yielded a link; run reports it through fail.
            throw new IllegalStateException("API did not return legit variants.");
        } else if (best == null) {
            best = backup;
        }
        return best;
    }

    @Nullable
    private String getLinkFromVariant(Object variant) {
        String path = PCloudAPI.resultOptString(variant, "path");
        if (path != null) {
            Object hosts[] = PCloudAPI.resultOptArray(variant, "hosts");
            if (hosts != null) {
                // Only the first host in the list is used to build the URL.
                String host = (String) hosts[0];
                if(host !=null) {
                    if (PCConstants.VIVA_PCLOUD) {
                        return "https://" + host + ":8192" + path;
                    } else {
                        return "https://" + host + path;
                    }
                }
            }
        }
        return null;
    }
}
