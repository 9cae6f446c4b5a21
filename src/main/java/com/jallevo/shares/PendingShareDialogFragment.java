/*
 * Dialog that lets the user accept or decline an incoming share request. It shows the sender and
 * folder name, an editable name prefilled with the folder name, and a destination folder chosen
 * through FolderPickerActivity. Accept sends an AcceptShareResponseHandlerTask with the request
 * id, typed name and target folder id, and decline sends a DeclineShareResponseHandlerTask;
 * apiConnector runs both. On success the pending request is removed from the database and share
 * notifications are cleared. The typed name and destination survive recreation through saved
 * state.
 */
package com.jallevo.shares;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jallevo.R;
import com.jallevo.abstraction.networking.tasks.acceptrequest.AcceptShareResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.stopsharerequests.declinerequest.DeclineShareResponseHandlerTask;
import com.jallevo.database.DBException;
import com.jallevo.database.DBHelper;
import com.jallevo.folderpicker.FolderPickerActivity;
import com.jallevo.graph.Injectable;
import com.jallevo.graph.qualifier.AccessToken;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.networking.ResultCallback;
import com.jallevo.networking.api.PCApiConnector;
import com.jallevo.pushmessages.NotificationsContract;
import com.jallevo.pushmessages.handlers.statusbar.StatusBarNotifier;
import com.jallevo.utils.AttachHelper;
import com.jallevo.utils.Preconditions;
import com.jallevo.utils.SLog;

import javax.inject.Inject;
import javax.inject.Provider;

/*
 * This class handles user's options on the pending share notification
 *
 */

public class PendingShareDialogFragment extends DialogFragment implements Injectable {

    public static final String TAG = "PendingShareDialogFragment";

    private static final String KEY_SHARE_NAME = "SHARE_NAME";
    private static final String KEY_TARGET_FOLDER_ID = "TARGET_FOLDER_ID";
    private static final String KEY_SHARE_REQUEST_ID = "SHARE_REQUEST_ID";

    private static final String KEY_SHARE_REQUEST_NAME = "SHARE_REQUEST_NAME";
    private static final String KEY_SHARE_REQUEST_SENDER = "SHARE_REQUEST_SENDER";

    /**
     * Callbacks take their toast context from here, since they can run after the buttons have
     * already dismissed the dialog and finished the activity.
     */
    @Inject
    @Global
    Provider<Context> contextProvider;
    @Inject
    @AccessToken
    Provider<String> tokenProvider;

    @Inject
    PCApiConnector apiConnector;
    @Inject
    StatusBarNotifier statusBarNotifier;
    @Inject
    DBHelper dbHelper;

    private EditText tvPath, etNewName;
    private long shareRequestId;
    /**
     * 0 until a folder is picked; setDestinationName also resets it to 0 when the name lookup
     * throws.
     */
    private long targetFolderId = 0;

    private Listener listener;

    public interface Listener {
        void onDialogDismissed();
    }

    public static PendingShareDialogFragment newInstance(String shareRequestName, String shareRequestUser, long shareRequestId) {
        PendingShareDialogFragment fragment = new PendingShareDialogFragment();
        Bundle args = new Bundle();
        args.putLong(KEY_SHARE_REQUEST_ID, shareRequestId);
        args.putString(KEY_SHARE_REQUEST_SENDER, shareRequestUser);
        args.putString(KEY_SHARE_REQUEST_NAME, shareRequestName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent, which in this package is PendingShareActivity, gets onDialogDismissed when
        // the dialog is cancelled.
        listener = AttachHelper.parentAsListener(this, Listener.class);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int strStyle = DialogFragment.STYLE_NORMAL;
        setStyle(strStyle, R.style.DialogTheme);
        setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.respond_dialog, null);

        tvPath = rootView.findViewById(R.id.et_save_to);
        etNewName = rootView.findViewById(R.id.et_new_folder_name);
        TextView tvShareText = rootView.findViewById(R.id.tv_share_text);
        Button btnAccept = rootView.findViewById(R.id.btn_accept);
        Button btnDecline = rootView.findViewById(R.id.btn_decline);

        // newInstance always sets arguments, so the null check only guards other callers.
        shareRequestId = Preconditions.checkNotNull(getArguments()).getLong(KEY_SHARE_REQUEST_ID);
        String shareRequestName = getArguments().getString(KEY_SHARE_REQUEST_NAME);
        String shareRequestUserName = getArguments().getString(KEY_SHARE_REQUEST_SENDER);
        if (savedInstanceState != null) {
            targetFolderId = savedInstanceState.getLong(KEY_TARGET_FOLDER_ID);
        }

        // The text reads as sender name, the share-request message string, then the folder name in
        // single quotes.
        tvShareText.setText(shareRequestUserName + " " + getString(R.string.message_share_req) + " '" + shareRequestName + "'");

        String newName;
        // After recreation the user's edited name wins over the original folder name.
        if (savedInstanceState != null) {
            newName = savedInstanceState.getString(KEY_SHARE_NAME);
        } else {
            newName = shareRequestName;
        }
        etNewName.setText(newName);


        // Must follow the restore of targetFolderId and the lookup of tvPath, since it reads one
        // and writes the other.
        setDestinationName();

        // acceptShare runs before dismiss, so getShareName still reads etNewName before
        // onDestroyView nulls it.
        btnAccept.setOnClickListener(v -> {
            acceptShare();
            dismiss();
            requireActivity().finish();
        });

        btnDecline.setOnClickListener(v -> {
            declineShare();
            dismiss();
            requireActivity().finish();
        });

        // Opens the folder picker to choose where the accepted share is placed
        tvPath.setOnClickListener(v -> {
            // 681 is the request code that onActivityResult checks for.
            startActivityForResult(FolderPickerActivity.createStartIntent(requireActivity()
                    , 100)
                    , 681);
        });
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        tvPath = null;
        etNewName = null;
    }

    /**
     * Shows the folder name for targetFolderId; on DBException it falls back to the root-folder
     * title and id 0, so the accept request never carries an id whose name could not be read.
     */
    private void setDestinationName(){
        String folderName;
        try {
            folderName = dbHelper.getFolderName(targetFolderId);
        } catch (DBException e) {
            e.printStackTrace();
            targetFolderId = 0;
            folderName = getString(R.string.title_root_folder);
        }
        tvPath.setText(folderName);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result with data updates the destination; a result without the extra gives
        // folder id 0.
        if (requestCode == 681) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    targetFolderId = data.getLongExtra(FolderPickerActivity.RESULT_FOLDER_ID, 0L);
                    setDestinationName();
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the typed name and picked folder so onCreateView can restore them.
        outState.putString(KEY_SHARE_NAME, etNewName.getText().toString());
        outState.putLong(KEY_TARGET_FOLDER_ID, targetFolderId);
        super.onSaveInstanceState(outState);
    }

    /**
     * Runs for back press or touch-outside cancels; the buttons do not come here, they finish the
     * activity themselves.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        listener.onDialogDismissed();
    }

    // respond to pending shares...
    public void acceptShare() {
        // Runs after the request completes, possibly when this fragment is gone, so it only uses
        // injected objects and the stored request id.
        ResultCallback<Long, Long> acceptCallback = new ResultCallback<Long, Long>() {
            @Override
            public void onSuccess(@Nullable Long entity) {
                dbHelper.removeIncomingPendingRequest(shareRequestId);
                statusBarNotifier.removeAllNotifications(NotificationsContract.ID_SHARE_NOTIFICATIONS);
                Toast.makeText(contextProvider.get(), R.string.req_answered, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(@Nullable Long arg) {
                SLog.w(TAG, "Share accept failure " + arg);
            }
        };

        // The token is read from its provider at send time; the name and target folder are taken
        // from the dialog as they are at the moment of the tap.
        AcceptShareResponseHandlerTask acceptRequestHandler = new AcceptShareResponseHandlerTask(acceptCallback, tokenProvider.get(), shareRequestId, getShareName(), targetFolderId, false);
        apiConnector.execute(acceptRequestHandler);
    }

    public void declineShare() {
        ResultCallback declineCallback = new ResultCallback() {
            @Override
            public void onSuccess(@Nullable Object entity) {
                dbHelper.removeIncomingPendingRequest(shareRequestId);
                statusBarNotifier.removeAllNotifications(NotificationsContract.ID_SHARE_NOTIFICATIONS);
                Toast.makeText(contextProvider.get(), R.string.req_canceled, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(@Nullable Object arg) {
                SLog.w(TAG, "Share reject failure " + arg);
            }
        };

        // Unlike accept, decline sends only the request id, with no token, name or folder.
        DeclineShareResponseHandlerTask declineRequestHandler = new DeclineShareResponseHandlerTask(declineCallback, shareRequestId, false);
        apiConnector.execute(declineRequestHandler);
    }

    /**
     * Reads the edit field, so it works only while the view exists.
     */
    public String getShareName() {
        return etNewName.getText().toString();
    }
}
