package dk.garterex.garterex.screens.error;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import dk.garterex.garterex.R;
import dk.garterex.garterex.base.BaseFragment;
import dk.garterex.garterex.base.BasePresenter;
import dk.garterex.garterex.screens.MainActivity;

/**
 * Shown instead of a screen while there is no network; retry puts the screen back in the current
 * stack (or this screen again while still offline).
 */
public class ErrorFragment extends BaseFragment<MainActivity, BasePresenter> {

    private BaseFragment mFragment;
    private Unbinder unbinder;

    public static ErrorFragment newInstance(BaseFragment fragment) {
        ErrorFragment errorFragment = new ErrorFragment();
        errorFragment.mFragment = fragment;
        return errorFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_error, container, false);
        unbinder = ButterKnife.bind(this, view);
        setParentActivity((MainActivity) getActivity());
        return view;
    }

    @OnClick(R.id.retry_button)
    void onRetryClick() {
        getParentActivity().replaceFragmentCurrentStack(createFragment(mFragment));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
