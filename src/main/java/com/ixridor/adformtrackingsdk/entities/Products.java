/*
 * Wraps a list of ProductItem objects that can be added, removed and cleared, and carries it
 * through Java serialization or a Parcel. The list starts empty. The Parcel form writes a presence
 * byte and then the list, so a null list comes back as null after a round trip.
 */
package com.ixridor.adformtrackingsdk.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public final class Products implements Serializable, Parcelable {
    private ArrayList<ProductItem> itms = new ArrayList<>();

    public Products() {
    }

    /**
     * Shares rather than copies the other object's list, so changes through either Products show
     * in both. A null argument leaves the new object with an empty list.
     */
    public Products(Products products) {
        if (products != null) {
            this.itms = products.getItms();
        }
    }

    public void addProductItem(ProductItem productItem) {
        // Null items are skipped rather than stored.
        if (productItem == null) return;

        itms.add(productItem);
    }

    public void addProductItems(ArrayList<ProductItem> productItems) {
        itms.addAll(productItems);
    }

    public ArrayList<ProductItem> getItms() {
        return itms;
    }

    public void removeProductItem(ProductItem item) {
        // Removes the first element equal to the argument; ProductItem has no equals override, so
        // this matches the same instance. The int overload below removes by position and throws
        // IndexOutOfBoundsException for an index outside the list.
        itms.remove(item);
    }

    public void removeProductItem(int index) {
        itms.remove(index);
    }

    public void clearProductItems() {
        itms.clear();
    }

    @Override
    public String toString() {
        return "Products{" +
                ", itms=" + itms +
                '}';
    }

    // <editor-fold desc="Parcelable">
    protected Products(Parcel in) {
        if (in.readByte() == 0x01) {
            itms = new ArrayList<>();
            // readList needs a class loader that can load ProductItem to rebuild each element.
            in.readList(itms, com.ixridor.adformtrackingsdk.entities.ProductItem.class.getClassLoader());
        } else {
            itms = null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (itms == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(itms);
        }
    }

    @SuppressWarnings("unused")
    public static final Creator<Products> CREATOR = new Creator<Products>() {
        @Override
        public Products createFromParcel(Parcel in) {
            return new Products(in);
        }

        @Override
        public Products[] newArray(int size) {
            return new Products[size];
        }
    };
    // </editor-fold>
}
