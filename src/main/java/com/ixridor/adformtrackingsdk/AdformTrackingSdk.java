package com.ixridor.adformtrackingsdk;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.AndroidRuntimeException;
import android.webkit.WebView;

import com.ixridor.adformtrackingsdk.database.DatabaseStorage;
import com.ixridor.adformtrackingsdk.entities.FakeTrackPoint;
import com.ixridor.adformtrackingsdk.entities.Order;
import com.ixridor.adformtrackingsdk.exceptions.TrackingHandlerException;
import com.ixridor.adformtrackingsdk.persistence.PersistentStorage;
import com.ixridor.adformtrackingsdk.services.AppActivator;
import com.ixridor.adformtrackingsdk.services.SendService;
import com.ixridor.adformtrackingsdk.services.VersionControl;
import com.ixridor.adformtrackingsdk.utils.DatabaseBridge;
import com.ixridor.adformtrackingsdk.utils.DeviceInfo;
import com.ixridor.adformtrackingsdk.utils.ErrorLogger;
import com.ixridor.adformtrackingsdk.utils.Logger;
import com.ixridor.adformtrackingsdk.web.AdWebView;

import java.util.HashMap;

/**
 * Main class of the SDK.
 * <p>
 * Use {@link #startTracking(Context, int...)} to start the tracking service.
 * Call {@link #onResume(Context)} whenever application is gaining activity and {@link #onPause()} if
 * it loses activity.
 */
public class AdformTrackingSdk {

    public static final String ERROR_NO_HANDLER = "Service not started. To start, use startTracking(Context, int)";
    public static final String ERROR_UNHANDLED = "Unhandled error using AdformTrackingSDK";
    public static final String ERROR_WEBVIEW = "Failed to create webview, AdformTrackingSDK is not initialized";

    /**
     * Created lazily by loadHandler on the first startTracking call and never reset, so every
     * later call reuses the same handler, web view and background thread.
     */
    private static SdkHandler sdkHandler;
    private static ErrorLogger logger = new ErrorLogger();
    /**
     * Holds app name, order and parameters set before startTracking so they can be copied onto the
     * handler once it exists.
     */
    private static FakeTrackPoint fakeTrackPoint = new FakeTrackPoint();

    /**
     * These flags are kept here as well as on the handler so that values set before startTracking
     * still apply; startTracking pushes them onto the handler.
     */
    private static boolean enabled = true;
    private static boolean enabledHttps = true;
    private static boolean sendSimCardStateEnabled = false;
    private static boolean facebookAttributionIdTrackingEnabled = true;
    private static boolean debugMode = false;

    private static String userAgent = null;

    private static Boolean gdpr = null;
    private static String gdprConsent = null;
    private static String USPrivacy = null;

    /**
     * Main method to start the tracking of user actions.
     *
     * @param context    any context
     * @param trackPoint track point id
     */
    public static void startTracking(Context context, int trackPoint) {
        startTracking(context, new int[]{trackPoint});
    }

    /**
     * Alternative method to start tracking with multiple track points.
     *
     * @param context     context
     * @param trackPoints track point ids
     * @see #startTracking(Context, int)
     */
    public static void startTracking(final Context context, final int... trackPoints) {
        try {
            // loadHandler runs on the caller's thread and may create a WebView, which is why
            // AndroidRuntimeException is caught here rather than inside the posted task. The
            // remaining setup runs later on the handler's own thread.
            loadHandler(context).getHandler().post(new Runnable() {
                @Override
                public void run() {
                    try {
                        Logger.d("Starting Adform Tracking SDK 2.5.0");
                        AppActivator.activateApp(context);
                        // The settings are copied before sdkHandler.startTracking so the first
                        // track points already carry them.
                        sdkHandler.setAppName(fakeTrackPoint.getAppName());
                        sdkHandler.setOrder(fakeTrackPoint.getOrder());
                        sdkHandler.setEnabled(enabled);
                        sdkHandler.setSimCardStateEnabled(sendSimCardStateEnabled);
                        sdkHandler.setFacebookAttributionIdTrackingEnabled(facebookAttributionIdTrackingEnabled);
                        sdkHandler.setHttpsEnabled(enabledHttps);
                        sdkHandler.startTracking(context, trackPoints);

                    } catch (IllegalArgumentException e) {
                        logger.e(e.getMessage());
                    } catch (NullPointerException e) {
                        logger.e(ERROR_NO_HANDLER);
                    } catch (Exception e) {
                        e.printStackTrace();
                        logger.e(ERROR_UNHANDLED);
                    }
                }
            });
        } catch (AndroidRuntimeException e) {
            e.printStackTrace();
            logger.e(ERROR_WEBVIEW);
        }
    }

    /**
     * Only the first call builds anything, and the check is not synchronized, so concurrent first
     * calls from different threads could each build a handler.
     */
    private static SdkHandler loadHandler(Context context) throws AndroidRuntimeException {
        if (sdkHandler == null) {
            // The main-looper handler is shared by SendService and MainHandler; the background
            // handler comes from createBgHandler.
            Handler handler = new Handler(Looper.getMainLooper());
            AdWebView adWebView = createWebView(context);
            DatabaseStorage dbStorage = new DatabaseStorage(context);
            DatabaseBridge databaseBridge = new DatabaseBridge(dbStorage);
            DeviceInfo deviceInfo = new DeviceInfo(context);
            // PersistentStorage has to be initialized before getInstance is passed to MainHandler
            // below.
            PersistentStorage.initialize(context);
            sdkHandler = new MainHandler(context, adWebView, dbStorage,
                    new SendService(context, databaseBridge, handler, adWebView),
                    new DeviceInfo(context),  new VersionControl(context, deviceInfo), PersistentStorage.getInstance(), handler,
                    createBgHandler());
        }
        return sdkHandler;
    }

    private static AdWebView createWebView(Context context) {
        // From API 28 a process may not share a WebView data directory with another process of the
        // same app. The pid suffix gives each process its own directory and has to be set before
        // the first WebView is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WebView.setDataDirectorySuffix(String.valueOf(android.os.Process.myPid()));
        }
        AdWebView adWebView = new AdWebView(context);
        // The user agent is read once, when the web view is created, so setUserAgent only has an
        // effect if it is called before startTracking.
        adWebView.getSettings().setUserAgentString(getUserAgent());
        return adWebView;
    }

    /**
     * Resumes the session with the given context.
     * Logs an error if the service has not been started.
     *
     * @param context current context
     * @see #onPause()
     */
    public static void onResume(final Context context) {
        // Calling this before startTracking only logs an error; the call is not queued for later.
        if (sdkHandler == null) {
            logger.e(ERROR_NO_HANDLER);
            return;
        }
        sdkHandler.getHandler().post(new Runnable() {
            @Override
            public void run() {
                try {
                    sdkHandler.onResume(context);
                } catch (TrackingHandlerException e) {
                    logger.e(e.getMessage());
                } catch (NullPointerException e) {
                    logger.e(ERROR_NO_HANDLER);
                } catch (Exception e) {
                    logger.e(ERROR_UNHANDLED);
                }
            }
        });
    }

    /**
     * Pauses the current session.
     *
     * @see #onResume(Context)
     */
    public static void onPause() {
        if (sdkHandler == null) {
            logger.e(ERROR_NO_HANDLER);
            return;
        }
        sdkHandler.getHandler().post(new Runnable() {
            @Override
            public void run() {
                try {
                    sdkHandler.onPause();
                } catch (TrackingHandlerException e) {
                    logger.e(e.getMessage());
                } catch (NullPointerException e) {
                    logger.e(ERROR_NO_HANDLER);
                } catch (Exception e) {
                    logger.e(ERROR_UNHANDLED);
                }
            }
        });
    }

    private static Handler createBgHandler() {
        // The second argument is the thread priority. Daemon status keeps the thread from holding
        // the process alive.
        HandlerThread thread = new HandlerThread(AdformTrackingSdk.class.getSimpleName(), 1);
        thread.setDaemon(true);
        thread.start();
        return new Handler(thread.getLooper());
    }

    /**
     * @deprecated use {@link #onPause()} instead of this method
     */
    @Deprecated
    public static void onStop() {
        onPause();
    }

    /**
     * Chance to send additional TrackPoints during the session.
     * Service must be started using {@link #startTracking(Context, int)}, used to track a session.
     *
     * @param trackPoint custom-made data class, containing all information collected about a single TrackPoint
     * @see #onResume(Context)
     */
    public static void sendTrackPoint(final TrackPoint trackPoint) {
        if (sdkHandler == null) {
            logger.e(ERROR_NO_HANDLER);
            return;
        }
        sdkHandler.getHandler().post(new Runnable() {
            @Override
            public void run() {
                try {
                    sdkHandler.sendTrackPoint(trackPoint);
                } catch (IllegalArgumentException e) {
                    logger.e(e.getMessage());
                } catch (TrackingHandlerException e) {
                    logger.e(e.getMessage());
                } catch (NullPointerException e) {
                    logger.e(ERROR_NO_HANDLER);
                } catch (Exception e) {
                    logger.e(ERROR_UNHANDLED);
                }
            }
        });
    }

    /**
     * Main method to change SDK state
     *
     * @param enabled true to enable, false to disable
     */
    public static void setEnabled(boolean enabled) {
        AdformTrackingSdk.enabled = enabled;
        try {
            // If the handler does not exist yet, the stored value is applied later by
            // startTracking. Exceptions from the handler are swallowed, so this setter never
            // throws.
            if (sdkHandler != null) {
                sdkHandler.setEnabled(enabled);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Change https communication state
     *
     * @param enabledHttps true to enable https, false to disable
     * @see #setEnabled(boolean)
     */
    public static void setHttpsEnabled(boolean enabledHttps) {
        AdformTrackingSdk.enabledHttps = enabledHttps;
        try {
            if (sdkHandler != null) {
                sdkHandler.setHttpsEnabled(enabledHttps);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Enables or disables fetching sim card state with track points.
     *
     * @param simCardStateEnabled true to send sim card state with track points
     */
    public static void setSendSimCardStateEnabled(boolean simCardStateEnabled) {
        sendSimCardStateEnabled = simCardStateEnabled;
        try {
            if (sdkHandler != null) {
                sdkHandler.setSimCardStateEnabled(simCardStateEnabled);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Enables or disables facebook attribution id tracking
     *
     * @param trackingEnabled true to send facebook attribution id with track points
     */
    public static void setFacebookAttributionIdTrackingEnabled(boolean trackingEnabled) {
        facebookAttributionIdTrackingEnabled = trackingEnabled;
        try {
            if (sdkHandler != null) {
                sdkHandler.setFacebookAttributionIdTrackingEnabled(trackingEnabled);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Sets the application name.
     *
     * @param appName application name
     */
    public static void setAppName(String appName) {
        // The name is stored on fakeTrackPoint so that startTracking can apply it to a handler
        // created later.
        fakeTrackPoint.setAppName(appName);
        try {
            if (sdkHandler != null) {
                sdkHandler.setAppName(appName);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Sets extra parameters to send in every following track point.
     *
     * @param parameters the map containing the name and value of each parameter
     */
    @Deprecated
    public static void setParameters(HashMap<String, String> parameters) {
        // The parameters are kept in fakeTrackPoint's order, so parameters set before the handler
        // exists reach it when startTracking copies that order.
        fakeTrackPoint.setParameters(parameters);
        try {
            if (sdkHandler != null) {
                sdkHandler.setParameters(parameters);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Sets order to send in every following track point.
     *
     * @param order the order
     * @see #sendTrackPoint(TrackPoint)
     */
    public static void setOrder(Order order) {
        fakeTrackPoint.setOrder(order);
        try {
            if (sdkHandler != null) {
                sdkHandler.setOrder(order);
            }
        } catch (Exception ignored) {
        }
    }

    public static void setDebugModeEnabled(boolean enabled) {
        debugMode = enabled;
    }

    public static boolean isDebugModeEnabled() {
        return debugMode;
    }

    /**
     * Set the gdpr flag.
     *
     * @param gdpr the gdpr flag
     */
    public static void setGdpr(Boolean gdpr) {
        // The consent values are only stored here and are not forwarded to the handler; readers
        // fetch them through the getters.
        AdformTrackingSdk.gdpr = gdpr;
    }

    /**
     * Set the gdpr consent.
     *
     * @param gdprConsent the gdpr consent
     */
    public static void setGdprConsent(String gdprConsent) {
        AdformTrackingSdk.gdprConsent = gdprConsent;
    }

    public static Boolean getGdpr() {
        return gdpr;
    }

    public static String getGdprConsent() {
        return gdprConsent;
    }

    public static String getUSPrivacy() {
        return USPrivacy;
    }

    public static void setUSPrivacy(String USPrivacy) {
        AdformTrackingSdk.USPrivacy = USPrivacy;
    }

    public static String getUserAgent() {
        return userAgent;
    }

    public static void setUserAgent(String userAgent) {
        AdformTrackingSdk.userAgent = userAgent;
    }

    /**
     * Convenient method to send multiple different track points with a single call.
     *
     * @param trackPoints track points to send
     * @see #sendTrackPoint(TrackPoint)
     */
    public static void sendTrackPoints(TrackPoint... trackPoints) {
        try {
            // Each point is queued on its own; a null array throws NullPointerException, which is
            // logged as "not started".
            for (TrackPoint trackPoint : trackPoints) {
                sendTrackPoint(trackPoint);
            }
        } catch (NullPointerException ex) {
            logger.e(ERROR_NO_HANDLER);
        } catch (Exception ex) {
            logger.e(ERROR_UNHANDLED);
        }
    }

    public interface SdkHandler {
        void startTracking(Context context, int... trackPoints) throws IllegalArgumentException;

        void onResume(Context context) throws TrackingHandlerException;

        void onPause() throws TrackingHandlerException;

        void sendTrackPoint(TrackPoint trackPoint) throws TrackingHandlerException, IllegalArgumentException;

        void setEnabled(boolean enabled);

        void setHttpsEnabled(boolean enabledHttps);

        void setSimCardStateEnabled(boolean simCardStateEnabled);

        void setFacebookAttributionIdTrackingEnabled(boolean trackingEnabled);

        void setAppName(String appName);

        void setParameters(HashMap<String, String> parameters);

        void setOrder(Order order);

        Handler getHandler();
    }
}
