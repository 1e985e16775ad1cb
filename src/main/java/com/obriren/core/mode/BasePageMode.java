package com.obriren.core.mode;

import java.util.List;

/**
 * One page of a paged list.
 */
public class BasePageMode<T> {

    private int total;
    private List<T> rows;

    public int getTotal() {
        return total;
    }

    public List<T> getRows() {
        return rows;
    }
}
