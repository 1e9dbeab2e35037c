/*
 * Shows one of two tutorial overlays, chosen by a type string passed in the arguments: the swipe
 * layout filled with five rows, or the feed layout. newInstance stores the type, onCreate reads it
 * back, and onCreateView inflates the matching layout, binds views through ButterKnife, fills the
 * list and makes any swipe act like the OK button. okClick records in UserDataManagerRealm that
 * the matching tutorial was seen, then removes this fragment from its activity.
 */
package dk.garterex.garterex.screens.tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import dk.garterex.garterex.R;
import dk.garterex.garterex.base.BaseFragment;
import dk.garterex.garterex.base.BaseHolder;
import dk.garterex.garterex.user.UserDataManagerRealm;
import dk.garterex.garterex.utils.OnSwipeTouchListener;

public class TutorialFragment extends BaseFragment {
    public static String TAG = "TutorialFragment";
    /**
     * Argument key; its value is one of the two string constants below, not the enum.
     */
    private static final String TUTORIAL_TYPE = "tutorial_type";
    private static final String TUTORIAL_MAIN = "tutorial_main";
    private static final String TUTORIAL_FEED_DETAILS = "tutorial_feed_details";
    Unbinder unbinder;
    @BindView(R.id.top_list) LinearLayout mTopList;

    public enum Tutorial {
        MAIN,
        FEED_DETAILS
    }

    /**
     * onCreateView and okClick call equals on this without a null check, so both need the argument
     * that newInstance sets.
     */
    private String mTutorialType = null;

    public TutorialFragment() { }

    public static BaseFragment newInstance(Tutorial type) {
        TutorialFragment fragment = new TutorialFragment();
        Bundle bundle = new Bundle();
        // Each enum constant maps to a string so the type can travel in the Bundle; both constants
        // are covered.
        switch (type) {
            case MAIN:
                bundle.putString(TUTORIAL_TYPE, TUTORIAL_MAIN);
                break;
            case FEED_DETAILS:
                bundle.putString(TUTORIAL_TYPE, TUTORIAL_FEED_DETAILS);
                break;
        }
        fragment.setArguments(bundle);
        return createFragment(fragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) mTutorialType = getArguments().getString(TUTORIAL_TYPE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view;
        // Any value other than the MAIN string, including FEED_DETAILS, selects the feed layout.
        if (mTutorialType.equals(TUTORIAL_MAIN))
            view = inflater.inflate(R.layout.fragment_tutorial_swipe, container, false);
        else
            view = inflater.inflate(R.layout.fragment_tutorial_feed, container, false);
        // Binding must come before initTopList, which adds rows to mTopList.
        unbinder = ButterKnife.bind(this, view);
        initTopList();
        // The touch listener sits on the root view, so a swipe anywhere on the overlay dismisses
        // it.
        initSwipe(view);
        return view;
    }

    private void initSwipe(View view) {
        // All four directions call okClick, so the direction of the swipe makes no difference.
        view.setOnTouchListener(new OnSwipeTouchListener(getActivity()) {
            @Override
            public void onSwipeTop() {
                okClick();
            }
            @Override
            public void onSwipeRight() {
                okClick();
            }
            @Override
            public void onSwipeLeft() {
                okClick();
            }
            @Override
            public void onSwipeBottom() {
                okClick();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void initTopList() {
        // Only the MAIN tutorial gets rows; FEED_DETAILS or a missing type leaves the list as
        // inflated.
        if (mTutorialType == null)
            return;
        if (mTutorialType.equals(TUTORIAL_FEED_DETAILS))
            return;
        // The row count is fixed at five copies of item_tutorial_field and does not depend on any
        // data.
        for (int i = 0; i < 5; i++) {
            View view = BaseHolder.bind(getContext(), mTopList, R.layout.item_tutorial_field);
            mTopList.addView(view);
        }
    }

    @OnClick(R.id.ok_button)
    public void okClick() {
        // Any type other than MAIN marks the news tutorial as watched.
        if (mTutorialType.equals(TUTORIAL_MAIN))
            UserDataManagerRealm.getInstance().setWatchingTutorialSwipe(true);
        else
            UserDataManagerRealm.getInstance().setWatchingTutorialNews(true);

        // The watched flag is saved before this check, so it is kept even when no activity is
        // attached and nothing gets removed.
        FragmentActivity activity = getActivity();
        if (activity == null)
            return;
        activity.getSupportFragmentManager()
                .beginTransaction()
                .remove(TutorialFragment.this)
                .commit();
    }
}
