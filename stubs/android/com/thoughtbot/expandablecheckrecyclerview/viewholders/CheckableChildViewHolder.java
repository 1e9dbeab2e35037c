/*
 * Stand-in for thoughtbot's expandablerecyclerview / expandablecheckrecyclerview libraries, which
 * are not served here: the members this app calls, written from its callers.
 */
package com.thoughtbot.expandablecheckrecyclerview.viewholders;

import android.view.View;
import android.widget.Checkable;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Child row of a checked group; getCheckable() is the view that shows the check.
 */
public abstract class CheckableChildViewHolder extends RecyclerView.ViewHolder {

    /**
     * No tap handling, unlike the library.
     */
    public CheckableChildViewHolder(View itemView) {
        super(itemView);
    }

    public abstract Checkable getCheckable();
}
