/*
 * Deprecated track point holding an id, an app name, a section name, a parameters name and a
 * string-to-string parameter map, all of which can be sent through a Parcel. The name setters
 * strip the characters | / < > ; @ & = % ? # and backslash, and turn empty or null input into
 * null. setParameters(String) takes Base64 text of entries, which decodeHashMap turns back into a
 * map. Each field goes into the parcel as an int flag, 0 for null or 1 followed by the value, and
 * the Parcel constructor reads them back in the same order.
 */
package com.ixridor.adformtrackingsdk.entities;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public class TrackPointOld implements Parcelable {
    private String mTrackPointId;
    private String mAppName;
    private String mSectionName;
    private String mCustomParametersName;
    private Map<String, String> mCustomParameters;

    private static final String TRACKING_POINT = "Tracking_point";
    private static final String APP_NAME = "app_name";
    private static final String SECTION_NAME = "section_name";
    private static final String CUSTOM_PARAMETERS_NAME = "custom_parameters_name";
    private static final String MAP_CUSTOM_PARAMS = "map_custom_params";

    private TrackPointOld point;

    public String getParametersName() {
        return mCustomParametersName;
    }

    public Map<String, String> getParameters() {
        return mCustomParameters;
    }

    public String getTrackPointId() {
        return mTrackPointId;
    }

    public String getAppName() {
        return mAppName;
    }

    public String getSectionName() {
        return mSectionName;
    }

    public void setSectionName(String sectionName) {
		if (sectionName != null && !sectionName.equals("")) {
            // For example, "shop/cart?1" is stored as "shopcart1".
            this.mSectionName = sectionName.replaceAll("[|/<>;@&=%?#\\\\]", "");
		} else {
            mSectionName = null;
		}
	}

    public void setAppName(String appName) {
		if (appName != null && !appName.equals("")) {
            mAppName = appName.replaceAll("[|/<>;@&=%?#\\\\]", "");
		} else {
			mAppName = null;		
		}
	}

    public void setParametersName(String parametersName) {
		if (parametersName != null && !parametersName.equals("")) {
			mCustomParametersName = parametersName.replaceAll("[|/<>;@&=%?#\\\\]", "");
		} else {
			mCustomParametersName = null;
		}
	}

    /**
     * Null text clears the map. Any other text replaces the map with a fresh one from
     * decodeHashMap rather than merging into the current one.
     */
    public void setParameters(String parameters) {
		if (parameters != null) {
            this.mCustomParameters = decodeHashMap(parameters);
		} else {
            this.mCustomParameters = null;
		}
	}

    /**
     * Keeps the caller's map itself, so later changes to that map show here.
     */
    public void setParameters(Map<String, String> params) {
		this.mCustomParameters = params;
	}

    /**
     * Creates the map on first use; an existing key has its value replaced.
     */
    public void addParameter(String key, String param) {
		if (mCustomParameters == null) {
            this.mCustomParameters = new HashMap<>();
		}
		this.mCustomParameters.put(key, param);
	}

	/**
	 * Create track point object
	 * 
	 * @param id
	 *            - track point id
	 */
    public TrackPointOld(int id) {
        // The id is kept as decimal text, so 7 becomes "7".
        this.mTrackPointId = String.valueOf(id);
        this.point = this;
	}

	//<editor-fold desc="Parcelable">
    private TrackPointOld(Parcel in) {
        // Each read consumes the int flag that writeToParcel wrote, so the field order must stay
        // the same on both sides.
        mTrackPointId = in.readInt() == 1 ? in.readString() : null;
        mAppName = in.readInt() == 1 ? in.readString() : null;
        mSectionName = in.readInt() == 1 ? in.readString() : null;
        mCustomParametersName = in.readInt() == 1 ? in.readString() : null;
        mCustomParameters = in.readInt() == 1 ? in.readHashMap(HashMap.class.getClassLoader()) : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (mTrackPointId == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(mTrackPointId);
        }

        if (mAppName == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);

            parcel.writeString(mAppName);
        }

        if (mSectionName == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(mSectionName);
        }

        if (mCustomParametersName == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(mCustomParametersName);
        }

        if (mCustomParameters == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeMap(mCustomParameters);
        }
    }

    public static final Creator<TrackPointOld> CREATOR = new Creator<TrackPointOld>() {
        @Override
        public TrackPointOld createFromParcel(Parcel in) {
            return new TrackPointOld(in);
        }

        @Override
        public TrackPointOld[] newArray(int size) {
            return new TrackPointOld[size];
        }
    };
    //</editor-fold>

    //<editor-fold desc="Encoding">
    private String encodeHashMap(Map<String, String> data) {
		// Turns the map's toString, for example {a=1, b=2}, into "a=1, b=2" before Base64
		// encoding.
		byte[] bytes = Base64.encode(data.toString().replaceAll("[{}]", "")
				.getBytes(), Base64.DEFAULT);
		// Base64.DEFAULT adds line breaks to the output, and decodeHashMap decodes with the same
		// flag.
		return new String(bytes);
	}

    private Map<String, String> decodeHashMap(String text) {
		Map<String, String> map = new HashMap<>();

		// Base64.decode throws IllegalArgumentException on text that is not valid Base64.
		byte[] bytes = Base64.decode(text.getBytes(), Base64.DEFAULT);
		// Splits on the ", " that Map.toString puts between entries, so every key comes back
		// without a leading space.
		String[] decodedParts = new String(bytes).split(", ");
		for (String part : decodedParts) {
			// Empty text (an empty map) gives one empty part, which holds no entry.
			if (part.isEmpty()) continue;
			// Splits at every '=', so the part "k=a=b" stores k with value "a", and a part with no
			// '=' throws ArrayIndexOutOfBoundsException at tokens[1].
			String[] tokens = part.split("=");
			map.put(tokens[0], tokens[1]);
		}
		return map;
	}
    //</editor-fold>
}
