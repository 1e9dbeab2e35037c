package com.ixridor.adformtrackingsdk.facebook;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Session timing in the Facebook app events style. A resume after more than
 * NEW_SESSION_THRESHOLD away closes the previous session with a deactivate event (value: seconds
 * spent in it) and opens a new one with an activate event; shorter breaks count as interruptions.
 * Events are written only on resume: what onSuspend would write is wiped by the next restore
 * (the queues are saved before onSuspend runs).
 */
public class FacebookTimeSpentData implements Serializable {
    static final String EVENT_ACTIVATED_APP = "fb_mobile_activate_app";
    static final String EVENT_DEACTIVATED_APP = "fb_mobile_deactivate_app";
    static final String PARAM_INTERRUPTIONS = "fb_mobile_app_interruptions";
    static final String PARAM_TIME_BETWEEN_SESSIONS = "fb_mobile_time_between_sessions";
    static final String PARAM_LAUNCH_SOURCE = "fb_mobile_launch_source";

    /**
     * Milliseconds. Breaks of 1 s or less are not counted as interruptions. Breaks over 60 s start
     * a new session.
     */
    static final long INTERRUPTION_THRESHOLD = 1000;
    static final long NEW_SESSION_THRESHOLD = 60 * 1000;

    /**
     * Saved by Java serialization. Changing the fields changes the default serial id, and old
     * files then fail to load and start over.
     */
    private boolean active = false;
    private long lastResumeTime = -1;
    private long lastSuspendTime = -1;
    private long millisecondsSpentInSession = 0;
    private int interruptionCount = 0;
    private String launchSource;

    void onResume(DBBridge bridge, long now, String launchSource) {
        // A second resume without a suspend is ignored, so lastResumeTime is not moved forward.
        if (active) {
            return;
        }
        // The first resume has no earlier suspend and counts as no break. A clock moved back also
        // gives 0.
        long interruption = lastSuspendTime == -1 ? 0 : Math.max(0, now - lastSuspendTime);
        if (lastResumeTime == -1 || interruption > NEW_SESSION_THRESHOLD) {
            if (lastResumeTime != -1) {
                HashMap<String, Object> params = new HashMap<>();
                params.put(PARAM_INTERRUPTIONS, interruptionCount);
                // Whole seconds, truncated: 90 500 ms gives 90.
                params.put(PARAM_TIME_BETWEEN_SESSIONS, interruption / 1000);
                params.put(PARAM_LAUNCH_SOURCE, this.launchSource);
                // The division is done on longs before the cast: 59 999 ms gives 59.0, not 59.999.
                bridge.addEvent(EVENT_DEACTIVATED_APP, (double) (millisecondsSpentInSession / 1000), params);
            }
            HashMap<String, Object> params = new HashMap<>();
            params.put(PARAM_LAUNCH_SOURCE, launchSource);
            bridge.addEvent(EVENT_ACTIVATED_APP, null, params);
            millisecondsSpentInSession = 0;
            interruptionCount = 0;
            // Kept for the deactivate event of this session, which is written on a later resume.
            this.launchSource = launchSource;
        } else if (interruption > INTERRUPTION_THRESHOLD) {
            interruptionCount++;
        }
        lastResumeTime = now;
        active = true;
    }

    void onSuspend(long now) {
        // A suspend without a resume is ignored, so time is never counted twice.
        if (!active) {
            return;
        }
        millisecondsSpentInSession += Math.max(0, now - lastResumeTime);
        lastSuspendTime = now;
        active = false;
    }

    public interface DBBridge {
        void addEvent(String eventType, Double value, HashMap<String, Object> data);
    }
}
