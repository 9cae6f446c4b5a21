package com.jallevo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import com.google.android.material.navigation.NavigationView;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import android.net.Uri;
import android.text.Html;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** What a user does on a screen: taps what shows a text, and follows the screen that the tap starts. */
final class UserSteps {

    private UserSteps() {
    }

    /** Taps the view or Compose node that shows the text; returns the screen that the tap starts, or the same one. */
    static Activity tap(Activity screen, String text) throws Exception {
        settle();
        // What is further down a list shows when the user scrolls to it.
        boolean tapped = tap(shown(screen), text) || chooseInToolbar(shown(screen), text);
        for (int i = 0; i < 10 && !tapped && scrollDown(shown(screen)); i++) {
            settle();
            tapped = tap(shown(screen), text);
        }
        if (!tapped) {
            throw new AssertionError("No \"" + text + "\" on " + screen + ":\n" + StartApp.texts(shown(screen)));
        }
        Activity started = next();
        return started != null ? started : screen;
    }

    /** Chooses the entry of a toolbar's menu (its overflow) that shows the text. */
    private static boolean chooseInToolbar(View view, String text) {
        if (view instanceof androidx.appcompat.widget.Toolbar) {
            android.view.Menu menu = ((androidx.appcompat.widget.Toolbar) view).getMenu();
            for (int i = 0; i < menu.size(); i++) {
                if (menu.getItem(i).isVisible() && text.contentEquals(menu.getItem(i).getTitle())) {
                    // A disabled entry does nothing.
                    return !menu.getItem(i).isEnabled() || menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (chooseInToolbar(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Scrolls the lists that the view holds down by a screen; false when none moved. */
    private static boolean scrollDown(View view) {
        boolean moved = false;
        if (view instanceof androidx.recyclerview.widget.RecyclerView && view.canScrollVertically(1)) {
            view.scrollBy(0, Math.max(1, view.getHeight() - 1));
            moved = true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                moved |= scrollDown(((ViewGroup) view).getChildAt(i));
            }
        }
        return moved;
    }

    /** Starts the screen that the app asked for last, as the system would; null when it asked for none. */
    static Activity next() throws Exception {
        settle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        if (next.getComponent() == null) {
            next.setComponent(next.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()));
        }
        Activity started = start(next);
        settle();
        return started;
    }

    /** Waits for the screen that the app starts next (within about half a minute, as its work may take a while). */
    static Activity awaitNext() throws Exception {
        for (int i = 0; i < 60; i++) {
            Activity next = next();
            if (next != null) {
                return next;
            }
        }
        throw new AssertionError("No screen started");
    }

    /** Follows the screens that the app starts until one of the type shows (within about half a minute); returns it. */
    static <T extends Activity> T awaitScreen(Class<T> type) throws Exception {
        for (int i = 0; i < 60; i++) {
            Activity next = next();
            while (next != null && !type.isInstance(next)) {
                next = next();
            }
            if (next != null) {
                // The screens that it starts at once (the same one again, as a task that is cleared would hold it once).
                for (Activity more = next(); more != null; more = next()) {
                    next = type.isInstance(more) ? more : next;
                }
                return type.cast(next);
            }
        }
        throw new AssertionError("No " + type.getSimpleName() + " started");
    }

    private static final List<ActivityController<?>> screens = new ArrayList<>();

    /** A new test's application: the screens of the last one are gone. */
    static void clear() {
        screens.clear();
        // The frame clock starts again with the test's clock.
        org.robolectric.shadows.ShadowChoreographer.reset();
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        // Compose's main dispatcher lives as long as the JVM, the messages that it had posted for the last test do not:
        // it is told that none is pending, and posts again for what is queued.
        try {
            AndroidUiDispatcher main = (AndroidUiDispatcher) AndroidUiDispatcher.Companion.getMain().get(kotlinx.coroutines.CoroutineDispatcher.Key);
            for (String pending : new String[] {"scheduledTrampolineDispatch", "scheduledFrameDispatch"}) {
                java.lang.reflect.Field flag = AndroidUiDispatcher.class.getDeclaredField(pending);
                flag.setAccessible(true);
                flag.setBoolean(main, false);
            }
            main.dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, () -> { });
            // AppCompat's list of live screens (a new night mode recreates each) outlives the test too; the last tests'
            // screens went with their app.
            java.lang.reflect.Field live = androidx.appcompat.app.AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
            live.setAccessible(true);
            ((java.util.Collection<?>) live.get(null)).clear();
            // So do FileProvider's roots, which name the last test's data folders.
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            synchronized (roots.get(null)) {
                ((java.util.Map<?, ?>) roots.get(null)).clear();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the screen that the intent names, as the system would. */
    static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        int clearTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        if ((intent.getFlags() & clearTask) == clearTask) {
            // A new task that is cleared: the screens of the old one go.
            for (ActivityController<?> old : new ArrayList<>(screens)) {
                screens.remove(old);
                end(old);
            }
        } else if (!screens.isEmpty() && !screens.get(screens.size() - 1).get().isFinishing()) {
            // The screen below is covered: it stops.
            ActivityController<?> covered = screens.get(screens.size() - 1);
            if (isResumed(covered)) {
                covered.pause().stop();
            }
        }
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    private static boolean isResumed(ActivityController<?> screen) {
        return !(screen.get() instanceof androidx.lifecycle.LifecycleOwner)
                || ((androidx.lifecycle.LifecycleOwner) screen.get()).getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED);
    }

    private static boolean isStarted(ActivityController<?> screen) {
        return !(screen.get() instanceof androidx.lifecycle.LifecycleOwner)
                || ((androidx.lifecycle.LifecycleOwner) screen.get()).getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED);
    }

    private static void end(ActivityController<?> screen) {
        if (screen.get().isDestroyed()) {
            return;
        }
        if (isResumed(screen)) {
            screen.pause();
        }
        if (isStarted(screen)) {
            screen.stop();
        }
        screen.destroy();
    }

    /** What the screen shows on top: the last dialog that is showing, else its own window. */
    static View shown(Activity screen) {
        List<android.app.Dialog> dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                return dialogs.get(i).getWindow().getDecorView();
            }
        }
        return screen.getWindow().getDecorView();
    }

    /** Presses the keyboard's action key (Done, Go) in the Compose field that shows the label. */
    static void pressImeAction(Activity screen, String label) throws Exception {
        View root = shown(screen);
        SemanticsNode field = null;
        for (View v : allViews(root)) {
            if (v instanceof RootForTest && field == null) {
                field = findComposeField(((RootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), label);
            }
        }
        AccessibilityAction<Function0<Boolean>> ime = SemanticsConfigurationKt.getOrNull(field.getConfig(), SemanticsActions.INSTANCE.getOnImeAction());
        ime.getAction().invoke();
        settle();
    }

    private static List<View> allViews(View view) {
        List<View> all = new ArrayList<>();
        all.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.addAll(allViews(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all;
    }

    /** Types the text into the field that shows the hint or that text (or the first empty field when the hint is null). */
    static void type(Activity screen, String hint, String text) throws Exception {
        settle();
        android.widget.EditText field = findField(shown(screen), hint);
        if (field == null && typeInCompose(shown(screen), hint, text)) {
            settle();
            return;
        }
        if (field == null) {
            throw new AssertionError("No field \"" + hint + "\" on " + screen + ":\n" + StartApp.texts(shown(screen)));
        }
        field.requestFocus();
        field.setText(text);
        settle();
    }

    /** A Compose text field that shows the label (a node with a text to set): the text is set as a keyboard does. */
    private static boolean typeInCompose(View view, String label, String text) {
        if (view instanceof RootForTest) {
            SemanticsNode field = findComposeField(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), label);
            if (field != null) {
                // The field takes the focus first (a tap), then the keyboard sets its text.
                AccessibilityAction<Function0<Boolean>> focus = SemanticsConfigurationKt.getOrNull(field.getConfig(), SemanticsActions.INSTANCE.getRequestFocus());
                if (focus != null) {
                    focus.getAction().invoke();
                    try {
                        settle();
                    } catch (InterruptedException e) {
                        throw new AssertionError(e);
                    }
                }
                AccessibilityAction<kotlin.jvm.functions.Function1<AnnotatedString, Boolean>> setText =
                        SemanticsConfigurationKt.getOrNull(field.getConfig(), SemanticsActions.INSTANCE.getSetText());
                return setText.getAction().invoke(new AnnotatedString(text, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (typeInCompose(((ViewGroup) view).getChildAt(i), label, text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static SemanticsNode findComposeField(SemanticsNode node, String label) {
        if (SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getSetText()) != null) {
            if (label == null || texts(node).contains(label)) {
                return node;
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = findComposeField(child, label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String texts(SemanticsNode node) {
        StringBuilder all = new StringBuilder();
        List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (texts != null) {
            for (AnnotatedString t : texts) {
                all.append(t.getText()).append('\n');
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            all.append(texts(child));
        }
        return all.toString();
    }

    private static android.widget.EditText findField(View view, String hint) {
        if (view instanceof android.widget.EditText && view.getVisibility() == View.VISIBLE
                && (hint == null ? ((android.widget.EditText) view).getText().length() == 0 : hint.contentEquals(String.valueOf(((android.widget.EditText) view).getHint()))
                        || hint.contentEquals(((android.widget.EditText) view).getText()))) {
            return (android.widget.EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.EditText found = findField(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Chooses the entry of the screen's navigation drawer that shows the title, as a tap on it does. */
    static Activity chooseInDrawer(Activity screen, String title) throws Exception {
        settle();
        NavigationView drawer = find(screen.getWindow().getDecorView(), NavigationView.class);
        for (int i = 0; i < drawer.getMenu().size(); i++) {
            if (title.contentEquals(drawer.getMenu().getItem(i).getTitle())) {
                if (drawer.getMenu().getItem(i).isEnabled()) {
                    drawer.getMenu().performIdentifierAction(drawer.getMenu().getItem(i).getItemId(), 0);
                }
                Activity started = next();
                return started != null ? started : screen;
            }
        }
        throw new AssertionError("No \"" + title + "\" in the drawer of " + screen);
    }

    /** The web view that the screen shows. */
    static WebView webView(Activity screen) {
        return find(screen.getWindow().getDecorView(), WebView.class);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String read(URL page) throws Exception {
        try (InputStream in = page.openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The main-frame GET that a web view asks its client about: a redirect, or a link that the user tapped. */
    private static WebResourceRequest request(Uri url, boolean redirect) {
        return new WebResourceRequest() {
            public Uri getUrl() { return url; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return redirect; }
            public boolean hasGesture() { return !redirect; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    /** What a browser does when the link that shows the text is tapped on the page that the web view loaded. */
    static void followLink(WebView web, String text) throws Exception {
        URL page = new URL(shadowOf(web).getLastLoadedUrl());
        String html = read(page);
        Matcher link = Pattern.compile("<a href=\"([^\"]*)\">" + Pattern.quote(text) + "</a>").matcher(html);
        if (!link.find()) {
            throw new AssertionError("No link \"" + text + "\" on " + page + ": " + html);
        }
        Uri target = Uri.parse(new URL(page, Html.fromHtml(link.group(1), 0).toString()).toString());
        boolean kept = shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request(target, false));
        if (!kept) {
            web.loadUrl(target.toString());
        }
        settle();
    }

    /**
     * What a browser does with the page that the web view loaded: fills in the typed fields of its form, sends it with
     * the form's hidden fields, and hands a redirect to the web view's client. Returns the page's answer (its text, or
     * the redirect's address).
     */
    static String fillInPage(WebView web, Map<String, String> typed) throws Exception {
        URL page = new URL(shadowOf(web).getLastLoadedUrl());
        String html = read(page);
        Matcher form = Pattern.compile("<form method=\"post\" action=\"([^\"]*)\"").matcher(html);
        if (!form.find()) {
            throw new AssertionError("No form on " + page + ": " + html);
        }
        StringBuilder body = new StringBuilder();
        Matcher hidden = Pattern.compile("<input type=\"hidden\" name=\"([^\"]*)\" value=\"([^\"]*)\">").matcher(html);
        while (hidden.find()) {
            body.append(hidden.group(1)).append('=').append(URLEncoder.encode(Html.fromHtml(hidden.group(2), 0).toString(), "UTF-8")).append('&');
        }
        for (Map.Entry<String, String> field : typed.entrySet()) {
            body.append(field.getKey()).append('=').append(URLEncoder.encode(field.getValue(), "UTF-8")).append('&');
        }
        HttpURLConnection post = (HttpURLConnection) new URL(page, form.group(1)).openConnection();
        post.setInstanceFollowRedirects(false);
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        String location = post.getHeaderField("Location");
        if (location == null) {
            try (InputStream in = post.getResponseCode() < 400 ? post.getInputStream() : post.getErrorStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        Uri redirect = Uri.parse(location);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request(redirect, true));
        settle();
        return location;
    }

    /** The user leaves the app from the screen (it goes to the background) and comes back to it after the time away. */
    static void leaveAndReturn(Activity screen, java.time.Duration away) throws Exception {
        for (ActivityController<?> controller : screens) {
            if (controller.get() == screen) {
                if (isResumed(controller)) {
                    controller.pause();
                }
                if (isStarted(controller)) {
                    controller.stop();
                }
                long back = System.nanoTime() + away.toNanos();
                while (System.nanoTime() < back) {
                    settle();
                }
                controller.restart().resume();
                settle();
                return;
            }
        }
        throw new AssertionError(screen + " is not showing");
    }

    /** The user presses the device's back button on the screen. */
    static void pressBack(Activity screen) throws Exception {
        ((androidx.activity.ComponentActivity) screen).getOnBackPressedDispatcher().onBackPressed();
        settle();
    }

    /** The user taps the up button of the toolbar that the screen shows. */
    static void pressUp(Activity screen) throws Exception {
        for (View view : allViews(shown(screen))) {
            if (view instanceof androidx.appcompat.widget.Toolbar && view.isShown()) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    if (((ViewGroup) view).getChildAt(i) instanceof android.widget.ImageButton) {
                        ((ViewGroup) view).getChildAt(i).performClick();
                        settle();
                        return;
                    }
                }
            }
        }
        throw new AssertionError("No up button on " + screen);
    }

    /** Lets the screens run until the screen shows the text (within about half a minute); returns what it shows. */
    static String awaitText(Activity screen, String text) throws Exception {
        String shows = StartApp.texts(shown(screen));
        for (int i = 0; i < 60 && !shows.contains(text); i++) {
            settle();
            shows = StartApp.texts(shown(screen));
        }
        return shows;
    }

    /** The finished screen's result goes back to the screen that started it for one. */
    static void returnResult(Activity finished, Activity caller) throws Exception {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        settle();
    }

    /** Lets the screens run for a while (frames come with the clock, so endless animations end the wait too). */
    static void settle() throws InterruptedException {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
            // The system destroys the screens that finish, and the one that is then on top comes back.
            boolean ended = false;
            for (ActivityController<?> screen : new ArrayList<>(screens)) {
                if (screen.get().isFinishing()) {
                    screens.remove(screen);
                    end(screen);
                    ended = true;
                }
            }
            if (ended && !screens.isEmpty() && !isResumed(screens.get(screens.size() - 1))) {
                ActivityController<?> top = screens.get(screens.size() - 1);
                if (!isStarted(top)) {
                    top.restart();
                }
                top.resume();
            }
        }
    }

    private static boolean tap(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View target = view;
            while (!target.isClickable() && target.getParent() instanceof View) {
                if (target.getParent() instanceof android.widget.AdapterView) {
                    // An item of a list: the list hears the tap (not when the list or the item is disabled).
                    android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) target.getParent();
                    int position = list.getPositionForView(target);
                    boolean enabled = list.isEnabled() && (!(list.getAdapter() instanceof android.widget.ListAdapter) || ((android.widget.ListAdapter) list.getAdapter()).isEnabled(position));
                    return !enabled || list.performItemClick(target, position, list.getItemIdAtPosition(position));
                }
                target = (View) target.getParent();
            }
            // A disabled control does nothing.
            return !target.isEnabled() || target.performClick();
        }
        if (view instanceof RootForTest && tap(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text, null)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (tap(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private static boolean tap(SemanticsNode node, String text, AccessibilityAction<Function0<Boolean>> clickable) {
        AccessibilityAction<Function0<Boolean>> onClick = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        if (onClick != null) {
            // A disabled control does nothing.
            clickable = node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()) ? new AccessibilityAction<Function0<Boolean>>(null, () -> true) : onClick;
        }
        List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (texts != null && clickable != null) {
            for (AnnotatedString t : texts) {
                if (t.getText().equals(text)) {
                    return clickable.getAction().invoke();
                }
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            if (tap(child, text, clickable)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Taps what shows the text where the change that the tap makes recreates the screens (a new night mode: AppCompat
     * recreates each started activity). The recreated window needs its first layout at once, so its frames run without
     * waiting for the test's clock while the recreation runs. Returns the new instance of the screen.
     */
    static Activity tapRecreating(Activity screen, String text) throws Exception {
        settle();
        ActivityController<?> showing = null;
        for (ActivityController<?> controller : screens) {
            showing = controller.get() == screen ? controller : showing;
        }
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
        try {
            if (!tap(shown(screen), text)) {
                throw new AssertionError("No \"" + text + "\" on " + screen + ":\n" + StartApp.texts(shown(screen)));
            }
            try {
                shadowOf(Looper.getMainLooper()).idle();
            } catch (NullPointerException windowless) {
                // The host's recreation of a screen that gets no window again (one that ends as it starts) fails where a
                // device just recreates it; the other screens' recreations are still queued.
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        }
        settle();
        return showing != null ? showing.get() : screen;
    }

    /** The view and all the views that it holds (to find a Compose root on a screen). */
    static List<View> allViewsOf(View view) {
        return allViews(view);
    }

    /**
     * Like awaitText, with the display drawing the screen at each step, as a device's does each frame: a Compose view
     * lays out the changes inside it when it draws, and the host's window never draws (it has no surface). Needs the
     * test's native graphics mode (@GraphicsMode(NATIVE)).
     */
    static String awaitTextDrawn(Activity screen, String text) throws Exception {
        String shows = StartApp.texts(shown(screen));
        for (int i = 0; i < 60 && !shows.contains(text); i++) {
            View window = shown(screen);
            window.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
            settle();
            shows = StartApp.texts(shown(screen));
        }
        return shows;
    }

    /**
     * The system hands the intent to the screen of its class that runs already (a single-task or single-top screen that
     * the intent brings back): it gets onNewIntent and resumes. Returns that screen.
     */
    static Activity deliverNewIntent(Intent intent) throws Exception {
        for (ActivityController<?> screen : screens) {
            if (screen.get().getClass().getName().equals(intent.getComponent().getClassName()) && !screen.get().isFinishing()) {
                if (isResumed(screen)) {
                    screen.pause();
                }
                screen.newIntent(intent);
                screen.resume();
                settle();
                return screen.get();
            }
        }
        throw new AssertionError("No " + intent.getComponent().getClassName() + " is running");
    }

    /**
     * Lets the screens run until the screen shows the text, with its Compose views laying out what changed inside them
     * at each step, as a device's do each frame (the host's windows never draw). Returns what the screen shows.
     */
    static String awaitLaidOut(Activity screen, String text) throws Exception {
        String shows = StartApp.texts(shown(screen));
        for (int i = 0; i < 60 && !shows.contains(text); i++) {
            for (android.view.View view : allViewsOf(shown(screen))) {
                if (view instanceof androidx.compose.ui.node.RootForTest) {
                    ((androidx.compose.ui.node.RootForTest) view).measureAndLayoutForTest();
                }
            }
            settle();
            shows = StartApp.texts(shown(screen));
        }
        return shows;
    }
}
