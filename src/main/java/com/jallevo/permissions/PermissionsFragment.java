/*
 * Headless fragment that runs one runtime permission request and reports the outcome to a parent
 * Listener. Companion.newInstance stores a deduplicated, non-empty permission set and a request
 * code in the arguments, and two lazy delegates read them back on first use. On each onStart it
 * checks the current grants. If all are granted, the Listener is told at once; otherwise the
 * launcher registered in the constructor asks the system. onPermissionsResult then turns the
 * result map into a granted, denied or cancelled callback, and the parent is looked up through
 * AttachHelper.parentAs at each callback.
 */
package com.jallevo.permissions;

import android.content.Context;
import android.os.BaseBundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jallevo.utils.AttachHelper;
import com.jallevo.utils.FragmentUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import androidx.core.app.ActivityCompat;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.ArraysKt;
import androidx.core.content.ContextCompat;

public final class PermissionsFragment extends Fragment {
    public static final Companion Companion = new Companion(null);
    private static final String KEY_PERMISSIONS = "PermissionsFragment.KEY_PERMISSIONS";
    private static final String KEY_REQUEST_CODE = "PermissionsFragment.KEY_REQUEST_CODE";
    public static final int $stable = 8;
    /**
     * NONE means no locking, so these delegates should only be read on the thread that drives the
     * fragment. They read the arguments on first access, which must come after newInstance has
     * written them.
     */
    private final Lazy permissionsDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PermissionsFragment$special$$inlined$argument$1(this));
    private final Lazy requestCodeDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PermissionsFragment$special$$inlined$argument$2(this));
    private final ActivityResultLauncher<String[]> requestPermissionsCallback;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Varargs overload: it wraps the array as a list and defers to the Iterable overload.
         */
        public final PermissionsFragment newInstance(int requestCode, String... permissions) {
            Intrinsics.checkNotNullParameter(permissions, "permissions");
            return newInstance(requestCode, ArraysKt.asList(permissions));
        }

        /**
         * toSet drops duplicates and keeps first-seen order, so (CAMERA, CAMERA, RECORD_AUDIO)
         * stores two entries. An empty input throws IllegalArgumentException, so every fragment
         * carries at least one permission.
         */
        public final PermissionsFragment newInstance(int requestCode, Iterable<String> permissions) {
            Intrinsics.checkNotNullParameter(permissions, "permissions");
            Collection permissionList = (Collection) CollectionsKt.toSet(permissions);
            if (!permissionList.isEmpty()) {
                PermissionsFragment permissionsFragment = new PermissionsFragment();
                BaseBundle arguments = FragmentUtils.ensureArguments(permissionsFragment);
                // The lazy readers look these keys up by the same literal strings, not through
                // these constants, so renaming a key means changing both places.
                arguments.putInt(PermissionsFragment.KEY_REQUEST_CODE, requestCode);
                arguments.putStringArray(PermissionsFragment.KEY_PERMISSIONS, (String[]) permissionList.toArray(new String[0]));
                return permissionsFragment;
            }
            throw new IllegalArgumentException("Failed requirement.".toString());
        }

        private Companion() {
        }
    }

    /**
     * Every callback carries the request code passed to newInstance and the full list of requested
     * permissions.
     */
    public interface Listener {
        /**
         * deniedPermissions and showRationale are parallel arrays, so showRationale[i] refers to
         * deniedPermissions[i].
         */
        void onPermissionsDenied(int requestCode, String[] permissions, String[] deniedPermissions, boolean[] showRationale);

        /**
         * Sent when the system returns an empty result map.
         */
        void onPermissionsGrantCancelled(int requestCode, String[] permissions);

        void onPermissionsGranted(int requestCode, String[] permissions);
    }

    public static final PermissionsFragment newInstance(int requestCode, String... permissions) {
        return Companion.newInstance(requestCode, permissions);
    }

    public static final PermissionsFragment newInstance(int requestCode, Iterable<String> permissions) {
        return Companion.newInstance(requestCode, permissions);
    }

    /**
     * The launcher is registered in the constructor because AndroidX requires
     * registerForActivityResult before the fragment reaches the created state; registering later
     * throws IllegalStateException.
     */
    public PermissionsFragment() {
        ActivityResultLauncher<String[]> registerForActivityResult = registerForActivityResult(new RequestMultiplePermissions(), map -> onPermissionsResult(this, map));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        this.requestPermissionsCallback = registerForActivityResult;
    }

    private final List<String> getPermissions() {
        return (List) this.permissionsDelegate.getValue();
    }

    private final int getRequestCode() {
        return ((Number) this.requestCodeDelegate.getValue()).intValue();
    }

    /**
     * The scan stops at the first permission that is not granted. If any is missing, the whole
     * list is requested again, not only the missing ones. The isEmpty guard only skips the loop
     * for an empty list, which newInstance never allows.
     */
    private final void checkPermissions() {
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        List<String> permissions = getPermissions();
        boolean allGranted = true;
        if (!(permissions instanceof Collection) || !permissions.isEmpty()) {
            for (String permission : permissions) {
                // 0 is PackageManager.PERMISSION_GRANTED.
                if (ContextCompat.checkSelfPermission(requireContext, permission) != 0) {
                    allGranted = false;
                    break;
                }
            }
        }
        if (allGranted) {
            (AttachHelper.parentAs(this, Listener.class)).onPermissionsGranted(getRequestCode(), getPermissions().toArray(new String[0]));
        } else {
            // launch shows the system dialog; the answer arrives later through
            // onPermissionsResult.
            this.requestPermissionsCallback.launch(getPermissions().toArray(new String[0]));
        }
    }

    /**
     * Map keys are the permissions the system handled and values are their grant state. An empty
     * map counts as a cancelled request. Otherwise a permission counts as granted only if its
     * value is exactly TRUE, so a single missing key blocks the granted path.
     */
    private static final void onPermissionsResult(PermissionsFragment permissionsFragment, Map<String, Boolean> map) {
        Intrinsics.checkNotNullParameter(permissionsFragment, "this$0");
        Intrinsics.checkNotNull(map);
        if (!map.isEmpty()) {
            List<String> permissions = permissionsFragment.getPermissions();
            boolean allGranted = true;
            if (!(permissions instanceof Collection) || !permissions.isEmpty()) {
                for (String permission : permissions) {
                    if (!Intrinsics.areEqual(map.get(permission), Boolean.TRUE)) {
                        allGranted = false;
                        break;
                    }
                }
            }
            if (allGranted) {
                (AttachHelper.parentAs(permissionsFragment, Listener.class)).onPermissionsGranted(permissionsFragment.getRequestCode(), permissionsFragment.getPermissions().toArray(new String[0]));
                return;
            }
            List<String> requestedPermissions = permissionsFragment.getPermissions();
            ArrayList<String> deniedPermissions = new ArrayList<>();
            for (String permission : requestedPermissions) {
                // Only explicit FALSE entries are listed as denied. For example, a request for (A,
                // B, C) with the result {A=true, B=false} fails the all-granted check, gives
                // denied = [B], and leaves C in neither list.
                if (Intrinsics.areEqual(map.get(permission), Boolean.FALSE)) {
                    deniedPermissions.add(permission);
                }
            }
            FragmentActivity requireActivity = permissionsFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            // The list is sized to the denied list; collectionSizeOrDefault uses 10 only for
            // non-collections. The rationale flag is then queried once per denied permission, in
            // the same order.
            ArrayList<Boolean> showRationale = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(deniedPermissions, 10));
            for (String permission : deniedPermissions) {
                showRationale.add(Boolean.valueOf(ActivityCompat.shouldShowRequestPermissionRationale(requireActivity, permission)));
            }
            (AttachHelper.parentAs(permissionsFragment, Listener.class)).onPermissionsDenied(permissionsFragment.getRequestCode(), permissionsFragment.getPermissions().toArray(new String[0]), deniedPermissions.toArray(new String[0]), CollectionsKt.toBooleanArray(showRationale));
            return;
        }
        (AttachHelper.parentAs(permissionsFragment, Listener.class)).onPermissionsGrantCancelled(permissionsFragment.getRequestCode(), permissionsFragment.getPermissions().toArray(new String[0]));
    }

    /**
     * The check runs on every start, so a fragment that stays attached re-checks its grants, and
     * may launch the request again, each time it starts.
     */
    @Override
    public void onStart() {
        super.onStart();
        checkPermissions();
    }
}
