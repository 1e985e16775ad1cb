/*
 * Login reply read through getters: a string code and a nested DataBean holding the user id and
 * JWT token. No code here sets these fields.
 */
package com.obriren.core.mode;

/**
 * Reply of a login: the user's id and token.
 */
public class LoginMode {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String userId;
        private String jwtToken;

        public String getUserId() {
            return userId;
        }

        public String getJwtToken() {
            return jwtToken;
        }
    }
}
