package com.evvitec.invoice.business.models.apis.holders;

import java.util.List;

/**
 * Download answer of a sync call: a batch of rows ("items") or a single record ("item").
 */
public class DownSync<T> {

    private List<T> items;
    private T item;

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    public T getItem() {
        return item;
    }

    public void setItem(T item) {
        this.item = item;
    }
}
