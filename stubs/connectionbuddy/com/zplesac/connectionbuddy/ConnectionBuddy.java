// Stand-in for ConnectionBuddy, used because ConnectionBuddy is not served here.
// Reads the active network from ConnectivityManager: a listener hears the current state when it
// registers and again whenever a CONNECTIVITY_ACTION broadcast shows the state has changed.
package com.zplesac.connectionbuddy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zplesac.connectionbuddy.interfaces.ConnectivityChangeListener;
import com.zplesac.connectionbuddy.models.ConnectivityEvent;
import com.zplesac.connectionbuddy.models.ConnectivityState;

import java.util.HashMap;
import java.util.Map;

public class ConnectionBuddy {

    private static final ConnectionBuddy INSTANCE = new ConnectionBuddy();

    private Context context;
    private final Map<String, BroadcastReceiver> receivers = new HashMap<>();

    public static ConnectionBuddy getInstance() {
        return INSTANCE;
    }

    public void init(ConnectionBuddyConfiguration configuration) {
        context = configuration.context;
    }

    public void registerForConnectivityEvents(Object key, ConnectivityChangeListener listener) {
        unregisterFromConnectivityEvents(key);
        int initial = currentState();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            private int last = initial;

            @Override
            public void onReceive(Context c, Intent intent) {
                int state = currentState();
                if (state != last) {
                    last = state;
                    listener.onConnectionChange(new ConnectivityEvent(new ConnectivityState(state)));
                }
            }
        };
        receivers.put(key.toString(), receiver);
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        listener.onConnectionChange(new ConnectivityEvent(new ConnectivityState(initial)));
    }

    public void unregisterFromConnectivityEvents(Object key) {
        BroadcastReceiver receiver = receivers.remove(key.toString());
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
    }

    private int currentState() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected() ? ConnectivityState.CONNECTED : ConnectivityState.DISCONNECTED;
    }
}
