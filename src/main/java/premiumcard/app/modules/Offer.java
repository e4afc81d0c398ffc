package premiumcard.app.modules;

/**
 * An offer of a vendor. Its description is HTML; open is the card's expanded state on screen.
 */
public class Offer {

    private String id;
    private String description;
    private Vendor vendor;
    private transient boolean open;

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public Vendor getVendor() {
        return vendor;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
