package premiumcard.app.modules;

/**
 * One purchase or redemption on the member's account.
 */
public class Transaction {

    private String title;
    private String amount;
    private String date;

    public String getTitle() {
        return title;
    }

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }
}
