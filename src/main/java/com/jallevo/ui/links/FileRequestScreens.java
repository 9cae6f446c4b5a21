/*
 * Adds the file request screens to navigation and starts sharing a file request link.
 * includeFileRequestScreens adds a nested graph with route "file_request" whose start destination
 * is "file_request_list", shown by FileRequestsFragment. startFileRequestShare opens the share
 * chooser for the request's link, with a SendSharedLinkActivity intent offered as an extra target.
 */
package com.jallevo.ui.links;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder;

import com.jallevo.links.model.FileRequest;
import com.jallevo.ui.filerequests.FileRequestsFragment;

import androidx.navigation.NavGraphBuilder;
import kotlin.jvm.internal.Reflection;

public final class FileRequestScreens {
    public static final int $stable = 0;
    public static final FileRequestScreens INSTANCE = new FileRequestScreens();

    private static final String FileRequestListScreen;
    public static final String FileRequests = "file_request";

    public final String getFileRequestListScreen$links_release() {
        return FileRequestListScreen;
    }

    public final void includeFileRequestScreens(NavGraphBuilder $this$includeFileRequestScreens) {
        String graph = FileRequestListScreen;
        String parent = FileRequests;
        // The nested graph's start destination and its one fragment destination use the same route
        // string, so navigating to "file_request" opens the list.
        NavGraphBuilder graphBuilder = new NavGraphBuilder($this$includeFileRequestScreens.getProvider(), graph, parent);
        graphBuilder.destination(new FragmentNavigatorDestinationBuilder(graphBuilder.getProvider().getNavigator(FragmentNavigator.class), graph, Reflection.getOrCreateKotlinClass(FileRequestsFragment.class)));
        $this$includeFileRequestScreens.destination(graphBuilder);
    }

    public final void startFileRequestShare$links_release(Fragment $this$startFileRequestShare, FileRequest fileRequest) {
        // The link is parsed with no null check, so getLink must return a string. The same string
        // also goes into the send intent.
        Uri uri = Uri.parse(fileRequest.getLink());
        Intent[] intents = new Intent[1];
        FragmentActivity activity = $this$startFileRequestShare.requireActivity();
        // A one-element array passed to startShare's varargs, which puts it into the chooser as an
        // initial intent.
        intents[0] = SendSharedLinkActivity.Companion.createIntent(activity, fileRequest.getLink(), fileRequest.getMetadata().getName());
        SharedLinkScreensKt.startShare($this$startFileRequestShare, uri, intents);
    }

    /**
     * The form Kotlin callers use, since they can't name the internal-mangled one.
     */
    public final void startFileRequestShare(Fragment fragment, FileRequest fileRequest) {
        startFileRequestShare$links_release(fragment, fileRequest);
    }

    private FileRequestScreens() {
    }

    static {
        FileRequestListScreen = "file_request_list";
    }
}
