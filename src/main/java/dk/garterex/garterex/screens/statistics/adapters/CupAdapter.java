/*
 * Lists cup matches. Each row shows the home and guest teams with their logos, a coloured status
 * label, and either the start time or the score. The list starts empty and grows only through
 * addItems, which appends a batch and reports only the new range. Each bind hands the holder the
 * adapter's context and the shared subject, so a tap emits that row's CupEvent.
 */
package dk.garterex.garterex.screens.statistics.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import dk.garterex.garterex.R;
import dk.garterex.garterex.models.notifications.Participant;
import dk.garterex.garterex.models.statistics.cup.CupEvent;
import dk.garterex.garterex.utils.DateUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CupAdapter extends RecyclerView.Adapter<CupAdapter.ViewHolder> {
    private List<CupEvent> items;
    /**
     * Used by the holders to resolve colours and as the Glide context for loading logos.
     */
    private Context mContext;

    /**
     * Emits the CupEvent of any tapped row.
     */
    private PublishSubject<CupEvent> mClickFavSubject = PublishSubject.create();

    public CupAdapter(Context context) {
        mContext = context;
        items = new ArrayList<>();
    }

    @NonNull
    @Override
    public CupAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_cup, parent, false);
        return new CupAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CupAdapter.ViewHolder holder, int position) {
        CupEvent item = items.get(position);
        holder.init(mContext, item, mClickFavSubject);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public CupEvent getItem(int position) {
        return items.get(position);
    }

    public Observable<CupEvent> getClickEvent() {
        return mClickFavSubject;
    }

    /**
     * Inserts are reported at the end, where addAll appends the new batch.
     */
    public void addItems(List<CupEvent> items) {
        this.items.addAll(items);
        // The parameter shadows the field, so the second size is the batch size. For example, with
        // 5 rows present and a batch of 3, the list grows to 8 and the range reported is start 8 -
        // 3 = 5, count 3, which covers positions 5 to 7.
        notifyItemRangeInserted(this.items.size() - items.size(), items.size());
    }

    /**
     * Static, so it keeps no link to the adapter; it receives the context and subject through init
     * instead.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_logo)
        ImageView mHomeLogo;

        @BindView(R.id.home_name)
        TextView mHomeName;

        @BindView(R.id.guest_logo)
        ImageView mGuestLogo;

        @BindView(R.id.guest_name)
        TextView mGuestName;

        @BindView(R.id.date)
        TextView mDateOrScore;

        @BindView(R.id.info)
        TextView mInfo;

        @BindView(R.id.container)
        LinearLayout mContainer;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void init(Context context, CupEvent item, PublishSubject<CupEvent> subject) {
            // The listener is set again on every bind, so a recycled row emits the event it shows
            // now.
            itemView.setOnClickListener(v -> subject.onNext(item));

            // Rows are striped by position: even positions are white and odd ones light gray, so
            // position 0 is white and position 1 is gray.
            int backgroundColor = getAdapterPosition() % 2 == 0 ? R.color.colorWhite : R.color.colorGrayLight;
            mContainer.setBackgroundColor(context.getResources().getColor(backgroundColor));

            String score = null;

            List<Participant> participants = item.getParticipants();

            // The list must have at least two participants. The first one is the home side when
            // its number is "1"; otherwise the order is swapped. For example, numbers ["2", "1"]
            // give home index 1 and guest index 0.
            boolean isHome = participants.get(0).getNumber().equals("1");

            Participant homeParticipant = participants.get(isHome ? 0 : 1);
            Participant guestParticipant = participants.get(isHome ? 1 : 0);

            Glide.with(context).load(homeParticipant.getImage()).into(mHomeLogo);
            Glide.with(context).load(guestParticipant.getImage()).into(mGuestLogo);

            // Both names are made visible on every bind, whatever a recycled row showed before.
            mHomeName.setVisibility(View.VISIBLE);
            mGuestName.setVisibility(View.VISIBLE);

            mHomeName.setText(homeParticipant.getName());
            mGuestName.setText(guestParticipant.getName());

            // A score is built for any status other than "notstarted"; otherwise score stays null.
            if (!item.getStatusType().equals("notstarted")) {
                score = String.format(Locale.getDefault(), "%d - %d", homeParticipant.getScore(), guestParticipant.getScore());
            }

            // The three display states are chosen with isStarted and isOngoing, not with the
            // status string. If isStarted() is true while the status is "notstarted", score is
            // null and the field shows no text.
            if (!item.isStarted()) {
                mInfo.setTextColor(context.getResources().getColor(R.color.colorCupDate));
                mInfo.setText(DateUtils.formatYear(item.getStartdate()));
                mDateOrScore.setText(DateUtils.formatSimpleTime(item.getStartdate()));
            } else {
                // A started match shows the live label when ongoing and the ended label otherwise,
                // and in both cases the score in the main field.
                if (item.isOngoing()) {
                    mInfo.setTextColor(context.getResources().getColor(R.color.colorCupLive));
                    mInfo.setText(R.string.cup_live);
                    mDateOrScore.setText(score);
                } else {
                    mInfo.setTextColor(context.getResources().getColor(R.color.colorCupEnded));
                    mInfo.setText(R.string.cup_ended);
                    mDateOrScore.setText(score);
                }
            }
        }
    }
}
