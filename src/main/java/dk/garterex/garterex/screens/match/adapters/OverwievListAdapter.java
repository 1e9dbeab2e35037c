/*
 * Shows a match's incident timeline as a RecyclerView list with three row kinds: section headers,
 * home-team events and guest-team events. getItemViewType classifies each Incident, and
 * onCreateViewHolder picks the layout and holder for that kind. onBindViewHolder then hands the
 * incident to that holder's init. Incidents are only appended, through add or addAll, and both
 * report the inserted range to the RecyclerView.
 */
package dk.garterex.garterex.screens.match.adapters;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dk.garterex.garterex.R;
import dk.garterex.garterex.models.event.Incident;

import java.util.ArrayList;
import java.util.List;

public class OverwievListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are the view type codes. The two regular codes share one holder class but select
     * different layouts.
     */
    private static final int HEADER_TYPE = 0;
    private static final int REGULAR_TYPE_HOME = 10;
    private static final int REGULAR_TYPE_GUEST = 11;

    private List<Incident> mIncidentList = new ArrayList<>();

    @Override
    public int getItemViewType(int position) {
        Incident incident = mIncidentList.get(position);
        // The type is only lowercased here, not stripped of punctuation, so "Header" counts as a
        // header but "header." does not.
        if (incident.getType().toLowerCase().equals(Const.HEADER)) {
            return HEADER_TYPE;
        } else if (incident.getTeam() == 1) {
            return REGULAR_TYPE_HOME;
        }
        return REGULAR_TYPE_GUEST;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case REGULAR_TYPE_HOME:
                View view1 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_home_event, parent, false);
                return new ViewHolder(view1);
            case REGULAR_TYPE_GUEST:
                View view2 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_guest_event, parent, false);
                return new ViewHolder(view2);
            case HEADER_TYPE:
            // An unknown view type also falls back to the header layout and holder.
            default:
                View view3 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_event_header, parent, false);
                return new HeaderHolder(view3);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Incident incident = mIncidentList.get(position);
        // Dispatch uses the holder's own view type, which is the type getItemViewType returned for
        // this kind of row when the holder was created.
        switch (holder.getItemViewType()) {
            case HEADER_TYPE:
                ((HeaderHolder) holder).init(incident);
                break;
            case REGULAR_TYPE_HOME:
            case REGULAR_TYPE_GUEST:
                ((ViewHolder) holder).init(incident);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mIncidentList == null ? 0 : mIncidentList.size();
    }

    public void add(Incident incident) {
        mIncidentList.add(incident);
        // The new row is the last one, so its index is the new count minus one.
        notifyItemInserted(getItemCount() - 1);
    }

    public void addAll(List<Incident> incidents) {
        mIncidentList.addAll(incidents);
        // The first inserted index is the size after adding minus the batch size. With 5 rows and
        // 3 new incidents, that is index 5 with a count of 3.
        notifyItemRangeInserted(mIncidentList.size() - incidents.size(), incidents.size());
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.event_name)
        TextView mEventName;
        @BindView(R.id.event_icon)
        ImageView mEventIcon;
        @BindView(R.id.flag)
        TextView mFlag;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void init(Incident incident) {
            if (incident == null) {
                return;
            }

            int iconResourceId = R.drawable.ic_ball_icon;
            mFlag.setText(incident.getTime());

            // Punctuation is removed before matching, so "Goal!" becomes "goal". Underscores count
            // as word characters and are kept, so "yellow_card" still matches.
            String type = clearString(incident.getType().toLowerCase());

            String title = incident.getTitle();
            String subtitle = (incident.getSubtitle() == null ? "" : "\n" + incident.getSubtitle());
            SpannableString spannableString = new SpannableString(title + subtitle);
            // Only the title part is bold. With title "Goal" and subtitle "2-1", the text is
            // "Goal\n2-1" and the span covers indices 0 to 4.
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0,
                    (incident.getTitle() != null ? incident.getTitle().length() : 0), 0);

            // Any type other than the four constants keeps the ball icon that was set as the
            // default above.
            switch (type) {
                case Const.GOAL:
                    iconResourceId = R.drawable.ic_ball_icon;
                    break;

                case Const.SUBST:
                    iconResourceId = R.drawable.ic_exchange;
                    break;

                case Const.YELLOW_CARD:
                    iconResourceId = R.drawable.ic_yellow_card;
                    break;

                case Const.RED_CARD:
                    iconResourceId = R.drawable.ic_red_card;
                    break;
            }

            mEventName.setText(spannableString);
            mEventIcon.setImageResource(iconResourceId);
        }

        private String clearString(String s) {
            return  s.replaceAll("[^\\w\\s]", "");
        }
    }

    class HeaderHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView mTitle;
        @BindView(R.id.subtitle)
        TextView mSubtitle;


        HeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void init(Incident incident) {

            mTitle.setText(incident.getTitle());
            mSubtitle.setText(incident.getSubtitle());
        }
    }

    /**
     * These are lowercase type strings, compared against Incident.getType after it is lowercased.
     */
    public class Const {
        public static final String HEADER = "header";
        public static final String YELLOW_CARD = "yellow_card";
        public static final String RED_CARD = "red_card";
        public static final String GOAL = "goal";
        public static final String SUBST = "subst";

    }
}
