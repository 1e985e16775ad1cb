package com.obriren.core.mode;

import java.util.List;

/**
 * One page of a paged list.
 */
public class BasePageMode<T> {

    private List<T> rows;

    public List<T> getRows() {
        return rows;
    }
}
