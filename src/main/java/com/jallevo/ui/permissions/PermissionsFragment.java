/*
 * Requests a set of runtime permissions and reports the outcome to the parent's Listener, found
 * through AttachHelper.parentAs, then removes itself with FragmentUtils.removeSelf.
 * Companion.newInstance deduplicates the permissions and stores them, with a request code, in the
 * arguments, which lazies read back. On each start, checkPermissions either reports success at
 * once if everything is already held, or launches the system request. The request's callback sorts
 * the answer into granted, denied with per-permission rationale flags, or cancelled.
 */
package com.jallevo.ui.permissions;

import android.content.Context;
import android.os.BaseBundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jallevo.utils.AttachHelper;
import com.jallevo.utils.FragmentUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class PermissionsFragment extends Fragment {
   private static final String KEY_PERMISSIONS = "PermissionsFragment.KEY_PERMISSIONS";
   private static final String KEY_REQUEST_CODE = "PermissionsFragment.KEY_REQUEST_CODE";
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   public static final int $stable;
   /**
    * Both lazies read the arguments on first use and keep the result. NONE means no locking, and
    * requireArguments throws if the fragment has no arguments, so these must be read only after
    * newInstance has filled them in.
    */
   private final Lazy<List<String>> permissions$delegate;
   private final Lazy<Integer> requestCode$delegate;
   private final ActivityResultLauncher<String[]> requestPermissionsCallback;

   static {
      $stable = 8;
   }

   public static final PermissionsFragment newInstance(int requestCode, Iterable<String> permissions) {
      return Companion.newInstance(requestCode, permissions);
   }

   public static final PermissionsFragment newInstance(int requestCode, String... permissions) {
      return Companion.newInstance(requestCode, permissions);
   }

   public PermissionsFragment() {
      this.permissions$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> {
         BaseBundle arguments = requireArguments();
         String[] permissions = arguments.getStringArray(KEY_PERMISSIONS);
         return ArraysKt.toList(permissions);
      });
      this.requestCode$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> {
         BaseBundle arguments = requireArguments();
         return arguments.getInt(KEY_REQUEST_CODE);
      });
      PermissionsFragment fragment = this;
      // Registering in the constructor meets the rule that result launchers be registered before
      // the fragment reaches the CREATED state. The callback itself runs only once the system
      // answers.
      ActivityResultLauncher<String[]> launcher = this.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
         @Override
         public void onActivityResult(Map<String, Boolean> result) {
            // An empty result means the request was interrupted before the user answered.
            if (!result.isEmpty()) {
               boolean allGranted = true;
               for (String permission : fragment.getPermissions()) {
                  // A permission missing from the result map yields null here, so it counts as not
                  // granted.
                  if (!Boolean.TRUE.equals(result.get(permission))) {
                     allGranted = false;
                     break;
                  }
               }

               if (allGranted) {
                  AttachHelper.parentAs(fragment, Listener.class).onPermissionsGranted(fragment.getRequestCode(), fragment.getPermissions().toArray(new String[0]));
               } else {
                  List<String> deniedPermissions = new ArrayList<>();
                  for (String permission : fragment.getPermissions()) {
                     // Only entries that are explicitly FALSE are collected. For permissions [A,
                     // B] with result {A=true, B=false}, the denied list is [B].
                     if (Boolean.FALSE.equals(result.get(permission))) {
                        deniedPermissions.add(permission);
                     }
                  }

                  FragmentActivity activity = fragment.requireActivity();
                  // showRationale runs parallel to deniedPermissions: entry i says whether the
                  // system suggests explaining deniedPermissions[i].
                  Collection<Boolean> showRationale = new ArrayList<>(deniedPermissions.size());
                  for (String permission : deniedPermissions) {
                     showRationale.add(ActivityCompat.shouldShowRequestPermissionRationale(activity, permission));
                  }

                  AttachHelper.parentAs(fragment, Listener.class).onPermissionsDenied(fragment.getRequestCode(), fragment.getPermissions().toArray(new String[0]), deniedPermissions.toArray(new String[0]), CollectionsKt.toBooleanArray(showRationale));
               }
            } else {
               AttachHelper.parentAs(fragment, Listener.class).onPermissionsGrantCancelled(fragment.getRequestCode(), fragment.getPermissions().toArray(new String[0]));
            }

            // Runs after every branch, so the fragment removes itself once it has reported.
            FragmentUtils.removeSelf(fragment);
         }
      });
      this.requestPermissionsCallback = launcher;
   }

   private final List<String> getPermissions() {
      return this.permissions$delegate.getValue();
   }

   private final int getRequestCode() {
      return this.requestCode$delegate.getValue().intValue();
   }

   private final void checkPermissions() {
      Context context = this.requireContext();
      for (String permission : this.getPermissions()) {
         // A result other than 0 (PERMISSION_GRANTED) for any one permission triggers a request
         // for the whole list, not only the missing ones. The return keeps the granted call below
         // from also firing.
         if (ContextCompat.checkSelfPermission(context, permission) != 0) {
            this.requestPermissionsCallback.launch(this.getPermissions().toArray(new String[0]));
            return;
         }
      }

      // Reached only when every permission is already held, so the parent is told they are granted
      // without any system dialog.
      AttachHelper.parentAs(this, Listener.class).onPermissionsGranted(this.getRequestCode(), this.getPermissions().toArray(new String[0]));
      FragmentUtils.removeSelf(this);
   }

   @Override
   public void onStart() {
      super.onStart();
      // The check runs on every start and needs an attached context, because it calls
      // requireContext.
      this.checkPermissions();
   }

   public static final class Companion {
      public final PermissionsFragment newInstance(int requestCode, String... permissions) {
         return this.newInstance(requestCode, ArraysKt.asList(permissions));
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final PermissionsFragment newInstance(int requestCode, Iterable<String> permissions) {
         // toSet drops duplicates and keeps first-seen order, so ("CAMERA", "CAMERA") stores one
         // entry. An empty set fails the requirement with IllegalArgumentException.
         Collection<String> requested = (Collection<String>) CollectionsKt.toSet(permissions);
         if (requested.isEmpty()) {
            throw new IllegalArgumentException("Failed requirement.");
         }
         PermissionsFragment fragment = new PermissionsFragment();
         BaseBundle arguments = FragmentUtils.ensureArguments(fragment);
         arguments.putInt(KEY_REQUEST_CODE, requestCode);
         arguments.putStringArray(KEY_PERMISSIONS, requested.toArray(new String[0]));
         return fragment;
      }
   }

   /**
    * Implemented by whatever AttachHelper.parentAs resolves as the parent. Each system result, and
    * each check that finds everything already held, leads to exactly one of these three calls,
    * each with the fragment's request code and its full permission list.
    */
   public interface Listener {
      /**
       * deniedPermissions and showRationale have equal length and matching order.
       */
      void onPermissionsDenied(int requestCode, String[] permissions, String[] deniedPermissions, boolean[] showRationale);

      void onPermissionsGrantCancelled(int requestCode, String[] permissions);

      void onPermissionsGranted(int requestCode, String[] permissions);
   }
}
