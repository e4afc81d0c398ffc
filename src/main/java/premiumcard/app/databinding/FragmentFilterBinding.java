/*
 * Finds the filter screen's views and links the city selector back to the view model: when the
 * selection changes, the listener writes the chosen city and area into the view model's filter.
 * Only the full-invalidate bit attaches that listener. Setting a new view model sets its own bit
 * but redraws nothing, since the listener reads mViewModel at the moment it fires.
 */
package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import premiumCard.app.BR;
import premiumCard.app.R;
import premiumcard.app.utilities.customfields.CitiesSpinner;
import premiumcard.app.views.catalogue.CatalogueViewModel;

/**
 * Binding of fragment_filter.xml: the city selector's choice written into the view model's
 * filter (city and area), and the buttons and lists by id.
 */
public class FragmentFilterBinding extends ViewDataBinding {

    /**
     * Slots 2 to 7; slot 1, the city selector, is found by its binding tag, and slot 0 is the
     * root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.close_button, 3);
        sViewsWithIds.put(R.id.categories_list, 4);
        sViewsWithIds.put(R.id.chips_list, 5);
        sViewsWithIds.put(R.id.city_label, 6);
        sViewsWithIds.put(R.id.apply_button, 7);
    }

    public final CitiesSpinner citySelector;
    public final View backButton;
    public final View closeButton;
    public final RecyclerView categoriesList;
    public final RecyclerView chipsList;
    public final TextView cityLabel;
    public final View applyButton;

    private CatalogueViewModel mViewModel;

    /**
     * Does nothing while no view model is set; the city and the area are written one after the
     * other, each from the selector's current choice.
     */
    private final InverseBindingListener citySelectorListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            if (mViewModel != null) {
                mViewModel.getFilter().city.set(citySelector.getSelectedCity());
                mViewModel.getFilter().area.set(citySelector.getSelectedArea());
            }
        }
    };

    public FragmentFilterBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root, the city selector and the six id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        citySelector = (CitiesSpinner) bindings[1];
        backButton = (View) bindings[2];
        closeButton = (View) bindings[3];
        categoriesList = (RecyclerView) bindings[4];
        chipsList = (RecyclerView) bindings[5];
        cityLabel = (TextView) bindings[6];
        applyButton = (View) bindings[7];
        ((View) bindings[0]).setTag(null);
        // The selector's binding tag is cleared once the selector has been found.
        citySelector.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means attach the listener; it replaces the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        if (BR.viewModel == variableId) {
            setViewModel((CatalogueViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(CatalogueViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0 marks the new view model; executeBindings has no step for it, so the rebind
            // this asks for touches no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Read and cleared together under the lock, so bits set during the pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidate bit installs the listener, so it is set once per invalidateAll, not
        // once per view model.
        if ((dirtyFlags & 0x2L) != 0) {
            citySelector.setSelectionListener(citySelectorListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
