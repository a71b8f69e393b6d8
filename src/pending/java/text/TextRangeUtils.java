/*
 * Slices lists of KeypadState spans to a window: sliceRanges keeps, in their original order, the
 * spans that overlaps accepts for start..end, then clamps each to the window and rebases it so the
 * window begins at 0, keeping each span's item and tag.
 */
package text;

import java.util.ArrayList;
import java.util.List;

public final class TextRangeUtils {
    public static final int EMPTY_INDEX;

    static {
        EMPTY_INDEX = 0;
        new KeypadState("", null, null, 6, null);
    }

    // Keeps the spans that overlap start..end and shifts them to be relative to start.
    public static final ArrayList sliceRanges(List list, int start, int end) {
        // Precondition: start must not exceed end, otherwise IllegalArgumentException; start equal
        // to end is an allowed empty window.
        boolean valid = false;
        if (start <= end) {
            valid = true;
        }
        if (!valid) {
            throw new IllegalArgumentException(("start (" + start + ") should be less than or equal to end (" + end + ")").toString());
        }
        ArrayList arrayList = new ArrayList(list.size());
        // An empty list gives size -1, which skips the loop and yields an empty result.
        int size = list.size() - 1;
        if (size >= 0) {
            int index = 0;
            while (true) {
                int next = index + 1;
                Object obj = list.get(index);
                KeypadState.Span span = (KeypadState.Span) obj;
                if (overlaps(start, end, span.start, span.end)) {
                    arrayList.add(obj);
                }
                if (next > size) {
                    break;
                }
                index = next;
            }
        }
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        int size2 = arrayList.size() - 1;
        if (size2 >= 0) {
            int index2 = 0;
            while (true) {
                int next2 = index2 + 1;
                KeypadState.Span span2 = (KeypadState.Span) arrayList.get(index2);
                // Example: for window 5..10, span 3..7 becomes 0..2 and span 8..12 becomes 3..5.
                arrayList2.add(new KeypadState.Span(span2.item, Math.max(start, span2.start) - start, Math.min(end, span2.end) - start, span2.tag));
                if (next2 > size2) {
                    break;
                }
                index2 = next2;
            }
        }
        return arrayList2;
    }

    // Whether two ranges overlap; a range lying inside the other counts too, with special handling of empty ranges at the end.
    public static final boolean overlaps(int start, int end, int otherStart, int otherEnd) {
        // The first clause needs a non-empty shared part, so adjacent 0..5 and 5..8 do not
        // overlap. An empty range at the other's end matches only if both are empty: in window
        // 5..10, span 10..10 is dropped while 7..7 is kept, and window 10..10 keeps 10..10.
        return Math.max(start, otherStart) < Math.min(end, otherEnd)
                || (start <= otherStart && otherEnd <= end && (end != otherEnd || (otherStart == otherEnd) == (start == end)))
                || (otherStart <= start && end <= otherEnd && (otherEnd != end || (start == end) == (otherStart == otherEnd)));
    }
}
