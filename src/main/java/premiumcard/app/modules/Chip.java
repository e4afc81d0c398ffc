package premiumcard.app.modules;

import premiumCard.app.R;

/**
 * A chip (card tier) and its rate: what a thousand chips are worth in EGP.
 */
public class Chip {

    // the app's own picture for each chip, by id: 1, 2, 3, 4
    private static final int[] IMAGES = {R.drawable.chip_1, R.drawable.chip_2, R.drawable.chip_3,
            R.drawable.chip_4};

    private String id;
    private String rate;

    public String getId() {
        return id;
    }

    public String getRate() {
        return rate;
    }

    public int getImageID() {
        return IMAGES[(Integer.parseInt(id) - 1) % IMAGES.length];
    }
}
