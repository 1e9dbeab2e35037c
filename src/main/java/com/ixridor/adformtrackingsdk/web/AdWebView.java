/*
 * A WebView that prefixes each path it loads with a fixed tracking host, loads it with cookies
 * turned off, and turns cookies back on once the page finishes. Its client passes page finishes
 * and main-frame errors to one listener, so a caller sets the listener before loading to hear the
 * outcome. HTTPS or HTTP is chosen on each load from a flag that starts as HTTPS.
 */
package com.ixridor.adformtrackingsdk.web;

import android.content.Context;
import android.os.Build;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixridor.adformtrackingsdk.utils.Logger;

public class AdWebView extends WebView {
    private final String userAgent;
    private WebViewListener listener;
    /**
     * Read on every loadUrl call, so a change applies to the next load and not to one already
     * running.
     */
    private boolean enabledHttps = true;

    public AdWebView(Context context) {
        super(context);

        getSettings().setJavaScriptEnabled(true);
        userAgent = getSettings().getUserAgentString();

        // The universal-access setting exists only from API 16, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            getSettings().setAllowUniversalAccessFromFileURLs(true);
        }

        setWebChromeClient(new WebChromeClient() {
            // Returning true marks the console message as handled, so its only output is the
            // Logger line.
            public boolean onConsoleMessage(ConsoleMessage cm) {
                Logger.d("onConsoleMessage: " + cm.message());
                return true;
            }
        });

        setWebViewClient(new AdWebViewClient());
    }

    public void setListener(WebViewListener listener) {
        this.listener = listener;
    }

    public String getUserAgent() {
        return getSettings().getUserAgentString();
    }

    @Override
    public void loadUrl(String url) {
        String urlToLoad = enabledHttps ? "https://track.adform.net" + url : "http://track.adform.net" + url;

        // Cookies are turned off while loading and accepted again once the page has finished loading
        CookieManager.getInstance().setAcceptCookie(false);

        Logger.d("Loading tracking URL...");
        super.loadUrl(urlToLoad);
    }

    public void setEnabledHttps(boolean enabled) {
        this.enabledHttps = enabled;
    }

    public class AdWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // CookieManager is shared across the app, so this turns cookie acceptance back on for
            // every WebView, not only this one.
            CookieManager.getInstance().setAcceptCookie(true);

            if (listener != null) {
                listener.onPageFinished(view, url);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Only an error of the tracking request itself fails it, not one of a resource of its
            // page.
            if (listener != null && request.isForMainFrame()) {
                // The error description and error code are readable only from API 23, so older
                // devices report a fixed text.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    listener.onReceivedError(error.getDescription() + ", error code: " + error.getErrorCode());
                } else {
                    listener.onReceivedError("error from webview");
                }
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            // Only the main frame counts, so a failing subresource of the page does not fail the
            // tracking request.
            if (listener != null && request.isForMainFrame()) {
                // The status code is read only from API 21; below that the message carries no
                // code.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    listener.onReceivedError("http error received: " + errorResponse.getStatusCode());
                } else {
                    listener.onReceivedError("http error received");
                }
            }
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Defers to the default, which lets the WebView fetch the request itself.
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return super.shouldInterceptRequest(view, url);
        }
    }

    /**
     * Both callbacks run from the WebView client; a main-frame error is usually followed by
     * onPageFinished for the same load.
     */
    public interface WebViewListener {
        void onPageFinished(WebView view, String url);

        void onReceivedError(String error);
    }
}
