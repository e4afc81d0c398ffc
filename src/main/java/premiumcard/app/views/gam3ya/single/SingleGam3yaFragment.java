/*
 * Shows one money group as ten month seats and lets the account pick a seat, enroll, change its
 * seat or cancel. The group and its enrolled flag come from the navigation arguments into the view
 * model, and bindHeader draws the status, seats, fees and action visibility from them. A Firebase
 * listener on the group's node reloads the group from the API on each change and redraws it.
 * Confirming needs a picked seat and a collection method id, taken from the cash-out request or
 * chosen on another screen. It then enrolls or updates, depending on the group's enrolled flag.
 * Enroll, update and cancel results are shown in dialogs and set the lists screen's refresh flag.
 */
package premiumcard.app.views.gam3ya.single;

import android.os.Bundle;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import timber.log.Timber;

import premiumCard.app.R;

import premiumcard.app.databinding.MonthsBinding;
import premiumcard.app.modules.MoneyGroup;
import premiumcard.app.modules.Slot;
import premiumcard.app.modules.responses.CashOutResponse;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.modules.responses.MoneyGroupsResponse;
import premiumcard.app.utilities.DialogUtils;
import premiumcard.app.views.gam3ya.collectionmethod.CollectionMethodFragment;
import premiumcard.app.views.gam3ya.list.Gam3yaListsFragment;

public class SingleGam3yaFragment extends Fragment implements Gam3yaMonthView.SelectionListener {

    /**
     * Holds the group, the enrolled flag, the picked slot and the collection method id that the
     * handlers below read and update.
     */
    MoneyGroupEnrollViewModel viewModel;
    /**
     * Kept so onDestroy can remove the listener; it is null until observeMoneyGroup runs.
     */
    DatabaseReference dbReference;
    MonthsBinding binding;
    /**
     * Rebuilt by each bindSlots call; onSlotSelected and setSlotsEditable walk all ten entries, so
     * both need bindSlots to have run.
     */
    private Gam3yaMonthView[] monthViews;
    // Value event listener for MoneyGroup
    ValueEventListener valueListener = new ValueEventListener() {
        @Override
        public void onDataChange(DataSnapshot snapshot) {
            binding.progressBar.setVisibility(View.GONE);
            Timber.d("Moneygroup updated by any user");
            reloadMoneyGroup();
        }

        @Override
        public void onCancelled(DatabaseError error) {
            // Failed to read value
            binding.progressBar.setVisibility(View.GONE);
            Timber.d("Moneygroup observation canceled");
        }
    };

    @Override
    public void onSlotSelected(Gam3yaMonthView gam3yaMonthView) {

        // Every seat is redrawn without the own-enrolled look first, so only the new pick and its
        // peer end up shown as reserved.
        for (Gam3yaMonthView monthView : monthViews) {
            monthView.updateSeatIcon(false);
        }

        // The pick is kept in the view model, not in this fragment.
        viewModel.setSlot(gam3yaMonthView.getSlot());

        gam3yaMonthView.setReservedIcon(true);
        if (gam3yaMonthView.getPeerSlotView() != null)
            gam3yaMonthView.getPeerSlotView().setReservedIcon(true);

        // Full alpha is the marker onConfirmClicked checks to know that a seat was picked.
        binding.confirmButton.setAlpha(1.0f);
        bindSlotFees(gam3yaMonthView.getSlot());
    }

    @Override
    public void onSameSlotSelected() {
        // Navigation runs only when the current destination is this fragment's. Any other
        // value ignores the tap.
        if (NavHostFragment.findNavController(this).getCurrentDestination().getId() == R.id.singleGam3yaFragment) {
            Gam3yaNavDirections.SameSlotDirections
                    confirmationDirections = Gam3yaNavDirections.actionToMessage();
            confirmationDirections.setMessage(getString(R.string.same_slot_selection_message));

            NavHostFragment.findNavController(this).navigate(confirmationDirections);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated and set up once; if the view is recreated, the same root returns with its
        // existing state and listener.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater,
                    R.layout.fragment_single_gam3ya, container, false);
            initView();
        }
        return binding.getRoot();
    }

    /**
     * Runs after a successful enroll or update: seats stop taking taps and the layout switches
     * from the first-time actions to the selected state.
     */
    private void lockAfterEnroll() {
        setSlotsEditable(false);
        binding.setIsFirst(false);
        binding.setIsSelected(true);
    }

    /**
     * Cancel the MoneyGroup membership for the current User
     */
    private void cancelGam3ya() {
        Timber.d("Cancel Gam3ya");
        binding.progressBar.setVisibility(View.VISIBLE);
        // Observed with the view's lifecycle, so a result that arrives after the view is gone is
        // not delivered.
        viewModel.deleteGroup()
                .observe(getViewLifecycleOwner(), this::onCancelResult);
    }

    /**
     * Hides actions buttons in case the MoneyGroup canceled or reached its end
     */
    private void updateActionsVisibility() {
        // Based on MoneyGroup status
        if (viewModel.moneyGroup.isCompleted() ||
                viewModel.moneyGroup.isCanceled() ||
                viewModel.moneyGroup.isNotAvailable()) {
            // Hide all actions
            binding.setIsRecurring(true);
            binding.setIsFirst(false);
            // This runs after bindSlots in bindHeader, so it overrides the editable state and the
            // isFirst flag that bindSlots just set.
            setSlotsEditable(false);
        }
    }

    /**
     * Bind slots and respect to the MoneyGroup type(Single/double)
     */
    private void bindSlots() {
        // The ten views in seat order. Their indices match slot indices, and in double groups view
        // 9-i mirrors view i.
        monthViews = new Gam3yaMonthView[]{binding.monthView1, binding.monthView2, binding.monthView3, binding.monthView4,
                binding.monthView5, binding.monthView6, binding.monthView7, binding.monthView8, binding.monthView9, binding.monthView10};
        // Show month group
        binding.setMonthGroup(viewModel.getMoneyGroup());
        // A new member sees the first-time actions; an enrolled member sees the selected state.
        binding.setIsFirst(!viewModel.getEnrolled());
        binding.setIsSelected(viewModel.getEnrolled());
        binding.setIsRecurring(false);

        // bind slots
        Slot firstSlot = viewModel.getMoneyGroup().getSlots()[0];
        // A double group uses its first five slots, each shown twice: i=0 pairs with view 9 and
        // i=4 with view 5. The mirrored view gets the month that addMonthsToDate returns for the
        // first slot's date and the view index, so view 9 uses 9. A single group binds all ten
        // slots one to one. The group must have at least five or ten slots for these loops.
        if (viewModel.getMoneyGroup().isDouble()) {
            for (int i = 0; i < 5; i++) {
                Slot slot = viewModel.getMoneyGroup().getSlots()[i];
                int peerIndex = (9 - i);

                monthViews[i].bind(slot, this, slot.getCurrentMonthInteger());
                monthViews[i].setPeerSlotView(monthViews[peerIndex]);
                monthViews[peerIndex].bind(slot, this, viewModel.addMonthsToDate(firstSlot.getSlot_date(), peerIndex));
                monthViews[peerIndex].setPeerSlotView(monthViews[i]);

                // Fill fees info if current user enrolled in this MoneyGroup
                if (slot.isEnrolled()) {
                    // Fees of the account's own slot fill the fee texts; if no slot is enrolled,
                    // the texts stay as they were.
                    bindSlotFees(slot);
                }
            }
        } else {
            for (int i = 0; i < 10; i++) {
                Slot slot = viewModel.getMoneyGroup().getSlots()[i];

                monthViews[i].bind(slot, this, slot.getCurrentMonthInteger());

                // Fill fees info if current user enrolled in this MoneyGroup
                if (slot.isEnrolled()) {
                    bindSlotFees(slot);
                }
            }
        }

        // Only a group the account has not joined starts with tappable seats; an enrolled account
        // must press edit first.
        setSlotsEditable(!viewModel.getEnrolled());
    }

    private void enrollGam3ya() {
        Timber.d("Enroll Gam3ya");
        binding.progressBar.setVisibility(View.VISIBLE);

        // Set before the request, so the lists reload even if enrolling fails.
        Gam3yaListsFragment.shouldRefresh = true;
        viewModel.enrollInGroup()
                .observe(getViewLifecycleOwner(), this::onEnrollResult);
    }

    /**
     * Returns Status text resource id based on the status of the current MoneyGroup
     *
     * @return status text resource id
     */
    private int getStatusTextRes() {
        // The first matching status wins. Full and completed groups both show status_completed,
        // and a group that matches none shows not available.
        if (viewModel.getMoneyGroup().isAvailable()) {
            return R.string.status_available;
        } else if (viewModel.getMoneyGroup().isFull()) {
            return R.string.status_completed;
        } else if (viewModel.getMoneyGroup().isCanceled()) {
            return R.string.status_canceled;
        } else if (viewModel.getMoneyGroup().isCompleted()) {
            return R.string.status_completed;
        } else {
            return R.string.status_not_available;
        }
    }

    /**
     * Loads MoneyGroup again contains the latest Slots arrangements
     */
    private void reloadMoneyGroup() {
        // No reload while getView() returns null.
        if (getView() == null) {
            return;
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        // getViewLifecycleOwner throws when there is no view, which is why the guard above is
        // needed: the Firebase listener lives until onDestroy and can fire without a view.
        viewModel.fetchMoneyGroup()
                .observe(getViewLifecycleOwner(), this::onMoneyGroupLoaded);
    }

    private void initView() {
        viewModel = ViewModelProviders.of(this).get(MoneyGroupEnrollViewModel.class);
        // The group must be in the view model before bindHeader and observeMoneyGroup, which read
        // it and its id.
        viewModel.setMoneyGroup(SingleGam3yaArgs.fromBundle(getArguments()).getMoneyGroup());
        viewModel.setEnrolled(SingleGam3yaArgs.fromBundle(getArguments()).getIsEnrolled());
        bindHeader();

        // Both calls start requests: the Firebase listener, which also triggers the first reload,
        // and the cash-out method lookup.
        observeMoneyGroup();
        observeCashOut();

        binding.confirmButton.setOnClickListener(this::onConfirmClicked);
        // The remaining-text view starts cancelling, and the slot status text switches to edit
        // mode.
        binding.textRemaining.setOnClickListener(this::onCancelClicked);
        binding.textSlotStatus.setOnClickListener(this::onEditClicked);
        binding.faqButton.setOnClickListener(this::onFaqClicked);
        binding.imageBack.setOnClickListener(this::onBackClicked);
    }

    /**
     * Bind month group info to all header views and shows available edit actions
     */
    private void bindHeader() {
        // Called again after each reload, so all header views are rewritten from the latest group.
        binding.statusText.setText(getStatusTextRes());

        bindSlots();
        bindFees();
        updateActionsVisibility();
    }

    private void onCancelResult(MainApiResponse response) {
        binding.progressBar.setVisibility(View.GONE);
        // Set for both success and failure.
        Gam3yaListsFragment.shouldRefresh = true;

        if (response.isSuccessful()) {
            DialogUtils.showMessage(getContext(),
                    getString(R.string.canceled_successfully), "");
            // On success the screen closes after the dialog is shown.
            if (getActivity() != null)
                getActivity().onBackPressed();
        } else {
            DialogUtils.showMessage(getContext(),
                    response.getError(), "");
        }
    }

    private void onEnrollResult(MainApiResponse response) {
        binding.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            DialogUtils.showMessage(getContext(),
                    getString(R.string.enrolled_successfully), "");

            // Marks the local group as enrolled so the next confirm goes to updateGam3ya instead
            // of enrolling again.
            viewModel.getMoneyGroup().setIs_enrolled(true);

            lockAfterEnroll();
        } else {
            DialogUtils.showMessage(getContext(),
                    response.getError(), "");
        }
    }

    private void onMoneyGroupLoaded(MainApiResponse<MoneyGroupsResponse> response) {
        binding.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful() && response.getData() != null
                && response.getData().getMoneyGroups().length > 0) {
            // Only the first group in the response is used. Rebinding draws seats from the
            // server's slots, so a pick not yet submitted no longer shows as reserved. A failed or
            // empty response keeps the current view.
            MoneyGroup moneyGroup = response.getData().getMoneyGroups()[0];
            viewModel.setMoneyGroup(moneyGroup);
            viewModel.setEnrolled(moneyGroup.isIs_enrolled());

            bindHeader();
        }
    }

    private void onCashOutLoaded(MainApiResponse<CashOutResponse> response) {
        if (response.isSuccessful() && response.getData() != null
                && response.getData().getCashoutMethod() != null) {
            // If the response has no method, the id stays null, and the next confirm opens the
            // collection method screen first.
            viewModel.collectionMethodId = response.getData().getCashoutMethod().getCashoutMethod_ID();
        }
    }

    private void onUpdateResult(MainApiResponse response) {
        binding.progressBar.setVisibility(View.GONE);
        Gam3yaListsFragment.shouldRefresh = true;

        if (response.isSuccessful()) {
            DialogUtils.showMessage(getContext(),
                    getString(R.string.updated_successfully), "");

            lockAfterEnroll();
        } else {
            DialogUtils.showMessage(getContext(),
                    response.getError(), "");
        }
    }

    private void observeMoneyGroup() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // Listens to active_money_groups, then the group's id; the progress bar shows until the
        // first callback hides it.
        dbReference = FirebaseDatabase.getInstance()
                .getReference()
                .child("active_money_groups")
                .child(viewModel.getMoneyGroup().getId());

        // The listener is removed again in onDestroy().
        dbReference.addValueEventListener(valueListener);
    }

    private void onBackClicked(View view) {
        if (getActivity() != null)
            getActivity().onBackPressed();
    }

    private void onCancelClicked(View view) {
        // Opens the confirmation screen only from this destination, so a second tap after
        // navigating is ignored. Only a confirmed answer cancels; a declined answer does nothing.
        if (NavHostFragment.findNavController(this).getCurrentDestination().getId() == R.id.singleGam3yaFragment) {
            Gam3yaNavDirections.ConfirmationDirections
                    confirmationDirections = Gam3yaNavDirections.actionToConfirmationMessage(new Gam3yaConfirmationMessageFragment.ConfirmationResponseListener() {
                @Override
                public void onConfirmationResponse(boolean confirmed) {
                    if (confirmed) {
                        cancelGam3ya();
                    }
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {

                }

            }, getString(R.string.cancel_confirmation_message));
            NavHostFragment.findNavController(this).navigate(confirmationDirections);
        }
    }

    private void onEditClicked(View view) {
        // Seats become tappable again and the first-time actions return, so a new pick can be
        // confirmed as an update.
        setSlotsEditable(true);
        binding.setIsFirst(true);
    }

    private void onFaqClicked(View view) {
        // Uses the same destination check as the other navigation actions.
        if (NavHostFragment.findNavController(this).getCurrentDestination().getId() == R.id.singleGam3yaFragment) {
            NavHostFragment.findNavController(this)
                    .navigate(R.id.action_singleGam3yaFragment_to_gam3yaFaqsFragment);
        }
    }

    private void onConfirmClicked(View view) {
        // check is all slots selected
        if (view.getAlpha() != 1.0f) {
            Toast.makeText(getContext(), R.string.please_select_all_slots_first, Toast.LENGTH_SHORT).show();
        } else if (viewModel.collectionMethodId == null) {
            // With no method id yet, one is chosen first; that screen's callback then submits.
            chooseCollectionMethod();
        } else { // check if already enrolled to call edit
            submitGam3ya();
        }
    }

    private void setSlotsEditable(boolean editable) {
        // Needs monthViews from bindSlots.
        for (Gam3yaMonthView monthView : monthViews) {
            monthView.setEditable(editable);
        }
    }

    private void bindFees() {
        // The group fee goes into the x_egp string through String.valueOf.
        binding.feesText.setText(String.format(getString(R.string.x_egp), String.valueOf(viewModel.moneyGroup.getFees())));
    }

    private void bindSlotFees(Slot slot) {
        // Shows the given slot's fee and total fees; called for the picked slot and for the
        // account's own slot.
        binding.slotFeeText.setText(String.format(getString(R.string.x_egp), slot.getSlotFee()));
        binding.totalFeesText.setText(String.format(getString(R.string.x_egp), slot.getTotalSlotFees()));

        Timber.d("Updated slot fees for slot %s", slot.getSlot());
    }

    private void updateGam3ya() {
        Timber.d("Update Gam3ya");

        binding.progressBar.setVisibility(View.VISIBLE);

        // Result handling matches enroll, except that the refresh flag is set after the result
        // arrives.
        viewModel.updateGroup()
                .observe(getViewLifecycleOwner(), this::onUpdateResult);
    }

    /**
     * Its result only stores the collection method id; nothing is drawn.
     */
    void observeCashOut() {
        viewModel.fetchCashoutMethod()
                .observe(getViewLifecycleOwner(), this::onCashOutLoaded);
    }

    void submitGam3ya() {
        // Reads the group's own enrolled flag, set by a reload or by onEnrollResult, not the view
        // model's enrolled flag.
        if (viewModel.getMoneyGroup().isIs_enrolled()) {
            updateGam3ya();
        } else {
            enrollGam3ya();
        }
    }

    void chooseCollectionMethod() {
        if (NavHostFragment.findNavController(this).getCurrentDestination().getId() == R.id.singleGam3yaFragment) {
            Gam3yaNavDirections.CollectionMethodDirections collectionMethodDirections =
                    Gam3yaNavDirections.actionToCollectionMethod(new CollectionMethodFragment.CollectionMethodListener() {
                        @Override
                        public void onMethodSelected(int methodId) {
                            // Stored first so that later confirms skip this screen, then the
                            // submit runs at once.
                            viewModel.collectionMethodId = methodId;
                            submitGam3ya();
                        }

                        @Override
                        public int describeContents() {
                            return 0;
                        }

                        @Override
                        public void writeToParcel(Parcel dest, int flags) {

                        }
                    });
            NavHostFragment.findNavController(this).navigate(collectionMethodDirections);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // dbReference stays null if the view was never created, so a listener is removed only when
        // one was added.
        if (dbReference != null)
            dbReference.removeEventListener(valueListener);
    }
}
