/*
 * Builds the navigation action from the lists screen to the single-group screen. The factory
 * method requires a MoneyGroup, and setIsMine optionally adds a flag. NavController reads the
 * action id and the Bundle from getArguments to perform the move. Equality and hashing cover the
 * group, the flag and the action id, so two instances with the same values compare equal.
 */
package premiumcard.app.views.gam3ya.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import premiumCard.app.R;

import premiumcard.app.modules.MoneyGroup;

public class ListsFragmentDirections {
  public static ActionToSingleGam3yaArgs actionGam3yaListsFragmentToSingleGam3yaFragment(
      MoneyGroup moneygroup) {
    return new ActionToSingleGam3yaArgs(moneygroup);
  }

  public static class ActionToSingleGam3yaArgs implements NavDirections {
    /**
     * Holds the arguments by key, using the same key strings as the Bundle built by getArguments.
     */
    private final HashMap arguments = new HashMap();

    private ActionToSingleGam3yaArgs(MoneyGroup moneygroup) {
      // Rejecting null here means every instance holds a non-null group under moneygroup.
      if (moneygroup == null) {
        throw new IllegalArgumentException("Argument \"moneygroup\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("moneygroup", moneygroup);
    }

    /**
     * Optional and returns this for chaining. If it is never called, getArguments() writes is_mine as false.
     */
    public ActionToSingleGam3yaArgs setIsMine(boolean isMine) {
      this.arguments.put("is_mine", isMine);
      return this;
    }

    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("moneygroup")) {
        MoneyGroup moneygroup = (MoneyGroup) arguments.get("moneygroup");
        // The choice is made on the MoneyGroup class, not the instance. Parcelable is preferred
        // and Serializable is the fallback. A class that is neither fails when the Bundle is built
        // rather than when the action is created.
        if (Parcelable.class.isAssignableFrom(MoneyGroup.class) || moneygroup == null) {
          __result.putParcelable("moneygroup", Parcelable.class.cast(moneygroup));
        } else if (Serializable.class.isAssignableFrom(MoneyGroup.class)) {
          __result.putSerializable("moneygroup", Serializable.class.cast(moneygroup));
        } else {
          throw new UnsupportedOperationException(MoneyGroup.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // A flag that was never set is written as false, so the Bundle always contains is_mine.
      if (arguments.containsKey("is_mine")) {
        boolean isMine = (boolean) arguments.get("is_mine");
        __result.putBoolean("is_mine", isMine);
      } else {
        __result.putBoolean("is_mine", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_gam3yaListsFragment_to_singleGam3yaFragment;
    }

    public boolean getIsMine() {
      return (boolean) arguments.get("is_mine");
    }

    public MoneyGroup getMoneyGroup() {
      return (MoneyGroup) arguments.get("moneygroup");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToSingleGam3yaArgs that = (ActionToSingleGam3yaArgs) object;
      if (arguments.containsKey("moneygroup") != that.arguments.containsKey("moneygroup")) {
        return false;
      }
      if (getMoneyGroup() != null ? !getMoneyGroup().equals(that.getMoneyGroup()) : that.getMoneyGroup() != null) {
        return false;
      }
      if (arguments.containsKey("is_mine") != that.arguments.containsKey("is_mine")) {
        return false;
      }
      if (getIsMine() != that.getIsMine()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the fields with the standard multiplier of 31. For example, with a group hash of
      // 7, isMine true and action id A, the result is 31 * (31 * (31 + 7) + 1) + A, which is 36549
      // + A.
      int result = 1;
      result = 31 * result + (getMoneyGroup() != null ? getMoneyGroup().hashCode() : 0);
      result = 31 * result + (getIsMine() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGam3yaListsFragmentToSingleGam3yaFragment(actionId=" + getActionId() + "){"
          + "moneygroup=" + getMoneyGroup()
          + ", isMine=" + getIsMine()
          + "}";
    }
  }
}
