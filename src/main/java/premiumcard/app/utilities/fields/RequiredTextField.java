/*
 * Accepts any non-empty text, or refuses whitespace when singleWord is set.
 */
package premiumcard.app.utilities.fields;

import premiumCard.app.R;
import premiumcard.app.utilities.input.InputField;

/**
 * A text such as a name; singleWord refuses spaces (a username).
 */
public class RequiredTextField extends InputField {

    private final boolean singleWord;

    public RequiredTextField(boolean required, boolean validateOnFocusLost, boolean singleWord) {
        super(required, validateOnFocusLost);
        this.singleWord = singleWord;
    }

    @Override
    protected Integer validate(String value) {
        // The value arrives trimmed from InputField.isValid, so only inner whitespace counts: "ab
        // cd" fails with singleWord, and " abcd " passes.
        return singleWord && value.matches(".*\\s.*") ? R.string.no_spaces_allowed : null;
    }
}
