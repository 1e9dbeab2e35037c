package dk.garterex.garterex.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import dk.garterex.garterex.app.App;
import dk.garterex.garterex.screens.error.ErrorFragment;

/**
 * Base of the app's screens: keeps the parent activity and the presenter, and the status bar
 * style the screen wants.
 */
public class BaseFragment<A extends BaseActivity, P extends BasePresenter> extends Fragment {

    /**
     * Navigation offered by the activity that hosts the fragment stacks.
     */
    public interface FragmentNavigation {
        void pushFragment(Fragment fragment);

        void deleteCurrentFragment();
    }

    /**
     * In milliseconds: how long isJumpToNextPage stays set after a tap.
     */
    private static final long DOUBLE_CLICK_DELAY = 500;

    private A mParentActivity;
    private P mPresenter;
    private boolean mStatusBarDark;

    /**
     * Set by preventDoubleClick after a navigation tap; cleared again shortly after.
     */
    protected boolean isJumpToNextPage;

    /**
     * The fragment itself while the network is up, else an error screen whose retry brings it
     * back.
     */
    public static BaseFragment createFragment(BaseFragment fragment) {
        // Checked only when the screen is created. A connection lost later does not swap the
        // screen out.
        if (isNetworkAvailable()) {
            return fragment;
        }
        return ErrorFragment.newInstance(fragment);
    }

    private static boolean isNetworkAvailable() {
        // A missing connectivity service, or no active network, counts as offline and gives the
        // error screen.
        ConnectivityManager manager = (ConnectivityManager) App.getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Null until a subclass sets it, as ErrorFragment does in onCreateView.
     */
    public A getParentActivity() {
        return mParentActivity;
    }

    public void setParentActivity(A parentActivity) {
        mParentActivity = parentActivity;
    }

    public P getPresenter() {
        return mPresenter;
    }

    public void setPresenter(P presenter) {
        mPresenter = presenter;
    }

    public boolean isStatusBarDark() {
        return mStatusBarDark;
    }

    public void setStatusBarDark(boolean statusBarDark) {
        mStatusBarDark = statusBarDark;
    }

    protected void preventDoubleClick() {
        isJumpToNextPage = true;
        // Posted to the main looper, so the flag is cleared on the UI thread. Each call posts its
        // own reset, so a second tap inside 500 ms is still cleared 500 ms after the first.
        new Handler(Looper.getMainLooper()).postDelayed(() -> isJumpToNextPage = false, DOUBLE_CLICK_DELAY);
    }
}
