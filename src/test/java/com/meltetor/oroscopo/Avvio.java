/*
 * Starts Leggi through LeggiTest.start and waits until either a toast appears or the list holds at
 * least one row. After five seconds it goes on anyway and prints whatever is there. Each row is
 * reported as the resource entry name of its image plus its text.
 */
package com.meltetor.oroscopo;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: launches Leggi as Android does, with the "segno" extra from -Dsegno (none when it is
 * absent), and prints what the screen shows. Plain mvn test does not run it:
 * mvn -q test -Dtest=Avvio -Dsegno=ariete -Dhttp.proxyHost=localhost -Dhttp.proxyPort=8080
 */
@RunWith(RobolectricTestRunner.class)
public class Avvio {

    @Test
    public void avvia() throws Exception {
        // Since && binds tighter than ||, the null check guards getCount. An activity that never
        // sets an adapter only ends the wait through a toast or the timeout.
        Leggi leggi = LeggiTest.start(System.getProperty("segno"), shown -> ShadowToast.getTextOfLatestToast() != null
                || shown.getListAdapter() != null && shown.getListAdapter().getCount() > 0);
        System.out.println("title: " + leggi.getTitle());
        ListAdapter adapter = leggi.getListAdapter();
        // Checking for a null adapter in the loop condition prints no rows when Leggi never set a
        // list, as happens with no sign.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, leggi.getListView());
            ImageView image = row.findViewById(R.id.immagine);
            TextView text = row.findViewById(R.id.oroscopo);
            // The shadow gives the resource id the drawable was loaded from, and
            // getResourceEntryName turns it back into its name, so R.drawable.ariete prints as
            // "ariete".
            int resId = shadowOf(image.getDrawable()).getCreatedFromResId();
            System.out.println("row: " + leggi.getResources().getResourceEntryName(resId) + " | " + text.getText());
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }
}
