/*
 * Formats a card number as it is typed. Each edit strips every non-digit and inserts a space after
 * each full group of four that still has a digit after it. The watcher rewrites the text only when
 * the result differs from what is shown, and a flag stops its own rewrite from formatting the text
 * again.
 */
package premiumcard.app.utilities.customfields;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/**
 * A card number input: shows the digits in groups of four.
 */
public class CardEditText extends TextInputEditText {

    /**
     * What is not a digit: the separators between the groups.
     */
    public static final String SEPARATOR_REGEX = "[^0-9]";

    public CardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            private boolean formatting;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The replace below fires this watcher again from inside the same call, so the
                // flag makes that nested call return at once.
                if (formatting) return;
                String digits = s.toString().replaceAll(SEPARATOR_REGEX, "");
                // The lookahead leaves no space at the end: "1234567890" becomes "1234 5678 90"
                // and "12345678" becomes "1234 5678". No limit on the number of digits is applied
                // here.
                String grouped = digits.replaceAll("(\\d{4})(?=\\d)", "$1 ");
                if (!grouped.equals(s.toString())) {
                    formatting = true;
                    s.replace(0, s.length(), grouped);
                    formatting = false;
                }
            }
        });
    }
}
