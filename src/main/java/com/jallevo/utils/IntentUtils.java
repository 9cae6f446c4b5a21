package com.jallevo.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.jallevo.MainApplication;
import com.jallevo.R;
import com.jallevo.links.ShareDownloadLinkActivity;

/**
 * Intents that hand links and files to other apps: send a link as text, share a file, open a
 * video link in a player.
 */
public final class IntentUtils {

    private IntentUtils() {
    }

    /**
     * A plain-text send of the link, for the system chooser.
     */
    public static Intent generateSendLinkIntent(Context context, String link) {
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name) + " Link")
                .putExtra(Intent.EXTRA_TEXT, link);
        return Intent.createChooser(send, null);
    }

    /**
     * Opens the given share screen (ShareDownloadLinkActivity) for a download link and its file name.
     */
    public static Intent generateDownloadLinkIntent(Activity activity, String link, String fileName,
                                                    Class<? extends Activity> shareActivity) {
        return new Intent(activity, shareActivity)
                .putExtra(ShareDownloadLinkActivity.EXTRA_LINK, link)
                .putExtra(ShareDownloadLinkActivity.EXTRA_FILE_NAME, fileName)
                .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name) + " Link");
    }

    public static void shareLink(Activity activity, String link) {
        activity.startActivity(generateSendLinkIntent(activity, link));
    }

    /**
     * As shareLink(Activity, String), with the result reported under requestCode (a negative code
     * asks for no result).
     */
    public static void shareLink(Activity activity, String link, int requestCode) {
        activity.startActivityForResult(generateSendLinkIntent(activity, link), requestCode);
    }

    /**
     * Sends a local file of the given MIME type to an app the user picks.
     */
    public static void shareFile(Activity activity, Uri fileUri, String contentType) {
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType(contentType)
                .putExtra(Intent.EXTRA_STREAM, fileUri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(send, null));
    }

    /**
     * Opens a streaming link of a video in a player app.
     */
    public static void playVideo(String link) {
        Context context = MainApplication.getInstance();
        Intent play = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.parse(link), "video/*")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(play);
    }
}
