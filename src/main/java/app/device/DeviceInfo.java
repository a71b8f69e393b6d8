package app.device;

import android.os.Build;

import org.jetbrains.annotations.NotNull;

/**
 * Deviceの情報
 */
public final class DeviceInfo {

  /**
   * OSバージョン
   */
  public final @NotNull
  String osVersion = "Android " + Build.VERSION.SDK_INT;

}
