package premiumcard.app.utilities.customfields;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * The spinner of the profile form whose position its SpinnerSelection holds.
 */
public class DistrictsSpinner extends AppCompatSpinner {

    public DistrictsSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
