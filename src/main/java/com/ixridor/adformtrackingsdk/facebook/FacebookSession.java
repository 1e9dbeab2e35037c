/*
 * Each resume and each suspend runs a full load, apply and save cycle: the stored timing object is
 * read back, given the current wall-clock time, and written out whole. There is no locking, so
 * this relies on calls arriving one at a time. The launch source is passed in only on resume.
 */
package com.ixridor.adformtrackingsdk.facebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ixridor.adformtrackingsdk.utils.AppLinks;
import com.ixridor.adformtrackingsdk.utils.Logger;
import com.ixridor.adformtrackingsdk.utils.Utils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Keeps one FacebookTimeSpentData in a private file across sessions and processes, and feeds it
 * the resume and suspend times. Runs on the SDK thread.
 */
public class FacebookSession {
    private static final String PERSISTED_SESSION_FILENAME = "AdformTrackingSdk.fb_session";

    public static void onResume(Context context, FacebookTimeSpentData.DBBridge bridge) {
        FacebookTimeSpentData data = load(context);
        data.onResume(bridge, System.currentTimeMillis(), launchSource(context));
        save(context, data);
    }

    /**
     * bridge goes unused here; a suspend only adds to the stored session time.
     */
    public static void onSuspend(Context context, FacebookTimeSpentData.DBBridge bridge) {
        FacebookTimeSpentData data = load(context);
        data.onSuspend(System.currentTimeMillis());
        save(context, data);
    }

    /**
     * The package that started the activity, marked when it came through an App Link.
     */
    private static String launchSource(Context context) {
        // Only an Activity has an intent and a calling package, so other contexts give a null
        // source. getCallingPackage is null unless the activity was started for a result, which
        // gives "AppLink(null)" in that case.
        if (!(context instanceof Activity)) {
            return null;
        }
        Activity activity = (Activity) context;
        Intent intent = activity.getIntent();
        String source = activity.getCallingPackage();
        if (intent != null && AppLinks.getAppLinkData(intent) != null) {
            return "AppLink(" + source + ")";
        }
        return source;
    }

    private static FacebookTimeSpentData load(Context context) {
        FileInputStream file = null;
        ObjectInputStream in = null;
        try {
            file = context.openFileInput(PERSISTED_SESSION_FILENAME);
            in = new ObjectInputStream(file);
            // A missing file counts as the first session. Any other read failure, such as a
            // corrupt file or a changed class, is logged. Both cases fall through to fresh data.
            return (FacebookTimeSpentData) in.readObject();
        } catch (FileNotFoundException e) {
            // first session
        } catch (Exception e) {
            Logger.e("Got unexpected exception", e);
        } finally {
            Utils.closeQuietly(in);
            Utils.closeQuietly(file);
        }
        return new FacebookTimeSpentData();
    }

    private static void save(Context context, FacebookTimeSpentData data) {
        ObjectOutputStream out = null;
        try {
            // MODE_PRIVATE replaces the whole file on each save; a failed write is only logged, so
            // the next load sees the older state or starts fresh.
            out = new ObjectOutputStream(context.openFileOutput(PERSISTED_SESSION_FILENAME, Context.MODE_PRIVATE));
            out.writeObject(data);
        } catch (Exception e) {
            Logger.e("Got unexpected exception", e);
        } finally {
            Utils.closeQuietly(out);
        }
    }
}
