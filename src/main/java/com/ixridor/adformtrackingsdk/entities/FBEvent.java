/*
 * Holds an app event record (name, integer value, log time, ui and parameters) and has static code
 * that persists the whole pending list to one private file through Java serialization. restoreInfo
 * reads the file once, deletes it and marks the type loaded. saveInfo writes the list only when
 * hasChanges is set, then marks the type unloaded so the next restore reads it back. staticLock
 * serializes loading, saving and change-flag updates across threads. The Parcel form carries only
 * the inherited id.
 */
package com.ixridor.adformtrackingsdk.entities;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.ixridor.adformtrackingsdk.interfaces.CustomParams;
import com.ixridor.adformtrackingsdk.interfaces.CustomVars;
import com.ixridor.adformtrackingsdk.utils.Logger;
import com.ixridor.adformtrackingsdk.utils.Utils;

import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class FBEvent extends DatabaseEntity implements Serializable, CustomVars, CustomParams, Parcelable, Cloneable {
    protected String eventName;
    /**
     * Stored as int: the constructor truncates toward zero, so 3.9 becomes 3 and -2.7 becomes -2.
     * A null value leaves 0.
     */
    protected int valueToSum;
    /**
     * The unit is whatever the caller passes, and DatabaseStorage passes seconds.
     */
    protected long logTime;
    protected String ui;
    protected HashMap<String, Object> parameters;
    private static final String PERSISTED_INFO_FILENAME = "AdformTrackingSdk.fb_events";
    private static final Object staticLock = new Object();
    private static boolean isLoaded;
    private static boolean hasChanges;

    public FBEvent(String eventName, Double valueToSum, long logTime, String ui, HashMap<String, Object> parameters) {
        this.eventName = eventName;
        if (valueToSum != null) {
            this.valueToSum = valueToSum.intValue();
        }
        this.logTime = logTime;
        this.ui = ui;
        // The map is kept by reference, so later changes by the caller show in this event. Its
        // values must be Serializable for saveInfo to write the list.
        this.parameters = parameters;
    }

    protected FBEvent(Parcel in) {
        // Only the id travels through a Parcel, so the other fields come back null or 0.
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "FBEvent{" +
                "eventName='" + eventName + '\'' +
                ", valueToSum=" + valueToSum +
                ", logTime=" + logTime +
                ", ui='" + ui + '\'' +
                ", parameters=" + parameters +
                '}';
    }

    // Persistence functions

    @SuppressWarnings("unchecked")
    public static void restoreInfo(Context context, List<FBEvent> stored) {
        if (context == null || stored == null) {
            return;
        }

        List<FBEvent> restored = null;
        synchronized (staticLock) {
            // When already loaded, the file is skipped and restored stays null, so the given list
            // is emptied. Callers such as DatabaseStorage check isLoaded first.
            if (!isLoaded) {
                FileInputStream file = null;
                ObjectInputStream istream = null;
                try {
                    file = context.openFileInput(PERSISTED_INFO_FILENAME);
                    istream = new ObjectInputStream(file);
                    // A file holding anything else fails the cast, is logged, and yields an empty
                    // list.
                    restored = (ArrayList<FBEvent>) istream.readObject();
                } catch (FileNotFoundException e) {
                    // nothing persisted yet
                } catch (Exception e) {
                    Logger.e("Got unexpected exception", e);
                } finally {
                    Utils.closeQuietly(istream);
                    Utils.closeQuietly(file);
                    // Runs even after a failed read, so an unreadable file is dropped rather than
                    // read again.
                    context.deleteFile(PERSISTED_INFO_FILENAME);
                    isLoaded = true;
                    // Restored data counts as a change, so the next save writes it back to the
                    // deleted file.
                    hasChanges = restored != null;
                }
            }
        }

        if (restored == null) {
            restored = Collections.synchronizedList(new ArrayList<FBEvent>());
        }

        // Replaces the caller's contents rather than merging with them.
        stored.clear();
        stored.addAll(restored);
    }

    public static void saveInfo(Context context, List<FBEvent> stored) {
        if (context == null || stored == null) {
            return;
        }

        synchronized (staticLock) {
            // Nothing is written unless events were restored or notifyChanged(true) was called
            // since the last load or save.
            if (hasChanges) {
                ObjectOutputStream ostream = null;
                try {
                    ostream = new ObjectOutputStream(new BufferedOutputStream(
                            context.openFileOutput(PERSISTED_INFO_FILENAME, Context.MODE_PRIVATE)));
                    // Written as an ArrayList, the type restoreInfo casts to.
                    ostream.writeObject(new ArrayList<>(stored));
                    // Cleared only after a successful write, so a failed save is tried again next
                    // time.
                    hasChanges = false;
                } catch (Exception e) {
                    Logger.e("Got unexpected exception", e);
                } finally {
                    // Reset even on failure, so a later restore reads the file again.
                    isLoaded = false;
                    Utils.closeQuietly(ostream);
                }
            }
        }
    }

    public static boolean isLoaded() {
        return isLoaded;
    }

    public static void notifyChanged(boolean changed) {
        synchronized (staticLock) {
            // Passing false stops the next saveInfo from writing.
            hasChanges = changed;
        }
    }

    public static final Creator<FBEvent> CREATOR = new Creator<FBEvent>() {
        @Override
        public FBEvent createFromParcel(Parcel in) {
            return new FBEvent(in);
        }

        @Override
        public FBEvent[] newArray(int size) {
            return new FBEvent[size];
        }
    };

    @Override
    public String getEventName() {
        return eventName;
    }

    @Override
    public long getLogTime() {
        return logTime;
    }

    @Override
    public String getUi() {
        return ui;
    }

    @Override
    public int getValueToSum() {
        return valueToSum;
    }

    @Override
    public HashMap<String, Object> getParams() {
        return parameters;
    }
}
