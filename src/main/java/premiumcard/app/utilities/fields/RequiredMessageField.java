package premiumcard.app.utilities.fields;

import androidx.annotation.StringRes;

import premiumcard.app.utilities.input.InputField;

/**
 * A required text with its own message for when it is left empty.
 */
public class RequiredMessageField extends InputField {

    private final int emptyMessage;

    public RequiredMessageField(boolean required, @StringRes int emptyMessage) {
        super(required, false);
        this.emptyMessage = emptyMessage;
    }

    @Override
    protected int emptyMessage() {
        return emptyMessage;
    }
}
