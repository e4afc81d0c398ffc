/*
 * setCurrentVendor must come first: it stores the vendor that the favourite calls and the branch
 * filter read, and rebuilds the spinner list from its branches. Spinner positions index that list,
 * prompt at 0, so getDistrictPosition and getBranches work in the same numbering. The chosen
 * district is both stored and pushed to observers, and the stored one seeds the next view model.
 */
package premiumcard.app.views.vendor;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import premiumCard.app.R;
import premiumcard.app.BaseApplication;
import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.UserRepository;
import premiumcard.app.modules.Branch;
import premiumcard.app.modules.District;
import premiumcard.app.modules.SelectedDistrict;
import premiumcard.app.modules.Vendor;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.utilities.LocalStorage;
import premiumcard.app.views.parents.ViewBindingAdapters;

/**
 * One vendor: its details, related vendors, the favourite state and its branches by district.
 * The district last chosen is kept for the next vendor.
 */
public class VendorViewModel extends ViewBindingAdapters {

    @Inject
    ApiService apiService;

    @Inject
    UserRepository userRepository;

    private Vendor currentVendor;
    private final List<Object> spinnerItems = new ArrayList<>();
    /**
     * Starts from the district stored by setSelectedDistrict, so a new vendor screen opens on the
     * last choice.
     */
    private final MutableLiveData<SelectedDistrict> selectedDistrict = new MutableLiveData<>(
            LocalStorage.getInstance().getObject(LocalStorage.SessionKey.SELECTED_DISTRICT, SelectedDistrict.class));

    public VendorViewModel(Application application) {
        super(application);
        BaseApplication.getAppComponent().injectVendor(this);
    }

    public LiveData<MainApiResponse<Vendor>> loadVendor(String vendorId) {
        return apiService.getVendor(vendorId);
    }

    public LiveData<MainApiResponse<Vendor[]>> loadRelatedVendors(String vendorId) {
        return apiService.getRelatedVendors(vendorId);
    }

    public Vendor getCurrentVendor() {
        return currentVendor;
    }

    /**
     * Also lists the districts of the vendor's branches, after the spinner's prompt.
     */
    public void setCurrentVendor(Vendor vendor) {
        currentVendor = vendor;
        // Cleared first, so a second vendor never keeps the first one's districts.
        spinnerItems.clear();
        spinnerItems.add(getApplication().getString(R.string.choose_district));
        Set<String> listed = new HashSet<>();
        if (vendor.getBranches() != null)
            for (Branch branch : vendor.getBranches())
                if (listed.add(branch.getDistrict().getId()))
                    spinnerItems.add(branch.getDistrict());
    }

    public boolean isFavorite() {
        // Needs setCurrentVendor to have run; the same holds for the two favourite calls below.
        return currentVendor.isIs_favorite();
    }

    public LiveData<MainApiResponse> addToFavorites() {
        return userRepository.addFavoriteVendor(currentVendor.getId());
    }

    public LiveData<MainApiResponse> removeFromFavorites() {
        return userRepository.removeFavoriteVendor(currentVendor.getId());
    }

    /**
     * The prompt, then the districts.
     */
    public List<Object> getSpinnerItems() {
        return spinnerItems;
    }

    /**
     * The district's position in the spinner; the first district when the vendor has no branch
     * there.
     */
    public int getDistrictPosition(String districtId) {
        // Starts at 1 to skip the prompt, which is not a District.
        for (int i = 1; i < spinnerItems.size(); i++)
            if (((District) spinnerItems.get(i)).getId().equals(districtId))
                return i;
        // Not found gives 1 when a district exists, or 0 when the list is only the prompt; with
        // three rows, min(1, 2) gives 1.
        return Math.min(1, spinnerItems.size() - 1);
    }

    public List<Branch> getBranches(int position) {
        // The position counts the prompt, so the districts start at 1.
        String districtId = ((District) spinnerItems.get(position)).getId();
        List<Branch> branches = new ArrayList<>();
        // Keeps the vendor's branch order, filtered to the district at that position.
        for (Branch branch : currentVendor.getBranches())
            if (branch.getDistrict().getId().equals(districtId))
                branches.add(branch);
        return branches;
    }

    public LiveData<SelectedDistrict> getSelectedDistrict() {
        return selectedDistrict;
    }

    /**
     * A district picked again changes nothing (the spinner re-selecting the stored district ends there).
     */
    public void setSelectedDistrict(District district) {
        // Matched by id, not by object.
        if (selectedDistrict.getValue() != null && district.getId().equals(selectedDistrict.getValue().getDistrictID()))
            return;
        SelectedDistrict selected = new SelectedDistrict(district.getId());
        // Stored before it is published, so observers reacting to the change already find it in
        // storage.
        LocalStorage.getInstance().put(LocalStorage.SessionKey.SELECTED_DISTRICT, selected);
        selectedDistrict.setValue(selected);
    }
}
