/*
 * Finds the menu screen's eight buttons and its version text, and binds no variables. The id table
 * gives each view a slot from 1 to 9 in the array that mapBindings fills, with slot 0 for the
 * root. The private constructor copies those slots into final fields, and the overrides keep
 * nothing pending.
 */
package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import premiumCard.app.R;

/**
 * Binding of fragment_menu.xml: its views by id.
 */
public class MenuFragmentBinding extends ViewDataBinding {

    /**
     * The slot numbers must match the casts below: slot 9 is cast to TextView and the rest to
     * View, so moving an id means changing both.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.profile_button, 1);
        sViewsWithIds.put(R.id.account_button, 2);
        sViewsWithIds.put(R.id.balance_button, 3);
        sViewsWithIds.put(R.id.about_button, 4);
        sViewsWithIds.put(R.id.contact_us_button, 5);
        sViewsWithIds.put(R.id.faq_button, 6);
        sViewsWithIds.put(R.id.language_button, 7);
        sViewsWithIds.put(R.id.logout_button, 8);
        sViewsWithIds.put(R.id.version_text, 9);
    }

    public final View profileButton;
    public final View accountButton;
    public final View balanceButton;
    public final View aboutButton;
    public final View contactUsButton;
    public final View faqButton;
    public final View languageButton;
    public final View logoutButton;
    public final TextView versionText;

    public MenuFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Ten entries: the root plus the nine ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private MenuFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        profileButton = (View) bindings[1];
        accountButton = (View) bindings[2];
        balanceButton = (View) bindings[3];
        aboutButton = (View) bindings[4];
        contactUsButton = (View) bindings[5];
        faqButton = (View) bindings[6];
        languageButton = (View) bindings[7];
        logoutButton = (View) bindings[8];
        versionText = (TextView) bindings[9];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // This call is empty here, so it only keeps the usual constructor order.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
