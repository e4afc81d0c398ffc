/*
 * Finds eleven views of the home layout by id and exposes them as public fields: a carousel
 * slider, two recycler lists, and their progress and empty views among them. No value is bound,
 * since there are no variables, invalidateAll does nothing and hasPendingBindings returns false.
 */
package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synnapps.carouselview.CarouselView;

import premiumCard.app.R;

/**
 * Binding of fragment_home.xml: its views by id.
 */
public class FragmentHomeBinding extends ViewDataBinding {

    /**
     * Each id's slot is where the constructor reads it back; adding a view needs a new slot here,
     * a larger count in mapBindings and a matching cast.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.slider, 1);
        sViewsWithIds.put(R.id.slider_progress, 2);
        sViewsWithIds.put(R.id.slider_empty, 3);
        sViewsWithIds.put(R.id.categories_recycler, 4);
        sViewsWithIds.put(R.id.categories_empty, 5);
        sViewsWithIds.put(R.id.mega_offers_title, 6);
        sViewsWithIds.put(R.id.favorites_layout, 7);
        sViewsWithIds.put(R.id.favorites_progress, 8);
        sViewsWithIds.put(R.id.favorites_empty, 9);
        sViewsWithIds.put(R.id.favorites_recycler, 10);
        sViewsWithIds.put(R.id.video_card, 11);
    }

    public final CarouselView slider;
    public final View sliderProgress;
    public final View sliderEmpty;
    public final RecyclerView categoriesRecycler;
    public final View categoriesEmpty;
    public final TextView megaOffersTitle;
    public final View favoritesLayout;
    public final View favoritesProgress;
    public final View favoritesEmpty;
    public final RecyclerView favoritesRecycler;
    public final View videoCard;

    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root at 0 and the views at 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The cast throws ClassCastException if the layout's slider is not a CarouselView; the
        // same holds for the two RecyclerView slots.
        slider = (CarouselView) bindings[1];
        sliderProgress = (View) bindings[2];
        sliderEmpty = (View) bindings[3];
        categoriesRecycler = (RecyclerView) bindings[4];
        categoriesEmpty = (View) bindings[5];
        megaOffersTitle = (TextView) bindings[6];
        favoritesLayout = (View) bindings[7];
        favoritesProgress = (View) bindings[8];
        favoritesEmpty = (View) bindings[9];
        favoritesRecycler = (RecyclerView) bindings[10];
        videoCard = (View) bindings[11];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view.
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
        // No variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
