package app.ktor.conversion;

import org.jetbrains.annotations.NotNull;

import un.g0_2;

public final class ConverterDefaults {
  /**
   * Built once at class load and shared by every caller.
   */
  public static final @NotNull mo.e_2 defaultConverter =
          new mo.e_2(g0_2.r);
}
