/*
 * Holds the order data of a track point as nullable fields plus three numbered maps that are
 * created on first use. The data moves in three ways: through the copy constructor, as a Parcel
 * between components, and by Java serialization. Values come in through the typed setters and add
 * methods, or through addValueByKey, which parses text and finds the named fields by their @Field
 * names using reflection. Null means "not set" throughout, so clear and the no-argument
 * constructor leave the same empty state.
 */
package com.ixridor.adformtrackingsdk.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixridor.adformtrackingsdk.annotations.Field;
import com.ixridor.adformtrackingsdk.utils.ReflectionUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Order data sent with a track point. Besides the named fields it carries three numbered maps:
 * custom variables (var1, var2, ...), system variables (sv1, ...) and numeric system variables
 * (svn1, ...). The maps stay null until a value is added.
 */
public class Order implements Serializable, Parcelable {
    @Field("orderid")
    private String orderId;
    /**
     * Boxed number types keep null apart from zero, so an unset sale or basket size is not
     * mistaken for 0.
     */
    @Field("sale")
    private Double sale;
    @Field("email")
    private String email;
    @Field("firstname")
    private String firstName;
    @Field("lastname")
    private String lastName;
    @Field("address1")
    private String address1;
    @Field("address2")
    private String address2;
    @Field("phone")
    private String phone;
    @Field("zip")
    private String zip;
    @Field("country")
    private String country;
    @Field("agegroup")
    private String ageGroup;
    @Field("gender")
    private String gender;
    @Field("currency")
    private String currency;
    @Field("orderstatus")
    private String orderStatus;
    @Field("basketsize")
    private Integer basketSize;
    private HashMap<Integer, String> customVariables;
    private HashMap<Integer, String> systemVariables;
    private HashMap<Integer, Double> numericSystemVariables;

    public Order() {
    }

    /**
     * Copies other, maps included, so the copy shares nothing with it; a null other gives an
     * empty order.
     */
    public Order(Order other) {
        if (other == null) return;
        orderId = other.orderId;
        sale = other.sale;
        email = other.email;
        firstName = other.firstName;
        lastName = other.lastName;
        address1 = other.address1;
        address2 = other.address2;
        phone = other.phone;
        zip = other.zip;
        country = other.country;
        ageGroup = other.ageGroup;
        gender = other.gender;
        currency = other.currency;
        orderStatus = other.orderStatus;
        basketSize = other.basketSize;
        // A null map is copied as null rather than as an empty map, so the getters still report
        // that nothing was added.
        customVariables = other.customVariables == null ? null : new HashMap<>(other.customVariables);
        systemVariables = other.systemVariables == null ? null : new HashMap<>(other.systemVariables);
        numericSystemVariables = other.numericSystemVariables == null ? null : new HashMap<>(other.numericSystemVariables);
    }

    /**
     * The maps are set back to null, not emptied, so any map a getter handed out earlier keeps its
     * old contents.
     */
    public void clear() {
        orderId = null;
        sale = null;
        email = null;
        firstName = null;
        lastName = null;
        address1 = null;
        address2 = null;
        phone = null;
        zip = null;
        country = null;
        ageGroup = null;
        gender = null;
        currency = null;
        orderStatus = null;
        basketSize = null;
        customVariables = null;
        systemVariables = null;
        numericSystemVariables = null;
    }

    /**
     * Sets a value by its parameter name: "varN", "svN" and "svnN" go to the numbered maps, any
     * other key to the field of that name (for example "orderid", "sale", "basketsize"). Unknown
     * keys and values that do not parse are ignored.
     */
    public void addValueByKey(String key, String value) {
        if (key == null || value == null) return;
        // Locale.US makes the lowering the same on every device; under a Turkish locale "ORDERID"
        // would lower with a dotless i and match no field.
        key = key.toLowerCase(Locale.US);
        try {
            // svn must be tested before sv because every svn key also starts with sv; in the other
            // order "svn2" would parse "n2" as the index, throw, and be dropped.
            if (key.startsWith("svn")) {
                // Example: ("SVN4", "2.5") stores 2.5 under key 4 of the numeric map; a
                // non-numeric index or value throws NumberFormatException and nothing is stored.
                addNumericSystemValue(Integer.parseInt(key.substring(3)), Double.valueOf(value));
            } else if (key.startsWith("sv")) {
                addSystemValue(Integer.parseInt(key.substring(2)), value);
            } else if (key.startsWith("var")) {
                // A bare "var" leaves an empty index string, which fails to parse and is ignored.
                addCustomValue(Integer.parseInt(key.substring(3)), value);
            } else {
                // Compares each annotation name with the lowered key; when nothing matches, the
                // order is left unchanged.
                for (java.lang.reflect.Field field : ReflectionUtils.findFields(Order.class, Field.class)) {
                    if (field.getAnnotation(Field.class).value().equals(key)) {
                        // The text is converted to the field's declared type. ("sale", "19.99")
                        // stores a Double, ("basketsize", "3") stores an Integer, and
                        // ("basketsize", "3.5") throws and keeps the old value; String fields take
                        // the text as it is.
                        field.set(this, field.getType() == Double.class ? Double.valueOf(value)
                                : field.getType() == Integer.class ? Integer.valueOf(value) : value);
                    }
                }
            }
        } catch (NumberFormatException | IllegalAccessException ignored) {
        }
    }

    /**
     * Any int is accepted as the index, including zero and negatives, and a repeated index
     * replaces the earlier value.
     */
    public void addCustomValue(int index, String value) {
        if (customVariables == null) customVariables = new HashMap<>();
        customVariables.put(index, value);
    }

    public void addSystemValue(int index, String value) {
        if (systemVariables == null) systemVariables = new HashMap<>();
        systemVariables.put(index, value);
    }

    /**
     * A null value is stored under its index rather than skipped.
     */
    public void addNumericSystemValue(int index, Double value) {
        if (numericSystemVariables == null) numericSystemVariables = new HashMap<>();
        numericSystemVariables.put(index, value);
    }

    /**
     * Returns the live map, not a copy, so changes made through it change this order; it is null
     * until a var value is stored.
     */
    public Map<Integer, String> getCustomVariables() {
        return customVariables;
    }

    public Map<Integer, String> getSystemVariables() {
        return systemVariables;
    }

    public Map<Integer, Double> getNumericSystemVariables() {
        return numericSystemVariables;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Double getSale() {
        return sale;
    }

    public void setSale(Double sale) {
        this.sale = sale;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getAgeGroup() {
        return ageGroup;
    }

    public void setAgeGroup(String ageGroup) {
        this.ageGroup = ageGroup;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Integer getBasketSize() {
        return basketSize;
    }

    public void setBasketSize(Integer basketSize) {
        this.basketSize = basketSize;
    }

    @Override
    public String toString() {
        return "Order{" +
                "orderId='" + orderId + '\'' +
                ", sale=" + sale +
                ", email='" + email + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", address1='" + address1 + '\'' +
                ", address2='" + address2 + '\'' +
                ", phone='" + phone + '\'' +
                ", zip='" + zip + '\'' +
                ", country='" + country + '\'' +
                ", ageGroup='" + ageGroup + '\'' +
                ", gender='" + gender + '\'' +
                ", currency='" + currency + '\'' +
                ", orderStatus='" + orderStatus + '\'' +
                ", basketSize=" + basketSize +
                ", customVariables=" + customVariables +
                ", systemVariables=" + systemVariables +
                ", numericSystemVariables=" + numericSystemVariables +
                '}';
    }

    // <editor-fold desc="Parcelable">
    @SuppressWarnings("unchecked")
    protected Order(Parcel in) {
        // Reads in the same order that writeToParcel writes; a field read out of turn would take
        // another field's value. readValue gives back null where null was written, so unset
        // numbers and maps stay null.
        orderId = in.readString();
        sale = (Double) in.readValue(Double.class.getClassLoader());
        email = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        address1 = in.readString();
        address2 = in.readString();
        phone = in.readString();
        zip = in.readString();
        country = in.readString();
        ageGroup = in.readString();
        gender = in.readString();
        currency = in.readString();
        orderStatus = in.readString();
        basketSize = (Integer) in.readValue(Integer.class.getClassLoader());
        // These unchecked casts hold only while writeToParcel writes these same three maps in this
        // order.
        customVariables = (HashMap<Integer, String>) in.readValue(HashMap.class.getClassLoader());
        systemVariables = (HashMap<Integer, String>) in.readValue(HashMap.class.getClassLoader());
        numericSystemVariables = (HashMap<Integer, Double>) in.readValue(HashMap.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor.
        dest.writeString(orderId);
        // writeValue records null, which a primitive double write could not.
        dest.writeValue(sale);
        dest.writeString(email);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(address1);
        dest.writeString(address2);
        dest.writeString(phone);
        dest.writeString(zip);
        dest.writeString(country);
        dest.writeString(ageGroup);
        dest.writeString(gender);
        dest.writeString(currency);
        dest.writeString(orderStatus);
        dest.writeValue(basketSize);
        dest.writeValue(customVariables);
        dest.writeValue(systemVariables);
        dest.writeValue(numericSystemVariables);
    }

    @Override
    public int describeContents() {
        // Zero means nothing written here needs special handling, such as a file descriptor.
        return 0;
    }

    /**
     * Android rebuilds orders from a Parcel through this static field; newArray only sizes an
     * array of nulls.
     */
    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel in) {
            return new Order(in);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };
    // </editor-fold>
}
