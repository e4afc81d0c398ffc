/*
 * Finds the back image, the list and the progress bar of the inflated layout by id and exposes
 * them as public fields; with no variables, each binding hook does nothing or returns false.
 */
package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import premiumCard.app.R;

/**
 * Binding of fragment_gam3ya_faqs.xml: its views by id.
 */
public class FragmentGam3yaFaqsBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3 match the order in which the constructor reads them; slot 0 is the root.
        sViewsWithIds.put(R.id.image_back, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }

    public final View imageBack;
    public final RecyclerView recyclerView;
    public final View progressBar;

    public FragmentGam3yaFaqsBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root and the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentGam3yaFaqsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        imageBack = (View) bindings[1];
        recyclerView = (RecyclerView) bindings[2];
        progressBar = (View) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so that it can be found from the view later.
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
        // There is no variable here, so any id is refused.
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
