/*
 * Runs a repeating tick while its owner is resumed and stops it when paused. onResume and onPause
 * feed setWorldState, which ignores a repeat of the current state, creates a Timer on a change to
 * RESUME and cancels it on any other change. The timer calls the current Updatable's onTick, when
 * one is set, at once and then every second.
 */
package com.ixridor.adformtrackingsdk.controller;

import java.util.Timer;
import java.util.TimerTask;

public class EventRepeatController {

    public static final int INITIAL_TICK = 0;
    public static final int TICK = 1 * 1000;

    Timer updateTimer;
    Updatable updatable;
    WorldState worldState = WorldState.UNDEFINED;

    public void onResume() {
        setWorldState(WorldState.RESUME);
    }

    public void onPause() {
        setWorldState(WorldState.PAUSE);
    }

    void setWorldState(WorldState state) {
        if (worldState == state) {
            return;
        }
        worldState = state;
        if (worldState == WorldState.RESUME) {
            startScheduler();
        } else {
            stopScheduler();
        }
    }

    public void setUpdatable(Updatable updatable) {
        this.updatable = updatable;
    }

    void stopScheduler() {
        if (updateTimer != null) {
            updateTimer.cancel();
            updateTimer = null;
        }
    }

    void startScheduler() {
        updateTimer = new Timer();
        updateTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // stopScheduler sets the field to null, so a tick that still runs after cancel
                // does nothing.
                if (updateTimer == null) {
                    return;
                }
                if (updatable != null) {
                    updatable.onTick();
                }
            }
        }, INITIAL_TICK, TICK);
    }

    public interface Updatable {
        void onTick();
    }

    enum WorldState {
        UNDEFINED, RESUME, PAUSE
    }

}
