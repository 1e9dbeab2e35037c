/*
 * Shows a list of countries, each row with a flag image and a name, and reports taps through a
 * subject that is exposed only as an Observable. The list given to the constructor is kept by
 * reference and rendered in its own order. Each bind sets the row's click listener to emit the
 * Country shown in that row.
 */
package dk.garterex.garterex.screens.statistics.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dk.garterex.garterex.R;
import dk.garterex.garterex.models.statistics.Country;
import dk.garterex.garterex.utils.ImageUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class CountriesStatisticsAdapter extends RecyclerView.Adapter<CountriesStatisticsAdapter.ViewHolder> {
    private List<Country> mItems;

    /**
     * A PublishSubject passes on only the clicks made after a subscriber joins; earlier taps are
     * not replayed.
     */
    private PublishSubject<Country> mClickCountrySubject = PublishSubject.create();

    public CountriesStatisticsAdapter(List<Country> items) {
        mItems = items;
    }

    @NonNull
    @Override
    public CountriesStatisticsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Country rows reuse the leagues header layout, which must hold the flag and content views
        // the holder binds.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_stat_leagues_header, parent, false);
        return new CountriesStatisticsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CountriesStatisticsAdapter.ViewHolder holder, int position) {
        holder.init(mItems.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows instead of throwing.
        return mItems == null ? 0 : mItems.size();
    }

    /**
     * No bounds check: a position outside the list throws, the same as List.get.
     */
    public Country getItem(int position) {
        return mItems.get(position);
    }

    public Observable<Country> getClickEvent() {
        return mClickCountrySubject;
    }

    /**
     * Inner (non-static) class, so the click listener can reach the adapter's subject directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.flag)
        ImageView mFlag;

        @BindView(R.id.content)
        TextView mContent;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void init(Country item) {
            initTop(item);
        }

        private void initTop(Country item) {
            // A null entry returns early, so the row keeps whatever views and listener it last
            // had.
            if (item == null) return;

            // The listener is replaced on each bind, so a recycled row emits the country it shows
            // now.
            itemView.setOnClickListener(v -> mClickCountrySubject.onNext(item));

            mContent.setText(item.getName());
            ImageUtils.loadDefaultImage(itemView.getContext(), mFlag, item.getImage(), null);
        }
    }
}
