/*
 * Binds fragment_account.xml by finding seven views by id and wrapping the included loading view
 * in its own LayoutLoadingBinding. A Balance can be supplied through setBalance or through
 * setVariable with BR.balance. Setting it stores the value and fires a property change for
 * BR.balance. executeBindings writes nothing to any view.
 */
package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import premiumCard.app.BR;
import premiumCard.app.R;
import premiumcard.app.modules.Balance;

/**
 * Binding of fragment_account.xml: the included loading layout, the lists and their messages by
 * id, and the balance they show.
 */
public class AccountBinding extends ViewDataBinding {

    /**
     * Slots 1 to 7 hold the views found here, with the root at slot 0, so mapBindings is asked for
     * 8 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.loading_layout, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.balances_list, 4);
        sViewsWithIds.put(R.id.balance_message, 5);
        sViewsWithIds.put(R.id.transactions_list, 6);
        sViewsWithIds.put(R.id.transactions_message, 7);
    }

    public final View backButton;
    /**
     * Reaches the included loading layout's own views through its binding rather than through the
     * raw view in slot 2.
     */
    public final LayoutLoadingBinding loadingLayout;
    public final View contentLayout;
    public final RecyclerView balancesList;
    public final TextView balanceMessage;
    public final RecyclerView transactionsList;
    public final TextView transactionsMessage;

    /**
     * Holds the last balance set; it stays null until setBalance runs.
     */
    private Balance mBalance;

    public AccountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private AccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        backButton = (View) bindings[1];
        loadingLayout = LayoutLoadingBinding.bind((View) bindings[2]);
        contentLayout = (View) bindings[3];
        balancesList = (RecyclerView) bindings[4];
        balanceMessage = (TextView) bindings[5];
        transactionsList = (RecyclerView) bindings[6];
        transactionsMessage = (TextView) bindings[7];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.balance is accepted, and any other id returns false. A non-Balance object passed
        // under that id throws ClassCastException at the cast.
        if (BR.balance == variableId) {
            setBalance((Balance) variable);
            return true;
        }
        return false;
    }

    public void setBalance(Balance balance) {
        // Notifies listeners of this binding; no dirty flag is raised and no rebind is requested.
        this.mBalance = balance;
        notifyPropertyChanged(BR.balance);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
