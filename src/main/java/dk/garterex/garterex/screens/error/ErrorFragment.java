package dk.garterex.garterex.screens.error;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import dk.garterex.garterex.R;
import dk.garterex.garterex.base.BaseFragment;
import dk.garterex.garterex.base.BasePresenter;
import dk.garterex.garterex.screens.MainActivity;
import dk.garterex.garterex.utils.stack.StackFragment;

/**
 * Shown instead of a screen while there is no network; retry puts the screen back where this one
 * stands (or this screen again while still offline).
 */
public class ErrorFragment extends BaseFragment<MainActivity, BasePresenter> {

    private BaseFragment mFragment;
    private Unbinder unbinder;

    /**
     * The wrapped screen is only created here, not shown. Retry hands it back.
     */
    public static ErrorFragment newInstance(BaseFragment fragment) {
        ErrorFragment errorFragment = new ErrorFragment();
        errorFragment.mFragment = fragment;
        return errorFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_error, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Throws ClassCastException when hosted by any activity other than MainActivity.
        setParentActivity((MainActivity) getActivity());
        return view;
    }

    @OnClick(R.id.retry_button)
    void onRetryClick() {
        Fragment parent = getParentFragment();
        // Inside a tab's stack the activity swaps the stack's top. While still offline,
        // createFragment gives a new error screen instead.
        if (parent instanceof StackFragment) {
            getParentActivity().replaceFragmentCurrentStack(createFragment(mFragment));
            return;
        }
        // Outside a tab's stack (the tutorial overlay, a pager's page) the screen goes back in this
        // one's place, and the screen holding that place is rebuilt to show it.
        getParentFragmentManager().beginTransaction().remove(this)
                .add(getId(), createFragment(mFragment), getTag()).commitNow();
        // commitNow runs each transaction at once, so the detach is done before the attach.
        // Detaching destroys the parent's view, and attaching builds it again.
        if (parent != null) {
            parent.getParentFragmentManager().beginTransaction().detach(parent).commitNow();
            parent.getParentFragmentManager().beginTransaction().attach(parent).commitNow();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references bound in onCreateView.
        unbinder.unbind();
    }
}
