package premiumcard.app.utilities.validation;

import androidx.lifecycle.MutableLiveData;

/**
 * A value typed into a screen that observes it as LiveData; a required one must not be empty.
 */
public class ValidatedInput {

    private final MutableLiveData<String> input = new MutableLiveData<>("");
    private final boolean required;

    /**
     * validateOnFocusLost: like the form fields' flag; this input is checked only when asked.
     */
    public ValidatedInput(boolean required, boolean validateOnFocusLost) {
        this.required = required;
    }

    public MutableLiveData<String> getInput() {
        return input;
    }

    public boolean isValid() {
        return !required || (input.getValue() != null && !input.getValue().trim().isEmpty());
    }
}
