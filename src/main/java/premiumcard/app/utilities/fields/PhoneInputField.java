/*
 * Accepts a phone number of 8 to 15 digits, written with digits, spaces and hyphens and an
 * optional leading plus.
 */
package premiumcard.app.utilities.fields;

import premiumCard.app.R;
import premiumcard.app.utilities.customfields.CardExpiryFormat;
import premiumcard.app.utilities.input.InputField;

/**
 * A phone number: 8 to 15 digits, separators aside.
 */
public class PhoneInputField extends InputField {

    public PhoneInputField(boolean required, boolean validateOnFocusLost, String initialText) {
        super(required, validateOnFocusLost, initialText);
    }

    @Override
    protected Integer validate(String value) {
        // Both tests must pass. For example, "+1 234 567 890" has ten digits and allowed
        // characters, so it passes. Any letter fails the second test even when the digit count is
        // right.
        return value.replaceAll(CardExpiryFormat.SEPARATOR_REGEX, "").matches("\\d{8,15}")
                && value.matches("\\+?[\\d\\s-]+") ? null : R.string.invalid_phone;
    }
}
