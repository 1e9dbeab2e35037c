/*
 * Feeds a RecyclerView with favourite teams, using the same tournament item layout with
 * NewTeamViewHolder rows that share one click listener. addAll appends teams and removeTeam
 * deletes them by team id, and both notify the adapter.
 */
package dk.garterex.garterex.screens.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import dk.garterex.garterex.R
import dk.garterex.garterex.user.models.FavouriteTeam

internal class FavTeamsAdapter(
    private var context: Context?,
    private var clickListener: TeamClickListener?
) : RecyclerView.Adapter<NewTeamViewHolder>() {

    private var teams: MutableList<FavouriteTeam>? = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewTeamViewHolder {
        return NewTeamViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tournament, parent, false), clickListener)
    }

    override fun getItemCount(): Int {
        return teams?.size ?: 0
    }

    override fun onBindViewHolder(holder: NewTeamViewHolder, position: Int) {
        holder.fill(teams?.get(position))
    }

    fun addAll(favouriteTeams: List<FavouriteTeam>) {
        teams?.addAll(favouriteTeams)
        // itemCount already includes the new teams, so subtracting their count gives the first new
        // position. For example, 4 existing plus 1 added gives a start of 4.
        this.notifyItemRangeInserted(itemCount - favouriteTeams.size, favouriteTeams.size)
    }

    fun removeTeam(id: Int) {
        teams?.let {
            val iterator = it.iterator()
            while (iterator.hasNext()) {
                val team = iterator.next()

                if (team.id == id) {
                    // The position is taken before the iterator removes the team. Every team that
                    // matches the id is removed, not just the first.
                    val pos = it.indexOf(team)
                    iterator.remove()
                    notifyItemRemoved(pos)
                }
            }
        }
        notifyDataSetChanged()
    }
}
