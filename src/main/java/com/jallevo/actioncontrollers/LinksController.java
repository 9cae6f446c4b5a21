/*
 * Turns file actions into public-link requests. Each request checks the connection, then either
 * shows a non-cancelable progress dialog and asks LinksClient for a link at once, or opens a
 * LinkDialogFragment that collects an email and calls back onCreateClicked. Replies come back as
 * events on the EventDriver. The two listener fields close the progress dialog and then start a
 * share or send activity, or play the video link. The listeners must be registered, after bind,
 * before a reply can be handled. The dialog fragments kept in fields are looked up again by
 * restoreInstanceState after the activity is recreated.
 */
package com.jallevo.actioncontrollers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.jallevo.BaseApplication;
import com.jallevo.R;
import com.jallevo.abstraction.networking.clients.LinksClient;
import com.jallevo.abstraction.networking.clients.download.events.LinkEvent;
import com.jallevo.abstraction.networking.clients.download.events.SendPublicLinkEvent;
import com.jallevo.clients.EventDriver;
import com.jallevo.links.ShareDownloadLinkActivity;
import com.jallevo.model.PCFile;
import com.jallevo.networking.NetworkStateObserver;
import com.jallevo.utils.DialogFragmentFactory;
import com.jallevo.utils.DialogUtils;
import com.jallevo.utils.IntentUtils;
import com.jallevo.utils.ProgressDialogDataHolder;
import com.jallevo.widget.LinkDialogFragment;
import com.jallevo.widget.SupportProgressDialogFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LinksController extends ActivityBindableController implements
        LinkDialogFragment.CreateLinkClickedListener {
    private static final String TAG = LinksController.class.getSimpleName();

    /**
     * The one progress dialog shared by every request; either listener dismisses it, and openVideo
     * dismisses it when the request fails to start.
     */
    private SupportProgressDialogFragment progressDialogFragment;

    /**
     * Holds the open link dialog; onCreateClicked reads its mode to choose the kind of link, so it
     * must be set by a prepare method or by restoreLinkDialogState first.
     */
    private LinkDialogFragment linkDialogFragment;

    private EventDriver eventDriver;
    private LinksClient linksClient;
    private NetworkStateObserver networkStateObserver;

    @Inject
    public LinksController(EventDriver eventDriver, LinksClient linksClient, NetworkStateObserver networkStateObserver) {
        this.eventDriver = eventDriver;
        this.linksClient = linksClient;
        this.networkStateObserver = networkStateObserver;
    }

    /**
     * The older links list (links.MyLinksFragment) builds its shared controller itself, before any
     * activity exists: the graph's LinksClient and its event driver are taken on the first bind.
     */
    public LinksController() {
        // Until bind runs on a controller built this way, eventDriver is still null, so
        // registering listeners must wait for bind.
        this(null, null, deviceNetworkStateObserver());
    }

    @Override
    public void bind(androidx.fragment.app.FragmentActivity activity, com.jallevo.ActivityCallback callback) {
        // The superclass bind runs first so the activity is available to every later getActivity
        // call.
        super.bind(activity, callback);
        // Only the no-argument constructor leaves linksClient null; controllers built by injection
        // keep the client and driver they were given.
        if (linksClient == null) {
            linksClient = LinksClient.getInstance();
            // The driver is taken from the same client that sends the requests, so the listeners
            // hear the events that client posts.
            eventDriver = linksClient.eventDriver();
        }
    }

    /**
     * For controllers built without the graph: the connection state is read from the device on
     * every call (MobileinnoNetworking), with no metered flag.
     */
    static NetworkStateObserver deviceNetworkStateObserver() {
        return new NetworkStateObserver() {
            @Override
            public com.jallevo.networking.NetworkState currentState() {
                // When the device reports internet, a NetworkState with ConnectionType.OTHER and
                // false is built for that call; otherwise the shared NO_NETWORK constant is
                // returned.
                return com.jallevo.utils.MobileinnoNetworking.haveInternet()
                        ? new com.jallevo.networking.NetworkState(com.jallevo.networking.ConnectionType.OTHER, false)
                        : com.jallevo.networking.NetworkState.NO_NETWORK;
            }
        };
    }

    /**
     * Public entry points for the host; they pair with each other, so every register call should
     * be matched by an unregister.
     */
    public void registerLinkListeners() {
        registerEventListener();
    }

    public void unregisterLinkListeners() {
        unregisterEventListener();
    }

    private void showProgressDialog() {
        try {
            // When a dialog is already showing, it is reused rather than stacked, so back-to-back
            // requests share one dialog.
            if (!DialogUtils.isShowing(progressDialogFragment)) {
                ProgressDialogDataHolder dialogData = new ProgressDialogDataHolder()
                        .setMessage(getActivity().getString(R.string.action_link_generating))
                        .setCancelable(false);
                // The new dialog is kept in the field so that the listeners can dismiss it later.
                progressDialogFragment = DialogFragmentFactory.progressDialog(
                        getActivity().getSupportFragmentManager(),
                        dialogData);
            }
        } catch (Exception e) {
            // Failures such as a missing activity are printed and swallowed, and no dialog is
            // shown.
            e.printStackTrace();
        }
    }

    /**
     * Example: with one file, the progress dialog shows and a download link is requested, and
     * progressListener handles the reply. With three files, the link dialog opens in tree mode,
     * and nothing is sent until its create button calls onCreateClicked.
     */
    public void prepareSendTreePubLink(List<PCFile> files) {
        try {
            if (!networkStateObserver.currentState().isConnected()) {
                Toast.makeText(getActivity(), R.string.error_no_inet, Toast.LENGTH_SHORT).show();
                return;
            }

            // This check comes after the connection check, so an empty list while offline still
            // shows the no-internet toast.
            if (files.size() == 0) {
                return;
            }

            if (files.size() == 1) {
                showProgressDialog();
                linksClient.sendDownloadLink(files.get(0));
            } else {
                // mode 1: download (tree) link
                linkDialogFragment = DialogFragmentFactory.linkDialog(getActivity().getSupportFragmentManager(), this,
                        files, 1);
            }
        } catch (Exception e) {
            // Any exception, including a NullPointerException from a null list, is printed and
            // dropped.
            e.printStackTrace();
        }
    }

    /**
     * An upload link always goes through the link dialog. The single file is wrapped in a list
     * only because the dialog takes a list, and no progress dialog shows until create is clicked.
     */
    public void prepareUploadLink(PCFile file) {
        try {
            if (!networkStateObserver.currentState().isConnected()) {
                Toast.makeText(getActivity(), R.string.error_no_inet, Toast.LENGTH_SHORT).show();
                return;

            }

            ArrayList<PCFile> files = new ArrayList<>();
            files.add(file);
            // mode 0: upload link
            linkDialogFragment = DialogFragmentFactory.linkDialog(getActivity().getSupportFragmentManager(),
                    this,
                    files,
                    0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The link comes back as a LinkEvent and is handled by videoLinkListener, which closes the
     * progress dialog.
     */
    public void openVideo(PCFile file) {
        try {
            if (!networkStateObserver.currentState().isConnected()) {
                Toast.makeText(getActivity(), R.string.error_no_inet, Toast.LENGTH_SHORT).show();
                return;
            }
            showProgressDialog();
            linksClient.getVideoLinkForFile(file);
        } catch (Exception e) {
            // When showing the dialog or starting the request throws, the dialog is closed here,
            // because otherwise only a LinkEvent reaching videoLinkListener would close it.
            DialogUtils.dismissIfValid(progressDialogFragment);
            e.printStackTrace();
        }
    }

    /**
     * Mode 1 sends a tree link for all the files to the email. Any other mode sends an upload link
     * for the first file only. Example: mode 0 with [a, b] calls sendUploadLink(a, email), and b
     * is ignored.
     */
    @Override
    public void onCreateClicked(String email, ArrayList<PCFile> files) {
        int mode = linkDialogFragment.getMode();

        showProgressDialog();


        if (mode == 1) {
            linksClient.sendTreeLink(files, email);
        } else {
            linksClient.sendUploadLink(files.get(0), email); //get only the first one!!
        }

    }

    @Override
    protected String getTag() {
        return TAG;
    }

    /**
     * The Bundle is not read; both dialogs are found again through the fragment manager so that
     * callbacks and dismissals reach the fragments now on screen.
     */
    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        restoreLinkDialogState();
        restoreProgressDialog();
    }

    public void restoreLinkDialogState() {
        try {
            linkDialogFragment =
                    DialogFragmentFactory.restoreLinkDialog(getActivity().getSupportFragmentManager(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void restoreProgressDialog() {
        try {
            progressDialogFragment =
                    DialogFragmentFactory.restoreProgressDialog(getActivity().getSupportFragmentManager());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void registerEventListener() {
        // Only progressListener goes through registerSticky, and it calls consumeEvent on each
        // event it handles. videoLinkListener uses plain register.
        eventDriver.registerSticky(progressListener, 0);
        eventDriver.register(videoLinkListener);
    }

    @Override
    public void unregisterEventListener() {
        // Both listeners are removed, matching registerEventListener.
        eventDriver.unregister(progressListener);
        eventDriver.unregister(videoLinkListener);
    }

    /**
     * The event is consumed and the dialog dismissed before the result is checked, so a failed
     * send only closes the dialog and shows no message. On success, a download link opens
     * ShareDownloadLinkActivity with the link and file name, and any other link builds a send
     * intent from the link alone.
     */
    private SendPublicLinkEvent.Listener progressListener = new SendPublicLinkEvent.Listener() {
        @Override
        public void onEvent(SendPublicLinkEvent sendPublicLinkEvent) {
            try {
                eventDriver.consumeEvent(sendPublicLinkEvent);
                DialogUtils.dismissIfValid(progressDialogFragment);
                if (sendPublicLinkEvent.isSuccess()) {
                    Intent startIntent;

                    if (sendPublicLinkEvent.isDownloadLink()) {
                        startIntent = IntentUtils.generateDownloadLinkIntent(getActivity(), sendPublicLinkEvent
                                .getLink(), sendPublicLinkEvent.getFileName(), ShareDownloadLinkActivity
                                .class);
                    } else {
                        startIntent = IntentUtils.generateSendLinkIntent(
                                getActivity(), sendPublicLinkEvent.getLink());
                    }

                    startActivityForResult(startIntent, Activity.RESULT_OK);
                }
            } catch (Exception e) {
                // Errors while building or starting the intent are printed and swallowed.
                e.printStackTrace();
            }
        }
    };

    private LinkEvent.Listener videoLinkListener = new LinkEvent.Listener() {
        @Override
        public void onEventMainThread(LinkEvent linkEvent) {
            // The dialog is dismissed before the link is checked, so it closes on success and
            // failure alike.
            DialogUtils.dismissIfValid(progressDialogFragment);
            String link = linkEvent.getLink();
            // A null link means no playable URL came back, so a generic error toast is shown
            // instead of playback.
            if (link != null) {
                IntentUtils.playVideo(link);
            } else {
                BaseApplication.toast(R.string.error_unknown);
            }
        }
    };

}
