/*
 * Holds one product's category, identity, weight, step, sales, count and custom text, each field
 * tagged with an @Field key, and carries it through Parcelable or Java serialization. Objects come
 * from the no-argument constructor plus setters, from the full constructor, or from a Parcel. The
 * Parcel constructor must read fields in exactly the order writeToParcel writes them. Numeric
 * fields are boxed and may be null, which the parcel format records with a marker byte before each
 * one.
 */
package com.ixridor.adformtrackingsdk.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixridor.adformtrackingsdk.annotations.Field;

import java.io.Serializable;

public class ProductItem implements Serializable, Parcelable {
    //<editor-fold desc="Variables">
    @Field("categoryname")
    private String categoryName;

    @Field("categoryid")
    private String categoryId;

    @Field("productname")
    private String productName;

    @Field("productid")
    private String productId;

    /**
     * Boxed like step, productSales and productCount, so null means the value was not given.
     */
    @Field("weight")
    private Integer weight;

    @Field("step")
    private Byte step;

    @Field("productsales")
    private Double productSales;

    @Field("productcount")
    private Integer productCount;

    @Field("custom")
    private String custom;
    //</editor-fold>

    //<editor-fold desc="Getters & Setters">
    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public Byte getStep() {
        return step;
    }

    public void setStep(Byte step) {
        this.step = step;
    }

    public Double getProductSales() {
        return productSales;
    }

    public void setProductSales(Double productSales) {
        this.productSales = productSales;
    }

    public Integer getProductCount() {
        return productCount;
    }

    public void setProductCount(Integer productCount) {
        this.productCount = productCount;
    }

    public String getCustom() {
        return custom;
    }

    public void setCustom(String custom) {
        this.custom = custom;
    }
    //</editor-fold>

    //<editor-fold desc="Initialization">
    public ProductItem() {
    }

    /**
     * weight is a primitive int here, so this constructor always sets a non-null weight. Passing a
     * null Integer fails with NullPointerException when it is unboxed at the call.
     */
    public ProductItem(String categoryName, String categoryId, String productName,
                       String productId, int weight, Byte step,
                       Double productSales, Integer productCount, String custom){
        this.categoryName = categoryName;
        this.categoryId = categoryId;
        this.productName = productName;
        this.productId = productId;
        this.weight = weight;
        this.step = step;
        this.productSales = productSales;
        this.productCount = productCount;
        this.custom = custom;
    }
    //</editor-fold>

    //<editor-fold desc="Visualization">
    @Override
    public String toString() {
        // Every value, numbers included, is wrapped in single quotes, and null fields print as
        // 'null', for example weight='null'.
        return "ProductItem{" +
                "categoryName='" + categoryName + '\'' +
                ", categoryId='" + categoryId + '\'' +
                ", productName='" + productName + '\'' +
                ", productId='" + productId + '\'' +
                ", weight='" + weight + '\'' +
                ", step='" + step + '\'' +
                ", productSales='" + productSales + '\'' +
                ", productCount='" + productCount + '\'' +
                ", custom='" + custom + '\'' +
                '}';
    }
    //</editor-fold>

    //<editor-fold desc="Parcelable">
    protected ProductItem(Parcel in) {
        // Reads in the same order writeToParcel writes: four strings, four flag-and-value numeric
        // fields, then custom. A change to one side must be mirrored on the other, or later fields
        // read the wrong bytes.
        categoryName = in.readString();
        categoryId = in.readString();
        productName = in.readString();
        productId = in.readString();
        // A 0 flag byte means the value was null and nothing follows; 1 means the value comes
        // next.
        if (in.readByte() == 0) {
            weight = null;
        } else {
            weight = in.readInt();
        }
        if (in.readByte() == 0) {
            step = null;
        } else {
            step = in.readByte();
        }
        if (in.readByte() == 0) {
            productSales = null;
        } else {
            productSales = in.readDouble();
        }
        if (in.readByte() == 0) {
            productCount = null;
        } else {
            productCount = in.readInt();
        }
        custom = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString carries null itself, so the string fields need no flag byte.
        dest.writeString(categoryName);
        dest.writeString(categoryId);
        dest.writeString(productName);
        dest.writeString(productId);
        // Writes flag 0 alone for null, or flag 1 and then the value; for weight 5 that is byte 1
        // followed by int 5.
        if (weight == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(weight);
        }
        if (step == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // step goes out as a single byte, matching readByte in the Parcel constructor.
            dest.writeByte(step);
        }
        if (productSales == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(productSales);
        }
        if (productCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(productCount);
        }
        dest.writeString(custom);
    }

    /**
     * Android requires this static field to be named CREATOR and uses it to rebuild ProductItem
     * objects from a Parcel.
     */
    public static final Creator<ProductItem> CREATOR = new Creator<ProductItem>() {
        @Override
        public ProductItem createFromParcel(Parcel in) {
            return new ProductItem(in);
        }

        @Override
        public ProductItem[] newArray(int size) {
            return new ProductItem[size];
        }
    };
    //</editor-fold>
}
