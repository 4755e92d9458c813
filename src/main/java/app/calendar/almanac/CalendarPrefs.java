/*
 * Central store for app settings: key-name constants plus static read and write helpers over one
 * private SharedPreferences file, PREFS_FILE_NAME. Every helper except the two getPrefs methods
 * accepts a null Context. Getters then fall back to their default (false, an empty string, or the
 * passed defValue), and the put helpers and remove do nothing. Writes go through commit, so each
 * put finishes its disk write before returning and blocks the calling thread meanwhile. The
 * getPrefs(Context, String) overload is the only way to reach a different file.
 */
package app.calendar.almanac;

import android.content.Context;
import android.content.SharedPreferences;

public class CalendarPrefs
{
  /**
   * Only the string values are persisted, so a constant may be renamed freely, but changing its
   * string makes previously saved data unreachable. This constant's name lacks the CLOUD_ prefix
   * that its stored key carries.
   */
  public static final String HIDE_LOCK_DISABLE_KEY = "CLOUD_HIDE_LOCK_DISABLE_KEY";
  public static final String CLOUD_SPLASH_AD_INTERVAL_KEY = "CLOUD_SPLASH_AD_INTERVAL_KEY";
  public static final String CLOUD_LOCAL_PUSH_INTERVAL_KEY = "CLOUD_LOCAL_PUSH_INTERVAL_KEY";
  public static final String CLOUD_FEED_AD_INTERVAL_KEY = "CLOUD_FEED_AD_INTERVAL_KEY";
  public static final String CLOUD_DISABLE_APP_INSTALL_CHECK_KEY = "CLOUD_DISABLE_APP_INSTALL_CHECK_KEY";
  public static final String CLOUD_DISABLE_ALL_KEY = "CLOUD_DISABLE_ALL_KEY";
  public static final String CLOUD_DISABLE_NEWS_KEY = "CLOUD_DISABLE_NEWS_KEY";
  public static final int INT_CONSTANT_5 = 5;
  public static final int INT_CONSTANT_2 = 2;
  public static final String USER_AUTO_ENABLE_KEY = "USER_AUTO_ENABLE";
  public static final String ETERNAL_NOTIFICATION_KEY = "ETERNAL_NOTIFICATION_KEY";
  /** SharedPreferences 文件名 */
  public static final String PREFS_FILE_NAME = "CALENDAR_SETTING";
  public static final String IS_AGREE_KEY = "isAgree";
  /** 是否第一次启动app */
  public static final String IS_FIRST_START_KEY = "IS_FIRST_START";
  public static final String IS_FIRST_NOT_ASK_KEY = "IS_FIRST_NOT_ASK";
  public static final String PICTURE_ALBUM_LIST_DATA_KEY = "KEY_PICTURE_ALBUM_LIST_DATA_GSON";
  /** 通知栏开关 */
  public static final String NOTIFICATION_SWITCH_KEY = "NOTIFICATION_SWITCH";
  /** 锁屏开关 */
  public static final String LOCK_SWITCH_KEY = "LOCK_SWITCH";
  public static final String NOTIFICATION_STYLE_KEY = "NOTIFICATION_STYLE";
  /** 上一次发送通知栏的时间戳 */
  public static final String LAST_NOTIFICATION_TIME_KEY = "LAST_NOTIFICATION_TIME_KEY";
  /** 浮窗开关 */
  public static final String FLOAT_VIEW_SWITCH_KEY = "FLOAT_VIEW_SWITCH";
  /** 关闭浮窗时的时间戳 */
  public static final String FLOAT_VIEW_SWITCH_DISABLE_TIME_KEY = "FLOAT_VIEW_SWITCH_DISABLE_TIME";
  /** 是否忽略浮窗开关 */
  public static final String FLOAT_VIEW_SWITCH_IGNORE_KEY = "FLOAT_VIEW_SWITCH_IGNORE";
  /** 是否忽略权限弹框 */
  public static final String PERMISSION_DIALOG_IGNORE_KEY = "PERMISSION_DIALOG_IGNORE";
  /** 是都只在桌面显示浮窗开关 */
  public static final String FLOAT_VIEW_ONLY_IN_DESK_KEY = "FLOAT_VIEW_ONLY_IN_DESK_SWITCH";
  /** 上一次悬浮窗X坐标 */
  public static final String FLOAT_ICON_X_KEY = "FLOAT_ICON_X";
  /** 上一次悬浮窗Y坐标 */
  public static final String FLOAT_ICON_Y_KEY = "FLOAT_ICON_Y";
  /** 上一次打开通知栏的时间 */
  public static final String LAST_OPEN_NOTIFICATION_TIME_KEY = "last_open_notification_time";
  /** 用来切换浮窗icon的顺序 */
  public static final String FLOAT_VIEW_ORDER_KEY = "float_view_order";
  /** 浮窗上次切换icon的时间戳 */
  public static final String FLOAT_VIEW_CHANGE_TIME_KEY = "float_view_change_time";
  /** 浮窗上次点击的时间戳 */
  public static final String FLOAT_VIEW_CLICK_TIME_KEY = "float_view_click_time";
  public static final String ETERNAL_NOTIFICATION_DATA_KEY = "ETERNAL_NOTIFICATION_DATA_KEY";
  public static final String LOCAL_PUSH_KEY = "LOCAL_PUSH_KEY";
  /**
   * Keys are case-sensitive and mix naming styles (upper-case, lower-case, KEY_ prefixed), so use
   * these constants rather than retyping the strings.
   */
  public static final String CHANNEL_NAME_KEY = "key_channel_name";
  public static final String IS_NEW_USER_KEY = "IS_NEW_USER";
  public static final String REPEAT_FILE_LIST_DATA_KEY = "KEY_REPEAT_FILE_LIST_DATA_GSON";
  public static final String ALBUM_REPEAT_PICTURE_FILE_SIZE_KEY = "KEY_ALBUM_REPEAT_PICTURE_FILE_SIZE";
  public static final String ALBUM_REPEAT_PICTURE_FILE_NUM_KEY = "KEY_ALBUM_REPEAT_PICTURE_FILE_NUM";
  public static final String ALBUM_PICTURE_NEWS_ID_KEY = "KEY_ALBUM_PICTURE_NEWS_ID";
  public static final String HAS_OPEN_NOTIFICATION_PERMISSION_ONCE_KEY = "KEY_HAS_OPEN_NOTIFICATION_PERMISSION_ONCE";
  public static final String HAS_OPEN_NOTIFICATION_PERMISSION_KEY = "KEY_HAS_OPEN_NOTIFICATION_PERMISSION";
  public static final String HAS_OPEN_ACCESSIBILITY_KEY = "key_has_open_accessibility";
  public static final String HAS_OPEN_APP_ONCE_KEY = "key_has_open_app_once";
  /** 第二次进入app */
  public static final String IS_SECOND_ENTER_KEY = "IS_SECOND_ENTER";
  /**
   * The stored key differs from the constant name, with no underscore between PERMISSION and
   * REPAIR; only the string matters to storage.
   */
  public static final String MAIN_SHOW_PERMISSION_REPAIR_KEY = "MAIN_SHOW_PERMISSIONREPAIR";
  /** 定义日历特殊日期key */
  public static final String HOLIDAY_DATA_KEY = "key_holiday_data";
  public static final String LAST_UPDATE_PUSH_TIME_KEY = "key_last_update_push_time";

  public void pauseA() {
    for (int i = 0; i < 59; i++) {
    }
  }

  public void pauseB() {
    for (int i = 0; i < 20; i++) {
    }
  }

  /**
   * Two-argument form returns false both for a null context and for a key that was never written,
   * so callers cannot tell the two apart.
   */
  public static boolean getBoolean(Context context, String key)
  {
    if (context == null) {
      return false;
    }

    return getPrefs(context).getBoolean(key, false);
  }
  
  /**
   * Returns defValue for a null context or an absent key.
   */
  public static boolean getBoolean(Context context, String key, boolean defValue)
  {
    if (context == null) {
      return defValue;
    }
    return getPrefs(context).getBoolean(key, defValue);
  }
  
  /**
   * As with every getter here, a key saved under another type (say putInt, then getFloat) makes
   * SharedPreferences throw ClassCastException, and these helpers do not catch it.
   */
  public static float getFloat(Context context, String key, float defValue)
  {
    if (context == null) {
      return defValue;
    }
    return getPrefs(context).getFloat(key, defValue);
  }
  
  /**
   * Returns defValue on a null context or an absent key. For example, getInt(ctx,
   * FLOAT_ICON_X_KEY, -1) gives -1 until a putInt stores a value under that key.
   */
  public static int getInt(Context context, String key, int defValue)
  {
    if (context == null) {
      return defValue;
    }

    return getPrefs(context).getInt(key, defValue);
  }
  
  public static long getLong(Context context, String key, long defValue)
  {
    if (context == null) {
      return defValue;
    }
    return getPrefs(context).getLong(key, defValue);
  }
  
  /**
   * A null context throws NullPointerException here, so the helpers check for null before calling.
   */
  public static SharedPreferences getPrefs(Context context)
  {
    return context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE);
  }
  
  /**
   * Opens the named file instead of PREFS_FILE_NAME, with no null check on context or name. The
   * helpers below always use the default file, never this one.
   */
  public static SharedPreferences getPrefs(Context context, String name)
  {
    return context.getSharedPreferences(name, Context.MODE_PRIVATE);
  }
  
  /**
   * A null context and an absent key both yield an empty string.
   */
  public static String getString(Context context, String key)
  {
    if (context == null) {
      return "";
    }

    return getPrefs(context).getString(key, "");
  }
  
  /**
   * Unlike the two-argument form, this one can return null if the caller passes null as defValue.
   */
  public static String getString(Context context, String key, String defValue)
  {
    if (context == null) {
      return defValue;
    }
    return getPrefs(context).getString(key, defValue);
  }
  
  /**
   * Each put opens its own editor and commits a single key, so saving several related values costs
   * one synchronous disk write per call.
   */
  public static void putBoolean(Context context, String key, boolean value)
  {
    if (context == null) {
      return;
    }
    getPrefs(context).edit().putBoolean(key, value).commit();
  }
  
  public static void putFloat(Context context, String key, float value)
  {
    if (context == null) {
      return;
    }
    getPrefs(context).edit().putFloat(key, value).commit();
  }
  
  public static void putInt(Context context, String key, int value)
  {
    if (context == null) {
      return;
    }
    getPrefs(context).edit().putInt(key, value).commit();
  }
  
  public static void putLong(Context context, String key, long value)
  {
    if (context == null) {
      return;
    }
    getPrefs(context).edit().putLong(key, value).commit();
  }
  
  public static void putString(Context context, String key, String value)
  {
    if (context == null) {
      return;
    }
    getPrefs(context).edit().putString(key, value).commit();
  }
  
  /**
   * The null check runs first. Any exception from opening the file, editing or committing is
   * caught and printed, so remove does not throw to the caller, unlike the put helpers. Removing
   * an absent key leaves the file unchanged.
   */
  public static void remove(Context context, String key)
  {
    if (context == null) {
      return;
    }
    try
    {
      SharedPreferences.Editor editor = getPrefs(context).edit();
      editor.remove(key);
      editor.commit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
