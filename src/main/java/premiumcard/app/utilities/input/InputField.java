package premiumcard.app.utilities.input;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ObservableField;

import premiumCard.app.R;
import premiumcard.app.BaseApplication;
import premiumcard.app.api.rep.ApiRepositoryNetwork;

/**
 * A form field: its text, the error on screen (a string resource id or a text), and its rules.
 * An empty required field fails with emptyMessage(); a filled one with what validate() finds.
 * validateOnFocusLost also checks the field as soon as it loses focus; typing clears the error.
 */
public class InputField {

    ApiRepositoryNetwork apiRepository;

    public final ObservableField<String> text;
    private final ObservableField<Object> error = new ObservableField<>();
    private final boolean required;
    private final boolean validateOnFocusLost;

    public InputField(boolean required, boolean validateOnFocusLost) {
        this(required, validateOnFocusLost, "");
    }

    public InputField(boolean required, boolean validateOnFocusLost, String initialText) {
        this.required = required;
        this.validateOnFocusLost = validateOnFocusLost;
        this.text = new ObservableField<>(initialText);
        BaseApplication.getAppComponent().injectUtility(this);
    }

    public ObservableField<String> getText() {
        return text;
    }

    public ObservableField<Object> getError() {
        return error;
    }

    public void setError(String message) {
        error.set(message);
    }

    /**
     * Checks the text and shows the outcome: the error, or none.
     */
    public boolean isValid() {
        String value = text.get() == null ? "" : text.get().trim();
        Integer problem = value.isEmpty() ? (required ? emptyMessage() : null) : validate(value);
        error.set(problem);
        return problem == null;
    }

    protected int emptyMessage() {
        return R.string.field_is_required;
    }

    /**
     * The rule of a filled field: null when the value passes, else the error's string resource.
     */
    protected Integer validate(String value) {
        return null;
    }

    public View.OnFocusChangeListener getFocusChangeListener() {
        return (view, hasFocus) -> {
            if (!hasFocus && validateOnFocusLost)
                isValid();
        };
    }

    public TextWatcher getTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                error.set(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }
}
