/*
 * Base Parcelable record holding only a row id, with -1 meaning none assigned. Its parcel form is
 * that single long, written by writeToParcel and read back by the Parcel constructor that CREATOR
 * calls.
 */
package com.ixridor.adformtrackingsdk.entities;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

public class DatabaseEntity implements Parcelable {

    protected long _id = -1;

    public DatabaseEntity() {

    }

    protected DatabaseEntity(Parcel in) {
        _id = in.readLong();
    }

    public long getId() {
        return _id;
    }

    /**
     * The base class supplies no columns, so the values come back empty.
     */
    public ContentValues getContentValues() {
        ContentValues values = new ContentValues();
        return values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(_id);
    }

    @Override
    public String toString() {
        return "DatabaseEntity{" + "_id=" + _id + '}';
    }

    public static final Creator<DatabaseEntity> CREATOR = new Creator<DatabaseEntity>() {
        @Override
        public DatabaseEntity createFromParcel(Parcel in) {
            return new DatabaseEntity(in);
        }

        @Override
        public DatabaseEntity[] newArray(int size) {
            return new DatabaseEntity[size];
        }
    };
}
