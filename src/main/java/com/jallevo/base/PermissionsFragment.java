/*
 * Runs a runtime permission request from a fragment with no view and reports the outcome to a
 * Listener found on attach. Permission names and a request code travel in the arguments Bundle and
 * are read back in onCreate. Each onStart calls checkPermissions, which reports a grant at once
 * when every permission is already held and otherwise asks the system. The answer arrives in
 * onRequestPermissionsResult, which filters by request code and turns the results into
 * onPermissionsGranted or onPermissionsDenied. The listener is set only between onAttach and
 * onDetach, so callbacks rely on falling inside that window.
 */
package com.jallevo.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;

import com.jallevo.utils.AttachHelper;

import java.util.Arrays;

/**
 * A headless fragment that handles requesting runtime permissions.
 */
public class PermissionsFragment extends Fragment {

    private static final String KEY_PERMISSIONS = "PermissionsFragment.KEY_PERMISSIONS";
    private static final String KEY_REQUEST_CODE = "PermissionsFragment.KEY_REQUEST_CODE";

    private Listener listener;
    private String[] permissions;
    private int requestCode;

    /**
     * Uses request code 0, so results are told apart only by that code and the permission array.
     */
    public static PermissionsFragment newInstance(String... permissions) {
        return newInstance(0, permissions);
    }

    public static PermissionsFragment newInstance(int requestCode, String... permissions) {
        Bundle args = new Bundle();
        args.putStringArray(KEY_PERMISSIONS, permissions);
        args.putInt(KEY_REQUEST_CODE, requestCode);
        PermissionsFragment fragment = new PermissionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = AttachHelper.parentAsListener(this, Listener.class);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissions = getArguments().getStringArray(KEY_PERMISSIONS);
        requestCode = getArguments().getInt(KEY_REQUEST_CODE);
    }

    @Override
    public void onStart() {
        super.onStart();
        checkPermissions();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (this.requestCode != requestCode) {
            return;
        }

        // A reply whose permission array differs from the one requested, or whose result count
        // does not match, is reported as a plain denial with the do-not-ask-again flag false.
        if (!Arrays.equals(this.permissions, permissions) || grantResults.length != permissions.length) {
            listener.onPermissionsDenied(permissions, false);
            return;
        }

        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                // The flag is the inverse of rationaleNeeded. If no permission wants a rationale
                // shown after a denial, the user is treated as having chosen not to be asked
                // again; a single permission still wanting a rationale makes the flag false.
                listener.onPermissionsDenied(permissions, !rationaleNeeded());
                return;
            }
        }

        listener.onPermissionsGranted(permissions);
    }

    public void requestPermissions() {
        requestPermissions(permissions, requestCode);
    }

    public void checkPermissions() {
        if (permissionsGranted()) {
            listener.onPermissionsGranted(permissions);
        } else {
            requestPermissions(permissions, requestCode);
        }
    }

    public boolean rationaleNeeded() {
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                return true;
            }
        }
        return false;
    }

    private boolean permissionsGranted() {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public interface Listener {
        void onPermissionsGranted(String[] permissions);

        void onPermissionsDenied(String[] permissions, boolean doNotAskAgainChecked);
    }
}
