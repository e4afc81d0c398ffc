package premiumcard.app.modules;

/**
 * The member's balance: chips collected, their value in EGP, and the member's chip.
 */
public class Balance {

    private int chips;
    private double balance;
    private String chip_id;

    public int getChips() {
        return chips;
    }

    public double getBalance() {
        return balance;
    }

    public String getChip_id() {
        return chip_id;
    }
}
