package premiumcard.app.utilities.fields;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import premiumCard.app.R;

/**
 * A choice in a spinner whose position 0 is the prompt: a required one needs another position.
 */
public class SpinnerSelection {

    private final boolean required;
    private ObservableInt selectedPosition = new ObservableInt();
    private final ObservableField<Object> error = new ObservableField<>();

    public SpinnerSelection(boolean required) {
        this.required = required;
    }

    public ObservableInt getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * The caller's own ObservableInt, e.g. one that reacts to each new position.
     */
    public void setSelectedPosition(ObservableInt selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public ObservableField<Object> getError() {
        return error;
    }

    public boolean isRequired() {
        return required;
    }

    public boolean isValid() {
        boolean valid = !required || selectedPosition.get() != 0;
        error.set(valid ? null : R.string.please_choose_one);
        return valid;
    }
}
