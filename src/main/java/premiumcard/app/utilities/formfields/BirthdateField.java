/*
 * Accepts a birth date written exactly as four, two and two digits joined by hyphens, naming a
 * real calendar day earlier than the current moment.
 */
package premiumcard.app.utilities.formfields;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import premiumCard.app.R;
import premiumcard.app.utilities.input.InputField;

/**
 * A birth date as yyyy-MM-dd, in the past.
 */
public class BirthdateField extends InputField {

    public BirthdateField(boolean required, boolean validateOnFocusLost) {
        super(required, validateOnFocusLost);
    }

    @Override
    protected Integer validate(String value) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        // Strict parsing rejects impossible days such as a 30th of February instead of rolling
        // them into March.
        format.setLenient(false);
        try {
            // The pattern runs first because parse alone would also accept forms like one-digit
            // months or trailing text.
            return value.matches("\\d{4}-\\d{2}-\\d{2}") && format.parse(value).before(new Date())
                    ? null : R.string.invalid_birthdate;
        } catch (ParseException e) {
            // Text the parser cannot read gets the same message as a date that is not in the past.
            return R.string.invalid_birthdate;
        }
    }
}
