/*
 * Spaces and paints dividers between RecyclerView items for linear, grid and staggered layout
 * managers. getItemOffsets reserves half the requested gap on chosen sides of an item, and onDraw
 * paints a band of that same thickness in each reserved gap through the DividerDrawer, so two
 * neighbours together fill one full gap. For linear and grid managers, the sides are picked from
 * four edge flags computed from adapter position, span count and item count. The draw and offset
 * methods test those flags in the same order, so bands and gaps line up.
 */
package decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import c.l_2;

public class GridItemDecoration extends SpacingItemDecoration {
    /**
     * Half of the requested horizontal gap, used both as the per-side offset and as the thickness
     * of a vertical divider band.
     */
    private final int halfWidth;
    private final int halfHeight;
    private final DividerDrawer divider;

    /**
     * The default 4 by 4 gap gives halves of 2 pixels, so neighbours end up 4 pixels apart.
     */
    public GridItemDecoration(@l_2 int color) {
        this(color, 4, 4);
    }

    public GridItemDecoration(@l_2 int color, int width, int height) {
        // Math.round on the float half rounds .5 up, so a width of 5 gives 3 per side and a
        // 6-pixel gap between neighbours; even widths split exactly.
        halfWidth = Math.round(width / 2f);
        halfHeight = Math.round(height / 2f);
        // The drawer gets the halves, not the full sizes, because each item paints only its own
        // half of every gap.
        divider = new ColorDividerDrawer(color, halfWidth, halfHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();

        final int orientation = getOrientation(manager);
        final int spanCount = getSpanCount(manager);
        final int size = manager.getChildCount();
        final int itemCount = manager.getItemCount();

        // GridLayoutManager extends LinearLayoutManager, so grids take this branch as well, with
        // their real span count; plain linear lists get a span count of 1.
        if (manager instanceof LinearLayoutManager) {
            // Saving and restoring brackets the loop so that the canvas state is the same
            // afterwards as before.
            c.save();
            for (int i = 0; i < size; i++) {
                final View child = manager.getChildAt(i);

                // Edges are judged from the adapter position against the whole adapter item count,
                // not from the attached child index, so an item keeps its flags while scrolling.
                final int position = parent.getChildAdapterPosition(child);
                if (orientation == RecyclerView.VERTICAL) {
                    drawVerticalOrientation(c, child, position, spanCount, itemCount);
                } else {
                    drawHorizontalOrientation(c, child, position, spanCount, itemCount);
                }
            }
            c.restore();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            // Staggered grids get bands on all four sides, matching the full half offsets that
            // getItemOffsets sets for this manager.
            c.save();
            for (int i = 0; i < size; i++) {
                final View child = manager.getChildAt(i);

                divider.drawLeft(child, c);
                divider.drawTop(child, c);
                divider.drawRight(child, c);
                divider.drawBottom(child, c);
            }
            c.restore();
        }
    }

    /**
     * Draws bands on exactly the sides where applyOffsetsHorizontal gives a nonzero offset. The
     * branches are tested in the same order, corners before single edges, and the first match
     * wins.
     */
    private void drawHorizontalOrientation(Canvas canvas, View child, int position, int spanCount, int size) {
        final boolean isLeft = isLeftEdge(RecyclerView.HORIZONTAL, position, spanCount, size);
        final boolean isBottom = isBottomEdge(RecyclerView.HORIZONTAL, position, spanCount, size);
        final boolean isTop = isTopEdge(RecyclerView.HORIZONTAL, position, spanCount, size);
        final boolean isRight = isRightEdge(RecyclerView.HORIZONTAL, position, spanCount, size);

        // With one span, isTop marks the first item and isRight the last, so only left and right
        // bands appear between neighbours, and a list of one item gets none.
        if (spanCount == 1) {
            if (isTop && isRight) {
                return;
            }
            if (isTop) {
                divider.drawRight(child, canvas);
            } else if (isRight) {
                divider.drawLeft(child, canvas);
            } else {
                divider.drawLeft(child, canvas);
                divider.drawRight(child, canvas);
            }
        } else if (isTop && isLeft) {
            divider.drawRight(child, canvas);
            divider.drawBottom(child, canvas);
        } else if (isTop && isBottom) {
            divider.drawTop(child, canvas);
            divider.drawRight(child, canvas);
        } else if (isRight && isLeft) {
            divider.drawLeft(child, canvas);
            divider.drawBottom(child, canvas);
        } else if (isRight && isBottom) {
            divider.drawLeft(child, canvas);
            divider.drawTop(child, canvas);
        } else if (isTop) {
            divider.drawTop(child, canvas);
            divider.drawRight(child, canvas);
            divider.drawBottom(child, canvas);
        } else if (isRight) {
            divider.drawLeft(child, canvas);
            divider.drawTop(child, canvas);
            divider.drawBottom(child, canvas);
        } else if (isLeft) {
            divider.drawLeft(child, canvas);
            divider.drawRight(child, canvas);
            divider.drawBottom(child, canvas);
        } else if (isBottom) {
            divider.drawLeft(child, canvas);
            divider.drawTop(child, canvas);
            divider.drawRight(child, canvas);
        } else {
            divider.drawLeft(child, canvas);
            divider.drawTop(child, canvas);
            divider.drawRight(child, canvas);
            divider.drawBottom(child, canvas);
        }
    }

    /**
     * Mirrors applyOffsetsVertical branch for branch, so every band sits inside a gap that the
     * offsets reserved.
     */
    private void drawVerticalOrientation(Canvas canvas, View child, int position, int spanCount, int size) {
        final boolean isLeft = isLeftEdge(RecyclerView.VERTICAL, position, spanCount, size);
        final boolean isBottom = isBottomEdge(RecyclerView.VERTICAL, position, spanCount, size);
        final boolean isTop = isTopEdge(RecyclerView.VERTICAL, position, spanCount, size);
        final boolean isRight = isRightEdge(RecyclerView.VERTICAL, position, spanCount, size);

        // With one span, isLeft marks the first item and isBottom the last, so bands go only
        // between vertical neighbours, and a single item gets none.
        if (spanCount == 1) {
            if (isLeft && isBottom) {
                return;
            }
            if (isLeft) {
                divider.drawBottom(child, canvas);
            } else if (isBottom) {
                divider.drawTop(child, canvas);
            } else {
                divider.drawTop(child, canvas);
                divider.drawBottom(child, canvas);
            }
        } else if (isLeft && isTop) {
            divider.drawRight(child, canvas);
            divider.drawBottom(child, canvas);
        } else if (isLeft && isRight) {
            divider.drawLeft(child, canvas);
            divider.drawBottom(child, canvas);
        } else if (isBottom && isTop) {
            divider.drawTop(child, canvas);
            divider.drawRight(child, canvas);
        } else if (isBottom && isRight) {
            divider.drawLeft(child, canvas);
            divider.drawTop(child, canvas);
        } else if (isLeft) {
            divider.drawLeft(child, canvas);
            divider.drawRight(child, canvas);
            divider.drawBottom(child, canvas);
        } else if (isBottom) {
            divider.drawLeft(child, canvas);
            divider.drawTop(child, canvas);
            divider.drawRight(child, canvas);
        } else if (isTop) {
            divider.drawTop(child, canvas);
            divider.drawRight(child, canvas);
            divider.drawBottom(child, canvas);
        } else if (isRight) {
            divider.drawLeft(child, canvas);
            divider.drawTop(child, canvas);
            divider.drawBottom(child, canvas);
        } else {
            divider.drawLeft(child, canvas);
            divider.drawTop(child, canvas);
            divider.drawRight(child, canvas);
            divider.drawBottom(child, canvas);
        }
    }

    /**
     * LinearLayoutManager also covers GridLayoutManager here; any other manager defaults to
     * VERTICAL.
     */
    private int getOrientation(RecyclerView.LayoutManager manager) {
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).getOrientation();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) manager).getOrientation();
        }
        return RecyclerView.VERTICAL;
    }

    /**
     * Returns 1 for plain linear lists and for any other manager, so the edge logic treats them as
     * single-span lists.
     */
    private int getSpanCount(RecyclerView.LayoutManager manager) {
        if (manager instanceof GridLayoutManager) {
            return ((GridLayoutManager) manager).getSpanCount();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) manager).getSpanCount();
        }
        return 1;
    }

    /**
     * Returns true for the first column in both orientations. With 3 spans, that is indices 0, 3
     * and 6 when vertical and 0, 1 and 2 when horizontal; with one span in vertical mode, every
     * item counts.
     */
    private boolean isTopEdge(int orientation, int index, int spanCount, int childCount) {
        if (orientation == RecyclerView.VERTICAL) {
            if (spanCount == 1) {
                return true;
            } else {
                return index % spanCount == 0;
            }
        }
        return index < spanCount;
    }

    /**
     * Returns true for the first row: index < spanCount when vertical, index % spanCount == 0 when
     * horizontal, and always true for a horizontal list with one span.
     */
    private boolean isLeftEdge(int orientation, int index, int spanCount, int childCount) {
        if (orientation == RecyclerView.VERTICAL) {
            return index < spanCount;
        }
        if (spanCount == 1) {
            return true;
        }
        return index % spanCount == 0;
    }

    /**
     * Returns true for the last column. When vertical, that is each index whose next index is a
     * multiple of spanCount, or every item with one span; when horizontal with one span, it is
     * only the last item.
     */
    private boolean isRightEdge(int orientation, int index, int spanCount, int childCount) {
        if (orientation == RecyclerView.VERTICAL) {
            if (spanCount == 1) {
                return true;
            } else {
                return (index + 1) % spanCount == 0;
            }
        }

        if (spanCount == 1) {
            return index + 1 == childCount;
        }

        // Calculate the total columns.
        int rem = childCount % spanCount;
        int sets = childCount / spanCount;
        // The column count is the ceiling of childCount / spanCount; 7 items in 3 spans give 2
        // full sets plus a remainder, so 3 columns.
        int columns = rem > 0 ? sets + 1 : sets;

        // One-based index.
        int _index = index + 1;

        // Both branches yield the item's one-based column, the ceiling of _index / spanCount.
        // Index 6 gives 7 / 3 = 2 with a remainder, so column 3, which is the last. Index 5 gives
        // exactly 2, so it is not.
        int rem2 = _index % spanCount;
        if (rem2 == 0) {
            int pos = _index / spanCount;
            return columns == pos;
        }
        int sets2 = _index / spanCount;
        return columns == sets2 + 1;
    }

    /**
     * Returns true for the bottom row. When vertical, it uses the same ceiling arithmetic over
     * rows; when horizontal, each index + 1 that is a multiple of spanCount, or every item with
     * one span.
     */
    private boolean isBottomEdge(int orientation, int index, int spanCount, int childCount) {
        if (orientation == RecyclerView.VERTICAL) {
            if (spanCount == 1) {
                return index + 1 == childCount;
            }

            // Calculate the total columns.
            int rem = childCount % spanCount;
            int sets = childCount / spanCount;
            // In vertical mode this count is of rows: 10 items in 4 spans give 3 rows, and index 8
            // has _index 9, which falls in row 3, so it is on the bottom edge.
            int columns = rem > 0 ? sets + 1 : sets;

            // One-based index.
            int _index = index + 1;

            int rem2 = _index % spanCount;
            if (rem2 == 0) {
                int pos = _index / spanCount;
                return columns == pos;
            }
            int sets2 = _index / spanCount;
            return columns == sets2 + 1;
        }

        if (spanCount == 1) {
            return true;
        }

        // With 3 spans, indices 2, 5 and 8 qualify.
        return (index + 1) % spanCount == 0;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // For managers other than linear, grid or staggered, outRect is left as it was passed in.
        final RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            final int flow = getOrientation(manager);
            final int pos = parent.getChildAdapterPosition(view);
            final int spanCount = getSpanCount(manager);
            final int itemCount = manager.getItemCount();
            if (flow == RecyclerView.VERTICAL) {
                applyOffsetsVertical(outRect, pos, spanCount, itemCount);
            } else {
                applyOffsetsHorizontal(outRect, pos, spanCount, itemCount);
            }
        } else if (manager instanceof StaggeredGridLayoutManager) {
            outRect.set(halfWidth, halfHeight, halfWidth, halfHeight);
        }
    }

    /**
     * Outer sides get zero and inner sides get a half gap. With 3 spans and 7 items, index 0 (top
     * of the first column) gets right and bottom, and index 6 (alone at the top of the last
     * column) gets left and bottom.
     */
    private void applyOffsetsHorizontal(Rect outRect, int index, int spanCount, int childCount) {
        final boolean isLeft = isLeftEdge(RecyclerView.HORIZONTAL, index, spanCount, childCount);
        final boolean isBottom = isBottomEdge(RecyclerView.HORIZONTAL, index, spanCount, childCount);
        final boolean isTop = isTopEdge(RecyclerView.HORIZONTAL, index, spanCount, childCount);
        final boolean isRight = isRightEdge(RecyclerView.HORIZONTAL, index, spanCount, childCount);

        // A single-span horizontal list spaces items only to the left and right; the end items get
        // nothing on their outer side.
        if (spanCount == 1) {
            if (isTop && isRight) {
                outRect.set(0, 0, 0, 0);
            } else if (isTop) {
                outRect.set(0, 0, halfWidth, 0);
            } else if (isRight) {
                outRect.set(halfWidth, 0, 0, 0);
            } else {
                outRect.set(halfWidth, 0, halfWidth, 0);
            }
        } else if (isTop && isLeft) {
            outRect.set(0, 0, halfWidth, halfHeight);
        } else if (isTop && isBottom) {
            outRect.set(0, halfHeight, halfWidth, 0);
        } else if (isRight && isLeft) {
            outRect.set(halfWidth, 0, 0, halfHeight);
        } else if (isRight && isBottom) {
            outRect.set(halfWidth, halfHeight, 0, 0);
        } else if (isTop) {
            outRect.set(0, halfHeight, halfWidth, halfHeight);
        } else if (isRight) {
            outRect.set(halfWidth, halfHeight, 0, halfHeight);
        } else if (isLeft) {
            outRect.set(halfWidth, 0, halfWidth, halfHeight);
        } else if (isBottom) {
            outRect.set(halfWidth, halfHeight, halfWidth, 0);
        } else {
            outRect.set(halfWidth, halfHeight, halfWidth, halfHeight);
        }
    }

    /**
     * With 2 spans and 5 items (3 rows), index 0 gets (0, 0, halfWidth, halfHeight). Index 4 is
     * first column and last row, so it matches isBottom && isTop and gets (0, halfHeight,
     * halfWidth, 0).
     */
    private void applyOffsetsVertical(Rect outRect, int index, int spanCount, int childCount) {
        final boolean isLeft = isLeftEdge(RecyclerView.VERTICAL, index, spanCount, childCount);
        final boolean isBottom = isBottomEdge(RecyclerView.VERTICAL, index, spanCount, childCount);
        final boolean isTop = isTopEdge(RecyclerView.VERTICAL, index, spanCount, childCount);
        final boolean isRight = isRightEdge(RecyclerView.VERTICAL, index, spanCount, childCount);

        // A single-span vertical list spaces items only above and below; the first and last items
        // get nothing on their outer side.
        if (spanCount == 1) {
            if (isLeft && isBottom) {
                outRect.set(0, 0, 0, 0);
            } else if (isLeft) {
                outRect.set(0, 0, 0, halfHeight);
            } else if (isBottom) {
                outRect.set(0, halfHeight, 0, 0);
            } else {
                outRect.set(0, halfHeight, 0, halfHeight);
            }
        } else if (isLeft && isTop) {
            outRect.set(0, 0, halfWidth, halfHeight);
        } else if (isLeft && isRight) {
            outRect.set(halfWidth, 0, 0, halfHeight);
        } else if (isBottom && isTop) {
            outRect.set(0, halfHeight, halfWidth, 0);
        } else if (isBottom && isRight) {
            outRect.set(halfWidth, halfHeight, 0, 0);
        } else if (isLeft) {
            outRect.set(halfWidth, 0, halfWidth, halfHeight);
        } else if (isBottom) {
            outRect.set(halfWidth, halfHeight, halfWidth, 0);
        } else if (isTop) {
            outRect.set(0, halfHeight, halfWidth, halfHeight);
        } else if (isRight) {
            outRect.set(halfWidth, halfHeight, 0, halfHeight);
        } else {
            outRect.set(halfWidth, halfHeight, halfWidth, halfHeight);
        }
    }

    @Override
    public int getHalfHeight() {
        return halfHeight;
    }

    @Override
    public int getHalfWidth() {
        return halfWidth;
    }
}
