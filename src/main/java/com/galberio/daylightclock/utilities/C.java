/*
 * Holds shared constants for the other helpers: SharedPreferences file and key names, job
 * scheduling values, design and canvas ids, twilight chip indices, purchase product ids and color
 * data. The preference helpers in this package all open the one file named by
 * SHARED_PREFERENCES_NAME and differ only in the key they read or write. Renaming a key string
 * here makes existing installs read the default value instead of their saved one.
 */
package com.galberio.daylightclock.utilities;

public class C {
    /**
     * Used as the SharedPreferences file name, always with MODE_PRIVATE, by DesignsUpdateNotifier,
     * PrivacyPolicyHelper, ProHelper and ReviewHelper.
     */
    public static final String SHARED_PREFERENCES_NAME = "SHARED_PREFERENCES_NAME";
    public static final String IS_TEXT_WIDGET_KEY = "IS_TEXT_WIDGET_KEY";
    public static final String PREMIUM_KEY = "PREMIUM_KEY";
    public static final String PRIVACY_POLICY_ACCEPTED_KEY = "PRIVACY_POLICY_ACCEPTED_KEY";
    /**
     * Of these keys only DESIGNS_NOTIFIED_4 is read and written, by DesignsUpdateNotifier. A key
     * name with no stored value reads as false on every install, so the new-design dialog shows
     * once more.
     */
    public static final String DESIGNS_NOTIFIED = "DESIGNS_NOTIFIED";
    public static final String DESIGNS_NOTIFIED_2 = "DESIGNS_NOTIFIED_2";
    public static final String DESIGNS_NOTIFIED_3 = "DESIGNS_NOTIFIED_3";
    public static final String DESIGNS_NOTIFIED_4 = "DESIGNS_NOTIFIED_4";
    public static final String NUMBER_OF_LAUNCHES_KEY = "NUMBER_OF_LAUNCHES_KEY";
    public static final String PURCHASES_LOADED_AT_LEAST_ONCE = "PURCHASES_LOADED_AT_LEAST_ONCE";
    public static final String ACTION_WIDGET_CLICKED = "ACTION_WIDGET_CLICKED";
    /**
     * Not final, so any code may change this shared margin at run time.
     */
    public static int CANVAS_MARGIN = 16;
    /**
     * Multi-line plain text built by concatenation, where each \n ends a line. Nothing in this
     * package parses it.
     */
    public static final String PRIVACY_POLICY =
    "Privacy policy:\n" +
            "\n" +
            "List of permissions:\n" +
            "ACCESS_COARSE_LOCATION and ACCESS_FINE_LOCATION to calculate the sunrise and sunset from your coordinates.\n" +
            "\n" +
            "RECEIVE_BOOT_COMPLETED to make the widget clock more precise with scheduled extra updates.\n" +
            "\n" +
            "BILLING for in-app purchases.\n" +
            "\n" +
            "ACCESS_NETWORK_STATE to determine if an ad should be loaded.\n" +
            "\n" +
            "INTERNET to load ads and for in-app purchases.\n" +
            "\n" +
            "All calculations are done offline.\n" +
            "The app saves your settings on your device.\n" +
            "I do not have access to the information saved in the app.\n" +
            "To delete them uninstall the app and turn off Googles backups.\n" +
            "\n" +
            "Depending on your device/account settings Google might collect statistical data about the app.\n" +
            "They give me access to some of their statistics through the Google Play Console.\n" +
            "They include things like your country, language or android version, and app crashes but nothing personal.\n" +
            "All for the purpose of improving the apps stability and user experience.\n" +
            "Check their homepage if you want to know more.\n" +
            "https://policies.google.com/privacy.\n" +
            "\n" +
            "The app uses Googles Billing API for In-App Purchases.\n" +
            "Check their homepage if you want to know more.\n" +
            "https://policies.google.com/privacy.\n" +
            "\n" +
            "The app uses MoPub by Twitter to show ads.\n" +
            "MoPub partners with different ad sources.\n" +
            "Google AdMob is set up through ad mediation.\n" +
            "They might collect measurements like how long an ad is shown or if it is clicked on.\n" +
            "They might collect personalized information to show ads that are more relevant to you.\n" +
            "You can opt out of ads personalization with the button in the about section of this app.\n" +
            "You can read their privacy policies at:\n" +
            "https://www.mopub.com/en/legal/privacy\n" +
            "https://policies.google.com/privacy.\n" +
            "\n" +
            "If you have any questions contact me at: support@sample-studio.example\n" +
            "\n" +
            "This privacy policy is subject to change, so I encourage you to check it frequently.\n" +
            "Last update: 14. September 2021\n" +
            "\n" +
            "\n" +
            "Disclaimer:\n" +
            "\n" +
            "I do not guarantee that the app is working.\n" +
            "Do not rely on this app for anything.\n" +
            "Use at your own risk.\n" +
            "The software is released as-is without any warranty, responsibility or liability.\n" +
            "I don't guarantee updates not even if future Android updates break the app.\n" +
            "By downloading or using the app you agree to all of the above and to use common sense.\n" +
            "\n" +
            "\n" +
            "Imprint:\n" +
            "\n" +
            "SAMPLE_STUDIO\n" +
            "Alex Example\n" +
            "Example Street 1\n" +
            "12345 Sampletown\n" +
            "support@sample-studio.example";

    public static final String CITIES_DB_FILE = "cities5000_all_languages.csv";
    /**
     * Job id passed to JobInfo.Builder in JobHelper. Scheduling again with the same id replaces
     * the pending job rather than adding a second one.
     */
    public static final int WIDGET_UPDATE_JOB_ID = 12345;
    /**
     * In milliseconds, as setPeriodic expects: 5 * 60 * 1000 = 300000, which is five minutes.
     */
    public static final int WIDGET_UPDATE_DELAY = 5 * (60 * 1000);

    public static final int NUMBER_OF_FREE_LOCATIONS = 10;

    public static final String EASTER_EGG = "EASTER_EGG";


    public static final String GRADIENT_DESIGN = "gradient_design";
    public static final String GRADIENT_SMALL_DESIGN = "gradient_small_design";
    public static final String BLOCKS_TWILIGHT_DESIGN = "blocks_twilight_design";
    public static final String HOUR_BLOCK_DESIGN = "hour_blocks_design";
    public static final String DEFAULT_DESIGN = "default_design";

    /**
     * Distinct int ids for four canvas kinds, numbered 0 to 3 in declaration order.
     */
    public static final int STILL_CANVAS = 0;
    public static final int MOVING_CANVAS = 1;
    public static final int TEXT_CANVAS = 2;
    public static final int YEAR_CANVAS = 3;
    /**
     * 24.0 * 60.0 = 1440.0 minutes, kept as a double so divisions by it stay in floating point.
     */
    public static final double DAY_IN_MINUTES = 24.0 * 60.0; // ignoring leap seconds

    /**
     * Twilight chip indices 0 to 3, in the order official, civil, nautical, astronomical.
     */
    public static final int OFFICIAL_CHIP = 0;
    public static final int CIVIL_CHIP = 1;
    public static final int NAUTICAL_CHIP = 2;
    public static final int ASTRONOMICAL_CHIP = 3;
    /**
     * Product id strings for the in-app purchases.
     */
    public static final String IAP_PRO = "pro";
    public static final String IAP_COFFEE = "coffee";

    /**
     * Twenty-five ARGB values, symmetric around index 12, which equals SUN_YELLOW. Indices 0 and
     * 24 hold the value whose components match NIGHT_COLOR, so the sequence runs from night color
     * to sun color and back. The array is public and not final, so any caller can change its
     * contents.
     */
    public static int[] colors = new int[]{
            0xFF1A237E, 0xFF2D3077, 0xFF403D70, 0xFF534A69, 0xFF665762, 0xFF79645B, 0xFF8C7154, 0xFF9F7E4D,
            0xFFB28B46, 0xFFC5983F, 0xFFD8A538, 0xFFEBB231, 0xFFFBC02D, 0xFFEBB231, 0xFFD8A538, 0xFFC5983F,
            0xFFB28B46, 0xFF9F7E4D, 0xFF8C7154, 0xFF79645B, 0xFF665762, 0xFF534A69, 0xFF403D70, 0xFF2D3077,
            0xFF1A237E
    };
    /**
     * Components are in {alpha, red, green, blue} order, the layout ColorHelper.intToArray
     * produces, so these arrays can go straight into ColorHelper.makeColors. DAY_COLOR holds the
     * components of SUN_YELLOW.
     */
    public static float[] NIGHT_COLOR = new float[]{ 255, 26, 35, 126 };
    public static float[] DAY_COLOR = new float[]{ 255, 251, 192, 45 };
    public static float[] MIDDLE_COLOR = new float[]{ 255, 139, 114, 86 };
    /**
    FBC02D = YELLOW 700
     */
    public static int SUN_YELLOW = 0xFFFBC02D;



}
