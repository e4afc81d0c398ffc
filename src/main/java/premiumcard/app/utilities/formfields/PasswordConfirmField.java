/*
 * Accepts the password typed again only when it matches the given password field's text. It always
 * validates as soon as focus leaves it.
 */
package premiumcard.app.utilities.formfields;

import premiumCard.app.R;
import premiumcard.app.utilities.input.InputField;

/**
 * The password typed again: it must equal the password field's text.
 */
public class PasswordConfirmField extends InputField {

    private final ValidatedTextField password;

    public PasswordConfirmField(boolean required, ValidatedTextField password) {
        super(required, true);
        this.password = password;
    }

    @Override
    protected Integer validate(String value) {
        // The trimmed value is compared with the password field's text as stored, untrimmed, so a
        // password ending in a space never matches. A null password text never matches.
        return value.equals(password.getText().get()) ? null : R.string.passwords_do_not_match;
    }
}
