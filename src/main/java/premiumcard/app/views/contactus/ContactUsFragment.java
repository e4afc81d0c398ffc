package premiumcard.app.views.contactus;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import premiumCard.app.R;

import premiumcard.app.databinding.FragmentContactUsBinding;
import premiumcard.app.modules.PcBranch;
import premiumcard.app.modules.responses.AboutResponse;
import premiumcard.app.modules.responses.KeyResponse;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.utilities.AppUtils;
import premiumcard.app.utilities.DialogUtils;

/**
 * Contact screen with company details, a branch list and a message form. The binding is created
 * once and kept, so setup in initialize runs only on the first view creation.
 */
public class ContactUsFragment extends Fragment {

    private ContactUsViewModel viewModel;

    /**
     * Submit the form from the keyboard's done action
     */
    private void setupSubmitAction() {
        this.binding.messageInput.setOnEditorActionListener(this::onEditorAction);
    }

    /**
     * observe "about-us" responses
     */
    private void observeAboutResponse() {
        this.viewModel.fetchAbout().observe(getViewLifecycleOwner(), this::showAbout);
    }

    /**
     * observe "branches" api response
     */
    private void observeBranches() {
        this.viewModel.fetchBranches().observe(getViewLifecycleOwner(), this::showBranches);
    }

    /**
     * initialize fragment
     */
    private void initialize() {
        // The view model is scoped to this fragment, so form values survive configuration changes.
        this.viewModel = ViewModelProviders.of(this).get(ContactUsViewModel.class);
        this.binding.setViewModel(viewModel);
        // The branch list does not scroll on its own and moves with the rest of the screen
        // instead.
        this.binding.branchesList.setNestedScrollingEnabled(false);

        observeAboutResponse();
        setupSubmitButton();
        setupSubmitAction();
        observeBranches();
        // Signed-in users get name and phone filled in. Guests get an empty form.
        this.viewModel.loadUser();
        setupBackButton();
        underlineLinks();
    }

    /**
     * submits the message when the keyboard's done action is pressed
     *
     * @param v        the edited text view
     * @param actionId current action id
     * @param event    current key event
     * @return whether or not the action was consumed
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the done action submits. Other IME actions fall through untouched.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitMessage();
        }

        // Always returns false, so the editor's default handling of the action still runs after
        // submitting.
        return false;
    }

    /**
     * show about us information
     *
     * @param response about us api response
     */
    @SuppressWarnings("unchecked")
    private void showAbout(MainApiResponse response) {
        if (response.isSuccessful()) {
            // getData must hold a KeyResponse[] here, or the cast throws a ClassCastException.
            AboutResponse aboutResponse = new AboutResponse((KeyResponse[]) response.getData());
            this.binding.setAbout(aboutResponse);

            this.binding.socialLinks.setLinks(
                    aboutResponse.getMain_website(),
                    aboutResponse.getFacebook_url(),
                    aboutResponse.getInstagram_url(),
                    aboutResponse.getYoutube_url(),
                    aboutResponse.getLinkedin_url());

            // The phone and email buttons only get click listeners once about-us data has loaded
            // successfully.
            setupPhoneButton(aboutResponse.getAbout_us_phone());
            setupEmailButton(aboutResponse.getEmail());
        } else {
            // On failure the error is shown as a short toast and whatever was bound before stays
            // on screen.
            Toast.makeText(getContext(), response.getError(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * show pc branches list
     *
     * @param response branches response
     */
    @SuppressWarnings("unchecked")
    private void showBranches(MainApiResponse response) {
        if (response.isSuccessful()) {
            this.binding.branchesList.setAdapter(new PcBranchAdapter((PcBranch[]) response.getData()));

        } else {
            Toast.makeText(getContext(), response.getError(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * triggered when message response is received
     *
     * @param response message response
     */
    private void onMessageSent(MainApiResponse response) {
        // The progress bar is hidden for every response, whether it succeeded or failed.
        this.binding.progressBar.setVisibility(View.GONE);

        if (response.isSuccessful()
                && getActivity() != null) {

            DialogUtils.showMessage(getContext(), "Your message sent successfully", "Success");

            // Leaves the screen right after the success dialog is requested.
            getActivity().onBackPressed();

        } else {
            DialogUtils.showMessage(getContext(), response.getError(), "");
        }
    }

    /**
     * Called when submit button is clicked
     *
     * @param view button view
     */
    private void onSubmitClick(View view) {
        submitMessage();
    }

    /**
     * Close the screen whenever Back button is clicked
     *
     * @param view back button view
     */
    private void onBackClick(View view) {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Redirect user to dialing screen when phone number is clicked
     *
     * @param phone    phone number
     * @param callIcon phone view
     */
    private void onPhoneClick(String phone, View callIcon) {
        AppUtils.callNumber(getContext(), phone);
    }

    /**
     * Redirect user to emailing app when email is clicked
     *
     * @param email     email address
     * @param emailIcon email view
     */
    private void onEmailClick(String email, View emailIcon) {
        AppUtils.sendEmail(getContext(), email);
    }

    /**
     * Send message when form is valid
     */
    private void submitMessage() {
        // An invalid form stops here, before the progress bar is shown or any request is sent.
        if (!this.viewModel.isFormValid()) {
            return;
        }

        this.binding.progressBar.setVisibility(View.VISIBLE);
        // Every valid submit starts a new request with its own observer.
        this.viewModel.sendMessage()
                .observe(getViewLifecycleOwner(), this::onMessageSent);
    }

    /**
     * Bind 'Submit' button's touch listener
     */
    private void setupSubmitButton() {
        this.binding.submitButton.setOnClickListener(this::onSubmitClick);
    }

    private void setupBackButton() {
        this.binding.backButton.setOnClickListener(this::onBackClick);
    }

    // bind phone button's touch listener
    private void setupPhoneButton(String phone) {
        this.binding.phoneButton.setOnClickListener(v -> onPhoneClick(phone, v));
    }

    // bind email button's touch listener
    private void setupEmailButton(String email) {
        this.binding.emailButton.setOnClickListener(v -> onEmailClick(email, v));
    }

    /**
     * set link text an underline flag
     */
    private void underlineLinks() {
        // The flag is OR-ed in so the existing paint flags are kept.
        this.binding.phoneLink.setPaintFlags(binding.phoneLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        this.binding.emailLink.setPaintFlags(binding.emailLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * data binding
     */
    private FragmentContactUsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Creating the binding only when it is null keeps listeners and observers from being
        // registered twice when the view is recreated.
        if (this.binding == null) {
            this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_us, container, false);
            initialize();
        }

        return this.binding.getRoot();
    }

}
