package premiumcard.app.modules;

/**
 * The signed-in member, as the server sends it and as LocalStorage keeps it under USER.
 */
public class User {

    private String fullname;
    private String username;
    private String mobile_number;
    private String birthdate;
    private int account_verified;
    private int eligible_for_money_group;

    public String getFullname() {
        return fullname;
    }

    public String getUsername() {
        return username;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public String getBirthdate() {
        return birthdate;
    }

    /**
     * 1 when the member's phone is verified.
     */
    public int getAccount_verified() {
        return account_verified;
    }

    /**
     * 1 when the member may join money groups.
     */
    public int getEligible_for_money_group() {
        return eligible_for_money_group;
    }
}
