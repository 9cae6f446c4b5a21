/*
 * Hosts the audio screens in one navigation host and starts them from a request stored in the
 * launching intent. onCreate and onNewIntent both read the request's openPlayer flag and build a
 * new audio navigation graph with that flag as an argument. The NavHostFragment is found or
 * created on first access through a lifecycle-bound lazy value. The app bar configuration is
 * exposed as a flow with a single value and closes the activity when up navigation has nowhere
 * left to go.
 */
package com.jallevo.ui.audio;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.jallevo.account.SyncedContentComponent;
import com.jallevo.ui.files.FileNavigationContract;
import com.jallevo.ui.navigation.AppBarConfigurationProvider;
import com.jallevo.utils.LifecyclesKt;

import java.util.Set;

import androidx.navigation.ui.AppBarConfiguration;
import androidx.activity.EdgeToEdge;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.SetsKt;
import androidx.appcompat.app.AppCompatActivity;

public final class AudioActivity extends AppCompatActivity implements SyncedContentComponent, AppBarConfigurationProvider {
    private final Flow<AppBarConfiguration> appBarConfiguration;
    private final ReadOnlyProperty navigationFragmentDelegate$delegate;
    /**
     * Describes the navigationFragment property, which the delegate receives in getValue.
     */
    static final KProperty<Object>[] delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(AudioActivity.class, "navigationFragment", "getNavigationFragment()Landroidx/navigation/fragment/NavHostFragment;", 0))};
    public static final int $stable = 8;

    /**
     * Reads the OpenAudioPlayer request from the intent's extras and returns its openPlayer flag.
     * Missing extras and a missing extra both throw IllegalArgumentException. On API 33 and later,
     * the typed lookup returns null for a value of another class, which also leads to that
     * exception; on older versions such a value fails the cast with ClassCastException.
     */
    private final boolean getOpenPlayer() {
        FileNavigationContract contract = FileNavigationContract.INSTANCE;
        Intent intent = this.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        Bundle extras = intent.getExtras();
        Object request;
        if (extras != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                request = extras.getSerializable("com.jallevo.files.EXTRA_REQUEST", FileNavigationContract.Request.OpenAudioPlayer.class);
            } else {
                request = (FileNavigationContract.Request.OpenAudioPlayer) extras.getSerializable("com.jallevo.files.EXTRA_REQUEST");
            }
        } else {
            request = null;
        }

        if (request == null) {
            throw new IllegalArgumentException("Missing request extra: " + intent);
        } else {
            return ((FileNavigationContract.Request.OpenAudioPlayer) request).getOpenPlayer();
        }
    }

    private final NavHostFragment getNavigationFragment() {
        // Resolved through the lifecycle-bound lazy delegate set in the constructor, which runs
        // NavHostFragmentProvider to find or add the fragment.
        return (NavHostFragment)this.navigationFragmentDelegate$delegate.getValue(this, delegatedProperties[0]);
    }

    /**
     * Builds a new graph on each call and passes openPlayer under the argument name that the audio
     * screens define, so the start destination receives the flag as its argument.
     */
    private final void setupNavigationGraph(boolean openPlayer) {
        NavController navController = this.getNavigationFragment().getNavController();
        AudioNavigationScreens screens = AudioNavigationScreens.INSTANCE;
        NavGraph graph = screens.createAudioGraph$audio_release(navController);
        Bundle arguments = new Bundle();
        arguments.putBoolean(screens.getOpenPlayer$audio_release().getName(), openPlayer);
        // Setting a graph replaces any graph that was already set, which lets onNewIntent start
        // the navigation over.
        navController.setGraph(graph, arguments);
    }

    @Override
    public Flow<AppBarConfiguration> getAppBarConfiguration() {
        return this.appBarConfiguration;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns on edge-to-edge drawing with the default system bar styles.
        EdgeToEdge.enable$default(this, null, null, 3, null);
        // The request is read before the graph is built, so a missing request throws here and the
        // exception escapes onCreate.
        boolean openPlayer = this.getOpenPlayer();
        this.setupNavigationGraph(openPlayer);
    }

    @Override
    public void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // getOpenPlayer reads getIntent(), so the new intent replaces the one the activity started with.
        setIntent(intent);
        boolean openPlayer = this.getOpenPlayer();
        this.setupNavigationGraph(openPlayer);
    }

    public AudioActivity() {
        // Uses the fragment container layout; NavHostFragmentProvider places the nav host under
        // R.id.container.
        super(R.layout.layout_fragment_container);
        // With no top-level destinations, every destination, including the start destination, is
        // treated as a child for up navigation.
        Set<Integer> topLevelFragments = SetsKt.emptySet();
        // Navigating up from the top of the audio graph closes the activity.
        Function0 onNavigateUp = () -> {
            finish();
            return true;
        };
        // The configuration is wrapped in a flow that emits just this one value.
        // setOpenableLayout(null) means no drawer takes part in up handling.
        this.appBarConfiguration = FlowKt.flowOf((new AppBarConfiguration.Builder(topLevelFragments)).setOpenableLayout(null).setFallbackOnNavigateUpListener(new NavigateUpListenerAdapter(onNavigateUp)).build());
        // Resolves the nav host fragment lazily and ties the cached value to the activity's
        // lifecycle.
        this.navigationFragmentDelegate$delegate = LifecyclesKt.lifecycleBoundLazy(this, LifecyclesKt.getDEFAULT_LIFECYCLE_RANGE(), new NavHostFragmentProvider(this));
    }
}
