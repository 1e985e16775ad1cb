package com.obriren.core.mode;

import com.obriren.core.dao.ARouterModel;

import java.util.List;

/**
 * A versioned route table, as stored and exchanged in JSON.
 */
public class ARouterSettingModel {

    private int version;
    private List<ARouterModel> list;
    private String msg;

    public ARouterSettingModel(int version, List<ARouterModel> list, String msg) {
        this.version = version;
        this.list = list;
        this.msg = msg;
    }

    public List<ARouterModel> getList() {
        return list;
    }
}
