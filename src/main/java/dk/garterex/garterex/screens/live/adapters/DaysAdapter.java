/*
 * Shows a list of day cells, each a CheckableDate with the day's name and date, checked when its
 * position equals mSelectedItem. Tapping a cell selects it, emits that day's timestamp on the
 * PublishSubject passed in, and redraws every cell. setDay selects a position from outside. The
 * holder is an inner class, so it reads and writes the adapter's selection and takes its margins
 * from the adapter's direction flag.
 */
package dk.garterex.garterex.screens.live.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dk.garterex.garterex.R;
import dk.garterex.garterex.utils.Logger;
import dk.garterex.garterex.views.CheckableDate;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class DaysAdapter extends RecyclerView.Adapter<DaysAdapter.DaysHolder> {

    private List<Day> items;
    /**
     * Position of the checked cell; 0 checks the first day until a tap or setDay changes it.
     */
    private int mSelectedItem = 0;
    /**
     * Chooses which side of each non-first cell gets the margin; see addMargin.
     */
    private boolean mDirection;
    private PublishSubject<Long> mClickDaySubject;


    public DaysAdapter(List<Day> items, boolean direction, PublishSubject<Long> clickDaySubject) {
        this.items = items;
        mDirection = direction;
        mClickDaySubject = clickDaySubject;
    }

    @Override
    public DaysHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_day, parent, false);

        return new DaysHolder(view);
    }

    @Override
    public void onBindViewHolder(DaysHolder holder, int position) {
        holder.init(items.get(position), holder.getAdapterPosition(), mClickDaySubject);
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty.
        return items == null ? 0 : items.size();
    }

    /**
     * Takes a list position, not a calendar day; the full redraw moves the check mark from the old
     * cell to the new one.
     */
    public void setDay(int day) {
        mSelectedItem = day;
        notifyDataSetChanged();
    }

    class DaysHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.date_item)
        CheckableDate mDate;
        private PublishSubject<Long> mClickSubject;

        DaysHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void init(Day item, int position, PublishSubject<Long> clickDaySubject) {
            mClickSubject = clickDaySubject;

            Logger.reportDebug(position);

            addMargin(position);

            mDate.setTitle(item.getName());
            mDate.setDate(item.getDate());
            mDate.setChecked(position == mSelectedItem);

            // The listener is replaced on each bind and reads the position at click time, so a
            // cell whose position has changed still selects itself.
            itemView.setOnClickListener(view -> {
                mSelectedItem = getAdapterPosition();
                mClickSubject.onNext(item.getTimestamp());
                notifyDataSetChanged();
            });
        }

        /**
         * Example: position 0 gets item_day_margin on both sides. Any later cell gets it only at
         * the end when mDirection is true, or only at the start when it is false, so neighbouring
         * cells are separated by a single margin.
         */
        private void addMargin(int position) {
            int end;
            int start;

            if (position == 0) {
                end = R.dimen.item_day_margin;
                start = R.dimen.item_day_margin;
            } else {
                end = mDirection
                        ? R.dimen.item_day_margin
                        : R.dimen.item_margin_zero;

                start = mDirection
                        ? R.dimen.item_margin_zero
                        : R.dimen.item_day_margin;
            }

            // The cast relies on the view having been inflated with the RecyclerView as its
            // parent.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            layoutParams.setMarginStart(itemView.getContext().getResources().getDimensionPixelSize(start));
            layoutParams.setMarginEnd(itemView.getContext().getResources().getDimensionPixelSize(end));
            itemView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Value holder for one day; the two-argument constructor leaves timestamp at 0.
     */
    public static class Day {

        private String name;
        private String date;
        private long timestamp;

        public Day(String name, String date) {
            this.name = name;
            this.date = date;
        }

        public Day(String name, String date, long timestamp) {
            this.name = name;
            this.date = date;
            this.timestamp = timestamp;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }
    }

}
