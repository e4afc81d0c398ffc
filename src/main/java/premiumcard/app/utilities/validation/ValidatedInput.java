package premiumcard.app.utilities.validation;

import androidx.lifecycle.MutableLiveData;

import premiumcard.app.utilities.input.InputField;

/**
 * A form field whose screen reads its text as LiveData.
 */
public class ValidatedInput extends InputField {

    public ValidatedInput(boolean required, boolean validateOnFocusLost) {
        super(required, validateOnFocusLost);
    }

    /**
     * The text as it is now.
     */
    public MutableLiveData<String> getInput() {
        return new MutableLiveData<>(getText().get());
    }
}
