/*
 * Dialog in which the user picks the media types and the upload mode for auto-upload. onCreate
 * reads the saved filters and derives the starting mode from the upload threshold; onViewCreated
 * preselects the matching radio buttons, then installs listeners that enable OK only when the
 * selection differs from those starting values. OK reads both radio groups, hands the chosen set
 * and mode to the parent listener found in onAttach if there is one, and dismisses; Cancel only
 * dismisses. userSettings has to be injected before onCreate, which dereferences it.
 */
package com.jallevo.autoupload.settings;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;

import com.jallevo.R;
import com.jallevo.graph.Injectable;
import com.jallevo.settings.AutoUploadSettings;
import com.jallevo.settings.UploadFilter;
import com.jallevo.settings.UploadMode;
import com.jallevo.utils.AttachHelper;

import java.util.EnumSet;
import java.util.Set;

import javax.inject.Inject;

public class AutoUploadSettingsChooserFragment extends DialogFragment implements Injectable {

    public static final String TAG = "AutoUploadSettingsChooserFragment";

    @Inject
    AutoUploadSettings userSettings;

    /**
     * Starting values captured in onCreate; shouldUpdateSettings compares the current selection
     * against them.
     */
    private Set<UploadFilter> filters;
    private UploadMode currentUploadMode;

    private SettingsChooserCallback callback;

    private Button ok;

    public AutoUploadSettingsChooserFragment() {
        super();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filters = userSettings.getUploadFilters();
        // A non-null threshold means only newer media are uploaded, so it maps to UPLOAD_NEW; a
        // null threshold maps to UPLOAD_ALL.
        currentUploadMode = userSettings.getUploadAfterThreshold() != null ? UploadMode.UPLOAD_NEW : UploadMode.UPLOAD_ALL;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // May leave the callback null, which is why the OK handler checks it before use.
        callback = AttachHelper.tryParentAsListener(this, SettingsChooserCallback.class);
    }

    @Override
    public void onDetach() {
        callback = null;
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Window features have to be requested before the dialog's content is set, so this runs
        // before inflation.
        getDialog().getWindow().requestFeature(STYLE_NO_TITLE);
        return inflater.inflate(R.layout.what_to_upload_layout, container, false);
    }

    @Override
    public void onViewCreated(View contentView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(contentView, savedInstanceState);

        // Checks are set before the listeners exist, so the initial selections do not call
        // setOkButtonState while ok is still unassigned.
        setRadioGroupsState();
        setRadioGroupsListeners();

        ok = contentView.findViewById(com.jallevo.base.R.id.btn_ok);
        final Button cancel = contentView.findViewById(R.id.btn_cancel);

        ok.setOnClickListener((view) -> {
            if (callback != null) {
                Set<UploadFilter> filters = getCheckedFilters();
                UploadMode uploadMode = getCheckedUploadMode();

                callback.updateSettings(filters, uploadMode);
            }
            dismiss();
        });

        cancel.setOnClickListener((view) -> dismiss());
    }

    private void setRadioGroupsListeners() {
        ((RadioGroup) getView().findViewById(R.id.radioGroupFileType))
                .setOnCheckedChangeListener((group, checkedId) -> setOkButtonState());

        ((RadioGroup) getView().findViewById(R.id.radioGroupUploadMode))
                .setOnCheckedChangeListener((group, checkedId) -> setOkButtonState());
    }

    private void setOkButtonState() {
        ok.setEnabled(shouldUpdateSettings());
    }

    private void setRadioGroupsState() {
        final RadioGroup radioGroupFileType = getView().findViewById(R.id.radioGroupFileType);

        // A set holding every UploadFilter value selects the combined option; e.g. {ONLY_PHOTOS}
        // selects just_photos. With an empty set no button is checked, and getCheckedFilters then
        // throws.
        if (filters.containsAll(EnumSet.allOf(UploadFilter.class))) {
            radioGroupFileType.check(R.id.photos_and_videos);
        } else if (filters.contains(UploadFilter.ONLY_PHOTOS)) {
            radioGroupFileType.check(R.id.just_photos);
        } else if (filters.contains(UploadFilter.ONLY_VIDEOS)) {
            radioGroupFileType.check(R.id.just_videos);
        }

        final RadioGroup radioGroupUploadMode = getView().findViewById(R.id.radioGroupUploadMode);

        switch (currentUploadMode) {
            case UPLOAD_NEW:
                radioGroupUploadMode.check(R.id.upload_new);
                break;
            case UPLOAD_ALL:
                radioGroupUploadMode.check(R.id.upload_all);
                break;
        }
    }

    @NonNull
    private Set<UploadFilter> getCheckedFilters() {
        // Maps the checked button back to a filter set, the reverse of setRadioGroupsState; it
        // throws IllegalArgumentException when nothing is checked.
        switch (((RadioGroup) getView().findViewById(R.id.radioGroupFileType)).getCheckedRadioButtonId()) {
            case R.id.photos_and_videos:
                return EnumSet.of(UploadFilter.ONLY_PHOTOS, UploadFilter.ONLY_VIDEOS);
            case R.id.just_photos:
                return EnumSet.of(UploadFilter.ONLY_PHOTOS);
            case R.id.just_videos:
                return EnumSet.of(UploadFilter.ONLY_VIDEOS);
            default:
                throw new IllegalArgumentException("RadioGroup has no checked option! ");
        }
    }

    @NonNull
    private UploadMode getCheckedUploadMode() {
        switch (((RadioGroup) getView().findViewById(R.id.radioGroupUploadMode)).getCheckedRadioButtonId()) {
            case R.id.upload_all:
                return UploadMode.UPLOAD_ALL;
            case R.id.upload_new:
                return UploadMode.UPLOAD_NEW;
            default:
                throw new IllegalArgumentException("RadioGroup has no checked option! ");
        }
    }

    /**
     * Set.equals compares contents, so order does not matter. For example, starting from
     * {ONLY_PHOTOS} and UPLOAD_ALL, choosing photos and videos returns true and enables OK, and
     * choosing photos again returns false.
     */
    private boolean shouldUpdateSettings() {
        UploadMode uploadMode = getCheckedUploadMode();
        Set<UploadFilter> filters = getCheckedFilters();

        return !filters.equals(this.filters) ||
                this.currentUploadMode != uploadMode;
    }

    public interface SettingsChooserCallback {
        void updateSettings(@NonNull Set<UploadFilter> uploadFilters, UploadMode uploadMode);
    }

}
