/*
 * Models one tracking event that can be built, sanitized, copied, sent between Android components
 * as a Parcel and stored to or restored from a private file. The three name setters strip reserved
 * characters, and getEventName picks one of those names by the event's TrackType. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them, each nullable field
 * preceded by a 0/1 presence flag. restoreInfo and saveInfo share one private file and one lock,
 * and record in the static isLoaded flag whether the file has been consumed since the last save.
 */
package com.ixridor.adformtrackingsdk;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.ixridor.adformtrackingsdk.entities.DatabaseEntity;
import com.ixridor.adformtrackingsdk.entities.Order;
import com.ixridor.adformtrackingsdk.entities.ProductItem;
import com.ixridor.adformtrackingsdk.entities.Products;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrackPoint extends DatabaseEntity implements Serializable, CustomVars, Parcelable, Cloneable {
    public enum TrackType {
        UNDEFINED(-1), REGULAR(0), START(1), DOWNLOAD(2), UPDATE(3);

        int value;

        TrackType(int val) {
            value = val;
        }

        public int getValue() {
            return value;
        }

        /**
         * Any integer outside -1..3 falls back to REGULAR, so a value of 7 read from a parcel
         * yields REGULAR rather than failing.
         */
        public static TrackType parseType(int val) {
            switch (val) {
                case -1: return UNDEFINED;
                case 0: return REGULAR;
                case 1: return START;
                case 2: return DOWNLOAD;
                case 3: return UPDATE;
                default:return REGULAR;
            }
        }

        /**
         * Only START, DOWNLOAD and UPDATE have a fixed section name; REGULAR and UNDEFINED return
         * null.
         */
        public String sectionNameByType() {
            switch (this.value) {
                case 1: return "Start";
                case 2: return "Download";
                case 3: return "Update";
                default: return null;
            }
        }
    }

    private static final String PERSISTED_INFO_FILENAME = "AdformTrackingSdk.info";

    private TrackType type = TrackType.REGULAR;

    protected String trackPointId;
    private String appName;
    private String sectionName;
    private Order order;
    private String parametersName;
    private Products products;
    private long logTime;
    private String ui;

    /**
     * The numeric id is stored as its decimal string, so 12345 becomes "12345"; clone depends on
     * this string parsing back to a long.
     */
    public TrackPoint(long trackPointId) {
        this.trackPointId = String.valueOf(trackPointId);
        this.products = new Products();
    }

    /**
     * Used by TrackPointBuilder, which assigns the id afterwards through setTrackPointId.
     */
    TrackPoint() { this.products = new Products(); }

    /**
     * The superclass state is read first to match writeToParcel, then each field is read only when
     * its flag is 1; the type is read last. logTime and ui are not part of the parcel and keep
     * their defaults here.
     */
    protected TrackPoint(Parcel in) {
        super(in);
        if (1 == in.readInt()) {
            trackPointId = in.readString();
        }
        if (1 == in.readInt()) {
            appName = in.readString();
        }
        if (1 == in.readInt()) {
            sectionName = in.readString();
        }
        if (1 == in.readInt()) {
            parametersName = in.readString();
        }
        if (1 == in.readInt()) {
            order = in.readParcelable(Order.class.getClassLoader());
        }
        if (1 == in.readInt()) {
            products = in.readParcelable(Products.class.getClassLoader());
        }
        type = TrackType.parseType(in.readInt());
    }

    /* package */ void setTrackPointId(String trackPointId) {
        this.trackPointId = trackPointId;
    }

    public String getParametersName() {
        return parametersName;
    }

    public String getTrackPointId() {
        return trackPointId;
    }

    public String getAppName() {
        return appName;
    }

    public String getSectionName() {
        return sectionName;
    }

    public Products getProducts() {
        return products;
    }

    public void setProducts(Products products) {
        this.products = products;
    }

    public void setSectionName(String sectionName) {
        // Input that Utils.isEmpty reports empty is stored as null, so a blank name is absent
        // rather than an empty string.
        if (Utils.isEmpty(sectionName)) this.sectionName = null;
        else this.sectionName = sanitizeString(sectionName);
    }

    public void setAppName(String appName) {
        if (Utils.isEmpty(appName)) this.appName = null;
        else this.appName = sanitizeString(appName);
    }

    public void setParametersName(String parametersName) {
        if (Utils.isEmpty(parametersName)) this.parametersName = null;
        else this.parametersName = sanitizeString(parametersName);
    }

    private String sanitizeString(String string) {
        if (string == null) return null;
        // The class removes the characters | / < > ; @ & = % ? # and backslash wherever they
        // appear, so "shop/cart?1" becomes "shopcart1".
        String reservedChars = "[|/<>;@&=%?#\\\\]";
        string = string.replaceAll(reservedChars,"");
        return string;
    }

    @Deprecated
    public void setParameters(HashMap<String, String> parameterMap) {
        // An existing Order is reused after being cleared, so a null map leaves the point with an
        // empty but non-null Order.
        if (this.order == null) this.order = new Order();
        else this.order.clear();

        if (parameterMap != null) {
            for (Map.Entry<String, String> entry : parameterMap.entrySet())
                this.order.addValueByKey(entry.getKey(), entry.getValue());
        }
    }

    @Deprecated
    public void addParameter(String key, String value) {
        if (this.order == null) this.order = new Order();
        this.order.addValueByKey(key, value);
    }

    /**
     * Products is recreated on demand because setProducts, and the builder, can leave it null.
     */
    public void addProductItem(ProductItem productItem) {
        if (this.products == null) this.products = new Products();
        this.products.addProductItem(productItem);
    }

    public void clearProductItems() {
        if (this.products == null) this.products = new Products();
        this.products.clearProductItems();
    }

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public TrackType getType() {
        return type;
    }

    protected void setType(TrackType type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Each nullable field is written as a 0 flag alone or a 1 flag followed by the value; the
        // constructor reading the parcel depends on this exact order.
        if (trackPointId == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(trackPointId);
        }
        if (appName == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(appName);
        }
        if (sectionName == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(sectionName);
        }
        if (parametersName == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(parametersName);
        }
        if (order == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeParcelable(order, flags);
        }
        if (products == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeParcelable(products, flags);
        }
        // The enum travels as its integer value and parseType turns it back into a constant.
        dest.writeInt(type.getValue());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TrackPoint> CREATOR = new Parcelable.Creator<TrackPoint>() {

        @Override
        public TrackPoint createFromParcel(Parcel source) {
            return new TrackPoint(source);
        }

        @Override
        public TrackPoint[] newArray(int size) {
            return new TrackPoint[size];
        }
    };

    @Override
    public int getValueToSum() {
        return 0;
    }

    private static boolean isLoaded = false;

    private static final Object staticLock = new Object();

    public static boolean isLoaded() {
        return isLoaded;
    }

    /**
     * Results are appended to the caller's list rather than returned. The file is deleted in
     * finally and isLoaded set true whether the read succeeds, finds no file or fails, so stored
     * points can be restored at most once.
     */
    public static void restoreInfo(Context context, List<TrackPoint> restoreInfo) {
        if (context == null) return;

        if (restoreInfo == null) return;

        FileInputStream file = null;
        ObjectInputStream in = null;
        synchronized (staticLock) {
            ArrayList<TrackPoint> trackPointList = null;
            try {
                file = context.openFileInput(PERSISTED_INFO_FILENAME);
                in = new ObjectInputStream(file);
                // The cast matches saveInfo, which always writes an ArrayList of TrackPoint.
                trackPointList = (ArrayList<TrackPoint>) in.readObject();
                Logger.d("Restored: " + trackPointList.size());
            } catch (FileNotFoundException e) {
                // nothing persisted yet
            } catch (Exception e) {
                Logger.e("Got unexpected exception: ", e);
            } finally {
                Utils.closeQuietly(in);
                Utils.closeQuietly(file);
                context.deleteFile(PERSISTED_INFO_FILENAME);
                isLoaded = true;
            }

            // Added inside the lock so the caller's list is filled before another save or restore
            // can run.
            if (trackPointList != null) restoreInfo.addAll(trackPointList);
        }
    }

    public static void saveInfo(Context context, List<TrackPoint> info) {
        if (context == null) return;

        if (info == null) return;

        ObjectOutputStream objectOutputStream = null;
        synchronized (staticLock) {
            try {
                // MODE_PRIVATE overwrites any earlier file, so only the last saved list survives.
                objectOutputStream = new ObjectOutputStream(new BufferedOutputStream(context.openFileOutput(PERSISTED_INFO_FILENAME, Context.MODE_PRIVATE)));
                // Copying into an ArrayList gives the file a fixed concrete type for restoreInfo
                // to cast back.
                ArrayList<TrackPoint> saveState = new ArrayList<>(info);
                objectOutputStream.writeObject(saveState);
                Logger.d("Saved trackpoints: " + info);
            } catch (Exception e) {
                Logger.e("Got unexpected exception", e);
            } finally {
                // Cleared even when writing fails, marking that a file now waits to be restored.
                isLoaded = false;
                Utils.closeQuietly(objectOutputStream);
            }
        }
    }

    @Override
    public String getEventName() {
        // REGULAR events are named by sectionName, START by the fixed "Start", and DOWNLOAD,
        // UPDATE and UNDEFINED by parametersName.
        if (getType() == TrackPoint.TrackType.START) return "Start";
        else if (getType() == TrackPoint.TrackType.REGULAR) return getSectionName();
        else return parametersName;
    }

    @Override
    public long getLogTime() {
        // A logTime of 0 counts as unset, so the current time in seconds is reported instead.
        return logTime == 0L ? now() : logTime;
    }

    protected long now() {
        return System.currentTimeMillis() / 1000;
    }

    @Override
    public String getUi() {
        return ui;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("TrackPoint{");
        sb.append("type=").append(type);
        sb.append(", trackPointId='").append(trackPointId).append('\'');
        sb.append(", appName='").append(appName).append('\'');
        sb.append(", sectionName='").append(sectionName).append('\'');
        sb.append(", order=").append(order);
        sb.append(", parametersName='").append(parametersName).append('\'');
        sb.append(", products=").append(products);
        sb.append(", logTime=").append(logTime);
        sb.append(", ui='").append(ui).append('\'');
        sb.append('}');
        return sb.toString();
    }

    @Override
    public TrackPoint clone() throws CloneNotSupportedException {
        try {
            long id = Long.parseLong(this.trackPointId);
            TrackPoint result = new TrackPoint(id);

            result.setAppName(appName);
            result.setParametersName(parametersName);
            result.setSectionName(sectionName);
            result.setOrder(new Order(order));
            result.setProducts(new Products(products));
            result.setType(TrackType.parseType(type.getValue()));

            return result;
        } catch (NumberFormatException e) {
            throw new CloneNotSupportedException("Error parsing track point id");
        }
    }
}
