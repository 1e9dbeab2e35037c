/*
 * Holds one favourite-team row: the constructor binds its views and keeps the listener, and fill
 * shows the team name, hides the more icon and shows a remove icon whose tap goes to the listener.
 */
package dk.garterex.garterex.screens.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dk.garterex.garterex.R;
import dk.garterex.garterex.user.models.FavouriteTeam;

public class NewTeamViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.more)
    ImageView imageMore;
    @BindView(R.id.remove)
    ImageView removeImage;
    private TeamClickListener mClickListener;

    NewTeamViewHolder(View itemView, TeamClickListener clickListener) {
        super(itemView);
        mClickListener = clickListener;
        ButterKnife.bind(this, itemView);
    }

    public View fill(FavouriteTeam item) {
        if (item != null) {
            // Only the remove icon gets a listener; unlike the league row, fill sets none on the
            // row itself.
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
