/*
 * Checks the input field classes the forms are built on: each field is given text through its
 * observable and asked isValid, and check also asserts that validity and an empty error always
 * agree. Errors are compared as string resource ids, or as a server message set directly. The
 * cases cover required text with and without spaces, card number and expiry, expiry formatting
 * while typing, phone and birth date, a password and its confirmation, a required spinner, and
 * when errors appear and clear through the focus and text listeners.
 */
package premiumcard.app.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.SpannableStringBuilder;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import premiumCard.app.R;
import premiumcard.app.utilities.customfields.CardExpiryFormat;
import premiumcard.app.utilities.fields.CardExpiryField;
import premiumcard.app.utilities.fields.CardField;
import premiumcard.app.utilities.fields.PhoneInputField;
import premiumcard.app.utilities.fields.RequiredMessageField;
import premiumcard.app.utilities.fields.RequiredTextField;
import premiumcard.app.utilities.fields.SpinnerSelection;
import premiumcard.app.utilities.formfields.BirthdateField;
import premiumcard.app.utilities.formfields.PasswordConfirmField;
import premiumcard.app.utilities.formfields.ValidatedTextField;
import premiumcard.app.utilities.input.InputField;

/**
 * The rules the sign-up, forgot-password, change-password, edit-profile and contact forms rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class FieldRulesTest {

    /**
     * Returns the error the field set, null when the text is valid, so one assertion checks both
     * the outcome and its message.
     */
    private static Object check(InputField field, String text) {
        field.getText().set(text);
        boolean valid = field.isValid();
        assertEquals(valid, field.getError().get() == null);
        return field.getError().get();
    }

    @Test
    public void requiredFieldsRefuseEmptyText() {
        // With the first flag set the field is required, and whitespace-only text counts as empty;
        // a field that is not required accepts empty text.
        assertEquals(R.string.field_is_required, check(new RequiredTextField(true, true, false), "  "));
        assertNull(check(new RequiredTextField(false, true, false), ""));
        assertEquals(R.string.login_to_continue, check(new RequiredMessageField(true, R.string.login_to_continue), ""));
        assertNull(check(new RequiredMessageField(true, R.string.login_to_continue), "Card lost"));
    }

    @Test
    public void usernameIsOneWordWhileANameMayHaveSpaces() {
        // With the third flag set, a space inside the text is refused with no_spaces_allowed while
        // an underscore passes; without it, a name with a space is accepted.
        assertEquals(R.string.no_spaces_allowed, check(new RequiredTextField(true, true, true), "mona ali"));
        assertNull(check(new RequiredTextField(true, true, true), "mona_ali"));
        assertNull(check(new RequiredTextField(true, true, false), "Mona Ali"));
    }

    @Test
    public void cardNumberAndExpiry() {
        // Sixteen digits in groups of four pass and fifteen digits fail; the spaces between the
        // groups are accepted.
        assertNull(check(new CardField(true, true), "1234 5678 9012 3456"));
        assertEquals(R.string.invalid_card_number, check(new CardField(true, false), "1234 5678 9012 345"));
        // The expiry is month/year with a slash: month 13 fails, and the same digits without the
        // slash fail too.
        assertNull(check(new CardExpiryField(true, true), "09/27"));
        assertEquals(R.string.invalid_card_expiry, check(new CardExpiryField(true, true), "13/27"));
        assertEquals(R.string.invalid_card_expiry, check(new CardExpiryField(true, false), "0927"));
    }

    @Test
    public void expiryIsFormattedAsItIsTyped() {
        // Given five typed digits, the formatter puts the slash after the month and keeps only
        // four digits, leaving 09/27.
        SpannableStringBuilder typed = new SpannableStringBuilder("09275");
        new CardExpiryFormat().afterTextChanged(typed);
        assertEquals("09/27", typed.toString());
    }

    @Test
    public void phoneAndBirthDate() {
        // Spaces and a dash are allowed in a phone number but letters are not; a birth date must
        // be a real calendar day, so 30 February fails, and a year far in the future is refused.
        assertNull(check(new PhoneInputField(true, false, ""), "0100 123-4567"));
        assertEquals(R.string.invalid_phone, check(new PhoneInputField(true, false, ""), "0100abc"));
        assertNull(check(new BirthdateField(true, true), "1990-02-28"));
        assertEquals(R.string.invalid_birthdate, check(new BirthdateField(true, true), "1990-02-30"));
        assertEquals(R.string.invalid_birthdate, check(new BirthdateField(true, true), "2990-01-01"));
    }

    @Test
    public void passwordAndItsConfirmation() {
        // The same password field feeds both confirmation fields, which compare their text with it
        // case-sensitively; three letters are too short while six pass.
        ValidatedTextField password = new ValidatedTextField(true, true);
        assertEquals(R.string.password_too_short, check(password, "abc"));
        assertNull(check(password, "secret"));
        assertNull(check(new PasswordConfirmField(true, password), "secret"));
        assertEquals(R.string.passwords_do_not_match, check(new PasswordConfirmField(true, password), "secreT"));
    }

    @Test
    public void requiredSpinnerNeedsAChoiceBesideThePrompt() {
        // With no choice made, the selection stands at the prompt, so a required spinner is
        // invalid with please_choose_one; position 2 counts as a real choice. A spinner that is
        // not required is valid untouched.
        SpinnerSelection city = new SpinnerSelection(true);
        assertFalse(city.isValid());
        assertEquals(R.string.please_choose_one, city.getError().get());
        city.getSelectedPosition().set(2);
        assertTrue(city.isValid());
        assertTrue(new SpinnerSelection(false).isValid());
    }

    @Test
    public void errorsShowOnFocusLossOnlyWhenAskedAndClearWhileTyping() {
        // The last constructor flag decides whether losing focus validates: the live field shows
        // field_is_required for its empty text, while the other waits for the form to be
        // submitted.
        EditText view = new EditText(RuntimeEnvironment.getApplication());
        CardField live = new CardField(true, true);
        CardField onSubmit = new CardField(true, false);
        live.getFocusChangeListener().onFocusChange(view, false);
        onSubmit.getFocusChangeListener().onFocusChange(view, false);
        assertEquals(R.string.field_is_required, live.getError().get());
        assertNull(onSubmit.getError().get());

        // A message from the server can be set as the error, and any change to the text clears it.
        live.setError("The card number or expiry date is wrong.");
        assertEquals("The card number or expiry date is wrong.", live.getError().get());
        live.getTextWatcher().onTextChanged("1", 0, 0, 1);
        assertNull(live.getError().get());
    }
}
