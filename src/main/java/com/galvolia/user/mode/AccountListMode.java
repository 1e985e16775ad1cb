/*
 * Groups a real name and an int isHignAuth with a list of UserPayMode entries; the getter returns
 * the stored list object itself, so changes made through it show up here.
 */
package com.galvolia.user.mode;

import java.util.List;

public class AccountListMode {
    private String acctRealName;
    private int isHignAuth;
    private List<UserPayMode> userAccountVOS;

    public String getAcctRealName() {
        return acctRealName;
    }

    public int getIsHignAuth() {
        return isHignAuth;
    }

    public List<UserPayMode> getUserAccountVOS() {
        return userAccountVOS;
    }

    public void setAcctRealName(String acctRealName) {
        this.acctRealName = acctRealName;
    }

    public void setUserAccountVOS(List<UserPayMode> userAccountVOS) {
        this.userAccountVOS = userAccountVOS;
    }

}
