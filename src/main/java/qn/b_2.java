/*
 * Holds one raw ArrayList, created empty when the instance is built.
 */
package qn;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class b_2 {
  @NotNull
  public final ArrayList a = new ArrayList();
}
