/*
 * Response wrapper with the inherited errno and msg, plus a data object holding the string list
 * under accounts_list.
 */
package com.obteria.sdk.bean;

import java.util.List;

public class AccountsBean extends BaseBean {
    private AccountsData data;

    public AccountsData getData() {
        return data;
    }

    public class AccountsData {
        private List<String> accounts_list;

        public List<String> getAccounts_list() {
            return accounts_list;
        }
    }
}
