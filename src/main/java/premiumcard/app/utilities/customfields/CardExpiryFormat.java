package premiumcard.app.utilities.customfields;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Formats a card expiry while it is typed: up to four digits, shown as MM/YY.
 */
public class CardExpiryFormat implements TextWatcher {

    /**
     * What is not a digit: the separators of a formatted value.
     */
    public static final String SEPARATOR_REGEX = "[^0-9]";

    private boolean formatting;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) return;
        String digits = s.toString().replaceAll(SEPARATOR_REGEX, "");
        if (digits.length() > 4) digits = digits.substring(0, 4);
        String formatted = digits.length() > 2 ? digits.substring(0, 2) + "/" + digits.substring(2) : digits;
        if (!formatted.equals(s.toString())) {
            formatting = true;
            s.replace(0, s.length(), formatted);
            formatting = false;
        }
    }
}
