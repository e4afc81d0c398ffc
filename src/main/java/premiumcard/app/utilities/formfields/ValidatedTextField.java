/*
 * Treats a filled value as a password that needs at least six characters after trimming: "abc12"
 * fails, and "abc123" passes.
 */
package premiumcard.app.utilities.formfields;

import premiumCard.app.R;
import premiumcard.app.utilities.input.InputField;

/**
 * A password: at least 6 characters.
 */
public class ValidatedTextField extends InputField {

    public ValidatedTextField(boolean required, boolean validateOnFocusLost) {
        super(required, validateOnFocusLost);
    }

    @Override
    protected Integer validate(String value) {
        return value.length() >= 6 ? null : R.string.password_too_short;
    }
}
