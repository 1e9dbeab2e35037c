/*
 * Shows every league as an expandable group of teams in a RecyclerView, with a search box that
 * filters the groups. onCreate reads the intro flag, picks the parent activity and creates a
 * SettingsPresenter. onCreateView binds the views, asks the presenter for the leagues and attaches
 * the search watcher. The presenter answers through the SettingsLeaguesListener callbacks:
 * onGotAllLeagues hides the spinner and builds the adapter through initList, initAdapter and
 * updateAdapter, and onError fades in the placeholder text. The intro flag also decides which
 * leagues are listed and what the save button does.
 */
package dk.garterex.garterex.screens.settings.leagues;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import dk.garterex.garterex.R;
import dk.garterex.garterex.app.App;
import dk.garterex.garterex.base.BaseActivity;
import dk.garterex.garterex.base.BaseFragment;
import dk.garterex.garterex.models.settings.League;
import dk.garterex.garterex.models.settings.ResponseAllLeagues;
import dk.garterex.garterex.screens.MainActivity;
import dk.garterex.garterex.screens.intro.IntroActivity;
import dk.garterex.garterex.screens.settings.adapters.MultiCheckTeamAdapter;
import dk.garterex.garterex.screens.settings.adapters.MultiCheckTeamsFilter;
import dk.garterex.garterex.screens.settings.core.SettingsPresenter;
import dk.garterex.garterex.screens.settings.core.interfaces.SettingsLeaguesListener;
import dk.garterex.garterex.screens.settings.holders.MultiCheckTeams;
import dk.garterex.garterex.user.UserDataManagerRealm;
import dk.garterex.garterex.utils.AnimationUtils;
import dk.garterex.garterex.utils.ViewUtils;
import dk.garterex.garterex.web.AnalyticsManager;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment with list of all leagues.
 */
public class FavLeaguesSettingsFragment extends BaseFragment<BaseActivity, SettingsPresenter>
        implements SettingsLeaguesListener {

    /**
     * Key of the boolean argument that newInstance writes and onCreate reads back into isIntro.
     */
    private static final String IS_INTRO = "is_intro";

    /**
     * Filled by ButterKnife in onCreateView and set to null again by unbind in onDestroyView, so
     * presenter callbacks that arrive after that see null views.
     */
    @BindView(R.id.leagues_list) RecyclerView mLeaguesList;
    @BindView(R.id.find_edt) EditText mFindEdt;
    @BindView(R.id.clear) ImageView mClear;
    @BindView(R.id.place_holder_text) TextView mPlaceHolderText;
    @BindView(R.id.progress) ProgressBar mProgress;

    /**
     * Both subjects are handed to every MultiCheckTeamAdapter built in initAdapter, which gets
     * them for team and league favourite clicks.
     */
    private PublishSubject<Pair<Integer, String>> mClickTeamFavSubject = PublishSubject.create();
    private PublishSubject<Pair<Integer, String>> mClickLeagueFavSubject = PublishSubject.create();

    /**
     * Rebuilt from scratch on each initList call, so a new response replaces the earlier groups
     * rather than adding to them.
     */
    private List<MultiCheckTeams> mGroupsOriginal;
    Unbinder unbinder;
    /**
     * Decides the parent activity type, which leagues initList keeps, whether updateAdapter forces
     * the first group open, and what saveClick does.
     */
    private boolean isIntro = false;

    /**
     * Duration passed to every cross-fade animation in this fragment.
     */
    private static final long ANIM_TIME = 300;

    /**
     * The intro flag travels in the arguments so it is still there when the fragment is recreated.
     * When the context is a MainActivity, the fragment goes through BaseFragment.createFragment
     * and that result is returned; otherwise the bare fragment is returned.
     */
    public static BaseFragment newInstance(final Context context, boolean isIntro) {
        FavLeaguesSettingsFragment fragment = new FavLeaguesSettingsFragment();
        Bundle data = new Bundle();
        data.putBoolean(IS_INTRO, isIntro);
        fragment.setArguments(data);

        if (context instanceof MainActivity) {
            return createFragment(fragment);
        }

        return fragment;
    }

    @Override public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments, isIntro stays false and the MainActivity branch below is taken.
        if (getArguments() != null) {
            isIntro = getArguments().getBoolean(IS_INTRO);
        }

        // These casts require an IntroActivity host in intro mode and a MainActivity host
        // otherwise; any other host throws a ClassCastException.
        if (isIntro) {
            setParentActivity(((IntroActivity)getActivity()));
        } else {
            setParentActivity(((MainActivity)getActivity()));
        }

        // The presenter lives as long as the fragment, not its view, and is released in onDestroy.
        setPresenter(new SettingsPresenter(this));
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_fav_settings, container, false);

        // Binding has to come before the leagues request and initFindEdt, because the watcher and
        // the response callbacks both use the bound views.
        unbinder = ButterKnife.bind(this, view);

        // The argument is the negation of the stored flag: true until saveClick in intro mode
        // stores that favourites were added.
        if (!UserDataManagerRealm.getInstance().getAddedFav()) {
            getPresenter().getLeaguesList(true);
        } else {
            getPresenter().getLeaguesList(false);
        }

        initFindEdt();

        return view;
    }

    @Override public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AnalyticsManager.Companion.getInstance().trackScreen(getActivity(), "favorite", getClass());
    }

    private void initFindEdt() {
        mFindEdt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int i,
                    final int i1, final int i2) {
            }

            @Override
            public void onTextChanged(final CharSequence charSequence, final int i, final int i1,
                    final int i2) {
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                // The adapter stays null until the first onGotAllLeagues, so typing before then
                // changes nothing, not even the clear icon.
                final RecyclerView.Adapter adapter = mLeaguesList.getAdapter();

                if (adapter != null) {
                    // Checked before trimming, so a query of only spaces counts as a search but
                    // filters with an empty string.
                    final boolean isSearch = editable.length() > 0;

                    mClear.setVisibility(isSearch ? View.VISIBLE : View.GONE);

                    final MultiCheckTeamAdapter multiCheckTeamAdapter = ((MultiCheckTeamAdapter)adapter);
                    // Search mode is switched before filtering so the adapter already knows the
                    // mode when the filtered groups come back.
                    multiCheckTeamAdapter.setSearchMode(isSearch);

                    // In the GarteRex intro this opens the first group again before filtering
                    // starts.
                    updateAdapter();

                    ((MultiCheckTeamsFilter)multiCheckTeamAdapter.getFilter()).safeFilter(editable.toString().trim(), count -> {
                        // Runs once the filter reports back; the count it gets is not used.
                        // Example: typing "ab" gives length 2, so the clear icon shows and every
                        // group is expanded; deleting back to "" hides the icon and collapses
                        // every group.
                        for (int i = multiCheckTeamAdapter.getGroups().size() - 1; i >= 0; i--) {
                            if (isSearch) {
                                expandGroup(i, multiCheckTeamAdapter);
                            } else {
                                collapseGroup(i, multiCheckTeamAdapter);
                            }
                        }
                    });
                }
            }
        });
    }

    @OnClick(R.id.clear)
    public void clearClick() {
        // Setting empty text fires afterTextChanged, which leaves search mode and collapses all
        // groups before the list is redrawn below.
        mFindEdt.setText("");
        mFindEdt.clearFocus();

        mLeaguesList.getAdapter().notifyDataSetChanged();
        ViewUtils.hideSoftKeyboard(getParentActivity());
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, which is how onGotAllLeagues and onError
        // notice that the view is gone.
        unbinder.unbind();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Presenter cleanup is tied to the fragment's lifetime, matching its creation in onCreate.
        getPresenter().onDestroy();
    }

    @Override public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override public void onViewStateRestored(final Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override public void onSendRequest() {
        // Nothing
    }

    @Override public void onGetResponse() {
        // Nothing
    }

    /**
     * A final failure of the league request stops the spinner; the list stays empty.
     */
    @Override public void onFailResponse() {
        AnimationUtils.crossFadeOutAnimation(mProgress, ANIM_TIME, null);
    }

    @Override public void onGotAllLeagues(final ResponseAllLeagues responseAllLeagues) {
        // A null spinner means the view was unbound, so a response that arrives late is dropped.
        if (mProgress == null) {
            return;
        }

        // The placeholder is faded out too, in case an earlier onError had shown it.
        AnimationUtils.crossFadeOutAnimation(mPlaceHolderText, ANIM_TIME, null);
        AnimationUtils.crossFadeOutAnimation(mProgress, ANIM_TIME, null);

        initList(responseAllLeagues.getLeagues());
    }

    /**
     * The placeholder is faded in only when it is hidden, so repeated errors do not replay the
     * animation. Like a late response, an error after onDestroyView finds it null and is dropped.
     */
    @Override public void onError() {
        if (mPlaceHolderText != null && mPlaceHolderText.getVisibility() != View.VISIBLE) {
            AnimationUtils.crossFadeInAnimation(mPlaceHolderText, ANIM_TIME, null);
        }
    }

    /**
     * During the intro for the GarteRex flavour only the first league is offered; everywhere else
     * all leagues are shown. An empty response gives an empty list.
     */
    private void initList(List<League> data) {
        // A fresh list is built so that groups from an earlier response are not kept.
        mGroupsOriginal = new ArrayList<>();

        if (!isIntro) {
            for (League league : data) {
                mGroupsOriginal.add(new MultiCheckTeams(league));
            }
        } else {
            // Example: intro on GarteRex with five leagues keeps only the first, and initAdapter
            // then expands that single group; with zero leagues the list stays empty.
            if (App.Flavor.isGarteRex()) {
                if (data.size() > 0) {
                    mGroupsOriginal.add(new MultiCheckTeams(data.get(0)));
                }
            } else {
                for (League league : data) {
                    mGroupsOriginal.add(new MultiCheckTeams(league));
                }
            }
        }

        initAdapter(mGroupsOriginal);

        updateAdapter();
    }

    /**
     * Each call creates a new adapter wired to the same two click subjects and replaces the one on
     * the list.
     */
    private void initAdapter(List<MultiCheckTeams> groups) {
        final MultiCheckTeamAdapter adapter = new MultiCheckTeamAdapter(groups, mClickTeamFavSubject, mClickLeagueFavSubject);

        mLeaguesList.setAdapter(adapter);
        mLeaguesList.setLayoutManager(new LinearLayoutManager(getContext()));
        mLeaguesList.setHasFixedSize(true);

        // A lone group is opened at once, so the user sees its teams without tapping.
        if (groups.size() == 1) {
            expandGroup(0,adapter);
        }
    }

    private void updateAdapter() {
        // Only called once an adapter is set: from initList right after initAdapter, and from the
        // watcher behind its null check.
        MultiCheckTeamAdapter adapter = (MultiCheckTeamAdapter)mLeaguesList.getAdapter();

        RecyclerView.ItemAnimator animator = mLeaguesList.getItemAnimator();
        // Turning off change animations stops the changed rows from cross-fading when groups are
        // toggled or refiltered.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }

        // The first group is expanded, not toggled; in the intro for GarteRex this runs after
        // initAdapter and again on every text change.
        if (isIntro && adapter.getItemCount() > 0 && App.Flavor.isGarteRex()) {
            expandGroup(0, adapter);
        }
    }

    /**
     * Looking at the current state first makes both helpers safe to repeat, whereas toggleGroup
     * alone would flip an already open group shut.
     */
    public void expandGroup(int position, MultiCheckTeamAdapter adapter) {
        if (!adapter.isGroupExpanded(position)) {
            adapter.toggleGroup(position);
        }
    }

    public void collapseGroup(int position, MultiCheckTeamAdapter adapter) {
        if (adapter.isGroupExpanded(position)) {
            adapter.toggleGroup(position);
        }
    }

    /**
     * In intro mode the stored flag makes later openings request getLeaguesList(false) before
     * going back; otherwise MainActivity handles the return through onBackPressedUpdate.
     */
    @OnClick(R.id.save)
    public void saveClick() {
        if (isIntro) {
            UserDataManagerRealm.getInstance().setAddedFav(true);
            getParentActivity().onBackPressed();
        } else {
            ((MainActivity)getParentActivity()).onBackPressedUpdate();
        }
    }

}
