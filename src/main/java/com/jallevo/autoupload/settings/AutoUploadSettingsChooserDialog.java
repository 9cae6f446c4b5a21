/*
 * Shows a dialog with two radio groups, preloaded from the current user's stored settings: one
 * picks which media to auto-upload, the other whether to upload all files or only new ones.
 * onCreate reads the stored codes, and onViewCreated checks the matching radio buttons. It then
 * attaches listeners that enable the OK button only while the selection differs from what was
 * loaded. Pressing OK turns the checked buttons back into integer codes and passes them to the
 * host activity through SettingsChooserCallback, if the activity implements it. The dialog itself
 * never writes the settings.
 */
package com.jallevo.autoupload.settings;

import android.app.Activity;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioGroup;

import com.jallevo.R;
import com.jallevo.graph.MainApplicationComponent;
import com.jallevo.graph.components.ComponentDelegate;
import com.jallevo.holders.PCUser;
import com.jallevo.library.settings.UserSettings;

import javax.inject.Inject;

public class AutoUploadSettingsChooserDialog extends DialogFragment {


    public static final String TAG = AutoUploadSettingsChooserDialog.class.getSimpleName();

    /**
     * Implemented by the host activity to receive the chosen codes: file type is 3, 4 or 5 and
     * upload mode is 1 or 2, as mapped in getCheckedFileType and getCheckedUploadMode.
     */
    public interface SettingsChooserCallback {

        void updateSettings(int uploadFileType, int uploadMode);

    }

    @Inject
    @Nullable
    PCUser user;

    @Inject
    UserSettings userSettings;

    private SettingsChooserCallback callback;


    private Button ok;

    /**
     * Settings loaded in onCreate form the baseline that shouldUpdateSettings compares against,
     * and they are not refreshed while the dialog is open.
     */
    private int currentFileType;
    private int currentUploadMode;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so user and userSettings are set before the lines
        // below read them.
        new ComponentDelegate<>(getContext(), MainApplicationComponent.class).component().inject(this);
        super.onCreate(savedInstanceState);

        currentFileType = userSettings.getUploadFileType(user.userid);
        currentUploadMode = userSettings.getUploadMode(user.userid);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Activities that do not implement the callback leave it null, so OK then only dismisses
        // the dialog without reporting anything.
        if (activity instanceof SettingsChooserCallback) {
            callback = (SettingsChooserCallback) activity;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The no-title feature must be requested before the dialog's content is set, which is why
        // it is done here before the layout is inflated and returned.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return inflater.inflate(R.layout.what_to_upload_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The groups are checked before listeners are attached, so the initial check() calls do
        // not run setOkButtonState. ok is assigned only below, and the listeners reach it only on
        // later user changes.
        setRadioGroupsState();
        setRadioGroupsListeners();

        ok = (Button) view.findViewById(R.id.btn_ok);
        Button cancel = (Button) view.findViewById(R.id.btn_cancel);

        ok.setOnClickListener((v) -> {
            if (callback != null) {
                // Both getters throw IllegalArgumentException if their group has no checked
                // button.
                int fileType = getCheckedFileType();
                int uploadMode = getCheckedUploadMode();
                callback.updateSettings(fileType, uploadMode);
            }

            dismiss();
        });

        cancel.setOnClickListener((v) -> dismiss());
    }

    private void setRadioGroupsListeners() {
        RadioGroup radioGroupFileType = (RadioGroup) getView().findViewById(R.id.radioGroupFileType);
        radioGroupFileType.setOnCheckedChangeListener((group, checkedId) -> setOkButtonState());

        RadioGroup radioGroupUploadMode = (RadioGroup) getView().findViewById(R.id.radioGroupUploadMode);
        radioGroupUploadMode.setOnCheckedChangeListener((group, checkedId) -> setOkButtonState());
    }

    private void setOkButtonState() {
        ok.setEnabled(shouldUpdateSettings());
    }

    /**
     * A stored code with no matching case, such as 0, leaves that group unchecked.
     */
    private void setRadioGroupsState() {
        RadioGroup radioGroupFileType = (RadioGroup) getView().findViewById(R.id.radioGroupFileType);
        switch (currentFileType) {
            case 3: {
                radioGroupFileType.check(R.id.just_photos);
                break;
            }
            case 4: {
                radioGroupFileType.check(R.id.just_videos);
                break;
            }
            case 5: {
                radioGroupFileType.check(R.id.photos_and_videos);
                break;
            }
        }

        RadioGroup radioGroupUploadMode = (RadioGroup) getView().findViewById(R.id.radioGroupUploadMode);
        switch (currentUploadMode) {
            case 1: {
                radioGroupUploadMode.check(R.id.upload_all);
                break;
            }
            case 2: {
                radioGroupUploadMode.check(R.id.upload_new);
                break;
            }
        }
    }

    private int getCheckedFileType() {
        int fileType;

        RadioGroup radioGroupFileType = (RadioGroup) getView().findViewById(R.id.radioGroupFileType);

        int checkedRadioButton = radioGroupFileType.getCheckedRadioButtonId();

        // Inverse of setRadioGroupsState: for example, a checked photos_and_videos button yields
        // 5.
        switch (checkedRadioButton) {
            case R.id.just_photos: {
                fileType = 3;
                break;
            }
            case R.id.just_videos: {
                fileType = 4;
                break;
            }
            case R.id.photos_and_videos: {
                fileType = 5;
                break;
            }
            default:
                throw new IllegalArgumentException("RadioGroup has no checked option! ");
        }
        return fileType;
    }

    private int getCheckedUploadMode() {
        int uploadMode;
        RadioGroup radioGroupUploadMode = (RadioGroup) getView().findViewById(R.id.radioGroupUploadMode);

        int checkedRadioButton = radioGroupUploadMode.getCheckedRadioButtonId();

        switch (checkedRadioButton) {
            case R.id.upload_all: {
                uploadMode = 1;
                break;
            }
            case R.id.upload_new: {
                uploadMode = 2;
                break;
            }
            default:
                throw new IllegalArgumentException("RadioGroup has no checked option! ");
        }

        return uploadMode;
    }

    /**
     * Check if any settings currently saved are different than the settings selected in the dialog.
     * If there is any difference, the settings should be updated.
     * @return true if any settings are different; false if all settings are the same.
     */
    private boolean shouldUpdateSettings() {
        // Example: with loaded values 3 and 1, picking just_videos gives 4 != 3, so the result is
        // true and OK is enabled. Picking just_photos again gives false and disables it.
        int checkedUploadMode = getCheckedUploadMode();
        int checkedFileType = getCheckedFileType();

        return (currentFileType != checkedFileType) || (currentUploadMode != checkedUploadMode);
    }

    @Override
    public void onDetach() {
        // Dropping the reference stops the fragment from holding the activity after it is
        // detached.
        callback = null;
        super.onDetach();
    }
}
