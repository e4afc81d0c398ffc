/*
 * Binds fragment_about.xml by finding four views through the id table and exposing them as fields.
 * No variables are declared, so the binding overrides report nothing pending and write nothing to
 * any view.
 */
package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import premiumCard.app.R;

/**
 * Binding of fragment_about.xml: its views by id.
 */
public class AboutBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array mapBindings fills. Slot 0 is the root, so the ids
     * take slots 1 to 4 and the array size asked for is 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.about_text, 2);
        sViewsWithIds.put(R.id.partners_list, 3);
        sViewsWithIds.put(R.id.reviews_pager, 4);
    }

    public final View backButton;
    public final TextView aboutText;
    public final RecyclerView partnersList;
    public final ViewPager reviewsPager;

    public AboutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    /**
     * Each slot is cast to its field's type; a view of another type at that id throws
     * ClassCastException here.
     */
    private AboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        backButton = (View) bindings[1];
        aboutText = (TextView) bindings[2];
        partnersList = (RecyclerView) bindings[3];
        reviewsPager = (ViewPager) bindings[4];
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
