/*
 * Shows a web feed in a WebView, with pull-to-refresh and a back button that steps back through
 * the page history. onCreateView inflates and binds the views. onViewCreated then starts the
 * spinner, builds a WebViewManager over the bound WebView, loads the feed URL and adds a system
 * back handler tied to the view lifecycle. The manager calls back into onPageVisible, which stops
 * the spinner and shows the back button only when there is history. The on-screen button and the
 * system back press both run backClicked, which closes the host activity once no history is left.
 */
package dk.garterex.garterex.screens.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import dk.garterex.garterex.R
import dk.garterex.garterex.base.BaseFragment
import dk.garterex.garterex.base.BasePresenter
import dk.garterex.garterex.screens.MainActivity
import dk.garterex.garterex.views.CircleButton
import dk.garterex.garterex.web.AnalyticsManager
import dk.garterex.garterex.web.WebViewManager

class FeedWebFragment : BaseFragment<MainActivity, BasePresenter<*, *>>(),
    SwipeRefreshLayout.OnRefreshListener, WebViewManager.WebViewCallback {

    @BindView(R.id.title) @JvmField var mToolbarTitle: TextView? = null
    @BindView(R.id.action_filter) @JvmField var mFilterButton: CircleButton? = null
    @BindView(R.id.action_back) @JvmField var mBackButton: CircleButton? = null
    @BindView(R.id.webView) @JvmField var mWebView: WebView? = null
    @BindView(R.id.refresher) @JvmField var mRefresher: SwipeRefreshLayout? = null

    var unbinder: Unbinder? = null
    /**
     * Made in onViewCreated for each view, because the WebView is bound and viewLifecycleOwner
     * exists only once the view is created, and both go with it.
     */
    private lateinit var webViewManager: WebViewManager
    /**
     * Enabled from the start; enableBackPress lets the host turn it off, so the dispatcher passes
     * the back press to other handlers.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            backClicked()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_web_feed, container, false)
        unbinder = ButterKnife.bind(this, view)
        // A null activity passes through as null, but a host that is not a MainActivity makes this
        // cast throw.
        setParentActivity(activity as MainActivity?)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            AnalyticsManager.instance.trackScreen(it, "news", this.javaClass)
        }

        mToolbarTitle?.setText(R.string.feed_title)
        mRefresher?.setOnRefreshListener(this)
        mFilterButton?.visibility = View.INVISIBLE
        // The spinner stays on until onPageVisible clears it.
        mRefresher?.isRefreshing = true

        val feedUrl = getString(R.string.feed_url)
        webViewManager = WebViewManager(mWebView, viewLifecycleOwner, this)
        webViewManager.load(feedUrl)

        // Because the callback is tied to viewLifecycleOwner, it is removed with the view, so a
        // recreated view does not leave an extra registration behind.
        parentActivity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    override fun onRefresh() {
        webViewManager.reload()
    }

    @OnClick(R.id.action_back)
    fun backClicked() {
        if (!webViewManager.navigateBack()) {
            // Reached when navigateBack returns false, so the back action leaves the screen.
            parentActivity?.finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinding releases the ButterKnife bindings so the fields no longer point at the
        // destroyed views.
        unbinder?.unbind()
    }

    override fun onPageVisible(canGoBack: Boolean) {
        this.mRefresher?.isRefreshing = false
        this.mBackButton?.visibility = when(canGoBack) {
            true -> View.VISIBLE
            false -> View.INVISIBLE
        }
    }

    override fun onPageFinished() {}

    fun enableBackPress(enable: Boolean) {
        backPressedCallback.isEnabled = enable
    }
}
