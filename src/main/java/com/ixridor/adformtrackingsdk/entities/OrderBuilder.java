/*
 * Collects order fields one call at a time and hands them to a new Order in build. Builders come
 * only from anOrder. Each with-method stores its argument and returns the same builder, so calls
 * chain. build passes every field to the matching Order setter, including fields never set, which
 * stay null. The builder keeps its values after build, so calling build again gives another Order
 * with the same values.
 */
package com.ixridor.adformtrackingsdk.entities;

public final class OrderBuilder {
    private String orderId;
    /**
     * Boxed types, Double here and Integer for basketSize, let unset values stay null rather than
     * 0.
     */
    private Double sale;
    private String email;
    private String firstName;
    private String lastName;
    private String address1;
    private String address2;
    private String phone;
    private String zip;
    private String country;
    private String ageGroup;
    private String gender;
    private String currency;
    private String orderStatus;
    private Integer basketSize;

    /**
     * Private, so anOrder is the only way to get a builder.
     */
    private OrderBuilder() {
    }

    public static OrderBuilder anOrder() {
        return new OrderBuilder();
    }

    /**
     * Each with-method overwrites any earlier value for its field. For example,
     * withOrderId("a").withOrderId("b") keeps "b".
     */
    public OrderBuilder withOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public OrderBuilder withSale(Double sale) {
        this.sale = sale;
        return this;
    }

    public OrderBuilder withEmail(String email) {
        this.email = email;
        return this;
    }

    public OrderBuilder withFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public OrderBuilder withLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public OrderBuilder withAddress1(String address1) {
        this.address1 = address1;
        return this;
    }

    public OrderBuilder withAddress2(String address2) {
        this.address2 = address2;
        return this;
    }

    public OrderBuilder withPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public OrderBuilder withZip(String zip) {
        this.zip = zip;
        return this;
    }

    public OrderBuilder withCountry(String country) {
        this.country = country;
        return this;
    }

    public OrderBuilder withAgeGroup(String ageGroup) {
        this.ageGroup = ageGroup;
        return this;
    }

    public OrderBuilder withGender(String gender) {
        this.gender = gender;
        return this;
    }

    public OrderBuilder withCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    public OrderBuilder withOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
        return this;
    }

    public OrderBuilder withBasketSize(Integer basketSize) {
        this.basketSize = basketSize;
        return this;
    }

    /**
     * Creates a fresh Order on every call, so Orders built from one builder are separate
     * instances, and later with-calls do not change an Order already built.
     */
    public Order build() {
        Order order = new Order();
        order.setOrderId(orderId);
        order.setSale(sale);
        order.setEmail(email);
        order.setFirstName(firstName);
        order.setLastName(lastName);
        order.setAddress1(address1);
        order.setAddress2(address2);
        order.setPhone(phone);
        order.setZip(zip);
        order.setCountry(country);
        order.setAgeGroup(ageGroup);
        order.setGender(gender);
        order.setCurrency(currency);
        order.setOrderStatus(orderStatus);
        order.setBasketSize(basketSize);
        return order;
    }
}
