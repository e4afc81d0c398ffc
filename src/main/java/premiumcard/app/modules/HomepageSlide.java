package premiumcard.app.modules;

/**
 * A picture of the home and offers sliders.
 */
public class HomepageSlide {

    private String picture;

    public String getPicture() {
        return picture;
    }
}
