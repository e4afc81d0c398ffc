/*
 * Fills a wrapping chip group with one tappable name per non-empty link, in the fixed order
 * website, Facebook, Instagram, YouTube, LinkedIn. Tapping a name starts a view intent for that
 * link's address.
 */
package premiumcard.app.utilities.customfields;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.material.chip.ChipGroup;

import premiumCard.app.R;

/**
 * The company's links in rows that wrap, each a name that opens its page; empty links are left out.
 */
public class SocialLinksView extends ChipGroup {

    public SocialLinksView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLinks(String website, String facebook, String instagram, String youtube, String linkedin) {
        // Clearing first lets setLinks run again with new data without adding rows twice.
        removeAllViews();
        // The names and links arrays pair by index, so both must keep the same order and length.
        String[] names = {getContext().getString(R.string.website), "Facebook", "Instagram", "YouTube", "LinkedIn"};
        String[] links = {website, facebook, instagram, youtube, linkedin};
        for (int i = 0; i < links.length; i++) {
            if (links[i] == null || links[i].isEmpty()) continue;
            Uri page = Uri.parse(links[i]);
            TextView link = new TextView(getContext());
            link.setText(names[i]);
            link.setPadding(0, 0, 24, 0);
            // Each listener keeps its own parsed address.
            link.setOnClickListener(v -> getContext().startActivity(new Intent(Intent.ACTION_VIEW, page)));
            addView(link);
        }
    }
}
