/*
 * Shows a match's incidents, which arrive as a JSON string when the fragment is created.
 * newInstance puts the JSON into the arguments. onCreateView binds the views and attaches an empty
 * adapter. onViewCreated then parses the JSON on an I/O thread and adds the result to that adapter
 * on the main thread. The RecyclerView field links these steps, and onDestroyView nulls it, so the
 * delivery step checks it before it touches the list.
 */
package dk.garterex.garterex.screens.match.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dk.garterex.garterex.R;
import dk.garterex.garterex.base.BaseFragment;
import dk.garterex.garterex.models.event.Incident;
import dk.garterex.garterex.screens.MainActivity;
import dk.garterex.garterex.screens.match.adapters.OverwievListAdapter;
import dk.garterex.garterex.screens.match.core.MatchPresenter;
import dk.garterex.garterex.utils.Logger;
import dk.garterex.garterex.web.AnalyticsManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class OverviewFragment extends BaseFragment<MainActivity, MatchPresenter> {

    /**
     * Argument key written by newInstance and read back in onViewCreated.
     */
    public static final String EVENTS = "events";
    Unbinder unbinder;
    @BindView(R.id.events)
    RecyclerView mListEvents;

    public static BaseFragment newInstance(String events) {
        OverviewFragment overviewFragment = new OverviewFragment();
        Bundle args = new Bundle();
        args.putString(EVENTS, events);
        overviewFragment.setArguments(args);
        return createFragment(overviewFragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_owerview, container, false);

        setPresenter(new MatchPresenter(this));

        // Binding must come before initEvents, because mListEvents is only assigned by this call.
        unbinder = ButterKnife.bind(this, v);

        initEvents();

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AnalyticsManager.Companion.getInstance().trackScreen(getActivity(), "overview", getClass());

        if (getArguments() != null) {
            String events = getArguments().getString(EVENTS);
            // With no JSON under the key, the list stays empty.
            if (events == null) return;

            Observable.just(events)
                    .subscribeOn(Schedulers.io())
                    .map((ignored) -> {
                        // The anonymous TypeToken subclass keeps the full generic type
                        // ArrayList<Incident> at runtime, so Gson builds Incident objects for each
                        // element.
                        Type listType = new TypeToken<ArrayList<Incident>>() {
                        }.getType();

                        return new Gson().<List<Incident>>fromJson(events, listType);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<List<Incident>>() {
                        @Override
                        public void onNext(List<Incident> incidents) {
                            // The view can be destroyed before parsing finishes, and unbind then
                            // sets mListEvents to null. In that case the parsed list is dropped
                            // and the observer disposes itself instead of writing to a dead view.
                            if (mListEvents != null) {
                                ((OverwievListAdapter) mListEvents.getAdapter()).addAll(incidents);
                            } else {
                                dispose();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Malformed JSON ends here. JSON that parses to null also ends here,
                            // since RxJava 2 does not allow map to return null. Either way the
                            // list stays empty and only a debug report is made.
                            Logger.reportDebug("Overview incidents fail", e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * Installs the adapter that onNext later casts to OverwievListAdapter. Without it that cast
     * would fail.
     */
    private void initEvents() {
        OverwievListAdapter adapter = new OverwievListAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mListEvents.setLayoutManager(layoutManager);
        mListEvents.setAdapter(adapter);
        mListEvents.setHasFixedSize(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets mListEvents to null, which is the signal the pending onNext checks.
        unbinder.unbind();
    }
}
