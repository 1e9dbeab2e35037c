/*
 * Extends TrackPoint so the section name follows the track type: setSectionName ignores its
 * argument, and setType stores the type and passes that type's section name to TrackPoint. A new
 * instance starts with NO_ID and TrackType.UNDEFINED. clone rebuilds a copy through setters, and
 * parceling is left wholly to TrackPoint.
 */
package com.ixridor.adformtrackingsdk.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixridor.adformtrackingsdk.TrackPoint;

import java.io.Serializable;

public class FakeTrackPoint extends TrackPoint implements Serializable, Parcelable, Cloneable {
    public static final int NO_ID = -1;

    /**
     * Stores the id as decimal text. clone reads it back with Integer.parseInt, so an id outside
     * int range, such as 3000000000, makes clone throw.
     */
    public void setTrackPointId(long id) {
        trackPointId = String.valueOf(id);
    }

    @Override
	public void setSectionName(String sectionName) {
    }

    @Override
	public void setType(TrackType type) {
    	super.setType(type);
    	super.setSectionName(type.sectionNameByType());
    }

    /**
     * This method won't change sectionName !!!
     * @return TrackPoint clone
     * @throws CloneNotSupportedException
     */
    @Override
    public FakeTrackPoint clone() throws CloneNotSupportedException {
        FakeTrackPoint clone = null;
        try {
            // A non-numeric id ends up as the CloneNotSupportedException below.
            int trackPointId = Integer.parseInt(this.trackPointId);
            clone = new FakeTrackPoint();
            clone.setTrackPointId(trackPointId);
            clone.setAppName(getAppName());
            clone.setParametersName(getParametersName());
            clone.setSectionName(getSectionName());
            clone.setOrder(new Order(getOrder()));
            // Runs after setSectionName, which does nothing in this class, so the clone's section
            // name is the one derived from its type.
            clone.setType(TrackType.parseType(getType().getValue()));
        } catch (NumberFormatException e) {
            throw new CloneNotSupportedException("Error parsing track point id");
        }

        return clone;
    }

    //<editor-fold description="Initialization">
    public FakeTrackPoint() {
        super(NO_ID);
        this.setType(TrackType.UNDEFINED);
    }
    //</editor-fold>

    //<editor-fold description="Parcelable">
    public static final Creator<FakeTrackPoint> CREATOR = new Creator<FakeTrackPoint>() {
        @Override
        public FakeTrackPoint createFromParcel(Parcel in) {
            return new FakeTrackPoint(in);
        }

        @Override
        public FakeTrackPoint[] newArray(int size) {
            return new FakeTrackPoint[size];
        }
    };

    protected FakeTrackPoint(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
    //</editor-fold>
}
