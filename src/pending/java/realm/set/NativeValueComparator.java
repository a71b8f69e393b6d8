/*
 * Raw Comparator that orders two m_2 objects by their l field; compareValues puts null before any
 * non-null value, and other argument types fail the cast.
 */
package realm.set;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

public final class NativeValueComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((io.realm.kotlin.internal.interop.m_2) obj).l, ((io.realm.kotlin.internal.interop.m_2) obj2).l);
    }
}
