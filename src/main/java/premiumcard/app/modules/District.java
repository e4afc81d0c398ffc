package premiumcard.app.modules;

/**
 * An area of a city. Spinners show it through toString.
 */
public class District {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
