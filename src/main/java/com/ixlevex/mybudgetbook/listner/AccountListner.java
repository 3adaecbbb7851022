/*
 * Callback receiving an AccountBalance and an int passed as isStart.
 */
package com.ixlevex.mybudgetbook.listner;

import com.ixlevex.mybudgetbook.model.AccountBalance;

public interface AccountListner {
    void onValueAdd(AccountBalance accountBalance,int isStart);
}
