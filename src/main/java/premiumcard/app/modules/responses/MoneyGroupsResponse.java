/*
 * Holds the money_groups array of an answer and hands it out unchanged.
 */
package premiumcard.app.modules.responses;

import premiumcard.app.modules.MoneyGroup;

public class MoneyGroupsResponse {

    private MoneyGroup[] money_groups;

    public MoneyGroup[] getMoneyGroups() {
        return money_groups;
    }
}
