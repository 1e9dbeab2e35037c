/*
 * Stand-in for thoughtbot's expandablerecyclerview / expandablecheckrecyclerview libraries, which
 * are not served here: the members this app calls, written from its callers.
 */
package com.thoughtbot.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Header row of a group. A tap on the row toggles the group; expand() and collapse() are called
 * when the group shown here opens or closes.
 */
public abstract class GroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public interface OnGroupClickListener {
        /** Toggles the group at this flat position and returns whether it is now expanded. */
        boolean onGroupClick(int flatPosition);
    }

    private OnGroupClickListener listener;
    private boolean shownExpanded;

    public GroupViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    public void setOnGroupClickListener(OnGroupClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onGroupClick(getAdapterPosition());
        }
    }

    /** Calls expand() or collapse() when the state differs from what this holder last showed. */
    public void showExpanded(boolean expanded) {
        if (expanded != shownExpanded) {
            shownExpanded = expanded;
            if (expanded) {
                expand();
            } else {
                collapse();
            }
        }
    }

    public void expand() {
    }

    public void collapse() {
    }
}
