/*
 * Feeds a RecyclerView with favourite leagues. Each row is a NewLeagueViewHolder made from the
 * tournament item layout and given the shared click listener. addAll appends rows and removeLeague
 * drops them by league id, and both send change notifications.
 */
package dk.garterex.garterex.screens.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import dk.garterex.garterex.R
import dk.garterex.garterex.user.models.FavouriteLeague

internal class FavLeaguesAdapter(
    private var context: Context?,
    private var clickListener: LeagueClickListener?
) : RecyclerView.Adapter<NewLeagueViewHolder>() {

    private var leagues: MutableList<FavouriteLeague>? = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewLeagueViewHolder {
        return NewLeagueViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tournament, parent, false), clickListener)
    }

    override fun getItemCount(): Int {
        return leagues?.size ?: 0
    }

    override fun onBindViewHolder(holder: NewLeagueViewHolder, position: Int) {
        holder.fill(leagues?.get(position))
    }

    fun addAll(favouriteLeagues: List<FavouriteLeague>) {
        leagues?.addAll(favouriteLeagues)
        // The start index is the old size. For example, with 3 rows and 2 added, itemCount becomes
        // 5 and the range starts at position 3 with a count of 2.
        this.notifyItemRangeInserted(itemCount - favouriteLeagues.size, favouriteLeagues.size)
    }

    fun removeLeague(id: Int) {
        leagues?.let {
            val iterator = it.iterator()
            while (iterator.hasNext()) {
                val league = iterator.next()

                if (league.id == id) {
                    // The position is read before removal, because removal shifts it. The loop
                    // keeps going, so every league with this id is removed.
                    val pos = it.indexOf(league)
                    iterator.remove()
                    notifyItemRemoved(pos)
                }
            }
        }
        notifyDataSetChanged()
    }
}
