/*
 * Holds process-wide static state for the app: the interstitial and native ad objects, flags that
 * track which ads have loaded or been shown, and helpers over the Prefs store. setIds copies ad
 * unit ids from the loaded appModel into Prefs, so appModel must be assigned before it is called.
 * isOpenVpn reads the saved config and records the protocol it implies under AppKeys.proto. The
 * flag helpers turn a country code or an image path into a drawable resource id through
 * AppClass.context. stopV2 asks the running service to stop by broadcast rather than by a direct
 * call.
 */
package com.ixveria.org;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.Toast;

import com.ixveria.org.models.AppModel;
import com.ixveria.org.models.ConfigModel;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.pixplicity.easyprefs.library.Prefs;
import com.v2rayng.NGConst;

public class AppConfig {
    public static InterstitialAd beforeInterstitial;
    public static InterstitialAd afterConnectAd;
    public static InterstitialAd afterDisconnect;

    public static boolean isClicked = false;
    public static boolean isBeforeLoaded = false;
    public static boolean isAfterConnectLoaded = false;
    public static boolean isAfterDcLoaded = false;
    public static boolean isSplashLoaded = false;
    public static boolean isBeforeShown = false;
    public static boolean isTryFromSplash=false;

    public static int versionCode=2;

    public static NativeAd nativeAd;
    public static boolean isNativeLoaded=false;

    public static String vpnStatusTag="cifan-vpn-log";
    public static String admobId="ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX";
    public static String fullBeforeConnect="ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", nativeId="ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            fullSplash="ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", fullAfterConnect="ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            fullAfterDisconnect="ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";


    public static AppModel appModel;
    public static ConfigModel configModel;
    public static InterstitialAd interstitialAd;
    /**
     * Needs appModel and its getAppSettings() to be non-null, or it throws NullPointerException.
     * It writes admobStatus as "1" on every call, and it updates only Prefs, never the static id
     * fields above.
     */
    public static void setIds() {
        Prefs.putString(AppKeys.admobStatus, "1");
        Prefs.putString(AppKeys.admobId, appModel.getAppSettings().getAdmobId());
        Prefs.putString(AppKeys.nativeId, appModel.getAppSettings().getAdmobNativeHome());
        Prefs.putString(AppKeys.fullSplash, appModel.getAppSettings().getAdmobFullAfterSplash());
        Prefs.putString(AppKeys.fullAfterConnect, appModel.getAppSettings().getAdmobFullAfterConnect());
        Prefs.putString(AppKeys.fullBeforeConnect, appModel.getAppSettings().getAdmobFullBeforeConnect());
        Prefs.putString(AppKeys.fullAfterDisconnect, appModel.getAppSettings().getAdmobFullAfterDisconnect());

    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Broadcasts MSG_STATE_STOP under BC_ACTION to whatever listens on BROADCAST_ACTION_SERVICE;
     * nothing here waits for the stop or confirms it.
     */
    public static void stopV2(Context context) {
        Intent intent = new Intent(NGConst.BROADCAST_ACTION_SERVICE);
        intent.putExtra(NGConst.BC_ACTION, NGConst.MSG_STATE_STOP);
        context.sendBroadcast(intent);
    }

    /**
     * Falls back to an empty string when no config has been saved, so callers never get null.
     */
    public static String getConfig() {
        return Prefs.getString(AppKeys.config, "");
    }

    public static boolean isOpenVpn() {
        String config = getConfig();
        boolean openVpn = true;
        if (config.startsWith("vmess://") || config.startsWith("vless://") || config.startsWith("ss://") || config.startsWith("trojan://")) {
            openVpn = false;
        }
        if (openVpn) {
            Prefs.putString(AppKeys.proto, "openvpn");
        } else {
            Prefs.putString(AppKeys.proto, "v2ray");
        }
        return openVpn;
    }

    /**
     * Uses "fast" when no connected country is saved; getIdentifier returns 0 when no drawable has
     * that name.
     */
    public static int getFlag() {
        String country = Prefs.getString(AppKeys.prefsConnectedCountryCode, "fast");
        return AppClass.context.getResources().getIdentifier(country, "drawable", AppClass.context.getPackageName());
    }

    public static int getFlagByCode(String code) {
        return AppClass.context.getResources().getIdentifier(code.toLowerCase().trim(), "drawable", AppClass.context.getPackageName());
    }

    /**
     * Keeps the last non-blank path segment that ends in .png and strips the extension, so
     * "img/flags/US.png" becomes "US" and is looked up as "us".
     */
    public static int getFlagByCodeNew(String code) {
        String flag="";
        String[] cc = code.split("/");
        for (String s : cc) {
            if(!s.equals("")) {
                if(s.toLowerCase().endsWith(".png")) {
                    flag=s.replace(".png","");
                }
            }
        }
        return AppClass.context.getResources().getIdentifier(flag.toLowerCase().trim(), "drawable", AppClass.context.getPackageName());
    }

    /**
     * Returns false when there is no active network or when it is not yet connected.
     */
    public static boolean isNetworkAvailable(final Context context) {
        final ConnectivityManager connectivityManager = ((ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE));
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
    }
}
