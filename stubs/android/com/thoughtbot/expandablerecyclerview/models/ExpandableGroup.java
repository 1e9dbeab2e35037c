/*
 * Stand-in for thoughtbot's expandablerecyclerview / expandablecheckrecyclerview libraries, which
 * are not served here: the members this app calls, written from its callers.
 */
package com.thoughtbot.expandablerecyclerview.models;

import java.util.List;

/**
 * A group of child items that a list shows under one header. The title argument is the
 * library's; nothing here reads it back.
 */
public class ExpandableGroup<T> {
    private final List<T> items;

    public ExpandableGroup(String title, List<T> items) {
        this.items = items;
    }

    public List<T> getItems() {
        return items;
    }

    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
