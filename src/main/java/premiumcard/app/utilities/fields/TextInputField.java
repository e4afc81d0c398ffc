/*
 * Adds no rule: only the required check, the error-clearing watcher and the focus check of
 * InputField apply.
 */
package premiumcard.app.utilities.fields;

import premiumcard.app.utilities.input.InputField;

/**
 * A free text field.
 */
public class TextInputField extends InputField {

    public TextInputField(boolean required, boolean validateOnFocusLost) {
        super(required, validateOnFocusLost);
    }
}
