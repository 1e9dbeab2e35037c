/*
 * Opens the page from the url extra in a WebView. The attached WebViewClient shows the progress
 * bar each time a page starts and hides it when the page finishes, so following a link inside the
 * page shows it again. The close button only finishes the activity.
 */
package dk.garterex.garterex.screens.helpers;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dk.garterex.garterex.R;
import dk.garterex.garterex.base.BaseActivity;
import dk.garterex.garterex.views.EndDetectingScrollView;

/**
 * In-app browser: shows the page of the "url" extra with a progress bar until it has loaded;
 * close finishes it.
 */
public class WebViewActivity extends BaseActivity {

    /**
     * Callers put the address under this key; onCreate reads it once.
     */
    public static final String EXTRA_URL = "url";

    @BindView(R.id.progress)
    ProgressBar mProgress;
    @BindView(R.id.browser)
    WebView mBrowser;
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.scroll)
    EndDetectingScrollView mScroll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);
        // With a WebViewClient set, links open in this WebView and are not handed to another app.
        mBrowser.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mProgress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                mProgress.setVisibility(View.GONE);
            }
        });
        String url = getIntent().getStringExtra(EXTRA_URL);
        // Without the extra nothing loads and neither page callback runs.
        if (url != null) {
            mBrowser.loadUrl(url);
        }
    }

    @OnClick(R.id.action_close)
    void actionCloseClick() {
        finish();
    }
}
