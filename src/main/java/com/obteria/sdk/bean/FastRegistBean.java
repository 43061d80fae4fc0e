/*
 * Response whose data carries a username and password pair read from keys of the same names;
 * either stays null if its key is missing.
 */
package com.obteria.sdk.bean;

public class FastRegistBean extends BaseBean {
    private FastRegistData data;

    public FastRegistData getData() {
        return data;
    }

    public class FastRegistData {
        private String username;
        private String password;

        public String getUsername() {
            return username;
        }

        public String getPassword() {
            return password;
        }
    }
}
