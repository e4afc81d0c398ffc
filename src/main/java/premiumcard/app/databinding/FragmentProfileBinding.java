/*
 * Fills the profile screen's four member texts from a User and finds fourteen more views by id.
 * setUser and invalidateAll each set a bit and request a rebind. executeBindings takes and clears
 * the bits under the lock and, if either bit is set, writes the full name, username, mobile number
 * and birthdate, clearing them when no user is set. The other views, the collection-method text
 * among them, are only exposed as fields.
 */
package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import premiumCard.app.BR;
import premiumCard.app.R;
import premiumcard.app.modules.User;

/**
 * Binding of fragment_profile.xml: the member's details, the collection method, the favourite
 * categories and vendors, and the buttons by id.
 */
public class FragmentProfileBinding extends ViewDataBinding {

    /**
     * Only views 5 to 18 have id entries; the four member texts at slots 1 to 4 are found by their
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_button, 5);
        sViewsWithIds.put(R.id.edit_profile_button, 6);
        sViewsWithIds.put(R.id.change_password_button, 7);
        sViewsWithIds.put(R.id.money_group_layout, 8);
        sViewsWithIds.put(R.id.cash_out_method_text, 9);
        sViewsWithIds.put(R.id.settings_button, 10);
        sViewsWithIds.put(R.id.edit_favorites_button, 11);
        sViewsWithIds.put(R.id.categories_list, 12);
        sViewsWithIds.put(R.id.no_categories_text, 13);
        sViewsWithIds.put(R.id.show_cards_button, 14);
        sViewsWithIds.put(R.id.hide_cards_button, 15);
        sViewsWithIds.put(R.id.cards_list, 16);
        sViewsWithIds.put(R.id.no_cards_text, 17);
        sViewsWithIds.put(R.id.logout_button, 18);
    }

    public final TextView fullNameText;
    public final TextView usernameText;
    public final TextView mobileText;
    public final TextView birthdateText;
    public final View backButton;
    public final View editProfileButton;
    public final View changePasswordButton;
    public final View moneyGroupLayout;
    public final TextView cashOutMethodText;
    public final View settingsButton;
    public final View editFavoritesButton;
    public final RecyclerView categoriesList;
    public final View noCategoriesText;
    public final View showCardsButton;
    public final View hideCardsButton;
    public final RecyclerView cardsList;
    public final View noCardsText;
    public final View logoutButton;

    private User mUser;

    public FragmentProfileBinding(DataBindingComponent bindingComponent, View root) {
        // Nineteen slots: the root, the four texts and the fourteen id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private FragmentProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        fullNameText = (TextView) bindings[1];
        usernameText = (TextView) bindings[2];
        mobileText = (TextView) bindings[3];
        birthdateText = (TextView) bindings[4];
        backButton = (View) bindings[5];
        editProfileButton = (View) bindings[6];
        changePasswordButton = (View) bindings[7];
        moneyGroupLayout = (View) bindings[8];
        cashOutMethodText = (TextView) bindings[9];
        settingsButton = (View) bindings[10];
        editFavoritesButton = (View) bindings[11];
        categoriesList = (RecyclerView) bindings[12];
        noCategoriesText = (View) bindings[13];
        showCardsButton = (View) bindings[14];
        hideCardsButton = (View) bindings[15];
        cardsList = (RecyclerView) bindings[16];
        noCardsText = (View) bindings[17];
        logoutButton = (View) bindings[18];
        ((View) bindings[0]).setTag(null);
        // The four bound texts carried binding tags for lookup; clearing them leaves the views
        // untagged after mapping.
        fullNameText.setTag(null);
        usernameText.setTag(null);
        mobileText.setTag(null);
        birthdateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for everything; it replaces the all-ones start value set by the
                // field initializer.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit left over means a pass is still owed.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.user is taken; false for any other id tells the caller the variable is not part
        // of this layout.
        if (BR.user == variableId) {
            setUser((User) variable);
            return true;
        }
        return false;
    }

    public void setUser(User user) {
        this.mUser = user;
        synchronized(this) {
            // Bit 0 marks a new user; it is set under the lock so that executeBindings cannot
            // clear it unseen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared together, so a user set during the pass keeps its bit for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once, so all four texts come from the same object.
        User user = mUser;
        // 0x3 covers both bits: a new user or a full invalidate rewrites all four texts, and with
        // no user each is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(fullNameText, user == null ? null : user.getFullname());
            TextViewBindingAdapter.setText(usernameText, user == null ? null : user.getUsername());
            TextViewBindingAdapter.setText(mobileText, user == null ? null : user.getMobile_number());
            TextViewBindingAdapter.setText(birthdateText, user == null ? null : user.getBirthdate());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
