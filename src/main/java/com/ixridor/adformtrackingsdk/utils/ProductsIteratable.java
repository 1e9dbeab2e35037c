package com.ixridor.adformtrackingsdk.utils;

import java.util.Iterator;
import java.util.List;

/**
 * Hands a product list to the protobuf builder's addAll as a plain Iterable.
 */
public class ProductsIteratable<T> implements Iterable<T> {
    private final List<T> items;

    public ProductsIteratable(List<T> items) {
        this.items = items;
    }

    @Override
    public Iterator<T> iterator() {
        // The list is held by reference, so later changes show in iteration.
        return items.iterator();
    }
}
