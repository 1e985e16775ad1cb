/*
 * Holds one page of MarketOrderMode entries with its counters as a mutable bean. total, listSize
 * and orderDemandNum are plain ints set independently and never computed from list, so after
 * setList with three entries listSize stays 0 until setListSize is called; whetherPlaceAnOrder is
 * free text.
 */
package com.galvolia.publish.mode;

import java.util.List;

public class MarketOrderListMode {

    private int orderDemandNum;
    private String whetherPlaceAnOrder;
    private int total;
    private int listSize;
    private List<MarketOrderMode> list;

    public int getOrderDemandNum() {
        return orderDemandNum;
    }

    public String getWhetherPlaceAnOrder() {
        return whetherPlaceAnOrder;
    }

    public int getTotal() {
        return total;
    }

    public int getListSize() {
        return listSize;
    }

    public List<MarketOrderMode> getList() {
        return list;
    }

    public void setOrderDemandNum(int orderDemandNum) {
        this.orderDemandNum = orderDemandNum;
    }

    public void setWhetherPlaceAnOrder(String whetherPlaceAnOrder) {
        this.whetherPlaceAnOrder = whetherPlaceAnOrder;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setListSize(int listSize) {
        this.listSize = listSize;
    }

    public void setList(List<MarketOrderMode> list) {
        this.list = list;
    }

}
