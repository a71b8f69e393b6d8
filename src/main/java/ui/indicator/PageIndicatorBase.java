package ui.indicator;

import kotlin.ranges.IntRange;

public abstract class PageIndicatorBase {

    public abstract void onOffsetChanged(float positionOffset, int positionLeft, int positionRight);

    public abstract int getCount();
    public abstract void resetPage(int position);

    // We initialize this with an invalid value to indicate that we do not know what the last pages have been yet.
    public int lastLeftPage = -1;
    public int lastRightPage = -1;

    /**
     * Expects offset in [0, 1). Reports the fraction between the two visible pages, then resets
     * pages scrolled past.
     */
    public final void onPageScrolled(float offset, int page) {
        float pageWithOffset = page + offset;

        int count = getCount();

        // We need to adjust the page if it's exactly on the last one. (Because otherwise there would no pages right of it.)
        if (pageWithOffset == count - 1) {
            // With 5 pages, 4.0 becomes 3.9999, so pages 3 and 4 are reported with an offset near
            // 1.
            pageWithOffset -= 0.0001f;
        }

        int selectedPosition = (int) pageWithOffset;
        int selectingPosition = selectedPosition + 1;

        // no page to the right of the selected one, or no valid page
        if (selectingPosition > count - 1 || selectedPosition == -1) {
            return;
        }

        // Only the fraction is passed: 2.4 gives 0.4 between pages 2 and 3.
        onOffsetChanged(pageWithOffset % 1, selectedPosition, selectingPosition);

        if (lastLeftPage != -1) {
            if (selectedPosition > lastLeftPage) {
                // IntRange is inclusive: last left 1 and new left 3 resets pages 1 and 2.
                for (int index : new IntRange(lastLeftPage, selectedPosition - 1)) {
                    resetPage(index);
                }
            }
            if (selectingPosition < lastRightPage) {
                resetPage(lastRightPage);
                for (int index : new IntRange(selectingPosition + 1, lastRightPage)) {
                    resetPage(index);
                }
            }
        }
        lastLeftPage = selectedPosition;
        lastRightPage = selectingPosition;
    }
}
