package com.obriren.core.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
/**
 * A backend server the app can use ("inside" builds choose one).
 */
@Entity
public class SetService {
    @Id(autoincrement = true)
    private Long id;
    private String name;
    private boolean isHttps;
    private boolean isDefault;
    private String host;
    private String port;

    @Generated
    public SetService(Long id, String name, boolean isHttps, boolean isDefault, String host, String port) {
        this.id = id;
        this.name = name;
        this.isHttps = isHttps;
        this.isDefault = isDefault;
        this.host = host;
        this.port = port;
    }

    public SetService(String name, boolean isHttps, boolean isDefault, String host, String port) {
        this.name = name;
        this.isHttps = isHttps;
        this.isDefault = isDefault;
        this.host = host;
        this.port = port;
    }

    @Generated
    public SetService() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getIsHttps() {
        return this.isHttps;
    }

    public void setIsHttps(boolean isHttps) {
        this.isHttps = isHttps;
    }

    public boolean getIsDefault() {
        return this.isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public String getHost() {
        return this.host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getPort() {
        return this.port;
    }

    public void setPort(String port) {
        this.port = port;
    }
}
