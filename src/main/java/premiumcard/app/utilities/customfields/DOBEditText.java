package premiumcard.app.utilities.customfields;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/**
 * The input its form field formats and checks (the field's text watcher).
 */
public class DOBEditText extends TextInputEditText {

    public DOBEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
