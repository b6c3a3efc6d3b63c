package divider;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Draws a uniform divider between<br>
 * every edge of each item
 * in a {@link androidx.recyclerview.widget.GridLayoutManager} based layouts.
 */
public class GridDividerDecoration extends RecyclerView.ItemDecoration {

    private final DividerDrawer divider;

    private final int halfWidth;

    private final int halfHeight;

    /**
     * Creates a new instance with the given color
     * and with a width and height<br>
     * of 4 pixels.
     *
     * @param color color of the divider
     */
    public GridDividerDecoration(@ColorInt int color) {
        this(color, 4, 4);
    }

    /**
     * Creates a new instance with the given color, width and height.
     *
     * @param color  color of the divider
     * @param width  width of the divider in pixels
     * @param height height of the divider in pixels
     */
    public GridDividerDecoration(@ColorInt int color, int width, int height) {
        // Half the divider goes on each side of an inner edge, and the halved values are what the
        // drawer receives. Odd sizes round up: height 3 gives 2 per side.
        halfWidth = Math.round(width / 2.f);
        halfHeight = Math.round(height / 2.f);
        this.divider = new ColorDividerDrawer(color, halfWidth, halfHeight);
    }

    /**
     * @param canvas  see {@link GridDividerDecoration#drawVerticalGridDividers}
     * @param view    see {@link GridDividerDecoration#drawVerticalGridDividers}
     * @param count   see {@link GridDividerDecoration#drawVerticalGridDividers}
     * @param columns see {@link GridDividerDecoration#drawVerticalGridDividers}
     * @param size    see {@link GridDividerDecoration#drawVerticalGridDividers}
     */
    private void drawHorizontalGridDividers(Canvas canvas, View view, int count, int columns, int size) {
        // In a horizontal grid the spans run top to bottom and the layout columns run start to
        // end. Top and bottom therefore take the role that start and end have in the vertical
        // case.
        boolean topEdge = isTopEdge(LinearLayoutManager.HORIZONTAL, count, columns, size);
        boolean bottomEdge = isBottomEdge(LinearLayoutManager.HORIZONTAL, count, columns, size);
        boolean startEdge = isStartEdge(LinearLayoutManager.HORIZONTAL, count, columns, size);
        boolean endEdge = isEndEdge(LinearLayoutManager.HORIZONTAL, count, columns, size);
        // In a single-row list the first item draws only its right divider, the last only its
        // left, and a lone item draws none. This matches getHorizontalGridOffsets.
        if (columns == 1) {
            if (!startEdge || !endEdge) {
                if (startEdge) {
                    divider.drawRightDivider(view, canvas);
                } else if (endEdge) {
                    divider.drawLeftDivider(view, canvas);
                } else {
                    divider.drawLeftDivider(view, canvas);
                    divider.drawRightDivider(view, canvas);
                }
            }
        } else {
            // The first matching case wins, and corners are tested before single edges, so a
            // corner item never draws on a side it shares with the layout. Keep these cases in
            // step with getHorizontalGridOffsets so that every stripe lands in a gap that was
            // reserved for it.
            if (startEdge && topEdge) {
                divider.drawRightDivider(view, canvas);
                divider.drawBottomDivider(view, canvas);
            } else if (startEdge && bottomEdge) {
                divider.drawTopDivider(view, canvas);
                divider.drawRightDivider(view, canvas);
            } else if (endEdge && topEdge) {
                divider.drawLeftDivider(view, canvas);
                divider.drawBottomDivider(view, canvas);
            } else if (endEdge && bottomEdge) {
                divider.drawLeftDivider(view, canvas);
                divider.drawTopDivider(view, canvas);
            } else if (startEdge) {
                divider.drawTopDivider(view, canvas);
                divider.drawRightDivider(view, canvas);
                divider.drawBottomDivider(view, canvas);
            } else if (endEdge) {
                divider.drawLeftDivider(view, canvas);
                divider.drawTopDivider(view, canvas);
                divider.drawBottomDivider(view, canvas);
            } else if (topEdge) {
                divider.drawLeftDivider(view, canvas);
                divider.drawRightDivider(view, canvas);
                divider.drawBottomDivider(view, canvas);
            } else if (bottomEdge) {
                divider.drawLeftDivider(view, canvas);
                divider.drawTopDivider(view, canvas);
                divider.drawRightDivider(view, canvas);
            } else {
                divider.drawLeftDivider(view, canvas);
                divider.drawTopDivider(view, canvas);
                divider.drawRightDivider(view, canvas);
                divider.drawBottomDivider(view, canvas);
            }
        }

    }

    /**
     * Draws the dividers of the given item by checking
     * which edge of the item is adjacent<br> to
     * an edge of the layout
     * for {@link androidx.recyclerview.widget.RecyclerView.LayoutManager}
     * with vertical layout orientation.
     *
     * @param canvas  canvas to draw shapes on
     *                which is usually the view that is being decorated
     * @param view    view on which the divider is being drawn
     * @param count   index of the given item
     * @param columns number of columns
     * @param size    total count of items
     */
    private void drawVerticalGridDividers(Canvas canvas, View view, int count, int columns, int size) {
        boolean topEdge = isTopEdge(LinearLayoutManager.VERTICAL, count, columns, size);
        boolean bottomEdge = isBottomEdge(LinearLayoutManager.VERTICAL, count, columns, size);
        boolean startEdge = isStartEdge(LinearLayoutManager.VERTICAL, count, columns, size);
        boolean endEdge = isEndEdge(LinearLayoutManager.VERTICAL, count, columns, size);
        // In a single column the top item draws only below, the bottom item only above, and a lone
        // item nothing.
        if (columns == 1) {
            if (!topEdge || !bottomEdge) {
                if (topEdge) {
                    divider.drawBottomDivider(view, canvas);
                } else if (bottomEdge) {
                    divider.drawTopDivider(view, canvas);
                } else {
                    divider.drawTopDivider(view, canvas);
                    divider.drawBottomDivider(view, canvas);
                }
            }
        } else {
            // This uses the same precedence as the horizontal case. Each stripe is drawn into the
            // half-size gap that getVerticalGridOffsets reserves, so the two methods must agree.
            if (topEdge && startEdge) {
                divider.drawRightDivider(view, canvas);
                divider.drawBottomDivider(view, canvas);
            } else if (topEdge && endEdge) {
                divider.drawLeftDivider(view, canvas);
                divider.drawBottomDivider(view, canvas);
            } else if (bottomEdge && startEdge) {
                divider.drawTopDivider(view, canvas);
                divider.drawRightDivider(view, canvas);
            } else if (bottomEdge && endEdge) {
                divider.drawLeftDivider(view, canvas);
                divider.drawTopDivider(view, canvas);
            } else if (topEdge) {
                divider.drawLeftDivider(view, canvas);
                divider.drawRightDivider(view, canvas);
                divider.drawBottomDivider(view, canvas);
            } else if (bottomEdge) {
                divider.drawLeftDivider(view, canvas);
                divider.drawTopDivider(view, canvas);
                divider.drawRightDivider(view, canvas);
            } else if (startEdge) {
                divider.drawTopDivider(view, canvas);
                divider.drawRightDivider(view, canvas);
                divider.drawBottomDivider(view, canvas);
            } else if (endEdge) {
                divider.drawLeftDivider(view, canvas);
                divider.drawTopDivider(view, canvas);
                divider.drawBottomDivider(view, canvas);
            } else {
                divider.drawLeftDivider(view, canvas);
                divider.drawTopDivider(view, canvas);
                divider.drawRightDivider(view, canvas);
                divider.drawBottomDivider(view, canvas);
            }
        }
    }

    /**
     * Gets the orientation of the given {@link androidx.recyclerview.widget.RecyclerView.LayoutManager}.
     *
     * @param layoutManager {@link androidx.recyclerview.widget.LinearLayoutManager} or
     *                      {@link androidx.recyclerview.widget.StaggeredGridLayoutManager}
     * @return the orientation of the given {@link androidx.recyclerview.widget.RecyclerView.LayoutManager}
     */
    private int getOrientation(RecyclerView.LayoutManager layoutManager) {
        // GridLayoutManager extends LinearLayoutManager, so it is covered by this branch. Any
        // other manager is treated as vertical.
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).getOrientation();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getOrientation();
        }
        return LinearLayoutManager.VERTICAL;
    }

    /**
     * Gets the span count of the given {@link androidx.recyclerview.widget.RecyclerView.LayoutManager}.
     *
     * @param layoutManager {@link androidx.recyclerview.widget.GridLayoutManager} or
     *                      {@link androidx.recyclerview.widget.StaggeredGridLayoutManager}
     * @return the span count of the given {@link androidx.recyclerview.widget.RecyclerView.LayoutManager}
     */
    private int getSpanCount(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        // A plain LinearLayoutManager falls through to one span and is handled as a single column
        // or row.
        return 1;
    }

    /**
     * Decides whether the item is located at the start edge
     * of a {@link androidx.recyclerview.widget.RecyclerView.LayoutManager}
     * which doesn't support scrolling<br>
     * in orientation other than the given one by default.
     *
     * @param orientation orientation of the layout
     * @param count       index of the item
     * @param columns     number of columns
     * @param size        total count of items
     * @return whether the item is located at the start edge
     */
    private boolean isStartEdge(int orientation, int count, int columns, int size) {
        // Positions are treated as one cell each, with columns cells per row when vertical or per
        // layout column when horizontal. Span sizes are not read. With 3 columns, vertical start
        // items are 0, 3 and 6, while horizontal start items are 0, 1 and 2.
        if (orientation == LinearLayoutManager.VERTICAL) {
            if (columns == 1) return true;
            return (count % columns) == 0;
        }
        return count < columns;
    }

    /**
     * Decides whether the item is located at the top edge
     * of a {@link androidx.recyclerview.widget.RecyclerView.LayoutManager}
     * which doesn't support scrolling<br>
     * in orientation other than the given one by default.
     *
     * @param orientation orientation of the layout
     * @param count       index of the item
     * @param columns     number of columns
     * @param size        total count of items
     * @return whether the item is located at the top edge
     */
    private boolean isTopEdge(int orientation, int count, int columns, int size) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            // The first row holds positions 0 to columns - 1.
            return count < columns;
        }
        // When horizontal, each layout column begins at a multiple of columns, so with 3 spans
        // positions 0, 3 and 6 are on top.
        if (columns == 1) return true;
        return (count % columns) == 0;
    }

    /**
     * Decides whether the item is located at the end edge
     * of a {@link androidx.recyclerview.widget.RecyclerView.LayoutManager}
     * which doesn't support scrolling<br>
     * in orientation other than the given one by default.
     *
     * @param orientation orientation of the layout
     * @param count       index of the item
     * @param columns     number of columns
     * @param size        total count of items
     * @return whether the item is located at the end edge
     */
    private boolean isEndEdge(int orientation, int count, int columns, int size) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            if (columns == 1) return true;
            // With 3 columns the last column holds positions 2, 5 and 8.
            return ((count + 1) % columns) == 0;
        }
        if (columns == 1) return (count + 1) == size;
        // This uses the same arithmetic as the vertical branch of isBottomEdge, except that rows
        // counts layout columns running start to end.
        int remainder = size % columns;
        int rows = (size - remainder) / columns;
        if (remainder > 0) rows += 1;
        int n = ((count + 1) % columns);
        if (n == 0)
            return rows == (count + 1) / columns;
        return rows == ((count + 1 - n) / columns) + 1;
    }

    /**
     * Decides whether the item is located at the bottom edge
     * of a {@link androidx.recyclerview.widget.RecyclerView.LayoutManager}
     * which doesn't support scrolling<br>
     * in orientation other than the given one by default.
     *
     * @param orientation orientation of the layout
     * @param count       index of the item
     * @param columns     number of columns
     * @param size        total count of items
     * @return whether the item is located at the bottom edge
     */
    private boolean isBottomEdge(int orientation, int count, int columns, int size) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            // In a single column only the last position touches the bottom.
            if (columns == 1) return (count + 1) == size;
            // rows is ceil(size / columns): size 7 with 3 columns gives 3.
            int remainder = size % columns;
            int rows = (size - remainder) / columns;
            if (remainder > 0) rows += 1;
            // n is the item's 1-based slot in its row, or 0 when it ends a row. Its row is then
            // (count + 1) / columns, or the number of full rows before it plus one. Position 6
            // with 3 columns gives n = 1 and row (7 - 1) / 3 + 1 = 3, the last row. Position 5
            // gives n = 0 and row 2.
            int n = ((count + 1) % columns);
            if (n == 0)
                return rows == (count + 1) / columns;
            return rows == ((count + 1 - n) / columns) + 1;
        }
        // With one span every item touches both top and bottom.
        if (columns == 1) return true;
        return ((count + 1) % columns) == 0;
    }

    /**
     * Gets the dimensions of the divider of an item by depending on its position
     * if the layout of the item is horizontal.
     *
     * @param outRect dimensions of the divider in pixels
     * @param count   index of the given item
     * @param columns number of columns
     * @param size    total count of items
     */
    private void getHorizontalGridOffsets(Rect outRect, int count, int columns, int size) {
        boolean topEdge = isTopEdge(LinearLayoutManager.HORIZONTAL, count, columns, size);
        boolean bottomEdge = isBottomEdge(LinearLayoutManager.HORIZONTAL, count, columns, size);
        boolean startEdge = isStartEdge(LinearLayoutManager.HORIZONTAL, count, columns, size);
        boolean endEdge = isEndEdge(LinearLayoutManager.HORIZONTAL, count, columns, size);
        // In a single row the outer start and end get no gap, and a lone item gets none at all.
        if (columns == 1) {
            if (startEdge && endEdge) outRect.set(0, 0, 0, 0);
            else if (startEdge) {
                outRect.set(0, 0, halfWidth, 0);
            } else if (endEdge) {
                outRect.set(halfWidth, 0, 0, 0);
            } else outRect.set(halfWidth, 0, halfWidth, 0);
        } else {
            // Sides on a layout edge get 0 and inner sides get half the divider, tested in the
            // same order as drawHorizontalGridDividers. With 3 spans and height 4, a middle-row
            // item gets 2 above and 2 below.
            if (startEdge && topEdge) outRect.set(0, 0, halfWidth, halfHeight);
            else if (startEdge && bottomEdge)
                outRect.set(0, halfHeight, halfWidth, 0);
            else if (endEdge && topEdge)
                outRect.set(halfWidth, 0, 0, halfHeight);
            else if (endEdge && bottomEdge)
                outRect.set(halfWidth, halfHeight, 0, 0);
            else if (startEdge)
                outRect.set(0, halfHeight, halfWidth, halfHeight);
            else if (endEdge)
                outRect.set(halfWidth, halfHeight, 0, halfHeight);
            else if (topEdge)
                outRect.set(halfWidth, 0, halfWidth, halfHeight);
            else if (bottomEdge)
                outRect.set(halfWidth, halfHeight, halfWidth, 0);
            else outRect.set(halfWidth, halfHeight, halfWidth, halfHeight);
        }
    }

    /**
     * Gets the dimensions of the divider of an item by depending on its position
     * if the layout of the item is vertical.
     *
     * @param outRect dimensions of the divider in pixels
     * @param count   index of the given item
     * @param columns number of columns
     * @param size    total count of items
     */
    private void getVerticalGridOffsets(Rect outRect, int count, int columns, int size) {
        boolean topEdge = isTopEdge(LinearLayoutManager.VERTICAL, count, columns, size);
        boolean bottomEdge = isBottomEdge(LinearLayoutManager.VERTICAL, count, columns, size);
        boolean startEdge = isStartEdge(LinearLayoutManager.VERTICAL, count, columns, size);
        boolean endEdge = isEndEdge(LinearLayoutManager.VERTICAL, count, columns, size);
        if (columns == 1) {
            // In a single column the list's top and bottom get no gap.
            if (topEdge && bottomEdge) outRect.set(0, 0, 0, 0);
            else if (topEdge) outRect.set(0, 0, 0, halfHeight);
            else if (bottomEdge) outRect.set(0, halfHeight, 0, 0);
            else outRect.set(0, halfHeight, 0, halfHeight);
        } else {
            // Corners are tested first, then top, bottom, start and end, matching
            // drawVerticalGridDividers. With 3 columns and width 4, a middle-column item gets 2
            // left and 2 right, while the outer columns get 0 and 2.
            if (topEdge && startEdge) outRect.set(0, 0, halfWidth, halfHeight);
            else if (topEdge && endEdge)
                outRect.set(halfWidth, 0, 0, halfHeight);
            else if (bottomEdge && startEdge)
                outRect.set(0, halfHeight, halfWidth, 0);
            else if (bottomEdge && endEdge)
                outRect.set(halfWidth, halfHeight, 0, 0);
            else if (topEdge)
                outRect.set(halfWidth, 0, halfWidth, halfHeight);
            else if (bottomEdge)
                outRect.set(halfWidth, halfHeight, halfWidth, 0);
            else if (startEdge)
                outRect.set(0, halfHeight, halfWidth, halfHeight);
            else if (endEdge)
                outRect.set(halfWidth, halfHeight, 0, halfHeight);
            else outRect.set(halfWidth, halfHeight, halfWidth, halfHeight);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // GridLayoutManager is also a LinearLayoutManager, so both take this branch, and a plain
        // linear list gets one span. Other manager types leave outRect as it was passed in.
        if (layoutManager instanceof LinearLayoutManager) {
            int orientation = getOrientation(layoutManager);
            int count = parent.getChildAdapterPosition(view);
            int columns = getSpanCount(layoutManager);
            // Edges are decided against the adapter's full item count, not the attached children,
            // so an item's offsets do not depend on what is currently on screen.
            int size = layoutManager.getItemCount();
            if (orientation == LinearLayoutManager.VERTICAL) {
                getVerticalGridOffsets(outRect, count, columns, size);
            } else getHorizontalGridOffsets(outRect, count, columns, size);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // Staggered layouts get half the divider on every side, outer edges included, because
            // no edge test is made for them.
            outRect.set(halfWidth, halfHeight, halfWidth, halfHeight);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A layout manager is required; a null one fails at getChildCount.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int orientation = getOrientation(layoutManager);
        int columns = getSpanCount(layoutManager);
        int size = layoutManager.getChildCount();
        if (layoutManager instanceof LinearLayoutManager) {
            // edges are decided against all items, as in getItemOffsets
            int itemCount = layoutManager.getItemCount();
            canvas.save();
            for (int i = 0; i < size; i++) {
                View view = layoutManager.getChildAt(i);
                int count = parent.getChildAdapterPosition(view);
                if (orientation == LinearLayoutManager.VERTICAL) {
                    drawVerticalGridDividers(canvas, view, count, columns, itemCount);
                } else drawHorizontalGridDividers(canvas, view, count, columns, itemCount);
            }
            canvas.restore();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            canvas.save();
            for (int i = 0; i < size; i++) {
                View view = layoutManager.getChildAt(i);
                // All four sides are drawn, matching the uniform offsets that getItemOffsets gives
                // staggered layouts.
                divider.drawLeftDivider(view, canvas);
                divider.drawTopDivider(view, canvas);
                divider.drawRightDivider(view, canvas);
                divider.drawBottomDivider(view, canvas);
            }
            canvas.restore();
        }
    }
}
