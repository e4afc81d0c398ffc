/*
 * Publishes the device's online state as LiveData, recomputed on each broadcast.
 */
package premiumcard.app.utilities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Registered for connectivity broadcasts: each one sets whether the device is online.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    /**
     * Holds no value until the first broadcast arrives.
     */
    private final MutableLiveData<Boolean> connectivity = new MutableLiveData<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        // setValue needs the main thread, which is where onReceive runs by default.
        connectivity.setValue(AppUtils.isNetworkAvailable(context));
    }

    public LiveData<Boolean> getConnectivity() {
        return connectivity;
    }
}
