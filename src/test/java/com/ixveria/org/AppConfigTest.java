/*
 * Robolectric tests for the static AppConfig helpers, run against the real Application so that
 * AppClass has built Prefs before each test. They check that setIds copies AppSettings into Prefs
 * and that isOpenVpn classifies the stored config and records the protocol. They also check that
 * flag lookups map country codes to drawables, and that stopV2, showToast and isNetworkAvailable
 * reach the broadcast, toast and connectivity services. Each test writes the Prefs it needs first,
 * because AppConfig reads them statically.
 */
package com.ixveria.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.Toast;

import com.ixveria.org.models.AppModel;
import com.ixveria.org.models.AppSettings;
import com.pixplicity.easyprefs.library.Prefs;
import com.v2rayng.NGConst;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {
    /**
     * This is the Application Robolectric created for the test, so its shadow records the
     * broadcasts and toasts sent through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void setIdsKeepsTheAdUnitIds() {
        AppSettings settings = new AppSettings();
        settings.setAdmobId("app");
        settings.setAdmobNativeHome("native");
        settings.setAdmobFullAfterSplash("splash");
        settings.setAdmobFullAfterConnect("connect");
        settings.setAdmobFullBeforeConnect("before");
        settings.setAdmobFullAfterDisconnect("disconnect");
        // setIds reads the static AppConfig.appModel, so the model must be set before the call.
        AppConfig.appModel = new AppModel();
        AppConfig.appModel.setAppSettings(settings);

        AppConfig.setIds();

        // Besides copying the six IDs, setIds stores "1" under AppKeys.admobStatus.
        assertEquals("1", Prefs.getString(AppKeys.admobStatus, ""));
        assertEquals("app", Prefs.getString(AppKeys.admobId, ""));
        assertEquals("native", Prefs.getString(AppKeys.nativeId, ""));
        assertEquals("splash", Prefs.getString(AppKeys.fullSplash, ""));
        assertEquals("connect", Prefs.getString(AppKeys.fullAfterConnect, ""));
        assertEquals("before", Prefs.getString(AppKeys.fullBeforeConnect, ""));
        assertEquals("disconnect", Prefs.getString(AppKeys.fullAfterDisconnect, ""));
    }

    @Test
    public void isOpenVpnTellsV2RayFromOpenVpn() {
        // A URI-style config gives false, and isOpenVpn also writes "v2ray" to AppKeys.proto as a
        // side effect.
        Prefs.putString(AppKeys.config, "trojan://secret@host:443");
        assertFalse(AppConfig.isOpenVpn());
        assertEquals("v2ray", Prefs.getString(AppKeys.proto, ""));

        // A config with plain OpenVPN profile lines gives true, and the same call then overwrites
        // proto with "openvpn".
        Prefs.putString(AppKeys.config, "client\nremote host 1194 udp");
        assertTrue(AppConfig.isOpenVpn());
        assertEquals("openvpn", Prefs.getString(AppKeys.proto, ""));
    }

    @Test
    public void flagsGiveTheirDrawables() {
        // With no connected country code stored yet, getFlag falls back to the fast drawable.
        assertEquals(R.drawable.fast, AppConfig.getFlag());
        Prefs.putString(AppKeys.prefsConnectedCountryCode, "gb");
        assertEquals(R.drawable.gb, AppConfig.getFlag());
        // " US " matches us, so the code is trimmed and case is ignored. getFlagByCodeNew takes
        // the code from the file name in a URL, and an unknown code such as zz gives 0.
        assertEquals(R.drawable.us, AppConfig.getFlagByCode(" US "));
        assertEquals(R.drawable.de, AppConfig.getFlagByCodeNew("https://example.com/flags/DE.png"));
        assertEquals(0, AppConfig.getFlagByCode("zz"));
    }

    @Test
    public void stopV2SendsTheStopBroadcast() {
        AppConfig.stopV2(app);
        // stopV2 sends exactly one broadcast here, and it carries the stop code in its BC_ACTION
        // extra.
        Intent intent = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(NGConst.BROADCAST_ACTION_SERVICE, intent.getAction());
        assertEquals(NGConst.MSG_STATE_STOP, intent.getIntExtra(NGConst.BC_ACTION, -1));
    }

    @Test
    public void showToastShowsALongToast() {
        AppConfig.showToast(app, "Connected");
        assertEquals("Connected", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void isNetworkAvailableFollowsTheActiveNetwork() {
        // Robolectric starts with an active connected network, and clearing it must make the check
        // false.
        assertTrue(AppConfig.isNetworkAvailable(app));
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(AppConfig.isNetworkAvailable(app));
    }
}
