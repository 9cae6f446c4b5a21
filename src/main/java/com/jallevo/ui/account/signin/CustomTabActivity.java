/*
 * Relays a sign-in redirect URI from the launching intent to the web activity. onCreate starts the
 * redirect intent for a result. If that result comes back canceled, the activity registers its
 * close receiver, ties the receiver's removal to its lifecycle scope, and sends the same redirect
 * as a local broadcast. A destroy-action broadcast, built by createDestroyIntent, then finishes
 * the activity. The launching intent must carry a non-null data URI, or both onCreate and the
 * result callback throw.
 */
package com.jallevo.ui.account.signin;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;

import com.jallevo.utils.FlowUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.ComponentActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

public final class CustomTabActivity extends ComponentActivity {
    public static final Companion Companion;
    /**
     * The intent filter in the result callback repeats this literal rather than using the
     * constant, so the two must stay identical.
     */
    public static final String DESTROY_ACTION = "CustomTabActivity.DESTROY_ACTION";
    /**
     * Creates the LocalBroadcastManager on first use, with this activity as context;
     * getBroadcastManager reads it.
     */
    private final Lazy broadcastManagerLazy;
    final CloseReceiver closeReceiver;
    /**
     * Registered in the constructor because AndroidX result launchers must be registered before
     * the activity is started.
     */
    private final ActivityResultLauncher customTabRedirectLauncher;
    public static final int $stable = 8;

    static {
        Companion = new Companion((DefaultConstructorMarker)null);
    }

    public CustomTabActivity() {
        final class BroadcastManagerFactory extends Lambda implements Function0 {
            BroadcastManagerFactory() {
                super(0);
            }

            @Override
            public final LocalBroadcastManager invoke() {
                return LocalBroadcastManager.getInstance((Context)CustomTabActivity.this);
            }
        }

        this.broadcastManagerLazy = LazyKt.lazy((Function0)new BroadcastManagerFactory());
        ActivityResultLauncher launcher = this.registerForActivityResult(new StartActivityForResult(), (ActivityResult result) -> {
            // Result code 0 is RESULT_CANCELED: wait for the destroy broadcast, then forward the redirect
            if (result.getResultCode() == 0) {
                // The receiver is registered before the redirect is broadcast, so a destroy
                // broadcast sent in response finds it already listening.
                CustomTabActivity.this.getBroadcastManager().registerReceiver(CustomTabActivity.this.closeReceiver, new IntentFilter("CustomTabActivity.DESTROY_ACTION"));
                // Passes UnregisterCloseReceiver as the completion handler of the lifecycle scope,
                // which is cancelled when the activity is destroyed, so the receiver does not
                // outlive the activity.
                FlowUtils.invokeOnCompletion(LifecycleOwnerKt.getLifecycleScope(CustomTabActivity.this), new UnregisterCloseReceiver(CustomTabActivity.this));
                WebActivity.Companion companion = WebActivity.Companion;
                Uri data = CustomTabActivity.this.getIntent().getData();
                // Throws if the launching intent has no data URI.
                Intrinsics.checkNotNull(data);
                Intent redirectIntent = companion.createRedirectIntent$account_release((Context)CustomTabActivity.this, data);
                // Same redirect intent as in onCreate, but without the top flags, and delivered as
                // a local broadcast instead of being started.
                CustomTabActivity.this.getBroadcastManager().sendBroadcast(redirectIntent);
            }

        });
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.customTabRedirectLauncher = launcher;
        // Assigned after the launcher lambda is created; the lambda reads this field only when a
        // result arrives, after the constructor has finished.
        this.closeReceiver = new CloseReceiver(this);
    }

    /**
     * Package-visible so UnregisterCloseReceiver reaches the same manager instance that registered
     * the receiver.
     */
    final LocalBroadcastManager getBroadcastManager() {
        return (LocalBroadcastManager)this.broadcastManagerLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebActivity.Companion companion = WebActivity.Companion;
        Uri data = this.getIntent().getData();
        Intrinsics.checkNotNull(data);
        Intent redirectIntent = companion.createRedirectIntent$account_release((Context)this, data);
        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        redirectIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Because this runs in onCreate, every creation, including one after a configuration
        // change, starts the redirect again.
        this.customTabRedirectLauncher.launch(redirectIntent);
    }

    /**
     * Delegates to the companion, so callers in Java need no companion reference.
     */
    public static Intent createDestroyIntent(Context context) {
        return Companion.createDestroyIntent$account_release(context);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final Intent createDestroyIntent$account_release(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // setPackage limits delivery of the destroy action to components in this app's own
            // package.
            Intent destroyIntent = (new Intent("CustomTabActivity.DESTROY_ACTION")).setPackage(context.getPackageName());
            Intrinsics.checkNotNullExpressionValue(destroyIntent, "setPackage(...)");
            return destroyIntent;
        }
    }
}
