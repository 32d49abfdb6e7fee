/*
 * Runs the SMB server as a foreground service. Each start command posts the ongoing notification,
 * creates a single Smb2Server if none exists and starts it on a background thread with the saved
 * shares and users. The server field, read and written under the service's lock, says whether a
 * server is live; onDestroy takes it out and stops it. Every state change goes to the server_state
 * preference and is announced by a broadcast limited to this package.
 */
package com.lorvero.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import unnamed.LorveRoHelper;
import unnamed.Smb2Server;
import unnamed.StatusListener;

/// Foreground service that runs the SMB2 server on port 4445 with the saved folders and users.
public final class NasService extends Service implements StatusListener {
    public Smb2Server server;

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        Notification.Builder b;
        if (Build.VERSION.SDK_INT >= 26) {
            // Notification channels are needed from API 26; older versions build the notification
            // without one.
            getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel("nas", "NAS", NotificationManager.IMPORTANCE_LOW));
            b = new Notification.Builder(this, "nas");
        } else {
            b = new Notification.Builder(this);
        }
        // This runs on every start command, even when a server already exists, so the notification
        // stays posted.
        startForeground(1, b.setSmallIcon(R.drawable.lorvero_icon).setContentTitle("LorveRo NAS").setContentText("SMB on port 4445").build());
        synchronized (this) {
            // A repeated start while a server exists only keeps the service sticky; no second
            // server is created.
            if (server != null) {
                return START_STICKY;
            }
            server = new Smb2Server(this, this);
            setState("STARTING");
        }
        // The thread works on this local copy, so afterwards it can tell whether onDestroy or a
        // later start replaced the field.
        Smb2Server s = server;
        new Thread(() -> {
            String state = "RUNNING";
            try {
                s.start(LorveRoHelper.loadShares(this), LorveRoHelper.loadUsers(this));
            } catch (Exception e) {
                Log.e("PhoneNASSMB", "NAS start failed", e);
                accept("Start failed: " + e.getMessage());
                state = "ERROR";
            }
            synchronized (this) {
                // Only the server still in the field publishes its state; one replaced meanwhile
                // is just stopped.
                if (server == s) {
                    setState(state);
                    if (state.equals("RUNNING")) {
                        return;
                    }
                    // After a failed start the field is cleared, so the next start command builds
                    // a new server.
                    server = null;
                }
            }
            s.stop();
        }).start();
        return START_STICKY;
    }

    @Override
    public final void onDestroy() {
        Smb2Server s;
        synchronized (this) {
            s = server;
            server = null;
        }
        if (s != null) {
            s.stop();
        }
        setState("STOPPED");
        super.onDestroy();
    }

    public final void setState(String state) {
        // ClickAction reads this preference to choose between start and stop.
        LorveRoHelper.getPrefs(this).edit().putString("server_state", state).apply();
        sendBroadcast(new Intent("com.lorvero.STATE").setPackage(getPackageName()));
    }

    /// Keeps the server's messages as recent events, and connects and disconnects as recent clients.
    @Override
    public final void accept(String message) {
        LorveRoHelper.addRecentEvent(this, message);
        // 18 and 21 are the lengths of the two prefixes; a disconnect keeps only the first word
        // after its prefix, so "Client disconnected: pc1 timeout" records pc1.
        if (message.startsWith("Client connected: ")) {
            LorveRoHelper.addRecentClient(this, message.substring(18), true);
        } else if (message.startsWith("Client disconnected: ")) {
            LorveRoHelper.addRecentClient(this, message.substring(21).split(" ")[0], false);
        }
    }
}
