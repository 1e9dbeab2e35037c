/*
 * Wraps an optional WebView. The constructor enables JavaScript, installs a client that forwards
 * page-visible and page-finished events to the callback, and registers with the owner's lifecycle.
 * Every method does nothing while the view is null, either because none was given or because
 * ON_DESTROY has destroyed and released it.
 */
package dk.garterex.garterex.web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Loads pages into a WebView, reports when a page shows and when it has finished, steps back
 * through its history, and pauses, resumes and destroys it with the owner's lifecycle.
 */
public class WebViewManager implements LifecycleEventObserver {

    public interface WebViewCallback {
        void onPageVisible(boolean canGoBack);

        void onPageFinished();
    }

    @Nullable
    private WebView mWebView;

    public WebViewManager(@Nullable WebView webView, LifecycleOwner owner, WebViewCallback callback) {
        mWebView = webView;
        if (mWebView != null) {
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageCommitVisible(WebView view, String url) {
                    // canGoBack is read when the new page's content first becomes visible, so the
                    // value passed on already counts that page in the history.
                    callback.onPageVisible(view.canGoBack());
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    callback.onPageFinished();
                }
            });
        }
        // The observer is added even when there is no WebView; in that case each event returns
        // early.
        owner.getLifecycle().addObserver(this);
    }

    public void load(String url) {
        if (mWebView != null) {
            mWebView.loadUrl(url);
        }
    }

    public void reload() {
        if (mWebView != null) {
            mWebView.reload();
        }
    }

    /**
     * Goes one page back; false when there is no page to go back to.
     */
    public boolean navigateBack() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (mWebView == null) {
            return;
        }
        switch (event) {
            case ON_RESUME:
                mWebView.onResume();
                break;
            case ON_PAUSE:
                mWebView.onPause();
                break;
            case ON_DESTROY:
                // Nulling the field after destroy makes later load, reload and navigateBack calls
                // do nothing instead of touching a destroyed view.
                mWebView.destroy();
                mWebView = null;
                break;
        }
    }
}
