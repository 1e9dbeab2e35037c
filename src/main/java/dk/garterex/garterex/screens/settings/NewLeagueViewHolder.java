/*
 * Holds one favourite-league row: the constructor binds its views through ButterKnife and keeps
 * the listener, and fill shows the league name, hides the more icon, shows the remove icon and
 * routes row taps and remove taps to the listener.
 */
package dk.garterex.garterex.screens.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dk.garterex.garterex.R;
import dk.garterex.garterex.user.models.FavouriteLeague;

public class NewLeagueViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.more)
    ImageView imageMore;
    @BindView(R.id.remove)
    ImageView removeImage;
    /**
     * May be null; each click handler checks it before calling.
     */
    private LeagueClickListener mClickListener;

    NewLeagueViewHolder(View itemView, LeagueClickListener clickListener) {
        super(itemView);
        mClickListener = clickListener;
        ButterKnife.bind(this, itemView);
    }

    public View fill(FavouriteLeague item) {
        if (item != null) {
            // Listeners are replaced on each fill, so a recycled holder reports the item it
            // currently shows rather than an earlier one.
            itemView.setOnClickListener(v -> {
                if (mClickListener != null)
                    mClickListener.onLeagueClicked(item);
            });
            removeImage.setOnClickListener(v -> {
                if (mClickListener != null)
                    mClickListener.onRemoveClicked(item);
            });
        }

        content.setText(item.getName());
        imageMore.setVisibility(View.GONE);

        removeImage.setVisibility(View.VISIBLE);
        return itemView;
    }
}
