package com.jallevo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a user does (the application that the manifest names, then the launcher activity from its
 * launcher intent, following the screens that it starts) and writes what the screen shows into target/start/:
 * view-tree.txt (each view's class, id and text, and the texts of Compose nodes) and screen.png.
 * Run by the README's start command; the plain test command leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /** With the setting (-Dstorage.server.host=localhost, README) the app talks to the stand-in storage server. */
    @BeforeClass
    public static void storageServer() {
        if (System.getProperty(com.jallevo.networking.endpoint.StorageServerSetting.HOST) != null) {
            StorageServerHost.start();
        }
    }

    @Test
    public void start() throws Exception {
        Activity screen = launch();
        View root = screen.getWindow().getDecorView();
        File out = new File("target/start");
        out.mkdirs();
        StringBuilder tree = new StringBuilder(screen.getClass().getName()).append('\n');
        describe(root, "", tree);
        Files.write(new File(out, "view-tree.txt").toPath(), tree.toString().getBytes(StandardCharsets.UTF_8));
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream png = new FileOutputStream(new File(out, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println(tree);
    }

    /** Starts the launcher activity and each activity that the shown one starts; returns the one left showing. */
    static Activity launch() throws Exception {
        HostKeyStore.install();
        UserSteps.clear();
        // Crashlytics' handler (collection is off here) ends the JVM when no platform handler stands behind it: the
        // host's handler prints the failure instead, as a device's log would show it.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            System.out.println("Uncaught in " + thread.getName() + ":");
            error.printStackTrace(System.out);
        });
        Application app = RuntimeEnvironment.getApplication();
        // Each test's app would have a process of its own; here the earlier tests' apps live on in the JVM, and their
        // sync goes on holding threads of the app's shared IO pool, which is sized by the processor count: room for them.
        ((java.util.concurrent.ThreadPoolExecutor) com.jallevo.utils.Executors.io()).setMaximumPoolSize(1000);
        // A device's application info names the app's process (the package name, as the manifest names no other); the
        // host leaves it null, and WorkManager runs work only in the app's default process.
        if (app.getApplicationInfo().processName == null) {
            app.getApplicationInfo().processName = app.getPackageName();
        }
        // A device creates the manifest's content providers as the application starts: androidx.startup's runs the
        // app's initializers (WorkManager's and its worker factories among them). Each app starts in a process of its
        // own: the sandbox keeps an earlier test's WorkManager, startup and factories, whose workers would run with
        // that app's graph, so they start anew with this app.
        if (!androidx.work.WorkManager.isInitialized() || androidx.work.impl.WorkManagerImpl.getInstance().getApplicationContext() != app) {
            for (java.lang.reflect.Field started : new java.lang.reflect.Field[] {
                    androidx.work.impl.WorkManagerImpl.class.getDeclaredField("sDefaultInstance"),
                    androidx.startup.AppInitializer.class.getDeclaredField("sInstance")}) {
                started.setAccessible(true);
                started.set(null, null);
            }
            androidx.work.impl.WorkManagerImpl.setDelegate(null);
            com.jallevo.utils.WorkerFactoryRegistry.INSTANCE.clear();
            Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        }
        // A device always has an ANDROID_ID (the host has none): a fixed stand-in for this host.
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "0a1b2c3d4e5f6071");
        HostNetwork.connect();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity shown = null;
        for (int i = 0; intent != null && i < 10; i++) {
            Activity started = UserSteps.start(intent);
            UserSteps.settle();
            if (!started.isFinishing() || shown == null) {
                shown = started;
            }
            intent = shadowOf(app).getNextStartedActivity();
            if (intent != null && intent.getComponent() == null) {
                intent.setComponent(intent.resolveActivity(app.getPackageManager()));
            }
        }
        return shown;
    }

    /** The texts that the screen shows: of its text views and of its Compose nodes. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        describe(view, "", out);
        return out.toString();
    }

    private static void describe(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.append(indent).append(view.getClass().getName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException noName) {
                out.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof RootForTest) {
            semantics(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), indent + "  ", out);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), indent + "  ", out);
            }
        }
    }

    private static void semantics(SemanticsNode node, String indent, StringBuilder out) {
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        List<String> description = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
        if (text != null || description != null) {
            out.append(indent).append("compose");
            if (text != null) {
                for (AnnotatedString t : text) {
                    out.append(" \"").append(t.getText()).append('"');
                }
            }
            if (description != null) {
                out.append(" (").append(String.join(", ", description)).append(')');
            }
            out.append('\n');
        }
        for (SemanticsNode child : node.getChildren()) {
            semantics(child, indent, out);
        }
    }
}
