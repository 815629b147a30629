// Stand-in for the app's V2Ray core module (not on any registry): only the constants that AppConfig.stopV2 sends.
package com.v2rayng;

public class NGConst {
    public static final String BROADCAST_ACTION_SERVICE = "com.v2rayng.action.SERVICE";
    public static final String BC_ACTION = "action";
    public static final int MSG_STATE_STOP = 4;
}
