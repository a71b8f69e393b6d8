package realm.set;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Per-class metadata; every member but accessor() and isEmbedded() is marked not-null.
 */
public interface ClassMetadata {
    @NotNull
    String name();

    @NotNull
    r00.d_2<? extends kq.j_2> type();

    boolean isEmbedded();

    @NotNull
    Map<String, r00.m_2<kq.a_2, Object>> properties();

    @NotNull
    dq.g_2 schema();

    @NotNull
    Object defaultValue();

    r00.i_2<?, ?> accessor();
}
