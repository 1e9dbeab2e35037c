/*
 * Shows one country's leagues under a collapsing header that carries the country name and a round
 * flag. The league list travels as JSON in the arguments. onCreateView parses it through an Rx
 * chain and fills the list once the result reaches the main thread, fading out the wait overlay.
 * Tapping a league opens either the cup screen or the league tables screen, guarded against double
 * taps. A header listener swaps the large title for a toolbar title as the app bar collapses, and
 * swaps back as it expands.
 */
package dk.garterex.garterex.screens.statistics.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dk.garterex.garterex.R;
import dk.garterex.garterex.base.BaseFragment;
import dk.garterex.garterex.models.statistics.Country;
import dk.garterex.garterex.models.statistics.League;
import dk.garterex.garterex.screens.MainActivity;
import dk.garterex.garterex.screens.statistics.adapters.StatisticsLeagueAdapter;
import dk.garterex.garterex.screens.statistics.core.StatisticsPresenter;
import dk.garterex.garterex.screens.statistics.leagues.StatisticsLeaguesFragment;
import dk.garterex.garterex.utils.AnimationUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.List;

public class StatisticsCountryFragment extends BaseFragment<MainActivity, StatisticsPresenter> {

    @BindView(R.id.leagues)
    RecyclerView mLeaguesList;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout mToolbarLayout;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.wait_container)
    FrameLayout mWaitContainer;
    @BindView(R.id.image_logo)
    ImageView mImageLogo;
    @BindView(R.id.team_title)
    TextView mTeamTitle;
    @BindView(R.id.title_container)
    RelativeLayout mTitleContainer;
    @BindView(R.id.team_title_toolbar)
    TextView mTeamTitleToolbar;
    Unbinder unbinder;

    /**
     * Argument keys shared by newInstance and onCreateView.
     */
    private static String DATA = "data";
    private static String FLAG = "flag";
    private static String COUNTRY_NAME = "countryName";
    private LinearLayoutManager mLinearLayoutManager;

    public static BaseFragment newInstance(Country country) {
        StatisticsCountryFragment fragment = new StatisticsCountryFragment();
        Bundle args = new Bundle();
        // Only the league list, flag image and name are stored, not the Country object itself.
        args.putString(DATA, new Gson().toJson(country.getLeagues()));
        args.putString(FLAG, country.getImage());
        args.putString(COUNTRY_NAME, country.getName());
        fragment.setArguments(args);
        fragment.setStatusBarDark(true);
        return createFragment(fragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_statistics_country, container, false);
        unbinder = ButterKnife.bind(this, view);
        setParentActivity((MainActivity) getActivity());
        if (getArguments() != null) {
            String data = getArguments().getString(DATA);
            // With no league JSON the list stays empty and the wait overlay stays up, but the
            // toolbar below is still set up.
            if (data != null) {
                DisposableObserver<List<League>> observer = new DisposableObserver<List<League>>() {
                    @Override
                    public void onNext(List<League> leagues) {
                        if (mWaitContainer != null) {
                            AnimationUtils.crossFadeOutAnimation(mWaitContainer, 400L, null);
                            initStatisticsList(leagues);
                        } else {
                            dispose();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                };
                // subscribeOn moves the emission of the string onto an io thread; observeOn then
                // moves everything after it, both the map and the observer, to the main thread.
                Observable.just(data)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(json -> {
                            Type type = new TypeToken<List<League>>() {
                            }.getType();
                            return new Gson().<List<League>>fromJson(json, type);
                        })
                        .subscribe(observer);
            }
            // Runs whatever the league data, since the name and flag come from their own
            // arguments.
            initToolbar(getArguments().getString(COUNTRY_NAME), getArguments().getString(FLAG));
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound fields to null, which the null checks in onNext, initStatisticsList and
        // initToolbar rely on.
        unbinder.unbind();
    }

    @OnClick(R.id.action_back)
    public void actionBackClick() {
        getParentActivity().onBackPressed();
    }

    /**
     * Returns early when the view is already unbound.
     */
    void initStatisticsList(List<League> leagues) {
        if (mLeaguesList == null) {
            return;
        }
        StatisticsLeagueAdapter statisticsLeagueAdapter = new StatisticsLeagueAdapter(leagues);

        // Removes an earlier decoration so that rebuilding the list does not stack decorations.
        if (mLeaguesList.getItemDecorationCount() > 0) {
            mLeaguesList.removeItemDecorationAt(0);
        }

        RecyclerView.ItemAnimator itemAnimator = mLeaguesList.getItemAnimator();
        // With change animations off, updated rows rebind in place instead of cross-fading.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        mLinearLayoutManager = new LinearLayoutManager(getParentActivity());

        mLeaguesList.setLayoutManager(mLinearLayoutManager);
        mLeaguesList.setAdapter(statisticsLeagueAdapter);
        // Lets the RecyclerView skip re-measuring itself when the adapter contents change.
        mLeaguesList.setHasFixedSize(true);

        // Taps act only while the inherited isJumpToNextPage flag is false, and preventDoubleClick
        // is called after each push. Cup leagues go to StatisticsCupFragment and all others to
        // StatisticsLeaguesFragment.
        statisticsLeagueAdapter.getClickEvent().subscribe(league -> {
            if (!isJumpToNextPage) {
                if (league.isCup()) {
                    getParentActivity().addFragmentCurrentStack(StatisticsCupFragment.newInstance(league));
                } else {
                    getParentActivity().addFragmentCurrentStack(StatisticsLeaguesFragment.newInstance(league));
                }
                preventDoubleClick();
            }
        });
    }

    public void initToolbar(String countryName, String flag) {

        // Returns early when the view is not bound; the other header views are bound together with
        // this one.
        if (mTeamTitleToolbar == null) {
            return;
        }

        mTeamTitleToolbar.setText(countryName);
        mTeamTitle.setText(countryName);
        // Glide loads the flag image, cropped to a circle, into the logo view.
        Glide.with(getParentActivity())
                .asBitmap()
                .load(flag)
                .apply(RequestOptions.circleCropTransform())
                .into(mImageLogo);

        mAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // State kept per listener: whether the large title block is showing and whether the
            // toolbar title is showing.
            boolean isShownAll = true;
            boolean isShownToolbarTitle = false;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int scrollRange = appBarLayout.getTotalScrollRange();
                // The bar counts as fully collapsed when the offset's magnitude equals the scroll
                // range. With a range of 300 px, an offset of -300 counts and -299 does not.
                if (Math.abs(verticalOffset) - scrollRange == 0) {
                    if (isShownAll) {
                        // isShownAll turns false in the end callback, after the 400 ms fade, not
                        // at once.
                        AnimationUtils.crossFadeOutAnimation(mTitleContainer, 400L, () -> isShownAll = false);
                    }
                    if (!isShownToolbarTitle) {
                        isShownToolbarTitle = true;
                        AnimationUtils.crossFadeInAnimation(mTeamTitleToolbar, 400L, null);
                    }

                } else {
                    // While expanding, the large title comes back first. The toolbar title fades
                    // out only on a later offset event, once isShownAll is true, so the first step
                    // out of the collapsed state does only the first part.
                    if (!isShownAll) {
                        isShownAll = true;
                        AnimationUtils.crossFadeInAnimation(mTitleContainer, 400L, null);
                    } else {
                        if (isShownToolbarTitle) {
                            // A short 50 ms fade; the flag clears when it ends.
                            AnimationUtils.crossFadeOutAnimation(mTeamTitleToolbar, 50L, () -> isShownToolbarTitle = false);
                        }
                    }
                }
            }
        });
    }
}
