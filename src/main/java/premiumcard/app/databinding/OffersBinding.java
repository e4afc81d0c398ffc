/*
 * Keeps the offers search box in step with OffersViewModel.searchText in both directions and
 * exposes the screen's other views by id. executeBindings writes the field's text into the input
 * and registers the field as local id 0, so its changes set bit 0. A text watcher runs
 * searchEditTextListener, which writes typed text back into the field. Setters and field changes
 * set bits in mDirtyFlags, and executeBindings takes and clears them under the lock before acting.
 */
package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.synnapps.carouselview.CarouselView;

import premiumCard.app.BR;
import premiumCard.app.R;
import premiumcard.app.views.offers.OffersViewModel;

/**
 * Binding of fragment_offers.xml: the search input two-way on the view model's searchText, and
 * the app bar, slider, list and their loading and empty views by id.
 */
public class OffersBinding extends ViewDataBinding {

    /**
     * Slot 1, the search input, comes from the layout's binding tag. The table fills slots 2 to 11
     * and slot 0 is the root, giving 12 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.search_button, 3);
        sViewsWithIds.put(R.id.search_layout, 4);
        sViewsWithIds.put(R.id.close_search_button, 5);
        sViewsWithIds.put(R.id.slider, 6);
        sViewsWithIds.put(R.id.slider_loading, 7);
        sViewsWithIds.put(R.id.slider_placeholder, 8);
        sViewsWithIds.put(R.id.offers_loading, 9);
        sViewsWithIds.put(R.id.offers_recycler, 10);
        sViewsWithIds.put(R.id.empty_view, 11);
    }

    public final EditText searchEditText;
    public final AppBarLayout appBar;
    public final View searchButton;
    public final View searchLayout;
    public final View closeSearchButton;
    public final CarouselView slider;
    public final View sliderLoading;
    public final View sliderPlaceholder;
    public final View offersLoading;
    public final RecyclerView offersRecycler;
    public final View emptyView;

    private OffersViewModel mViewModel;

    /**
     * Runs after each edit of the search input; with no view model, the text is not stored.
     * Setting searchText makes the field notify, which sets bit 0 and rebinds. setText skips the
     * input when the text already matches, which stops the loop.
     */
    private final InverseBindingListener searchEditTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            if (mViewModel != null)
                mViewModel.searchText.set(TextViewBindingAdapter.getTextString(searchEditText));
        }
    };

    public OffersBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private OffersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: searchText
        super(bindingComponent, root, 1);
        searchEditText = (EditText) bindings[1];
        appBar = (AppBarLayout) bindings[2];
        searchButton = (View) bindings[3];
        searchLayout = (View) bindings[4];
        closeSearchButton = (View) bindings[5];
        slider = (CarouselView) bindings[6];
        sliderLoading = (View) bindings[7];
        sliderPlaceholder = (View) bindings[8];
        offersLoading = (View) bindings[9];
        offersRecycler = (RecyclerView) bindings[10];
        emptyView = (View) bindings[11];
        ((View) bindings[0]).setTag(null);
        searchEditText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone is enough for a full rebind because 0x7 includes it, and it is the
                // only bit that attaches the text watcher.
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
            setViewModel((OffersViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(OffersViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 1 rebinds the text from the new model's searchText and moves the registration to
            // that field, while the watcher stays attached as before.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes count. With one registered field, any such change sets bit 0.
        if (fieldId != BR._all) return false;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> searchText = mViewModel == null ? null : mViewModel.searchText;
        // 0x7 covers all three bits. With no view model the field is null, so the input is given
        // null text.
        if ((dirtyFlags & 0x7L) != 0) {
            updateRegistration(0, searchText);
            TextViewBindingAdapter.setText(searchEditText, searchText == null ? null : searchText.get());
        }
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(searchEditText, null, null, null, searchEditTextListener);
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
