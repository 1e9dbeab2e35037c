/*
 * Shows the category filter screen, where the user stars favourite categories and saves them. On
 * view creation it binds views, attaches a FilterPresenter and an adapter built from the cached
 * categories, then asks the presenter for the category list. The presenter answers through the
 * FilterListener methods: fresh categories are cached and the list is rebuilt, and a failure
 * recreates the screen. Save writes the adapter's list, with the user's toggles, as the favourite
 * categories before returning.
 */
package dk.garterex.garterex.screens.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import dk.garterex.garterex.R;
import dk.garterex.garterex.base.BaseFragment;
import dk.garterex.garterex.models.filter.ResponseFilterCategories;
import dk.garterex.garterex.screens.MainActivity;
import dk.garterex.garterex.screens.filter.adapters.FilterListsAdapter;
import dk.garterex.garterex.screens.filter.core.FilterPresenter;
import dk.garterex.garterex.screens.filter.core.interfaces.FilterListener;
import dk.garterex.garterex.user.UserDataManagerRealm;
import dk.garterex.garterex.views.CircleButton;
import dk.garterex.garterex.web.AnalyticsManager;

import java.util.Collection;

public class FilterFragment extends BaseFragment<MainActivity, FilterPresenter> implements FilterListener {

  /**
   * Set in onCreateView and released in onDestroyView, where it nulls the bound view fields.
   */
  Unbinder unbinder;

  @BindView(R.id.loader)
  ProgressBar mLoader;

  @BindView(R.id.filter_list)
  RecyclerView mFilterList;

  @BindView(R.id.title)
  TextView mToolbarTitle;

  @BindView(R.id.action_back)
  CircleButton mActionBack;

  private FilterListsAdapter mFilterListsAdapter;

  public static BaseFragment newInstance() {
    return BaseFragment.createFragment(new FilterFragment());
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.fragment_filter, container, false);
    unbinder = ButterKnife.bind(this, view);
    setPresenter(new FilterPresenter(this));
    setParentActivity((MainActivity) getActivity());
    // Needs mFilterList, so it must follow binding; the presenter set above is what
    // getFilterCategories runs on.
    initFilterList();
    getPresenter().getFilterCategories();

    initToolbar();
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    AnalyticsManager.Companion.getInstance().trackScreen(getActivity(),
        "news_filter", getClass());
  }

  private void initToolbar() {
    mToolbarTitle.setText(R.string.feed_filter);
  }

  private void initFilterList() {
    // The adapter loads its list from the user category cache when it is created (again once the
    // categories have arrived).
    mFilterListsAdapter = new FilterListsAdapter();
    LinearLayoutManager manager = new LinearLayoutManager(getContext());
    mFilterList.setLayoutManager(manager);
    mFilterList.setAdapter(mFilterListsAdapter);
    mFilterList.setHasFixedSize(true);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The presenter is torn down before unbind nulls the view fields, which onGotCategories and
    // saveClick read.
    getPresenter().onDestroy();
    unbinder.unbind();
  }

  @Override
  public void onGotCategories(Collection<ResponseFilterCategories> data) {
    mFilterList.setVisibility(View.VISIBLE);
    // The received categories are stored in the user cache. After that, the loader is hidden and
    // the list is rebuilt from the cache.
    UserDataManagerRealm.getInstance().cacheCategories(data);
    mLoader.setVisibility(View.INVISIBLE);
    // A fresh adapter is made because each adapter reads the cache only in its constructor, so the
    // old one would still show the list from before caching.
    mFilterList.setAdapter(mFilterListsAdapter = new FilterListsAdapter());
  }

  // Reloads this screen after a failed request
  @Override
  public void onFailResponse() {
    getParentActivity().replaceFragmentCurrentStack(BaseFragment.createFragment(this));
  }

  @Override
  public void onSendRequest() {

  }

  @Override
  public void onGetResponse() {

  }

  @OnClick(R.id.action_back)
  public void actionBackClick() {
    getParentActivity().onBackPressed();
  }

  @OnClick(R.id.save)
  public void saveClick() {
    // getCategories returns the adapter's own list, so the saved favourites include every star
    // toggled on this screen.
    UserDataManagerRealm.getInstance().setFavouriteCategories(mFilterListsAdapter.getCategories());
    getParentActivity().onBackPressedUpdate();
  }
}
