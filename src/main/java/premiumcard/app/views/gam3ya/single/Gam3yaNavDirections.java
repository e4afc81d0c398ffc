/*
 * Builds the NavDirections for three dialogs opened from the group screen. Each factory returns an
 * object whose getArguments packs a new Bundle under the keys the target reads, and whose
 * getActionId names the navigation action. The message and confirmation directions both write
 * "message", which Gam3yaConfirmationMessageFragment reads. With no "listener" in the bundle that
 * dialog shows only an OK button; with one, it asks yes or no.
 */
package premiumcard.app.views.gam3ya.single;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import premiumCard.app.R;

import premiumcard.app.views.gam3ya.collectionmethod.CollectionMethodFragment;

/**
 * Navigation from the group screen to its dialogs: a message, a question answered yes or no, and
 * the choice of collection method.
 */
public class Gam3yaNavDirections {
  public static SameSlotDirections actionToMessage() {
    return new SameSlotDirections();
  }

  public static ConfirmationDirections actionToConfirmationMessage(
      Gam3yaConfirmationMessageFragment.ConfirmationResponseListener listener, String message) {
    return new ConfirmationDirections(listener, message);
  }

  public static CollectionMethodDirections actionToCollectionMethod(
      CollectionMethodFragment.CollectionMethodListener listener) {
    return new CollectionMethodDirections(listener);
  }

  public static class SameSlotDirections implements NavDirections {
    private String message;

    /**
     * Returns the same object so the call chains after actionToMessage(); left unset, "message" is
     * stored as null.
     */
    public SameSlotDirections setMessage(String message) {
      this.message = message;
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putString("message", message);
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_message;
    }
  }

  public static class ConfirmationDirections implements NavDirections {
    private final Gam3yaConfirmationMessageFragment.ConfirmationResponseListener listener;
    private final String message;

    /**
     * Private, so these objects come only from actionToConfirmationMessage(); a null listener is
     * stored as is and makes the dialog show a plain message.
     */
    private ConfirmationDirections(Gam3yaConfirmationMessageFragment.ConfirmationResponseListener listener, String message) {
      this.listener = listener;
      this.message = message;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putParcelable("listener", listener);
      __result.putString("message", message);
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_confirmation_message;
    }
  }

  public static class CollectionMethodDirections implements NavDirections {
    private final CollectionMethodFragment.CollectionMethodListener listener;

    private CollectionMethodDirections(CollectionMethodFragment.CollectionMethodListener listener) {
      this.listener = listener;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The listener goes into the bundle as a Parcelable, so it reaches the dialog through the
      // arguments.
      __result.putParcelable("listener", listener);
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_collection_method;
    }
  }
}
