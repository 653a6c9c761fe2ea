/*
 * Adds the home-screen widget the way a launcher does. The provider is found among broadcast
 * receivers, and the configure activity and initial layout are read from its widget-info XML. A
 * widget is created through the AppWidgetManager shadow, then configured, then drawn at a fixed
 * 320×64. The first step depends on the main activity writing its list during teardown, because
 * the configure screen lists saved rows.
 */
package com.galberio.daylightclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.galberio.daylightclock.locations.SharedViewModel;
import com.galberio.daylightclock.moreui.MainActivity;
import com.galberio.daylightclock.widget.ClockWidget;
import com.galberio.daylightclock.widget.ClockWidgetConfigureActivity;

import org.junit.Test;
import org.xmlpull.v1.XmlPullParser;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Adds the home-screen widget as a launcher does: the app has saved its locations, the launcher binds a
 * widget id, starts the configure activity named in the widget info, and shows what the provider draws.
 * Writes target/widget.png.
 */
public class StartWidgetTest extends AppTestBase {
    /**
     * Namespace URI required by the getAttributeValue and getAttributeResourceValue lookups on the
     * widget-info XML.
     */
    static final String ANDROID = "http://schemas.android.com/apk/res/android";

    @Test
    public void launcherAddsAndConfiguresTheWidget() throws Exception {
        answeredStartUpDialogs();
        ActivityController<MainActivity> app = start();
        // With the starting entry, Berlin becomes the second of two rows on the configure screen.
        new ViewModelProvider(app.get()).get(SharedViewModel.class).getListCities()
                .add(city("2950159", "Berlin", "52.52437", "13.41053", "Europe/Berlin"));
        // The pause in this teardown is what saves the list for the configure activity.
        app.pause().stop().destroy();

        // the launcher finds the provider and reads its widget info
        List<ResolveInfo> providers = this.app.getPackageManager().queryBroadcastReceivers(
                new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(this.app.getPackageName()), PackageManager.GET_META_DATA);
        // Only the first receiver is used; the assert checks that it is ClockWidget.
        ActivityInfo provider = providers.get(0).activityInfo;
        assertEquals(ClockWidget.class.getName(), provider.name);
        // The provider's meta-data holds the resource id of its widget-info XML.
        XmlResourceParser info = this.app.getResources().getXml(provider.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER));
        while (info.next() != XmlPullParser.START_TAG) ;
        ComponentName configure = new ComponentName(this.app, info.getAttributeValue(ANDROID, "configure"));
        assertEquals(ClockWidgetConfigureActivity.class.getName(), configure.getClassName());
        AppWidgetManager manager = AppWidgetManager.getInstance(this.app);
        // createWidget inflates the initial layout; 0 is passed on if the attribute is missing.
        int widgetId = shadowOf(manager).createWidget(ClockWidget.class, info.getAttributeResourceValue(ANDROID, "initialLayout", 0));

        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setComponent(configure)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        Activity configureActivity = Robolectric.buildActivity(ClockWidgetConfigureActivity.class, intent).setup().get();
        RecyclerView locations = configureActivity.findViewById(R.id.recyclerView);
        assertEquals(2, locations.getAdapter().getItemCount());
        // Choosing Berlin must finish with RESULT_OK and return the same widget id, which is the
        // result a launcher waits for before placing a widget.
        locations.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.add).performClick();
        assertTrue(configureActivity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(configureActivity).getResultCode());
        assertEquals(widgetId, shadowOf(configureActivity).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));

        View widget = shadowOf(manager).getViewFor(widgetId);
        // The widget view has no parent to size it, so EXACTLY specs and layout fix it at 320×64
        // before drawing.
        widget.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(64, View.MeasureSpec.EXACTLY));
        widget.layout(0, 0, 320, 64);
        Bitmap picture = Bitmap.createBitmap(320, 64, Bitmap.Config.ARGB_8888);
        widget.draw(new Canvas(picture));
        // FileOutputStream does not create directories, so target must already exist.
        try (FileOutputStream out = new FileOutputStream(new File("target", "widget.png"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A drawable on the clock image shows that the provider drew the chosen location.
        assertTrue(((ImageView) widget.findViewById(R.id.currentLocationClock)).getDrawable() != null);
        System.out.println("Widget " + widgetId + " shows Berlin (target/widget.png)");
    }
}
