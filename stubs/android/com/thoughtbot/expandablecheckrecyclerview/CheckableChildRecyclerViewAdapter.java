/*
 * Stand-in for thoughtbot's expandablerecyclerview / expandablecheckrecyclerview libraries, which
 * are not served here: the members this app calls, written from its callers.
 */
package com.thoughtbot.expandablecheckrecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablecheckrecyclerview.models.CheckedExpandableGroup;
import com.thoughtbot.expandablecheckrecyclerview.viewholders.CheckableChildViewHolder;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.BitSet;
import java.util.List;

/**
 * Shows each group as a header row followed, while the group is expanded, by its children. The
 * groups list is kept by reference, so changes to it show after notifyDataSetChanged. Groups are
 * addressed by their index in that list.
 */
public abstract class CheckableChildRecyclerViewAdapter<GVH extends GroupViewHolder, CCVH extends CheckableChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_GROUP = 1;
    private static final int TYPE_CHILD = 2;

    private final List<? extends ExpandableGroup> groups;
    private final BitSet expanded = new BitSet();

    public CheckableChildRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CCVH onCreateCheckChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);

    public abstract void onBindCheckChildViewHolder(CCVH holder, int flatPosition, CheckedExpandableGroup group, int childIndex);

    public List<? extends ExpandableGroup> getGroups() {
        return groups;
    }

    /**
     * Unlike the library, where isGroupExpanded and toggleGroup take a flat adapter position, this
     * stub takes the group's index in the groups list; the click listener set in
     * onCreateViewHolder converts with unflatten.
     */
    public boolean isGroupExpanded(int groupIndex) {
        return expanded.get(groupIndex);
    }

    /**
     * Expands a collapsed group or collapses an expanded one; returns whether it is now expanded.
     */
    public boolean toggleGroup(int groupIndex) {
        int header = flatPositionOf(groupIndex);
        int count = groups.get(groupIndex).getItemCount();
        boolean expand = !expanded.get(groupIndex);

        expanded.set(groupIndex, expand);
        notifyItemChanged(header);
        if (expand) {
            notifyItemRangeInserted(header + 1, count);
        } else {
            notifyItemRangeRemoved(header + 1, count);
        }
        return expand;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < groups.size(); i++) {
            count += 1 + (expanded.get(i) ? groups.get(i).getItemCount() : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int flatPosition) {
        return unflatten(flatPosition)[1] < 0 ? TYPE_GROUP : TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_GROUP) {
            GVH holder = onCreateGroupViewHolder(parent, viewType);
            holder.setOnGroupClickListener(flatPosition ->
                    flatPosition != RecyclerView.NO_POSITION && toggleGroup(unflatten(flatPosition)[0]));
            return holder;
        }
        return onCreateCheckChildViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int flatPosition) {
        int[] position = unflatten(flatPosition);
        ExpandableGroup group = groups.get(position[0]);

        if (position[1] < 0) {
            GVH groupHolder = (GVH) holder;
            groupHolder.showExpanded(expanded.get(position[0]));
            onBindGroupViewHolder(groupHolder, flatPosition, group);
        } else {
            // Unlike the library, which tracks each child's check state and applies it to the
            // holder, this stub passes no checked state and sets no check listener, so the
            // subclass's bind alone sets the check mark.
            onBindCheckChildViewHolder((CCVH) holder, flatPosition, (CheckedExpandableGroup) group, position[1]);
        }
    }

    private int flatPositionOf(int groupIndex) {
        int flat = 0;
        for (int i = 0; i < groupIndex; i++) {
            flat += 1 + (expanded.get(i) ? groups.get(i).getItemCount() : 0);
        }
        return flat;
    }

    /** {group index, child index}; the child index is -1 for the group's header row. */
    private int[] unflatten(int flatPosition) {
        int flat = 0;
        for (int i = 0; i < groups.size(); i++) {
            int size = 1 + (expanded.get(i) ? groups.get(i).getItemCount() : 0);
            if (flatPosition < flat + size) {
                return new int[]{i, flatPosition - flat - 1};
            }
            flat += size;
        }
        throw new IndexOutOfBoundsException("flat position " + flatPosition);
    }
}
