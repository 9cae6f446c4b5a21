/*
 * Hosts a folder picker and returns the chosen folder to the caller. On a fresh start it reads a
 * FolderPicker request from the intent extras and adds a FolderPickerNavigationControllerFragment
 * built from it. On recreation, the fragment manager restores that fragment instead. The fragment
 * reports through the Listener methods, which store a picker result and finish the activity, and
 * back presses go through a lifecycle-bound callback that forwards to an OnBackPressedDelegate for
 * the same container.
 */
package com.jallevo.ui.files.files;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jallevo.account.SyncedContentComponent;
import com.jallevo.file.CloudEntry;
import com.jallevo.file.CloudEntryUtils;
import com.jallevo.ui.DefaultOnBackPressedCallback;
import com.jallevo.ui.files.PickerContract;
import com.jallevo.ui.files.R;
import com.jallevo.utils.LifecyclesKt;
import com.jallevo.widget.OnBackPressedDelegate;

import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.internal.Reflection;

public final class FolderPickerActivity extends FragmentActivity implements SyncedContentComponent, FolderPickerNavigationControllerFragment.Listener {

    /**
     * Built on first access, which is the first back press the callback forwards; it works on the
     * fragments in R.id.container.
     */
    private final Lazy onBackPressedDelegateLazy;
    private final ReadOnlyProperty onBackPressedCallbackProperty;

    public FolderPickerActivity() {
        this.onBackPressedDelegateLazy = LazyKt.lazy(() -> {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            return new OnBackPressedDelegate(supportFragmentManager, R.id.container);
        });
        // lifecycleBoundLazy ties the callback to this activity's lifecycle, and the callback
        // forwards each back press it handles to the delegate.
        this.onBackPressedCallbackProperty = LifecyclesKt.lifecycleBoundLazy(this,
                () -> new DefaultOnBackPressedCallback(false, getOnBackPressedDispatcher(),
                        () -> getOnBackPressedDelegate().onBackPressed(), 1, null));
    }

    private final DefaultOnBackPressedCallback getOnBackPressedCallback() {
        return (DefaultOnBackPressedCallback) this.onBackPressedCallbackProperty.getValue(this, delegatedProperties[0]);
    }

    private final OnBackPressedDelegate getOnBackPressedDelegate() {
        return (OnBackPressedDelegate) this.onBackPressedDelegateLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fragment_container);
        // Only a fresh start adds the fragment; with a non-null savedInstanceState the fragment
        // manager restores the existing one, and adding it again would duplicate it.
        if (savedInstanceState == null) {
            final FragmentManager supportFragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            final int iRes = R.id.container;
            // Look for an already attached navigation fragment in the container
            Object existingFragment = null;
            // The loop keeps the first fragment whose container id and tag both match; if none
            // matches, existingFragment stays null.
            if (supportFragmentManager.getFragments().iterator().hasNext()) {
                Iterator it = supportFragmentManager.getFragments().iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        if (((Fragment) next).getId() == iRes && Intrinsics.areEqual(((Fragment) next).getTag(), TAG_FOLDER_PICKER_NAVIGATION_FRAGMENT)) {
                            existingFragment = next;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            Fragment oldFragmentInstance = (Fragment) existingFragment;
            if (oldFragmentInstance == null) {
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                Intent intent = getIntent();
                Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
                Bundle extras = intent.getExtras();
                // API 33 and up use the typed getSerializable overload, while older versions cast
                // the untyped result; missing extras give null.
                PickerContract.Request request = (PickerContract.Request) (extras != null
                        ? Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                            ? extras.getSerializable("com.jallevo.files.picker.KEY_EXTRA_REQUEST", PickerContract.Request.FolderPicker.class)
                            : (PickerContract.Request.FolderPicker) extras.getSerializable("com.jallevo.files.picker.KEY_EXTRA_REQUEST")
                        : null);
                // Starting the activity without the request extra crashes here instead of showing
                // an empty picker.
                if (request == null) {
                    throw new IllegalArgumentException("Missing request extra: " + intent);
                }
                transaction.add(iRes, FolderPickerNavigationControllerFragment.Companion.newInstance(((PickerContract.Request.FolderPicker) request).isEncrypted(), ((PickerContract.Request.FolderPicker) request).getRootFolderId(), ((PickerContract.Request.FolderPicker) request).getBaseRule(), ((PickerContract.Request.FolderPicker) request).getItemPickFilter()), TAG_FOLDER_PICKER_NAVIGATION_FRAGMENT);
                // commitNow runs synchronously, so the fragment exists before onCreate returns; it
                // also cannot be combined with adding to the back stack.
                transaction.disallowAddToBackStack();
                transaction.commitNow();
            }
        }
        // This is registered on every create, including recreation, and passing this as owner
        // removes it when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, getOnBackPressedCallback());
    }

    @Override // com.jallevo.ui.files.files.FolderPickerNavigationControllerFragment.Listener
    public void onFolderSelected(CloudEntry cloudEntry) {
        Intrinsics.checkNotNullParameter(cloudEntry, "cloudEntry");
        // The result carries the entry's name, its id converted by getAsFolderId, and its
        // encrypted flag; finish then returns control to the caller.
        PickerContract.INSTANCE.setPickerResult(this, new PickerContract.Result.FolderSelected(cloudEntry.getName(), CloudEntryUtils.getAsFolderId(cloudEntry.getId()), cloudEntry.isEncrypted()));
        finish();
    }

    @Override // com.jallevo.ui.files.files.FolderPickerNavigationControllerFragment.Listener
    public void onFolderSelectionCanceled() {
        // Cancellation also sets an explicit result before finishing, so the caller gets a Result
        // in both paths.
        PickerContract.INSTANCE.setPickerResult(this, PickerContract.Result.Cancelled.INSTANCE);
        finish();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(FolderPickerActivity.class, "onBackPressedCallback", "getOnBackPressedCallback()Lcom/jallevo/ui/DefaultOnBackPressedCallback;", 0))};
    public static final Companion Companion = new Companion(null);
    /**
     * The same tag is used to add the navigation fragment and to find it again, so both uses must
     * match.
     */
    private static final String TAG_FOLDER_PICKER_NAVIGATION_FRAGMENT = "FolderPickerActivity.TAG_FOLDER_PICKER_NAVIGATION_FRAGMENT";
    public static final int $stable = 8;
}
