/*
 * Lets the user choose which media types and which upload mode auto upload uses, in a dialog
 * without a title. onCreate loads the current filters and mode from an activity-scoped view model,
 * and onViewCreated checks the matching radio buttons. After that, each radio change enables OK
 * only while the choice differs from the loaded values. OK hands the choice to a parent callback,
 * then dismisses.
 */
package com.jallevo.autoupload.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;

import com.jallevo.R;
import com.jallevo.autoupload.AutoUploadSettingsViewModel;
import com.jallevo.autoupload.AutoUploadState;
import com.jallevo.graph.Injectable;
import com.jallevo.settings.UploadFilter;
import com.jallevo.settings.UploadMode;
import com.jallevo.utils.AttachHelper;
import com.jallevo.widget.OnClickListeners;

import java.util.EnumSet;
import java.util.Set;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * A dialog fragment that displays auto upload options.
 */
public class AutoUploadSettingsDialogFragment extends DialogFragment implements Injectable {

    /**
     * Receives the chosen filters and mode on OK, even if they are unchanged.
     */
    public interface SettingsChooserCallback {

        void onSettingsChanged(Set<UploadFilter> filters, UploadMode uploadMode);
    }

    /**
     * just_photos gives {ONLY_PHOTOS}, just_videos gives {ONLY_VIDEOS}, and photos_and_videos
     * gives both. Needs the view to exist; with nothing checked the id is -1 and it throws.
     */
    private Set<UploadFilter> getCheckedFilters() {
        RadioGroup radioGroup = getView().findViewById(R.id.radioGroupFileType);
        int checkedId = radioGroup.getCheckedRadioButtonId();

        if (checkedId == R.id.just_photos) {
            return EnumSet.of(UploadFilter.ONLY_PHOTOS);
        } else if (checkedId == R.id.just_videos) {
            return EnumSet.of(UploadFilter.ONLY_VIDEOS);
        } else if (checkedId == R.id.photos_and_videos) {
            return EnumSet.of(UploadFilter.ONLY_PHOTOS, UploadFilter.ONLY_VIDEOS);
        } else {
            throw new IllegalArgumentException("RadioGroup has no checked option! ");
        }
    }

    /**
     * Same contract as getCheckedFilters, for the upload-mode group.
     */
    private UploadMode getCheckedUploadMode() {
        RadioGroup radioUploadMode = getView().findViewById(R.id.radioGroupUploadMode);
        int checkedId = radioUploadMode.getCheckedRadioButtonId();

        if (checkedId == R.id.upload_all) {
            return UploadMode.UPLOAD_ALL;
        } else if (checkedId == R.id.upload_new) {
            return UploadMode.UPLOAD_NEW;
        } else {
            throw new IllegalArgumentException("RadioGroup has no checked option! ");
        }
    }

    public ViewModelProvider.Factory viewModelFactory;
    private SettingsChooserCallback callback;
    /**
     * Baseline loaded in onCreate that shouldUpdateSettings compares against; not changed
     * afterwards.
     */
    private Set<UploadFilter> filters;
    private UploadMode currentUploadMode;

    public static AutoUploadSettingsDialogFragment newInstance() {
        final AutoUploadSettingsDialogFragment fragment = new AutoUploadSettingsDialogFragment();
        return fragment;
    }

    private void setRadioGroupsState(View view) {
        RadioGroup radioFiles = view.findViewById(R.id.radioGroupFileType);

        // Tested first, since a set holding every filter also holds ONLY_PHOTOS and would
        // otherwise show as just photos.
        if (filters.containsAll(EnumSet.allOf(UploadFilter.class))) {
            radioFiles.check(R.id.photos_and_videos);
        } else if (filters.contains(UploadFilter.ONLY_PHOTOS)) {
            radioFiles.check(R.id.just_photos);
        } else if (filters.contains(UploadFilter.ONLY_VIDEOS)) {
            radioFiles.check(R.id.just_videos);
        }

        RadioGroup radioUpload = view.findViewById(R.id.radioGroupUploadMode);
        switch (currentUploadMode) {
            case UPLOAD_NEW:
                radioUpload.check(R.id.upload_new);
                break;
            case UPLOAD_ALL:
                radioUpload.check(R.id.upload_all);
                break;
        }
    }

    private boolean shouldUpdateSettings() {
        final UploadMode uploadMode = getCheckedUploadMode();
        final Set<UploadFilter> uploadFilter = getCheckedFilters();

        // True when either group differs from the baseline. Example: loaded {ONLY_PHOTOS} with
        // UPLOAD_NEW; picking photos_and_videos gives {ONLY_PHOTOS, ONLY_VIDEOS}, so the result is
        // true. Picking just_photos again makes both equal and gives false.
        return !filters.equals(uploadFilter) || currentUploadMode != uploadMode;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        callback = AttachHelper.tryParentAs(this, SettingsChooserCallback.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1: dialog without a title
        setStyle(1, 0);

        // Activity-scoped, so this dialog shares one AutoUploadSettingsViewModel instance with
        // anything else that gets it from the same activity; viewModelFactory must already be
        // injected.
        final ViewModelProvider viewModels = new ViewModelProvider(requireActivity(), viewModelFactory);
        AutoUploadSettingsViewModel viewModel = viewModels.get(AutoUploadSettingsViewModel.class);
        AutoUploadState autoUploadState = viewModel.getAutoUploadState();

        filters = autoUploadState.getUploadFilters();
        // A non-null date threshold selects UPLOAD_NEW; null selects UPLOAD_ALL.
        currentUploadMode = autoUploadState.getUploadDateThreshold() != null
                ? UploadMode.UPLOAD_NEW
                : UploadMode.UPLOAD_ALL;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View inflate = inflater.inflate(R.layout.what_to_upload_layout, container, false);
        return inflate;
    }

    @Override
    public void onDetach() {
        // Cleared on detach; the OK handler checks for null and then only dismisses.
        callback = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before the change listeners are set below, so checking the initial buttons does not
        // trigger the OK-button update.
        setRadioGroupsState(view);

        View okBtn = view.findViewById(R.id.btn_ok);
        Button cancelButton = view.findViewById(R.id.btn_cancel);
        okBtn.setOnClickListener(OnClickListeners.debounce(v -> {
            if (callback != null) {
                Set<UploadFilter> filters = getCheckedFilters();
                UploadMode uploadMode = getCheckedUploadMode();
                callback.onSettingsChanged(filters, uploadMode);
            }
            dismiss();
        }));

        cancelButton.setOnClickListener(v -> dismiss());

        RadioGroup fileTypeGroup = view.findViewById(R.id.radioGroupFileType);
        RadioGroup uploadModeGroup = view.findViewById(R.id.radioGroupUploadMode);
        // One listener serves both groups and rereads both on each change, enabling OK only while
        // the selection differs from the baseline.
        final RadioGroup.OnCheckedChangeListener updater =
                (group, checkedId) -> okBtn.setEnabled(shouldUpdateSettings());
        fileTypeGroup.setOnCheckedChangeListener(updater);
        uploadModeGroup.setOnCheckedChangeListener(updater);

    }
}
