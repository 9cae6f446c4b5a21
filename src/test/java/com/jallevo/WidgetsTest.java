package com.jallevo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.view.View;

import com.jallevo.ui.audio.widget.AudioPlayerWidgetReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * Issue "Jobs: settings, payments, notifications and the rest": the app's widget (the manifest's AppWidgetProvider, a
 * Glance widget whose update runs as WorkManager work) fills its views when the system asks it to.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    @Test
    public void audioPlayerWidgetPlacedOnTheHomeScreenFillsItsViews() throws Exception {
        // The widget's update is WorkManager work, which runs with the app that StartApp starts.
        StartApp.launch();
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = place(app, widgets, new ComponentName(app, AudioPlayerWidgetReceiver.class), com.jallevo.ui.audio.R.xml.audio_player_widget_info);

        // The loading layout shows until the widget's work has composed its content.
        String shows = "";
        for (int i = 0; i < 60 && !shows.contains("\"Player\""); i++) {
            UserSteps.settle();
            View view = widgets.getViewFor(id);
            shows = view == null ? "" : StartApp.texts(view);
        }
        assertTrue(shows, shows.contains("\"Jallevo\"") && shows.contains("\"Player\"") && shows.contains("android.widget.ImageView"));
    }

    /**
     * The user places the provider's widget: the system binds an id to the provider with the info of its meta-data xml
     * and sends the provider APPWIDGET_UPDATE for the id.
     */
    private static int place(Application app, ShadowAppWidgetManager widgets, ComponentName provider, int infoXml) throws Exception {
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = provider;
        try (XmlResourceParser xml = app.getResources().getXml(infoXml)) {
            while (xml.next() != XmlResourceParser.START_TAG) { }
            float density = app.getResources().getDisplayMetrics().density;
            info.minWidth = (int) (density * Float.parseFloat(xml.getAttributeValue(ANDROID, "minWidth").replaceAll("[a-z]", "")));
            info.minHeight = (int) (density * Float.parseFloat(xml.getAttributeValue(ANDROID, "minHeight").replaceAll("[a-z]", "")));
            info.initialLayout = xml.getAttributeResourceValue(ANDROID, "initialLayout", 0);
        }
        int id = 1;
        widgets.addBoundWidget(id, info);
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id}));
        return id;
    }
}
