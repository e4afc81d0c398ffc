/*
 * Shows itself only while its text has at least one character and hides itself, taking no space,
 * when set to null or empty text.
 */
package premiumcard.app.utilities.customfields;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A form's general message: shown only while it has text.
 */
public class ErrorTextView extends AppCompatTextView {

    public ErrorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }
}
