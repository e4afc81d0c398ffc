/*
 * Turns transactions into BalanceAdapter lines before the adapter is built. The label holds the
 * title with the date on the next line, and the value holds the amount in the x_egp format.
 */
package premiumcard.app.views.account;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import premiumCard.app.R;
import premiumcard.app.BaseApplication;
import premiumcard.app.modules.Transaction;

/**
 * Transactions as lines: the title over the date, and the amount.
 */
public class TransactionsAdapter extends BalanceAdapter {

    public TransactionsAdapter(Transaction[] transactions) {
        // The lines come from a static helper because the super call must come first, before any
        // instance code can run.
        super(lines(transactions));
    }

    private static List<Pair<String, String>> lines(Transaction[] transactions) {
        // The format string is read once from the application context and reused for every amount.
        String amountFormat = BaseApplication.getInstance().getString(R.string.x_egp);
        List<Pair<String, String>> lines = new ArrayList<>();
        // For example, a transaction titled "Top-up" with an amount of 50 gives the label
        // "Top-up", a line break and its date, and the format string with 50 filled in.
        for (Transaction transaction : transactions)
            lines.add(new Pair<>(transaction.getTitle() + "\n" + transaction.getDate(),
                    String.format(amountFormat, transaction.getAmount())));
        return lines;
    }
}
