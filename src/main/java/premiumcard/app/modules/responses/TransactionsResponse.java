/*
 * Holds the transactions array of an answer and hands it out unchanged.
 */
package premiumcard.app.modules.responses;

import premiumcard.app.modules.Transaction;

public class TransactionsResponse {

    private Transaction[] transactions;

    public Transaction[] getTransactions() {
        return transactions;
    }
}
