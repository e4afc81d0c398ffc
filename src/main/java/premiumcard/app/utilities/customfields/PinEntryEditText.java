/*
 * Adds nothing to the platform edit text; it only gives the one-time code input a type of its own.
 */
package premiumcard.app.utilities.customfields;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The one-time code input.
 */
public class PinEntryEditText extends AppCompatEditText {

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
