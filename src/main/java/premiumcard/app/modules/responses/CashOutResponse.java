package premiumcard.app.modules.responses;

/**
 * The member's collection method for money groups: 1 cash, 2 check, 3 bank transfer.
 */
public class CashOutResponse {

    private CashoutMethod CashoutMethod;

    public CashoutMethod getCashoutMethod() {
        return CashoutMethod;
    }

    public static class CashoutMethod {

        private Integer CashoutMethod_ID;

        public Integer getCashoutMethod_ID() {
            return CashoutMethod_ID;
        }
    }
}
