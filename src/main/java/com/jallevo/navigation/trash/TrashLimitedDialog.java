/*
 * Portrait dialog that shows a caller-supplied message and an upgrade button. newInstance puts the
 * text in the fragment arguments and onCreate reads it back, so the text survives recreation. The
 * click listener is a plain field and must be set again through setUpgradeClickedListener after
 * the fragment is rebuilt. Clicking upgrade notifies the listener and then closes the dialog.
 */
package com.jallevo.navigation.trash;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.jallevo.R;
import com.jallevo.widget.PortraitDialogFragment;

/**
 * Dialog telling the user that restoring from the trash is limited, offering an upgrade.
 */
public class TrashLimitedDialog extends PortraitDialogFragment {
    public static final String TAG = TrashLimitedDialog.class.getSimpleName();

    private static final String TRASH_LIMITED_TEXT = "trash_limited_text";

    private String trashLimitedText;
    private UpgradeClickedListener upgradeClickedListener;

    public TrashLimitedDialog() {
        super();
    }

    public static TrashLimitedDialog newInstance(String trashLimitedText){
        TrashLimitedDialog trashLimitedDialog = new TrashLimitedDialog();
        Bundle args = new Bundle();
        args.putString(TRASH_LIMITED_TEXT, trashLimitedText);
        trashLimitedDialog.setArguments(args);
        return trashLimitedDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.TrashUpdateDialogTheme);
        // getArguments is only non-null when the dialog was built through newInstance; the public
        // no-argument constructor alone leaves it null, and this line throws.
        this.trashLimitedText = getArguments().getString(TRASH_LIMITED_TEXT);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.trash_limited_dialog, container, false);

        final TextView trashLimitedView = (TextView) view.findViewById(R.id.restore_restricted_text);
        trashLimitedView.setText(trashLimitedText);

        final Button upgradeButton = (Button) view.findViewById(R.id.upgrade_button);
        upgradeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set the click is ignored and the dialog stays open.
                if(upgradeClickedListener != null){
                    upgradeClickedListener.onUpgradeClicked();
                    dismiss();
                }
            }
        });

        return view;
    }

    public void setUpgradeClickedListener(UpgradeClickedListener upgradeClickedListener) {
        this.upgradeClickedListener = upgradeClickedListener;
    }


    /**
     * Implemented by the host to react when the user chooses to upgrade.
     */
    public interface UpgradeClickedListener{
        void onUpgradeClicked();
    }
}
