/*
 * Holds app-wide settings as public static fields: ad unit ids, the ad on/off switch, and share
 * and privacy link strings.
 */
package tortavel.happybirth.gifcoll;

public class GIFTortaVel_Const {
    public static String BANNER_AD_PUB_ID = "YOUR_BANNER_AD_UNIT_ID";
    public static String INTERSTITIAL_AD_PUB_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static String STARTAPP_PUB_ID = "YOUR_STARTAPP_APP_ID";
    /**
     * AllFragment reads this; false skips interstitial setup, so taps open MainActivity directly.
     */
    public static boolean isActive_Flag = true;  //true for active ads
    public static String SHARE_APP = "https://play.google.com/store/apps/developer?id=Example%20Developer&hl=en";
    public static String ADS_BY = "<a href='http://developer.example'>Ads by Example Developer</a>";
    public static String PRIVACY_POLICY = "http://developer.example";





}
