/*
 * Checks a card expiry typed as MM/YY and supplies CardExpiryFormat as the field's watcher, so
 * typed input is shaped the same way it is checked.
 */
package premiumcard.app.utilities.fields;

import android.text.TextWatcher;

import premiumCard.app.R;
import premiumcard.app.utilities.customfields.CardExpiryFormat;
import premiumcard.app.utilities.input.InputField;

/**
 * A card's expiry as MM/YY; typing is formatted that way.
 */
public class CardExpiryField extends InputField {

    public CardExpiryField(boolean required, boolean validateOnFocusLost) {
        super(required, validateOnFocusLost);
    }

    @Override
    protected Integer validate(String value) {
        // The month must be 01 to 12 and the year two digits, so "09/" plus two digits passes,
        // while month "13" or a single "9" fails.
        return value.matches("(0[1-9]|1[0-2])/\\d{2}") ? null : R.string.invalid_card_expiry;
    }

    @Override
    public TextWatcher getTextWatcher() {
        // This replaces the base watcher, so typing no longer clears a shown error.
        return new CardExpiryFormat();
    }
}
