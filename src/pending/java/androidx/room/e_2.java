package androidx.room;

import org.jetbrains.annotations.NotNull;

/**
 * Single-method provider whose result is declared non-null.
 */
public interface e_2 {
   @NotNull
   q3.c_2 a();
}
