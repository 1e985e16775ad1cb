package com.obriren.core.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
/**
 * An account name that has logged in on this device.
 */
@Entity
public class LoginHistroy {
    @Id(autoincrement = true)
    private Long id;
    private String username;

    @Generated
    public LoginHistroy(Long id, String username) {
        this.id = id;
        this.username = username;
    }

    @Generated
    public LoginHistroy() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUsername() {
        return this.username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
