package measurement;

import android.net.Uri;
import android.os.Looper;

import com.google.android.gms.internal.measurement.f_2;
import com.google.android.gms.internal.measurement.h_2;
import com.google.android.gms.internal.measurement.i_2;
import com.google.android.gms.internal.measurement.j_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.p_2;
import com.google.android.gms.internal.measurement.q4_2;
import com.google.android.gms.internal.measurement.rc_2;
import com.google.android.gms.internal.measurement.v3_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import config.ConfigRegistry;
import config.ValueSupplier;
import json.JsonParseException;
import json.JsonReader;
import parser.ValueParser;
import unit.IntPacking;
import value.ScaleXY;

/**
 * Stateless helpers. INSTANCE and DEFAULT are two separate objects, so comparing them by identity
 * fails.
 */
public final class MeasurementUtils implements ValueParser, ValueSupplier {
    
    public static final MeasurementUtils INSTANCE = new MeasurementUtils();
    
    public static final MeasurementUtils DEFAULT = new MeasurementUtils();
    
    public static final long packInts(final int high, final int low) {
        // Reading the field makes sure IntPacking is initialized.
        final int flag = IntPacking.flag;
        // The mask stops a negative low value from sign-extending into the high half. packInts(1,
        // -1) gives 0x00000001FFFFFFFF.
        return (long)high << 32 | ((long)low & 0xFFFFFFFFL);
    }
    
    public static void appendObjectIdentity(final Object o, final StringBuilder sb) {
        if (o == null) {
            sb.append("null");
            return;
        }
        String s = o.getClass().getSimpleName();
        // Anonymous classes have an empty simple name. For those, the part of the full name after
        // its last dot is used instead, e.g. "Outer$1".
        if (s.length() <= 0) {
            s = o.getClass().getName();
            final int n = s.lastIndexOf('.');
            if (n > 0) {
                s = s.substring(n + 1);
            }
        }
        sb.append(s);
        sb.append('{');
        sb.append(Integer.toHexString(System.identityHashCode(o)));
    }
    
    public static boolean isMediaStoreUri(final Uri uri) {
        // A null uri returns false. Both the scheme and the authority must match exactly.
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }
    
    /**
     * Maps 0, 1 and 2 to 1, 2 and 3, and maps any other input to 1. For example, fromOrdinal(2)
     * gives 3 and fromOrdinal(7) gives 1.
     */
    public static int fromOrdinal(final int n) {
        final int[] array = { 1, 2, 3 };
        for (int i = 0; i < 3; ++i) {
            final int n2 = array[i];
            if (n2 == 0) {
                throw null;
            }
            if (n2 - 1 == n) {
                return n2;
            }
        }
        return 1;
    }
    
    /**
     * Builds a new f_2 from callback results, stored at the index they came from. Only indices for
     * which array.w returns true are visited. A result equal to stopValue ends the walk without
     * being stored. When keepValue is non-null, only results equal to it are kept.
     */
    public static f_2 applyPredicate(final f_2 array, final v3_2 scope, final o_2 callback, final Boolean stopValue, final Boolean keepValue) {
        final f_2 filtered = new f_2();
        final Iterator<Integer> iterator = array.s();
        while (iterator.hasNext()) {
            final int intValue = iterator.next();
            if (array.w(intValue)) {
                final p_2 element = array.p(intValue);
                final p_2 result = callback.b(scope, Arrays.asList(element, new i_2((double)intValue), array));
                if (result.j().equals(stopValue)) {
                    break;
                }
                if (keepValue != null && !result.j().equals(keepValue)) {
                    continue;
                }
                filtered.v(intValue, result);
            }
        }
        return filtered;
    }
    
    /**
     * A callback must come first, and an optional initial value may be second. Without an initial
     * value, an empty array throws. With one, an empty array returns it unchanged.
     */
    public static p_2 reduce(final f_2 array, final v3_2 scope, final ArrayList list, final boolean ascending) {
        q4_2.i(1, "reduce", list);
        q4_2.j(2, "reduce", list);
        final p_2 callbackValue = scope.b((p_2)list.get(0));
        if (!(callbackValue instanceof j_2)) {
            throw new IllegalArgumentException("Callback should be a method");
        }
        p_2 accumulator = null;
        if (list.size() == 2) {
            p_2 initial = scope.b((p_2)list.get(1));
            if (initial instanceof h_2) {
                throw new IllegalArgumentException("Failed to parse initial value");
            }
            accumulator = initial;
        }
        else if (array.o() == 0) {
            throw new IllegalStateException("Empty array with no initial value error");
        }
        final j_2 callback = (j_2)callbackValue;
        final int length = array.o();
        // Descending starts at the last index. Length 4 visits 3, 2, 1, 0.
        int i = ascending ? 0 : (length - 1);
        final int end = ascending ? (length - 1) : 0;
        int step;
        if (ascending) {
            step = 1;
        }
        else {
            step = -1;
        }
        // With no initial value, the first element in walk order is the seed, and the loop starts
        // one step later.
        if (accumulator == null) {
            accumulator = array.p(i);
            i += step;
        }
        // The loop runs while i has not passed end in the walk direction. Descending with length 4
        // stops at i = -1, because (0 - (-1)) * -1 is negative.
        while ((end - i) * step >= 0) {
            if (array.w(i)) {
                accumulator = callback.b(scope, Arrays.asList(accumulator, array.p(i), new i_2((double)i), array));
                if (accumulator instanceof h_2) {
                    throw new IllegalStateException("Reduce operation failed");
                }
            }
            i += step;
        }
        return accumulator;
    }

    @Override
    public Object get() {
        // Reading this field makes sure ConfigRegistry is initialized before the value is fetched.
        List list = ConfigRegistry.values;
        return rc_2.b.a().c();
    }

    public static final boolean isBitSet(final int n, final int n2) {
        // n2 is a 1-based bit position: isBitSet(4, 3) is true. Because the sign bit is masked
        // off, position 32 always gives false.
        return ((1 << n2 - 1 & n) & Integer.MAX_VALUE) >= 1;
    }

    public static final boolean isMainThread() {
        // A thread without a Looper gets null here, and the method returns false.
        return (Looper.myLooper() == Looper.getMainLooper());
    }

    @Override
    public Object parse(
            JsonReader reader,
            float scale
    ) throws JsonParseException {
        int i = reader.peek();
        boolean bFlag = i == 1;
        // When peek returns 1, the two numbers sit inside an array, which is opened here and
        // closed below.
        if ( bFlag ) {
            reader.beginArray();
        }



        float num1 = (float) reader.nextDouble();
        float num2 = (float) reader.nextDouble();


        // Values after the second are skipped so that endArray finds the close of the array.
        while ( reader.hasNext() ) {
            reader.skipValue();
        }
        if ( bFlag) {
            reader.endArray();
        }


        // Each value is divided by 100 and then scaled. With [50, 200] and a scale of 2, the
        // result is (1.0, 4.0).
        return new ScaleXY( ( num1 / 100.0f) * scale, (
                ( num2 / 100.0f
        ) * scale) );
    }

}
