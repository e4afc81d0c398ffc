/*
 * Accepts a card number only when exactly sixteen digits remain once separators are removed.
 */
package premiumcard.app.utilities.fields;

import premiumCard.app.R;
import premiumcard.app.utilities.customfields.CardEditText;
import premiumcard.app.utilities.input.InputField;

/**
 * A card number: 16 digits, separators aside.
 */
public class CardField extends InputField {

    public CardField(boolean required, boolean validateOnFocusLost) {
        super(required, validateOnFocusLost);
    }

    @Override
    protected Integer validate(String value) {
        // For example, "1234 5678 9012 3456" passes, while 15 or 17 digits fail.
        return value.replaceAll(CardEditText.SEPARATOR_REGEX, "").matches("\\d{16}") ? null : R.string.invalid_card_number;
    }
}
