/*
 * Names the keys under which the Prefs store keeps values, so the classes that write a value and
 * the ones that read it use the same string. For example, AppConfig.setIds writes ad ids under
 * admobId and fullSplash, and OurFirebase writes baseUrlJson. The fields are public and not final,
 * so any code can reassign a key at run time, and later reads and writes then use the new name.
 */
package com.ixveria.org;

public class AppKeys {
    public static String v2Status="v2Status";
    public static String vpnStatus="vpnStatus";
    public static String prefsConnectedCountryCode="prefsConnectedCountryCode";
    /**
     * The field name and its string differ: the key actually stored is "prefsConnectedCountry".
     */
    public static String prefsConnectedCountryName="prefsConnectedCountry";
    public static String prefsConnectedCountryIp="prefsConnectedCountryIp";
    public static String prefCountryShow="prefCountryShow";
    public static String prefsConnectedConfig="prefsConnectedConfig";
    public static String prefsShowCountryCode="prefsShowCountryCode";
    public static String prefsShowCountryName="prefsShowCountryName";
    public static String prefsShowCountryFlag="prefsShowCountryFlag";
    public static String prefsTimestamp="prefsTimestamp";
    public static String prefsShowCountryIncludes="prefsShowCountryIncludes";
    public static String appCache="appCache";
    public static String baseUrlJson="baseUrlJson";
    /**
     * Holds the server config string; AppConfig.isOpenVpn decides the protocol from its scheme
     * prefix.
     */
    public static String config="config";
    public static String admobId="admobId";
    public static String admobStatus="admobStatus";
    public static String nativeId="nativeId";
    public static String fullSplash="fullSplash";
    public static String fullAfterConnect="fullAfterConnect";
    public static String fullAfterDisconnect="fullAfterDisconnect";
    public static String fullBeforeConnect="fullBeforeConnect";
    public static String masterKey="";
    public static String publicIp="publicIp";
    public static String publicFlag="publicFlag";
    public static String privateIp="privateIp";
    public static String privateFlag="privateFlag";
    public static String rateCount="rateCount";
    public static String rateStatus="rateStatus";
    public static String isFirst="isFirst";
    public static String isGoogleRated="isGoogleRated";
    public static String timeStamp="timeStamp";
    public static String showNotification="showNotification";
    public static String autoSave="autoSave";
    /**
     * AppConfig.isOpenVpn stores either "openvpn" or "v2ray" under this key.
     */
    public static String proto="proto";

}
