package androidx.navigation.common;

public final class R {
  private R() {}

  public static final class attr {
    public static int action = 2130903042;

    public static int argType = 2130903103;

    public static int destination = 2130903450;

    public static int enterAnim = 2130903509;

    public static int exitAnim = 2130903520;

    public static int launchSingleTop = 2130903713;

    public static int mimeType = 2130903890;

    public static int nullable = 2130903961;

    public static int popEnterAnim = 2130904006;

    public static int popExitAnim = 2130904007;

    public static int popUpTo = 2130904008;

    public static int popUpToInclusive = 2130904009;

    public static int popUpToSaveState = 2130904010;

    public static int restoreState = 2130904044;

    public static int route = 2130904050;

    public static int startDestination = 2130904128;

    public static int uri = 2130904389;

    private attr() {}
  }

  public static final class styleable {
    public static int NavAction_android_id = 0x00000000;

    public static int NavAction_destination = 0x00000001;

    public static int NavAction_enterAnim = 0x00000002;

    public static int NavAction_exitAnim = 0x00000003;

    public static int NavAction_launchSingleTop = 0x00000004;

    public static int NavAction_popEnterAnim = 0x00000005;

    public static int NavAction_popExitAnim = 0x00000006;

    public static int NavAction_popUpTo = 0x00000007;

    public static int NavAction_popUpToInclusive = 0x00000008;

    public static int NavAction_popUpToSaveState = 0x00000009;

    public static int NavAction_restoreState = 0x0000000a;

    public static int NavArgument_android_defaultValue = 0x00000001;

    public static int NavArgument_android_name = 0x00000000;

    public static int NavArgument_argType = 0x00000002;

    public static int NavArgument_nullable = 0x00000003;

    public static int NavDeepLink_action = 0x00000001;

    public static int NavDeepLink_android_autoVerify = 0x00000000;

    public static int NavDeepLink_mimeType = 0x00000002;

    public static int NavDeepLink_uri = 0x00000003;

    public static int NavGraphNavigator_startDestination = 0x00000000;

    public static int Navigator_android_id = 0x00000001;

    public static int Navigator_android_label = 0x00000000;

    public static int Navigator_route = 0x00000002;

    public static int[] NavAction = new int[] {
      16842960, 2130903450, 2130903509, 2130903520, 2130903713, 2130904006, 2130904007, 2130904008, 2130904009, 2130904010,
      2130904044
    };

    public static int[] NavArgument = new int[] {
      16842755, 16843245, 2130903103, 2130903961
    };

    public static int[] NavDeepLink = new int[] {
      16844014, 2130903042, 2130903890, 2130904389
    };

    public static int[] NavGraphNavigator = new int[] {
      2130904128
    };

    public static int[] Navigator = new int[] {
      16842753, 16842960, 2130904050
    };

    private styleable() {}
  }
}
