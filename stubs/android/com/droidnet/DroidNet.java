// Stand-in for the DroidNet connectivity library (not served here): a small working replacement
// holding the one instance the app creates and its (here always empty) list of connectivity
// listeners. The app adds no listener, so nothing watches the network.
package com.droidnet;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class DroidNet {

    private static DroidNet instance;

    private final Context context;
    private final List<Object> listeners = new ArrayList<>();

    private DroidNet(Context context) {
        this.context = context;
    }

    public static DroidNet init(Context context) {
        if (instance == null) {
            instance = new DroidNet(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Returns null before init has run.
     */
    public static DroidNet getInstance() {
        return instance;
    }

    public void removeAllInternetConnectivityChangeListeners() {
        listeners.clear();
    }
}
