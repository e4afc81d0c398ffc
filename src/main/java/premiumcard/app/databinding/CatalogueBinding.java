/*
 * Binds fragment_catalogue.xml with a two-way link between searchInput and the view model's
 * searchText. Setting the view model raises flag 0x2, and a change to the observed searchText
 * raises 0x1 through onFieldChange. A full rebind uses 0x4. On any of these, executeBindings
 * re-registers the field and copies its value into the EditText. Only on a full rebind does it
 * also install the text watcher, after which typing flows back through searchInputListener into
 * searchText. The remaining views are only exposed by id.
 */
package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import premiumCard.app.BR;
import premiumCard.app.R;
import premiumcard.app.views.catalogue.CatalogueViewModel;

/**
 * Binding of fragment_catalogue.xml: the search input two-way on the view model's searchText, and
 * the app bar, buttons and lists by id.
 */
public class CatalogueBinding extends ViewDataBinding {

    /**
     * searchInput takes slot 1 outside this table because it carries expressions and is found by
     * its tag. The eleven id views take slots 2 to 12, so mapBindings is asked for 13 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.search_button, 4);
        sViewsWithIds.put(R.id.filter_button, 5);
        sViewsWithIds.put(R.id.clear_filter_button, 6);
        sViewsWithIds.put(R.id.search_layout, 7);
        sViewsWithIds.put(R.id.cancel_search_button, 8);
        sViewsWithIds.put(R.id.categories_list, 9);
        sViewsWithIds.put(R.id.subcategories_list, 10);
        sViewsWithIds.put(R.id.vendors_list, 11);
        sViewsWithIds.put(R.id.empty_view, 12);
    }

    public final EditText searchInput;
    public final AppBarLayout appBar;
    public final TextView titleText;
    public final View searchButton;
    public final View filterButton;
    public final View clearFilterButton;
    public final View searchLayout;
    public final View cancelSearchButton;
    public final RecyclerView categoriesList;
    public final RecyclerView subcategoriesList;
    public final RecyclerView vendorsList;
    public final View emptyView;

    /**
     * Null until setViewModel runs; both the text listener and executeBindings check it before
     * use.
     */
    private CatalogueViewModel mViewModel;

    /**
     * Runs on each edit and copies the EditText's text into searchText, which then notifies this
     * binding back. TextViewBindingAdapter.setText skips a write when the text already matches, so
     * the round trip stops there.
     */
    private final InverseBindingListener searchInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Edits made before a view model is set are not stored anywhere.
            if (mViewModel != null)
                mViewModel.searchText.set(TextViewBindingAdapter.getTextString(searchInput));
        }
    };

    public CatalogueBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private CatalogueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: searchText
        super(bindingComponent, root, 1);
        searchInput = (EditText) bindings[1];
        appBar = (AppBarLayout) bindings[2];
        titleText = (TextView) bindings[3];
        searchButton = (View) bindings[4];
        filterButton = (View) bindings[5];
        clearFilterButton = (View) bindings[6];
        searchLayout = (View) bindings[7];
        cancelSearchButton = (View) bindings[8];
        categoriesList = (RecyclerView) bindings[9];
        subcategoriesList = (RecyclerView) bindings[10];
        vendorsList = (RecyclerView) bindings[11];
        emptyView = (View) bindings[12];
        ((View) bindings[0]).setTag(null);
        searchInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it alone triggers the text-watcher setup in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
            // Any type other than CatalogueViewModel passed under BR.viewModel throws
            // ClassCastException at the cast.
            setViewModel((CatalogueViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(CatalogueViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications (BR._all) count. ObservableField.set notifies with that
        // id, so each set of searchText lands here.
        if (fieldId != BR._all) return false;
        synchronized(this) {
            // Only one field is observed, local id 0, so localFieldId needs no check.
            mDirtyFlags |= 0x1L;
        }
        // Returning true tells ViewDataBinding to schedule a rebind for the raised flag.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared. A null view model yields a null field, and the
        // EditText is then given null text.
        ObservableField<String> searchText = mViewModel == null ? null : mViewModel.searchText;
        if ((dirtyFlags & 0x7L) != 0) {
            // Moves the observer from a previous view model's field to the current one, or drops
            // it when searchText is null. A replaced view model therefore no longer drives the
            // input.
            updateRegistration(0, searchText);
            TextViewBindingAdapter.setText(searchInput, searchText == null ? null : searchText.get());
        }
        // The watcher is installed only on a full rebind. A later setViewModel does not need it
        // reinstalled, because the listener reads mViewModel at each change.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(searchInput, null, null, null, searchInputListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
