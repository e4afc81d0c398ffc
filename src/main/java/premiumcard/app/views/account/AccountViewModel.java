/*
 * Supplies the account screen with the balance and the transactions, both fetched through the
 * injected OTP repository as LiveData. It also turns a loaded balance into the label and value
 * lines that BalanceAdapter shows.
 */
package premiumcard.app.views.account;

import android.app.Application;
import android.util.Pair;

import androidx.lifecycle.LiveData;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import premiumCard.app.R;
import premiumcard.app.BaseApplication;
import premiumcard.app.api.rep.OTPRepository;
import premiumcard.app.modules.Balance;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.modules.responses.TransactionsResponse;
import premiumcard.app.views.parents.ViewBindingAdapters;

public class AccountViewModel extends ViewBindingAdapters {

    @Inject
    OTPRepository otpRepository;

    public AccountViewModel(Application application) {
        super(application);
        // Injection must run here, before any getter uses the repository field.
        BaseApplication.getAppComponent().injectAccountView(this);
    }

    public LiveData<MainApiResponse<Balance>> getBalance() {
        return otpRepository.getBalance();
    }

    public LiveData<MainApiResponse<TransactionsResponse>> getTransactions() {
        return otpRepository.getTransactions();
    }

    /**
     * The balance's lines: a label and its value.
     */
    public List<Pair<String, String>> getBalanceItems(Balance balance) {
        // Exactly two lines are returned, in a fixed order: chips, then the balance. The balance
        // is passed through the x_egp format string, so a balance of 150 is shown as that string
        // with 150 in its placeholder. The returned list has a fixed size.
        return Arrays.asList(
                new Pair<>(getApplication().getString(R.string.chips), String.valueOf(balance.getChips())),
                new Pair<>(getApplication().getString(R.string.balance),
                        String.format(getApplication().getString(R.string.x_egp), balance.getBalance())));
    }
}
