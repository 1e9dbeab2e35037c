/*
 * Stand-in for thoughtbot's expandablerecyclerview / expandablecheckrecyclerview libraries, which
 * are not served here: the members this app calls, written from its callers.
 */
package com.thoughtbot.expandablecheckrecyclerview.models;

import java.util.List;

/**
 * A checked group in which any number of children may be checked.
 */
public class MultiCheckExpandableGroup extends CheckedExpandableGroup {

    /**
     * No check toggling here, unlike the library.
     */
    public MultiCheckExpandableGroup(String title, List items) {
        super(title, items);
    }
}
