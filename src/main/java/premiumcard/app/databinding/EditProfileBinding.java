/*
 * Abstract binding for the edit-profile screen: a subclass finds the eight views and hands them to
 * the constructor, which stores them as public final fields, and it implements setViewModel to
 * attach the view model.
 */
package premiumcard.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import premiumcard.app.utilities.customfields.CitiesSpinner;
import premiumcard.app.utilities.customfields.DistrictsSpinner;
import premiumcard.app.utilities.customfields.ErrorTextView;
import premiumcard.app.views.profile.editprofile.EditProfileViewModel;

/**
 * Binding of fragment_edit_profile.xml: the back image, the fields' container, the loading view,
 * the city and district spinners, the server's message (addressEditText), the name and the save
 * button (text_update).
 */
public abstract class EditProfileBinding extends ViewDataBinding {
    public final ImageView imageBack;
    public final LinearLayout layoutFields;
    public final View layoutLoading;
    public final CitiesSpinner citySpinner;
    public final DistrictsSpinner districtSpinner;
    public final ErrorTextView addressEditText;
    public final TextInputEditText nameEditText;
    public final TextView textUpdate;

    /**
     * Kept for subclasses; nothing here reads it and there is no getter.
     */
    protected EditProfileViewModel viewModel;

    /**
     * The views must come in this order, and each argument is stored in the field of the same
     * name; _localFieldCount tells the base class how many observables the subclass tracks.
     */
    protected EditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageBack
        , LinearLayout layoutFields
        , View layoutLoading
        , CitiesSpinner citySpinner
        , DistrictsSpinner districtSpinner
        , ErrorTextView addressEditText
        , TextInputEditText nameEditText
        , TextView textUpdate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBack = imageBack;
        this.layoutFields = layoutFields;
        this.layoutLoading = layoutLoading;
        this.citySpinner = citySpinner;
        this.districtSpinner = districtSpinner;
        this.addressEditText = addressEditText;
        this.nameEditText = nameEditText;
        this.textUpdate = textUpdate;
    }

    public abstract void setViewModel(EditProfileViewModel viewModel);
}
