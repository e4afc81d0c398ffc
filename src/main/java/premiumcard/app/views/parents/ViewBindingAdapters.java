/*
 * Holds static helpers that attach text and focus listeners to an input, show an error on a
 * TextInputLayout, load an image URL with Picasso and set a view's width. It also has one instance
 * check for a saved access token in local storage, reached through an instance built with the
 * Application.
 */
package premiumcard.app.views.parents;

import android.app.Application;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.AndroidViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.squareup.picasso.Picasso;

import premiumcard.app.modules.AccessToken;
import premiumcard.app.utilities.LocalStorage;

public class ViewBindingAdapters extends AndroidViewModel {

    public ViewBindingAdapters(Application application) {
        super(application);
    }

    public static void addTextWatcher(TextInputEditText view, TextWatcher newTextWatcher) {
        view.addTextChangedListener(newTextWatcher);
    }

    public static void setOnFocusChange(TextInputEditText view, View.OnFocusChangeListener listener) {
        view.setOnFocusChangeListener(listener);
    }

    /**
     * error may be an Integer, resolved as a string resource id through the view's context, or a
     * String shown as is. Null takes the String branch and reaches setError as null, and any other
     * type fails the cast with ClassCastException.
     */
    public static void showError(TextInputLayout view, Object error) {
        if (error instanceof Integer)
            view.setError(view.getContext().getString((int) error));
        else
            view.setError((String) error);
    }

    public static void loadImage(ImageView view, String url) {
        Picasso.with(view.getContext()).load(url).into(view);
    }

    /**
     * The width is written into the view's existing layout params, which must already be set, and
     * the params are set back so the view lays out again.
     */
    public static void setWidth(View view, int newViewWidth) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = newViewWidth;
        view.setLayoutParams(layoutParams);
    }

    /**
     * True only when LocalStorage holds no AccessToken under the ACCESS_TOKEN session key.
     */
    public boolean isAccessTokenMissing() {
        return LocalStorage.getInstance().getObject(LocalStorage.SessionKey.ACCESS_TOKEN,
                AccessToken.class) == null;
    }

}
