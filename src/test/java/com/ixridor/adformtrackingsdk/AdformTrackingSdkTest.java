/*
 * Drives the tracking library end to end through its static calls and then walks its request queue
 * one load at a time. nextUrl waits for a new URL, finish reports that page as done, and md and
 * pageName decode what the request carried. resetLibrary runs before every test because the
 * handler, settings, storage singleton and load flags live in statics that the next test would
 * otherwise inherit. lastUrl is shared between nextUrl, finish and the disabled test. Each wait
 * relies on consecutive request URLs differing, and ShadowSystemClock moves stand for the referrer
 * wait and the breaks between sessions.
 */
package com.ixridor.adformtrackingsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.Base64;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.ixridor.adformtrackingsdk.entities.FakeTrackPoint;
import com.ixridor.adformtrackingsdk.entities.FBEvent;
import com.ixridor.adformtrackingsdk.entities.Order;
import com.ixridor.adformtrackingsdk.entities.OrderBuilder;
import com.ixridor.adformtrackingsdk.entities.ProductItemBuilder;
import com.ixridor.adformtrackingsdk.entities.Products;
import com.ixridor.adformtrackingsdk.persistence.PersistentStorage;
import com.ixridor.mobile.contracts.tracking.FacebookDataContract.CustomEventsFile;
import com.ixridor.mobile.contracts.tracking.MobileTrackingDataContract.MobileTrackingData;
import com.ixridor.mobile.contracts.tracking.OrderContract;
import com.ixridor.mobile.contracts.tracking.ProductContract;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.net.URLDecoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The library's jobs through its public calls. A request is the WebView GET the library makes;
 * Robolectric's WebView only records the URL, so each test reads it, decodes md and reports the
 * page as finished, as the WebView would, so the queue goes on. The library's classes are
 * instrumented so that their clock is Robolectric's, which the tests move on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.ixridor.adformtrackingsdk")
public class AdformTrackingSdkTest {
    /**
     * The id MainActivity also passes, so the pm=1215902 checks hold whether the test starts the
     * library itself or launches the app.
     */
    private static final int TRACK_POINT = 1215902;

    private Activity activity;
    private String label;
    /**
     * URL of the last load nextUrl saw; null until then, so the first nextUrl accepts any load;
     * finish reports this URL.
     */
    private String lastUrl;

    @Before
    public void setUp() throws Exception {
        // Reset before the activity is built, so startTracking never meets a handler or storage
        // left by an earlier test.
        resetLibrary();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The app label heads ADFPageName unless setAppName replaces it, as
        // settingsShapeTheRequests shows.
        label = activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString();
    }

    @Test
    public void startTrackingSendsDownloadThenStartForTheTrackPoint() throws Exception {
        activity = dk.garterex.garterex.TestSupport.launchMain(); // MainActivity starts the library with 1215902
        // The handler exists only once MainActivity has started tracking; waiting on its thread
        // lets the start work finish before the clock jumps.
        libraryThreadDone();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(61)); // the install referrer wait ends

        // The first request is the install (DOWNLOAD) point.
        String download = nextUrl();
        assertTrue(download, download.startsWith("https://track.adform.net/mobile/trackpoint/?pm=1215902&"));
        assertEquals(label + "|Android|Download", pageName(download));
        assertEquals("MOBILE_APP_INSTALL", md(download).getEvent());

        // The next queued point is loaded only after the previous page reports finished.
        finish();
        String start = nextUrl();
        assertTrue(start, start.contains("?pm=1215902&"));
        assertEquals(label + "|Android|Start", pageName(start));
        MobileTrackingData data = md(start);
        assertEquals("MOBILE_APP_START", data.getEvent());
        assertEquals(activity.getPackageName(), data.getData().getApplicationPackageName());
        assertEquals("android-2.5.0", data.getData().getSdk());
        assertEquals("false", data.getData().getAdvertiserTrackingEnabled()); // no Play services here
        // The activation recorded on resume travels with the Start event in the same request.
        assertEquals(Arrays.asList("fb_mobile_activate_app", "Start"), eventNames(data));
        List<CustomEventsFile> events = data.getFacebookData().getCustomEventsFileList();
        // The activation is logged before the 61 s advance and Start after it, so their log times
        // differ by exactly 61.
        assertEquals(61, events.get(1).getLogTime() - events.get(0).getLogTime()); // both in seconds
    }

    @Test
    public void pauseSavesTheQueuesAndResumeRestoresThemWithTheSessionTime() throws Exception {
        AdformTrackingSdk.startTracking(activity, TRACK_POINT);
        // Ten seconds is well short of the referrer wait, so the points stay queued and pause
        // writes the queues to the two files.
        resumeFor(10); // the install referrer is still awaited: nothing goes out
        assertTrue(activity.getFileStreamPath("AdformTrackingSdk.info").exists());
        assertTrue(activity.getFileStreamPath("AdformTrackingSdk.fb_events").exists());
        assertNull(shadowOf(webView()).getLastLoadedUrl());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10)); // a short break: the same session
        resumeFor(10);

        // Two minutes away, against the 10 s break above, is what ends the session.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(2)); // away long enough to end the session
        AdformTrackingSdk.onResume(activity);
        assertEquals("MOBILE_APP_INSTALL", md(nextUrl()).getEvent());
        // Once the restored queue is sending, the saved info file is gone.
        assertFalse(activity.getFileStreamPath("AdformTrackingSdk.info").exists());
        finish();

        MobileTrackingData start = md(nextUrl());
        // The two visits split by 10 s form one session; only the two-minute gap adds a
        // deactivation and a second activation.
        assertEquals(Arrays.asList("fb_mobile_activate_app", "fb_mobile_deactivate_app", "fb_mobile_activate_app", "Start"),
                eventNames(start));
        CustomEventsFile deactivate = start.getFacebookData().getCustomEventsFile(1);
        // One interruption, matching the single short break inside the first session; 120 is the
        // two-minute gap in seconds.
        assertEquals("1", param(deactivate, "fb_mobile_app_interruptions"));
        assertEquals("120", param(deactivate, "fb_mobile_time_between_sessions"));
    }

    @Test
    public void sendTrackPointsSendsCustomPointsInOrder() throws Exception {
        // With no handler yet the point is refused and logged, and pm=7 is not among the requests
        // that follow.
        AdformTrackingSdk.sendTrackPoint(new TrackPoint(7));
        assertTrue(loggedError(AdformTrackingSdk.ERROR_NO_HANDLER));
        startAndSendStartPoints();

        // Both points share the section name; the slash is stripped, giving KampResultat in the
        // page name and event name.
        TrackPoint[] points = new MultipleTrackPointsBuilder().setSectionName("Kamp/Resultat")
                .generateTrackPoints(11, 12);
        AdformTrackingSdk.sendTrackPoints(points);

        String first = nextUrl();
        assertTrue(first, first.contains("?pm=11&"));
        assertEquals(label + "|Android|KampResultat", pageName(first));
        assertEquals("CUSTOM_APP_EVENT", md(first).getEvent());
        assertEquals(Arrays.asList("KampResultat"), eventNames(md(first)));
        // Without this finish, pm=12 would never be loaded.
        finish();
        assertTrue(nextUrl().contains("?pm=12&"));
    }

    @Test
    public void orderAndProductsTravelInsideThePoint() throws Exception {
        startAndSendStartPoints();
        Order order = OrderBuilder.anOrder().withOrderId("A-17").withSale(249.5).withCurrency("DKK")
                .withBasketSize(2).build();
        // Key 3 comes back as the sent order's first custom variable.
        order.addCustomValue(3, "guld");
        Products products = new Products();
        products.addProductItem(ProductItemBuilder.aProductItem().withProductId("p1").withProductName("Trøje")
                .withProductSales(199.5).withStep((byte) 2).build());
        // A product with only an id and a weight still travels; its weight is read back below.
        products.addProductItem(ProductItemBuilder.aProductItem().withProductId("p2").withWeight(3).build());

        AdformTrackingSdk.sendTrackPoint(TrackPointBuilder.aTrackPoint().withTrackPointId("555")
                .withSectionName("Kurv").withOrder(order).withProducts(products).build());

        MobileTrackingData data = md(nextUrl());
        OrderContract.Order sent = data.getOrder();
        assertEquals("A-17", sent.getOrderId());
        // A delta of 0 works because 249.5 is exactly representable as a double.
        assertEquals(249.5, sent.getSale(), 0);
        assertEquals("DKK", sent.getCurrency());
        assertEquals(2, sent.getBasketSize());
        assertEquals(3, sent.getCustomVariables(0).getKey());
        assertEquals("guld", sent.getCustomVariables(0).getValue());
        assertEquals(2, data.getProductsCount());
        ProductContract.Product shirt = data.getProducts(0);
        assertEquals("p1", shirt.getId());
        assertEquals("Trøje", shirt.getProductName());
        assertEquals(199.5, shirt.getSale(), 0);
        assertEquals(2, shirt.getStep());
        assertEquals(3, data.getProducts(1).getWeight());
    }

    @Test
    public void settingsShapeTheRequests() throws Exception {
        Order order = OrderBuilder.anOrder().withOrderId("default").build();
        order.addCustomValue(1, "host value");
        AdformTrackingSdk.setOrder(order);
        // The pipe is reserved in the page name, which uses pipes as separators, so the name
        // arrives as GarteRex.
        AdformTrackingSdk.setAppName("Garte|Rex");
        AdformTrackingSdk.setHttpsEnabled(false);
        AdformTrackingSdk.setUserAgent("GarteRexAgent/1.0");
        // With SIM state on, the sent order's first custom variable becomes "Sim inserted" instead
        // of the host's value.
        AdformTrackingSdk.setSendSimCardStateEnabled(true);
        AdformTrackingSdk.setGdpr(true);
        AdformTrackingSdk.setGdprConsent("CONSENT");
        AdformTrackingSdk.setUSPrivacy("1YNN");
        AdformTrackingSdk.setDebugModeEnabled(true);

        AdformTrackingSdk.startTracking(activity, TRACK_POINT);
        AdformTrackingSdk.onResume(activity);
        libraryThreadDone();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(61));
        String url = nextUrl();

        assertTrue(url, url.startsWith("http://track.adform.net/"));
        assertEquals("GarteRex|Android|Download", pageName(url));
        MobileTrackingData data = md(url);
        assertEquals("GarteRexAgent/1.0", data.getDevice().getUserAgent());
        assertEquals("default", data.getOrder().getOrderId());
        assertEquals("Sim inserted", data.getOrder().getCustomVariables(0).getValue());
        // The host's own Order still maps key 1 to its value after the request.
        assertEquals("host value", order.getCustomVariables().get(1)); // the host's order is left alone
        // setGdpr(true) is sent as 1.
        assertEquals(1, data.getData().getGdpr());
        assertEquals("CONSENT", data.getData().getGdprConsent());
        assertEquals("1YNN", data.getData().getUsPrivacy());
        // This start message only appears because debug mode is on.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals("Starting Adform Tracking SDK 2.5.0")));
    }

    @Test
    public void disabledLibraryRefusesPointsAndStopsSending() throws Exception {
        startAndSendStartPoints();

        AdformTrackingSdk.setEnabled(false);
        TrackPoint point = new TrackPoint(99);
        point.setSectionName("Efter");
        AdformTrackingSdk.sendTrackPoint(point);
        AdformTrackingSdk.onResume(activity);
        // Two refusals, one each for sendTrackPoint and onResume, show both calls were reached
        // while disabled.
        idleUntil(() -> ShadowLog.getLogs().stream().filter(l -> l.msg.contains("Tracking service disabled.")).count() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        // No new load: the WebView still holds the START request's URL.
        assertEquals(lastUrl, shadowOf(webView()).getLastLoadedUrl());
    }

    @Test
    public void aPointThatCannotBeSentIsDroppedAndTheNextOneGoes() throws Exception {
        startAndSendStartPoints();
        TrackPoint noSection = new TrackPoint(1);
        TrackPoint noProducts = TrackPointBuilder.aTrackPoint().withTrackPointId("2").withSectionName("Uden").build();
        TrackPoint good = new TrackPoint(3);
        good.setSectionName("Med");

        // The first two points cannot be sent and are dropped, so the first load is point 3's.
        AdformTrackingSdk.sendTrackPoints(noSection, noProducts, good);

        assertTrue(nextUrl().contains("?pm=3&"));
    }

    @Test
    public void aFailedRequestKeepsThePointForTheNextSend() throws Exception {
        startAndSendStartPoints();
        TrackPoint first = new TrackPoint(21);
        first.setSectionName("Kamp");
        AdformTrackingSdk.sendTrackPoint(first);
        assertTrue(nextUrl().contains("?pm=21&"));

        // The server answers 500; the WebView reports the error and then finishes the page.
        WebResourceRequest page = (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> method.getName().equals("isForMainFrame"));
        // The proxy answers true only for isForMainFrame, so the 500 counts as the page's own
        // error.
        shadowOf(webView()).getWebViewClient().onReceivedHttpError(webView(), page,
                new WebResourceResponse("text/html", "UTF-8", 500, "Server Error", null, null));
        finish();

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // a new log time, so the repeated request differs
        TrackPoint second = new TrackPoint(22);
        second.setSectionName("Tabel");
        AdformTrackingSdk.sendTrackPoint(second);
        // The failed pm=21 is sent again ahead of pm=22, which waits for it to finish.
        assertTrue(nextUrl().contains("?pm=21&"));
        finish();
        assertTrue(nextUrl().contains("?pm=22&"));
    }

    // --- helpers

    /** The library keeps its handler and settings in statics, which outlive a test in the sandbox. */
    private static void resetLibrary() {
        // With no handler, sendTrackPoint before startTracking logs ERROR_NO_HANDLER, which one
        // test expects.
        ReflectionHelpers.setStaticField(AdformTrackingSdk.class, "sdkHandler", null);
        ReflectionHelpers.setStaticField(AdformTrackingSdk.class, "fakeTrackPoint", new FakeTrackPoint());
        // The setters below restore the defaults the tests assume: enabled, HTTPS, no SIM state,
        // no custom agent and no privacy values.
        AdformTrackingSdk.setEnabled(true);
        AdformTrackingSdk.setHttpsEnabled(true);
        AdformTrackingSdk.setSendSimCardStateEnabled(false);
        AdformTrackingSdk.setFacebookAttributionIdTrackingEnabled(true);
        AdformTrackingSdk.setDebugModeEnabled(false);
        AdformTrackingSdk.setUserAgent(null);
        AdformTrackingSdk.setGdpr(null);
        AdformTrackingSdk.setGdprConsent(null);
        AdformTrackingSdk.setUSPrivacy(null);
        // Cleared so storage built on an earlier test's application is not reused.
        ReflectionHelpers.setStaticField(PersistentStorage.class, "sInstance", null);
        // These flags are cleared so the queues and events of this test's start are loaded afresh.
        ReflectionHelpers.setStaticField(TrackPoint.class, "isLoaded", false);
        ReflectionHelpers.setStaticField(FBEvent.class, "isLoaded", false);
        ReflectionHelpers.setStaticField(FBEvent.class, "hasChanges", false);
    }

    /** Starts as the app does and lets DOWNLOAD and START go out. */
    private void startAndSendStartPoints() throws Exception {
        AdformTrackingSdk.startTracking(activity, TRACK_POINT);
        AdformTrackingSdk.onResume(activity);
        libraryThreadDone();
        // The 61 s advance ends the referrer wait and releases DOWNLOAD, which must finish before
        // START is loaded.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(61));
        nextUrl();
        finish();
        assertEquals("MOBILE_APP_START", md(nextUrl()).getEvent());
        // After this the queue is empty and lastUrl holds START's URL, which the disabled test
        // compares against.
        finish();
    }

    /** One visit: resumed for the given app time, then paused. */
    private void resumeFor(int seconds) throws InterruptedException {
        AdformTrackingSdk.onResume(activity);
        // Each call is followed by a wait so resume and pause work is done before the clock moves
        // or the next call comes.
        libraryThreadDone();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(seconds));
        AdformTrackingSdk.onPause();
        libraryThreadDone();
    }

    /** Waits until the library's own thread has run what was posted to it so far. */
    private static void libraryThreadDone() throws InterruptedException {
        AdformTrackingSdk.SdkHandler handler = ReflectionHelpers.getStaticField(AdformTrackingSdk.class, "sdkHandler");
        CountDownLatch done = new CountDownLatch(1);
        // The handler runs posts in order, so the countdown runs only after everything posted
        // before it.
        handler.getHandler().post(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    private WebView webView() {
        // Read on every call because each test builds a new handler and WebView.
        Object handler = ReflectionHelpers.getStaticField(AdformTrackingSdk.class, "sdkHandler");
        return ReflectionHelpers.getField(handler, "webView");
    }

    /** Waits for the next load (each request's URL differs from the one before). */
    private String nextUrl() throws InterruptedException {
        final String previous = lastUrl;
        // Two identical URLs in a row would time out here, which is why one test moves the clock
        // before a repeat.
        idleUntil(() -> !Objects.equals(shadowOf(webView()).getLastLoadedUrl(), previous));
        lastUrl = shadowOf(webView()).getLastLoadedUrl();
        return lastUrl;
    }

    /** The page-finished callback, as the WebView gives it when the request is done. */
    private void finish() {
        // This callback lets the library load the next queued point.
        shadowOf(webView()).getWebViewClient().onPageFinished(webView(), lastUrl);
    }

    private static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 750; i++) { // 15 s
            // The main looper is idled on each pass so callbacks posted to it from the library
            // thread run.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        fail("timed out");
    }

    private static String query(String url, String name, String next) throws Exception {
        // The offset skips "&", the name and "="; for ADFPageName that is 11 + 2 = 13 characters
        // past the match.
        int from = url.indexOf("&" + name + "=") + name.length() + 2;
        // Without a next name the value runs to the URL's end, as md is read.
        int to = next == null ? url.length() : url.indexOf("&" + next + "=", from);
        // Decoding restores the characters escaped in the URL, such as those of the Base64 md
        // value.
        return URLDecoder.decode(url.substring(from, to), "UTF-8");
    }

    private static String pageName(String url) throws Exception {
        return query(url, "ADFPageName", "ADFdivider");
    }

    private static MobileTrackingData md(String url) throws Exception {
        // md is Base64 of the protobuf MobileTrackingData message.
        return MobileTrackingData.parseFrom(Base64.decode(query(url, "md", null), Base64.DEFAULT));
    }

    private static List<String> eventNames(MobileTrackingData data) {
        List<String> names = new ArrayList<>();
        for (CustomEventsFile event : data.getFacebookData().getCustomEventsFileList()) {
            names.add(event.getEventName());
        }
        return names;
    }

    private static String param(CustomEventsFile event, String key) {
        // A missing key throws from get and fails the test.
        return event.getCustomParametersList().stream().filter(p -> p.getKey().equals(key))
                .findFirst().get().getValue();
    }

    private static boolean loggedError(String message) {
        // Matches by substring across every log line of the test.
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains(message));
    }
}
