/*
 * Checks connectivity through ConnectivityManager and keeps at most one shown no-internet dialog.
 * The dialog sits in a static field that every activity shares.
 */
package util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.example.livetvpractice.R;

/** Network checks: whether a network is connected, and the shared "no internet" dialog. */
public final class NetworkUtils {
    public static Dialog noInternetDialog;

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both end as false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void showNoInternetDialog(Activity activity) {
        // A dialog that is still showing is kept, so repeated calls stack nothing; a dismissed one
        // is replaced by a new instance.
        if (noInternetDialog != null && noInternetDialog.isShowing()) return;
        noInternetDialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.no_internet_title)
                .setMessage(R.string.no_internet_message)
                .setCancelable(false)
                .show();
    }
}
