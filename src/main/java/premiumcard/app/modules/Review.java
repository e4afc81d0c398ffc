package premiumcard.app.modules;

/**
 * A member's review shown on the about screen.
 */
public class Review {

    private String name;
    private String review;

    public String getName() {
        return name;
    }

    public String getReview() {
        return review;
    }
}
