/*
 * Shows a no-title dialog with a picture and a message, both read from the arguments bundle that
 * newInstance fills, plus an upgrade button. A tap on the button calls the listener set through
 * setUpgradeClickedListener and then dismisses the dialog. With no listener set, the tap does
 * nothing and the dialog stays open.
 */
package com.jallevo.navigation.trash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jallevo.R;
import com.jallevo.widget.PortraitDialogFragment;

public class FeatureLimitedDialog extends PortraitDialogFragment {

	public static final String TAG = "FeatureLimitedDialog";

	/**
	 * Argument keys: newInstance writes them and onCreateView reads them, so both sides must use
	 * these same constants.
	 */
	private static final String GRAPHIC_RES_ID = "graphic_res_id";
	private static final String MESSAGE = "message_text";

	private UpgradeClickedListener upgradeClickedListener;

	public static FeatureLimitedDialog newInstance(String messageText, int imageResId) {
		FeatureLimitedDialog dialog = new FeatureLimitedDialog();
		Bundle args = new Bundle();
		args.putString(MESSAGE, messageText);
		args.putInt(GRAPHIC_RES_ID, imageResId);
		dialog.setArguments(args);

		return dialog;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set in onCreate so the style is in place before the dialog's window is built.
		setStyle(STYLE_NO_TITLE, R.style.Theme_PCloud_Dialog_TrashUpdate);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.trash_limited_dialog, container, false);

		ImageView graphicImageView = rootView.findViewById(R.id.graphic);
		// getArguments() is non-null only when the dialog came from newInstance, and the stored
		// int must be a valid drawable resource id or the resource lookup throws.
		graphicImageView.setImageDrawable(getResources().getDrawable(getArguments().getInt(GRAPHIC_RES_ID)));

		TextView messageText = rootView.findViewById(R.id.restore_restricted_text);
		messageText.setText(getArguments().getString(MESSAGE));

		Button upgradeButton = rootView.findViewById(R.id.upgrade_button);
		FeatureLimitedDialog dialog = this;
		upgradeButton.setOnClickListener(view -> {
			// Dismissal sits inside the null check, so the dialog closes only after a listener has
			// actually run.
			if (upgradeClickedListener != null) {
				upgradeClickedListener.onUpgradeClicked();
				dialog.dismiss();
			}
		});

		return rootView;
	}

	/**
	 * Must be called on each dialog instance before the button is tapped for the tap to have any
	 * effect.
	 */
	public void setUpgradeClickedListener(UpgradeClickedListener upgradeClickedListener) {
		this.upgradeClickedListener = upgradeClickedListener;
	}

	public interface UpgradeClickedListener {
		void onUpgradeClicked();
	}
}
