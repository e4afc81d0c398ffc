package premiumcard.app.utilities.customfields;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/**
 * The input its form field formats and checks (the field's text watcher).
 */
public class CardExpiryEditText extends TextInputEditText {

    public CardExpiryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
