/*
 * Query interface over laid-out text, mapping between lines, character offsets and x positions,
 * giving per-line extents and info objects, and reporting overall width and height.
 */
package text;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface TextLayout {
    @NotNull
    int getLineEnd(int line);

    int getLineForOffset(int offset);

    float getLineLeft(int line);

    @NotNull
    k0.e_2 getLineInfo(int line);

    @NotNull
    List<k0.e_2> getLines();

    int getLineStart(int line);

    float getWidth();

    int getOffsetForLine(int line, boolean visible);

    int getOffsetForX(float x);

    float getHeight();
}
