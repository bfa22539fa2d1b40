/*
 * A local HttpServer is started on a free port for each test. The JVM's http proxy properties
 * point at it, so Leggi's plain-http requests arrive here with their absolute URI. The handler
 * records each URI and answers with the current status and body, which a test sets before calling
 * start. start builds the activity and keeps idling the main looper until a predicate holds, so
 * results posted back to the main thread are delivered before the assertions run.
 */
package com.meltetor.oroscopo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.meltetor.oroscopo.ErrorHandler.ErrorMeltetor;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

/** The jobs of Leggi, against a small HTTP server reached through the JVM's proxy setting. */
@RunWith(RobolectricTestRunner.class)
public class LeggiTest {

    private HttpServer server;
    /**
     * The server handler runs on the server's own thread while the test thread reads this list,
     * hence a concurrent list.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    /**
     * Volatile so a value set on the test thread is seen by the handler thread. The defaults, 200
     * with an empty JSON array, are what the empty-answer test relies on.
     */
    private volatile int status = 200;
    private volatile String body = "[]";

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back for the proxy setting.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().toString());
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    @After
    public void stopServer() {
        // Clearing the properties keeps later tests in the same JVM from being routed to a stopped
        // port.
        server.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** Starts Leggi as Android does and runs the main looper until done holds, for five seconds at most. */
    static Leggi start(String segno, Predicate<Leggi> done) throws InterruptedException {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        // A null sign adds no extra at all, which is the case noSignSendsNoRequest covers.
        if (segno != null) intent.putExtra("segno", segno);
        Leggi leggi = Robolectric.buildActivity(Leggi.class, intent).setup().get();
        // At most 100 rounds of 50 ms, about five seconds. If done never holds, it returns anyway,
        // and the caller's assertions decide the outcome.
        for (int i = 0; i < 100 && !done.test(leggi); i++) {
            // Sleeping gives Leggi's background request time to finish. idle then runs whatever it
            // posted to the paused main looper.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return leggi;
    }

    /**
     * The argument is ignored. It exists only so the method fits Predicate<Leggi> as a method
     * reference.
     */
    private static boolean toastShown(Leggi leggi) {
        return ShadowToast.getTextOfLatestToast() != null;
    }

    @Test
    public void readsTheSignsHoroscope() throws Exception {
        // The two entries have segno 0 and 1, so the rows show the ariete and toro images. Each
        // row's image follows its entry's segno, not the sign that was asked for.
        body = "[{\"id\":1,\"settimana\":\"1-7\",\"oroscopo\":\"Buona settimana\",\"segno\":0},"
                + "{\"id\":2,\"settimana\":\"1-7\",\"oroscopo\":\"Pazienza\",\"segno\":1}]";
        Leggi leggi = start("ARIETE", shown -> shown.getListAdapter().getCount() > 0);

        // Exactly one request is sent, and the sign given as "ARIETE" is sent as "Ariete".
        assertEquals(List.of("http://horoscope-api.example/API/1/?segno=Ariete"), requests);
        assertEquals(" Ariete", leggi.getTitle().toString());
        ListAdapter adapter = leggi.getListView().getAdapter();
        assertEquals(2, adapter.getCount());
        String[] texts = {"Buona settimana", "Pazienza"};
        int[] images = {R.drawable.ariete, R.drawable.toro};
        for (int i = 0; i < 2; i++) {
            View row = adapter.getView(i, null, leggi.getListView());
            assertEquals(texts[i], ((TextView) row.findViewById(R.id.oroscopo)).getText().toString());
            ImageView image = row.findViewById(R.id.immagine);
            assertEquals(images[i], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyAnswerShowsTheSorryToastAndNoRows() throws Exception {
        // The body keeps its default "[]", so an empty answer yields the sorry toast and an
        // adapter that exists but has 0 rows.
        Leggi leggi = start("toro", LeggiTest::toastShown);

        assertEquals("I'm sorry, there was an error", ShadowToast.getTextOfLatestToast());
        assertEquals(0, leggi.getListView().getAdapter().getCount());
    }

    @Test
    public void failedRequestShowsTheErrorToast() throws Exception {
        // Even with status 500, the handler still sends "[]". This test expects a different toast
        // from the empty-answer case.
        status = 500;
        start("pesci", LeggiTest::toastShown);

        assertEquals("Failed to retrieve data.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noSignSendsNoRequest() throws Exception {
        // The predicate only holds if a request arrives. With no sign, the wait runs the full five
        // seconds before checking that none came.
        Leggi leggi = start(null, shown -> !requests.isEmpty());

        assertEquals(List.of(), requests);
        assertNull(leggi.getListAdapter());
    }

    @Test
    public void errorMessageShowsTheGivenTextAsALongToast() {
        // Called directly with the application context rather than through Leggi, so only the
        // toast text and its long duration are checked.
        ErrorMeltetor.displayErrorMessage(RuntimeEnvironment.getApplication(), "Server in manutenzione");

        assertEquals("Server in manutenzione", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }
}
