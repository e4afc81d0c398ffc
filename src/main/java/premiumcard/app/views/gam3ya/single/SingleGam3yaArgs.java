package premiumcard.app.views.gam3ya.single;

import android.os.Bundle;

import premiumcard.app.modules.MoneyGroup;

/**
 * The group screen's arguments under the keys ListsFragmentDirections writes: the group
 * ("moneygroup") and whether it came from the member's own list ("is_mine").
 */
public class SingleGam3yaArgs {

    private final MoneyGroup moneyGroup;
    private final boolean isEnrolled;

    private SingleGam3yaArgs(MoneyGroup moneyGroup, boolean isEnrolled) {
        this.moneyGroup = moneyGroup;
        this.isEnrolled = isEnrolled;
    }

    public static SingleGam3yaArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(SingleGam3yaArgs.class.getClassLoader());
        if (bundle.getParcelable("moneygroup") == null) {
            throw new IllegalArgumentException("Argument \"moneygroup\" is marked as non-null but was passed a null value.");
        }
        return new SingleGam3yaArgs(bundle.getParcelable("moneygroup"), bundle.getBoolean("is_mine"));
    }

    public MoneyGroup getMoneyGroup() {
        return moneyGroup;
    }

    public boolean getIsEnrolled() {
        return isEnrolled;
    }
}
