/*
 * Shows offers as cards in a RecyclerView, with two placeholder cards while the first page is
 * still loading. The owner changes state through addOffers, which drops the placeholders and
 * appends items, and clearOffers, which empties the list and goes back to placeholders. Each
 * description is rendered from HTML with clickable links and no underlines. It is collapsed to
 * three lines and expands or collapses with an animation. The open state is stored on the Offer,
 * so a row bound again restores it. When vendor links are enabled, tapping the vendor image
 * navigates to vendor details through the NavController passed in.
 */
package premiumcard.app.views.offers;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import premiumCard.app.R;

import premiumcard.app.databinding.OfferItemBinding;
import premiumcard.app.modules.Offer;
import premiumcard.app.modules.Vendor;
import premiumcard.app.utilities.AppUtils;

public class OffersAdapter extends RecyclerView.Adapter<OffersAdapter.OfferViewHolder> {

    // While loading, every item uses this type and shows a placeholder.
    private static int LOADING_VIEW_TYPE = -1;

    private List<Offer> offers = new ArrayList<>();

    /**
     * Number of rows getItemCount reports while isLoading is set, so two placeholder cards show
     * before any data arrives.
     */
    private int loadingCount = 2;
    private boolean isLoading = true;

    /**
     * Fixed for the adapter's life; when false the vendor image gets no click listener at all.
     */
    private boolean showVendorLink;
    private NavController navController;


    /**
     * Pass isLoading as true while the first page is pending; otherwise getItemCount reports the
     * empty offers list until addOffers runs.
     */
    public OffersAdapter(boolean isLoading, boolean showVendorLink, NavController navController) {
        this.showVendorLink = showVendorLink;
        this.navController = navController;
        this.isLoading = isLoading;
    }

    @NonNull
    @Override
    public OfferViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToParent is false because RecyclerView adds the row itself.
        OfferItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_offer_item, parent, false);

        // Heights are set once per created holder, not per bind, since they depend only on the
        // screen height.
        setupItemHeights(binding);

        return new OfferViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull OfferViewHolder holder, int position) {

        // While loading, positions index placeholders only, so the offers list, which may be
        // empty, must not be read here.
        if (getItemViewType(position) == LOADING_VIEW_TYPE) {
            setLoadingVisible(holder, true);
        } else {

            setLoadingVisible(holder, false);

            Offer offer = offers.get(position);
            Context ctx = holder.itemView.getContext();

            holder.binding.setOffer(offer);
            // A reused row takes this offer's open state.
            holder.binding.descriptionText.setMaxLines(offer.isOpen() ? Integer.MAX_VALUE : 3);
            holder.binding.showMoreText.setText(offer.isOpen() ? "show less" : ctx.getString(R.string.show_more));

            // Description, font and the show-more check all depend on this offer, so they are
            // redone on every bind of a reused row.
            bindDescription(offer, holder.binding, ctx);

            // Listeners are rebound each time because they capture this offer and this holder.
            bindClickListeners(offer, holder);

        }

    }


    @Override
    public int getItemCount() {
        // Example: while loading this is 2 even if offers already holds items; after addOffers it
        // is the real list size, which can be 0.
        return isLoading ? loadingCount : offers.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Outside loading, each position is its own view type, so RecyclerView reuses a holder
        // only for the same position.
        return isLoading ? LOADING_VIEW_TYPE : position;
    }

    public void addOffers(List<Offer> offers) {

        // The first batch ends loading; the placeholder rows are reported gone before the real
        // items are appended.
        if (isLoading) {
            isLoading = false;
            notifyDataSetChanged();
        }

        // Items are appended with no duplicate check, so each page must be passed in once.
        this.offers.addAll(offers);
        notifyDataSetChanged();

    }

    /**
     * Back to the placeholder state: getItemCount reports two rows again until the next addOffers.
     */
    public void clearOffers() {
        offers.clear();
        isLoading = true;
        notifyDataSetChanged();
    }

    private void setupItemHeights(OfferItemBinding binding) {

        // The vendor image and the placeholder image get one shared height, so a placeholder card
        // and a loaded card take the same space.
        int height = AppUtils.getHeightForRatio(AppUtils.getScreenHeight(), 9, 5);

        setHeight(binding.vendorImage, height);
        setHeight(binding.loadingLayout.placeholderImage, height);

    }


    private void bindDescription(Offer offer, OfferItemBinding binding, Context ctx) {

        CharSequence description = Html.fromHtml(offer.getDescription());
        // removeUnderlines changes the spans of this text in place and returns the same object.
        Spannable sp = removeUnderlines((Spannable) description);

        binding.descriptionText.setText(sp);
        // LinkMovementMethod makes the links inside the HTML respond to taps.
        binding.descriptionText.setMovementMethod(LinkMovementMethod.getInstance());
        // A single Arabic character anywhere in the raw description selects the Arabic-capable
        // font for the whole text.
        binding.descriptionText.setTypeface(ResourcesCompat.getFont(ctx, containsArabic(offer.getDescription()) ? R.font.arial_bold : R.font.myriad_pro_bold));

        // The line count is known only after layout, so the check is posted. Example: a five-line
        // description shows the toggle, a three-line one hides it. INVISIBLE keeps the label's
        // space reserved.
        binding.descriptionText.post(() -> binding.showMoreText.setVisibility(binding.descriptionText.getLineCount() > 3 ? View.VISIBLE : View.INVISIBLE));

    }

    /**
     * Placeholder and content never show together; GONE removes the hidden one from layout.
     */
    private void setLoadingVisible(OfferViewHolder holder, boolean visible) {
        holder.binding.loadingLayout.loadingContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        holder.binding.contentLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    private void bindClickListeners(Offer offer, OfferViewHolder holder) {

        // A single listener serves both the text and the label, so a tap on either one toggles.
        View.OnClickListener toggleListener = view -> onToggleDescription(offer, holder, view);
        holder.binding.descriptionText.setOnClickListener(toggleListener);
        holder.binding.showMoreText.setOnClickListener(toggleListener);

        if (showVendorLink) {
            holder.binding.vendorImage.setOnClickListener(view -> onVendorClicked(offer, view));
        }

    }

    private void onVendorClicked(Offer offer, View view) {
        navigateToVendor(view, offer.getVendor());
    }


    private void navigateToVendor(View view, Vendor vendor) {

        // Carries the vendor's id and image to the vendor details destination, which must be
        // reachable from this NavController.
        VendorDetailsDirections.Builder builder = VendorDetailsDirections.builder();

        builder.setVendorId(vendor.getId());
        builder.setVendorImage(vendor.getImage());

        navController.navigate(builder);

    }

    private void onToggleDescription(Offer offer, OfferViewHolder holder, View v) {

        // The flag lives on the Offer, so a row bound later for the same offer opens in the same
        // state.
        offer.setOpen(!offer.isOpen());

        // toggleMaxLines reads the view's current maxLines, not the flag, to pick the direction.
        toggleMaxLines(holder.binding.descriptionText);
        holder.binding.showMoreText.setText(offer.isOpen() ? "show less" : "show more");

    }


    private void toggleMaxLines(TextView textView) {
        // Example: a collapsed 7-line description animates maxLines from 3 to 7, and an expanded
        // one animates back to 3. ObjectAnimator calls setMaxLines by its property name.
        ObjectAnimator animation = ObjectAnimator.ofInt(textView, "maxLines", textView.getMaxLines() == 3 ? textView.getLineCount() : 3);
        animation.setDuration(200).start();
    }

    private boolean containsArabic(String text) {

        // Returns at the first character in the Arabic block; an empty description yields false
        // and a null one throws.
        char[] ch = text.toCharArray();

        for (char c : ch) {
            if (Character.UnicodeBlock.of(c) == Character.UnicodeBlock.ARABIC) {
                return true;
            }
        }

        return false;

    }


    // Covers each link with a span that turns the underline off.
    private Spannable removeUnderlines(Spannable p_Text) {

        URLSpan[] spans = p_Text.getSpans(0, p_Text.length(), URLSpan.class);

        for (URLSpan span : spans) {
            int start = p_Text.getSpanStart(span);
            int end = p_Text.getSpanEnd(span);
            // The added span only switches the underline off; the URLSpan stays, so the link still
            // opens.
            p_Text.setSpan(new UnderlineSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            }, start, end, 0);
        }

        return p_Text;
    }


    private void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // setLayoutParams is called so the view requests a new layout with the changed height.
        params.height = height;
        view.setLayoutParams(params);
    }


    /**
     * Keeps the row's binding so binds reach its views without lookups.
     */
    class OfferViewHolder extends RecyclerView.ViewHolder {
        final OfferItemBinding binding;

        OfferViewHolder(OfferItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
