/*
 * Hosts the image-picking fragment in an activity and turns its callbacks into an activity result.
 * A confirmed pick returns RESULT_OK with the chosen URIs and the caller's echo value. Cancel, the
 * home arrow or back returns RESULT_CANCELED with no data.
 */
package com.jallevo.filepicker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.BaseActivity;
import com.jallevo.R;
import com.jallevo.account.AccountEntry;

import java.util.ArrayList;
import java.util.List;

public class MultiImagePicker extends BaseActivity implements MultiImagePickerFragment.MultiImagePickerListener {
    public final static String KEY_IMAGE_URIS = "MultiImagePicker.KEY_IMAGE_URIS";
    public static final String ECHO = "echo";
    /**
     * Read from the launching intent and handed back unchanged on success; -1 when the caller sent
     * none.
     */
    private long echo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @NonNull AccountEntry account) {
        setContentView(R.layout.chooser);
        setupContentFragment(savedInstanceState);
        echo = getIntent().getLongExtra(ECHO, -1L);
    }

    @Override
    public void finishAction(List<Uri> uriList) {
        // The list is copied into an ArrayList because putParcelableArrayListExtra accepts only
        // ArrayList.
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(KEY_IMAGE_URIS, new ArrayList<>(uriList)).putExtra(ECHO, echo));
        finish();
    }

    @Override
    public void actionCanceled() {
        setResult(RESULT_CANCELED);
        finish();
    }

    private void setupContentFragment(Bundle savedInstanceState) {
        // After recreation the fragment manager restores the fragment itself; replacing it again
        // would discard the restored selection.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.explorer_fragment, new MultiImagePickerFragment()).commit();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is treated as a cancel, so no URIs are returned.
        actionCanceled();
    }
}
