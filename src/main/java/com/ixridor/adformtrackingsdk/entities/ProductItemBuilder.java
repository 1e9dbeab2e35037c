/*
 * Builds a ProductItem through chained with-calls, then build copies every stored value into a
 * fresh ProductItem through its setters. Only aProductItem creates a builder. Fields never set
 * stay null, and the builder keeps its values, so each build call gives a separate item with the
 * same contents.
 */
package com.ixridor.adformtrackingsdk.entities;

public final class ProductItemBuilder {
    private String categoryName;
    private String categoryId;
    private String productName;
    private String productId;
    /**
     * Integer rather than int, so, unlike ProductItem's full constructor, the builder can leave
     * weight null.
     */
    private Integer weight;
    private Byte step;
    private Double productSales;
    private Integer productCount;
    private String custom;

    /**
     * Private, so aProductItem is the only entry point.
     */
    private ProductItemBuilder() {
    }

    public static ProductItemBuilder aProductItem() {
        return new ProductItemBuilder();
    }

    public ProductItemBuilder withCategoryName(String categoryName) {
        this.categoryName = categoryName;
        return this;
    }

    public ProductItemBuilder withCategoryId(String categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    public ProductItemBuilder withProductName(String productName) {
        this.productName = productName;
        return this;
    }

    public ProductItemBuilder withProductId(String productId) {
        this.productId = productId;
        return this;
    }

    public ProductItemBuilder withWeight(Integer weight) {
        this.weight = weight;
        return this;
    }

    public ProductItemBuilder withStep(Byte step) {
        this.step = step;
        return this;
    }

    public ProductItemBuilder withProductSales(Double productSales) {
        this.productSales = productSales;
        return this;
    }

    public ProductItemBuilder withProductCount(Integer productCount) {
        this.productCount = productCount;
        return this;
    }

    public ProductItemBuilder withCustom(String custom) {
        this.custom = custom;
        return this;
    }

    /**
     * Uses the no-argument constructor and setters, so a null weight, step, sales or count passes
     * through unchanged instead of being unboxed.
     */
    public ProductItem build() {
        ProductItem productItem = new ProductItem();
        productItem.setCategoryName(categoryName);
        productItem.setCategoryId(categoryId);
        productItem.setProductName(productName);
        productItem.setProductId(productId);
        productItem.setWeight(weight);
        productItem.setStep(step);
        productItem.setProductSales(productSales);
        productItem.setProductCount(productCount);
        productItem.setCustom(custom);
        return productItem;
    }
}
