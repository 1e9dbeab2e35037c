/*
 * Stand-in for thoughtbot's expandablerecyclerview / expandablecheckrecyclerview libraries, which
 * are not served here: the members this app calls, written from its callers.
 */
package com.thoughtbot.expandablecheckrecyclerview.models;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

/**
 * A group whose children are shown with a check mark.
 */
public abstract class CheckedExpandableGroup extends ExpandableGroup {

    /**
     * Keeps no checked children, unlike the library's group.
     */
    public CheckedExpandableGroup(String title, List items) {
        super(title, items);
    }
}
