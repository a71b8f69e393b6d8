/*
 * Collects independent helpers and implements ValueSupplier. The static methods share no state.
 * They pack ints, describe an object's identity, and test Uris, bits and the current thread. They
 * also walk zzaf arrays with a callback evaluated through a zzh scope, either keeping selected
 * results or folding them into one value. The instance method parse turns a JSON number pair into
 * a ScaleXY.
 */
package measurement;

import android.net.Uri;
import android.os.Looper;

import com.google.android.gms.internal.measurement.zzaf;
import com.google.android.gms.internal.measurement.zzaj;
import com.google.android.gms.internal.measurement.zzai;
import com.google.android.gms.internal.measurement.zzar;
import com.google.android.gms.internal.measurement.zzal;
import com.google.android.gms.internal.measurement.zzaq;
import com.google.android.gms.internal.measurement.zzg;
import com.google.android.gms.internal.measurement.rc_2;
import com.google.android.gms.internal.measurement.zzh;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import config.ConfigRegistry;
import config.ValueSupplier;
import java.io.IOException;
import com.airbnb.lottie.parser.moshi.JsonReader;
import parser.ValueParser;
import unit.IntPacking;
import com.airbnb.lottie.value.ScaleXY;

public final class MeasurementUtils implements ValueSupplier {
    
    /**
     * The class has no instance fields, so this instance and DEFAULT behave alike.
     */
    public static final MeasurementUtils INSTANCE = new MeasurementUtils();
    
    public static final MeasurementUtils DEFAULT = new MeasurementUtils();
    
    public static final long packInts(final int high, final int low) {
        // Reading the field makes sure IntPacking is initialized.
        final int flag = IntPacking.flag;
        // The cast and shift put high in the upper 32 bits, and masking low stops its sign from
        // filling them; for example, high 1 and low -1 give 0x1FFFFFFFF.
        return (long)high << 32 | ((long)low & 0xFFFFFFFFL);
    }
    
    public static void appendObjectIdentity(final Object o, final StringBuilder sb) {
        if (o == null) {
            sb.append("null");
            return;
        }
        String s = o.getClass().getSimpleName();
        // Anonymous classes have an empty simple name, so the text after the last dot of the
        // binary name is used instead, for example a.b.Outer$1 becomes Outer$1.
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
        // Matches only Uris with the content scheme and the media authority; null yields false.
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }
    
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
     * Calls the callback with (element, index, array) for each index that zzc accepts, and stores
     * the callback's result, not the element, at the same index of a new zzaf. A zzd value equal
     * to stopValue ends the walk without storing. When keepValue is non-null, only results whose
     * zzd equals it are stored. A null stopValue never matches, so the walk then covers every
     * index.
     */
    public static zzaf applyPredicate(final zzaf array, final zzh scope, final zzal callback, final Boolean stopValue, final Boolean keepValue) {
        final zzaf filtered = new zzaf();
        final Iterator<Integer> iterator = array.zzg();
        while (iterator.hasNext()) {
            final int intValue = iterator.next();
            if (array.zzc(intValue)) {
                final zzaq element = array.zza(intValue);
                final zzaq result = callback.zza(scope, Arrays.asList(element, new zzai((double)intValue), array));
                if (result.zzd().equals(stopValue)) {
                    break;
                }
                if (keepValue != null && !result.zzd().equals(keepValue)) {
                    continue;
                }
                filtered.zzb(intValue, result);
            }
        }
        return filtered;
    }
    
    /**
     * The first list entry, evaluated through scope, must be a zzar callback. An optional second
     * entry is the starting accumulator and may not evaluate to zzaj. Without it, the array must
     * be non-empty and the first visited element seeds the accumulator. Each later index that zzc
     * accepts is folded by calling the callback with (accumulator, element, index, array).
     */
    public static zzaq reduce(final zzaf array, final zzh scope, final ArrayList list, final boolean ascending) {
        zzg.zzb("reduce", 1, list);
        zzg.zzc("reduce", 2, list);
        final zzaq callbackValue = scope.zza((zzaq)list.get(0));
        if (!(callbackValue instanceof zzar)) {
            throw new IllegalArgumentException("Callback should be a method");
        }
        zzaq accumulator = null;
        if (list.size() == 2) {
            zzaq initial = scope.zza((zzaq)list.get(1));
            if (initial instanceof zzaj) {
                throw new IllegalArgumentException("Failed to parse initial value");
            }
            accumulator = initial;
        }
        else if (array.zzb() == 0) {
            throw new IllegalStateException("Empty array with no initial value error");
        }
        final zzar callback = (zzar)callbackValue;
        final int length = array.zzb();
        int i = ascending ? 0 : (length - 1);
        final int end = ascending ? (length - 1) : 0;
        int step;
        if (ascending) {
            step = 1;
        }
        else {
            step = -1;
        }
        if (accumulator == null) {
            accumulator = array.zza(i);
            i += step;
        }
        // The product stays non-negative until i passes end in the step's direction. Ascending
        // over 3 elements with no initial value visits 1 and 2, then i = 3 gives -1 and stops.
        // With an initial value and an empty array, i = 0 and end = -1 give -1 at once, so the
        // initial value is returned.
        while ((end - i) * step >= 0) {
            if (array.zzc(i)) {
                accumulator = callback.zza(scope, Arrays.asList(accumulator, array.zza(i), new zzai((double)i), array));
                if (accumulator instanceof zzaj) {
                    throw new IllegalStateException("Reduce operation failed");
                }
            }
            i += step;
        }
        return accumulator;
    }

    @Override
    public Object get() {
        List list = ConfigRegistry.values;
        return rc_2.b.a().c();
    }

    public static final boolean isBitSet(final int n, final int n2) {
        // Tests bit n2 of n, counting from 1: n = 5 and n2 = 3 give 4 & 5 = 4, so the result is
        // true.
        return ((1 << n2 - 1 & n) & Integer.MAX_VALUE) >= 1;
    }

    public static final boolean isMainThread() {
        // A thread without a Looper gets null here, so it counts as not the main thread.
        return (Looper.myLooper() == Looper.getMainLooper());
    }

    public Object parse(
            JsonReader reader,
            float scale
    ) throws IOException {
        boolean bFlag = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if ( bFlag ) {
            reader.beginArray();
        }



        float num1 = (float) reader.nextDouble();
        float num2 = (float) reader.nextDouble();


        // Extra entries, such as a third component, are skipped so that endArray meets the closing
        // bracket.
        while ( reader.hasNext() ) {
            reader.skipValue();
        }
        if ( bFlag) {
            reader.endArray();
        }


        // Values are percentages scaled by scale; for example, [50, 200] with scale 2 gives
        // ScaleXY(1.0, 4.0).
        return new ScaleXY( ( num1 / 100.0f) * scale, (
                ( num2 / 100.0f
        ) * scale) );
    }

}
