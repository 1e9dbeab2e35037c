/*
 * Builds a tracking request from a track point and its events, encodes it and hands it to the
 * AdWebView, then turns the WebView's callbacks into load results. load fills the default
 * parameters, builds a protobuf payload with device data, Base64- and URL-encodes it, forms the
 * path, and posts loadUrl onto the UI handler. The track point and events in flight stay in fields
 * until onPageFinished reports them as finished or failed; onReceivedError only sets a flag in
 * between. Only one request is tracked at a time, so a second load before the first finishes
 * overwrites those fields. The advertising id, SIM-state and attribution settings take effect on
 * the next load.
 */
package com.ixridor.adformtrackingsdk.web;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import com.ixridor.adformtrackingsdk.TrackPoint;
import com.ixridor.adformtrackingsdk.entities.DefaultParameters;
import com.ixridor.adformtrackingsdk.entities.DeviceData;
import com.ixridor.adformtrackingsdk.entities.FBEvent;
import com.ixridor.adformtrackingsdk.exceptions.BuildException;
import com.ixridor.adformtrackingsdk.interfaces.CustomVars;
import com.ixridor.adformtrackingsdk.utils.CMPPreferences;
import com.ixridor.adformtrackingsdk.utils.DeviceInfo;
import com.ixridor.adformtrackingsdk.utils.Logger;
import com.ixridor.adformtrackingsdk.utils.NetworkUtils;
import com.ixridor.adformtrackingsdk.utils.SimCardState;
import com.ixridor.adformtrackingsdk.utils.Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

public class NetworkLoader implements AdWebView.WebViewListener {
    private static final String PLATFORM_NAME = "Android";

    private final Context context;
    private final AdWebView webView;
    private final Handler uiHandler;
    private final DefaultParameters defaultParameters;

    private final LoadCallbacks listener;
    private String advertisingId;
    private boolean simCardStateEnabled;
    private boolean facebookAttributionIdTrackingEnabled;

    private TrackPoint loadingTrackPoint = null;
    private ArrayList<FBEvent> loadingEvents;
    private boolean loadFailed = false;

    public NetworkLoader(Context context, LoadCallbacks loadCallbacks, Handler uiHandler, AdWebView webView) {
        this.context = context;
        this.uiHandler = uiHandler;
        this.webView = webView;
        // Registers this loader as the WebView's only listener, replacing any earlier one.
        this.webView.setListener(this);
        defaultParameters = new DefaultParameters(new DeviceInfo(context), new CMPPreferences(PreferenceManager.getDefaultSharedPreferences(context)));
        this.listener = loadCallbacks;

        // Cookies are accepted from the start; AdWebView switches this off during each load and
        // back on when the page finishes.
        CookieSyncManager.createInstance(context).startSync();
        CookieManager.getInstance().setAcceptCookie(true);
    }

    public void load(final TrackPoint trackPoint, final ArrayList<FBEvent> events) {
        try {
            defaultParameters.populateDefaultParameters(context, advertisingId, facebookAttributionIdTrackingEnabled);

            // Set before the build steps, so a BuildException thrown while building or forming the
            // URL reports this track point and its events to onTrackPointError.
            loadingTrackPoint = trackPoint;
            loadingEvents = events;

            ProtobufBuilder builder = ProtobufBuilder
                    .start(trackPoint, defaultParameters, createDeviceData(webView.getUserAgent()))
                    .setEvents(events);
            // SIM state is added only when it is enabled and the track type is DOWNLOAD, START or
            // UPDATE; other types never carry it.
            if (isSimCardStateEnabled()
                    && (trackPoint.getType() == TrackPoint.TrackType.DOWNLOAD
                    || trackPoint.getType() == TrackPoint.TrackType.START
                    || trackPoint.getType() == TrackPoint.TrackType.UPDATE)) {
                builder.withSimCardState(SimCardState.isSimCardInserted(context));
            }

            // Base64.DEFAULT wraps lines and may contain '+', '/' and '=', so the result is
            // URL-encoded before it goes into the query string.
            String encodedRequest = Base64.encodeToString(builder.buildAsProtoBuf(), Base64.DEFAULT);

            try {
                encodedRequest = URLEncoder.encode(encodedRequest, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                Logger.e("Error", e);
            }

            final String url = formUrl(trackPoint, encodedRequest);

            // Posted to the UI handler because the WebView must be driven from its own thread,
            // while load may run on another thread.
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(url);
                }
            });
        } catch (BuildException e) {
            Logger.e("Trackpoint build error", e);
            // No load happens on a build error, so onPageFinished will not follow for this
            // request.
            if (listener != null) {
                listener.onTrackPointError(loadingTrackPoint, loadingEvents);
            }
        }
    }

    private DeviceData createDeviceData(String userAgent) {
        DeviceData deviceData = new DeviceData();
        // The connection type is set only when both permissions are granted; otherwise it stays
        // unset in DeviceData.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) ==
                PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE) ==
                PackageManager.PERMISSION_GRANTED) {
            deviceData.setConnectionType(NetworkUtils.getOpenRTBConnectionStatus(context));
        }
        // OpenRTB device types: 5 is tablet, 4 is phone
        deviceData.setDeviceType(Utils.isTablet(context) ? 5 : 4);
        // A locale such as "en_US" becomes the tag "en-US".
        deviceData.setLanguage(context.getResources().getConfiguration().locale.toString().replaceAll("_", "-"));
        deviceData.setManufacturer(Build.MANUFACTURER);
        deviceData.setModel(Build.MODEL);
        deviceData.setOsVersion(Build.VERSION.RELEASE);
        deviceData.setUserAgent(userAgent);

        return deviceData;
    }

    private String formUrl(TrackPoint trackPoint, String encodedRequest) throws BuildException {
        // For example, id 123, app "MyApp" and section "Main" give
        // "/mobile/trackpoint/?pm=123&ADFPageName=MyApp%7CAndroid%7CMain&ADFdivider=|&md=" plus
        // the payload; the divider is sent unescaped.
        return "/mobile/trackpoint/?pm=" +
                trackPoint.getTrackPointId() +
                "&ADFPageName=" + formPageName(trackPoint) +
                "&ADFdivider=|" +
                "&md=" + encodedRequest;
    }

    /**
     * Joins app name, platform and section with "|" and URL-encodes the result. Only a null
     * section is rejected; an empty section still passes.
     */
    String formPageName(TrackPoint trackPoint) throws BuildException {
        StringBuilder pageName = new StringBuilder()
                .append(trackPoint.getAppName())
                .append("|")
                .append(PLATFORM_NAME);

        if (trackPoint.getSectionName() != null) {
            pageName.append("|").append(trackPoint.getSectionName());
        } else {
            throw new BuildException("Trying to send TrackPoint with empty section name.");
        }

        try {
            return URLEncoder.encode(pageName.toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new BuildException("Encode error");
        }
    }

    /**
     * Stored only; it is read by populateDefaultParameters on the next load.
     */
    public void setAdvertisingId(final String advertisingId) {
        this.advertisingId = advertisingId;
    }

    public String getAdvertisingId() {
        return advertisingId;
    }

    public void setSimCardStateEnabled(final boolean simCardStateEnabled) {
        this.simCardStateEnabled = simCardStateEnabled;
    }

    public void setFacebookAttributionIdTrackingEnabled(boolean enabled) {
        facebookAttributionIdTrackingEnabled = enabled;
    }

    public boolean isSimCardStateEnabled() {
        return simCardStateEnabled;
    }

    /**
     * Forwards to the WebView flag, which is read when the next URL is loaded.
     */
    public void setEnabledHttps(boolean enabled) {
        webView.setEnabledHttps(enabled);
    }

    /**
     * Clears the in-flight request after reporting it, so a later finish without a new load
     * reports nulls. The WebView finishes a page after an error too, so a request that received
     * an error is reported as failed, not as loaded.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        if (listener != null) {
            if (loadFailed) listener.onLoadingFailed(loadingTrackPoint);
            else listener.onLoadingFinished(loadingTrackPoint, loadingEvents);
        }

        // Resetting the flag keeps an error from one request from marking the next request as
        // failed.
        loadFailed = false;
        loadingTrackPoint = null;
        loadingEvents = null;
    }

    @Override
    public void onReceivedError(String error) {
        // The error is logged and marks the request as failed; the in-flight fields stay set
        // until the page finishes, which then reports the failure.
        Logger.w(error);
        loadFailed = true;
    }

    /**
     * Each page finish calls exactly one of onLoadingFinished or onLoadingFailed, while
     * onTrackPointError is called only when the request could not be built.
     */
    public interface LoadCallbacks {
        void onLoadingFinished(TrackPoint trackPoint, ArrayList<? extends CustomVars> fbEvents);

        void onTrackPointError(TrackPoint trackPoint, ArrayList<FBEvent> events);

        void onLoadingFailed(TrackPoint trackPoint);
    }
}
