/*
 * Custom view that draws a month of mood ratings as bars or lines on a canvas. The constructor
 * takes day labels, one GraphViewOptionsHolder per mood, the chart type and the selected action
 * names, which become the title; the colour theme is read once from preferences. Each onDraw runs
 * init, which draws the end grid lines, odd day numbers, the title, the rating rows and their
 * labels, then calls drawRatingsLine for each holder. Ratings are scaled so that 10 reaches the
 * top grid line and 0 the bottom one, and -1 means no value for that day.
 */
package com.lanmenix.panic.mood.graph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import com.lanmenix.panic.utilities.ColorSetter;
import com.lanmenix.panic.utilities.PrefUtil;
import com.lanmenix.panic.utilities.SetDP;
import com.lanmenix.panic.utilities.Utilities;

import java.util.ArrayList;
import java.util.List;

public class GraphViewMood extends View {
    final SetDP setDP = new SetDP(getContext());
    private ArrayList<String> horizontalLabels;
    private String[] verticalLabels;
    private final List<GraphViewOptionsHolder> graphViewOptionsHolders;
    /**
     * Compared with type to choose bar drawing; any other type value draws lines.
     */
    public static boolean BAR = true;
    private final boolean type;
    private final String selectedMoodActionsTitle;
    /**
     * Theme preference; "black_accent" switches grid lines and text to white.
     */
    private final String color;

    public GraphViewMood(Context context, ArrayList<String> horizontalLabels, List<GraphViewOptionsHolder> values, boolean type, List<String> selectedActions) {
        super(context);
        this.graphViewOptionsHolders = values;
        this.horizontalLabels = horizontalLabels;
        this.type = type;
        selectedMoodActionsTitle = Utilities.createStringFromList(selectedActions);
        color = PrefUtil.getStringPrefsDefault("color_theme", "default_accent", context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        init(canvas);
    }

    private void init(Canvas canvas) {
        //height and width of our graph
        float border = setDP.dp15*4;
        float horstart = border;
        float height = getHeight();
        float width = getWidth();
        float graphheight = height - (2 * border);
        float graphwidth = width - border;
        // Taken before empty labels are removed below, so it divides by the unfiltered count,
        // while lineXstart uses the filtered count.
        float colWidth = graphwidth / horizontalLabels.size();
        Paint linePaint = new Paint();
        linePaint.setTextSize(setDP.dp10);
        linePaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        linePaint.setStrokeWidth(2);
        // The filtered list replaces the field, so drawRatingsLine and every later draw use it
        // too.
        horizontalLabels = Utilities.removeEmptyStringsInArrayList(horizontalLabels); //get rid of empty day labels
        //vertical lines
        for (int i = 0; i < horizontalLabels.size(); i++) {
            if (color.equalsIgnoreCase("black_accent")) {
                linePaint.setColor(Color.WHITE);
            }
            else {
                linePaint.setColor(Color.LTGRAY);
            }
            float lineXstart = ((graphwidth/horizontalLabels.size() * i) + horstart);
            if (i == 0 || i == horizontalLabels.size()-1) { //only draw lines on the ends
                canvas.drawLine(lineXstart, height - border, lineXstart, border, linePaint);
            }
            //draw bottom days of month number labels
            linePaint.setTextAlign(Paint.Align.RIGHT);
            if (color.equalsIgnoreCase("black_accent")) {
                linePaint.setColor(Color.WHITE);
            }
            else {
                linePaint.setColor(Color.BLACK);
            }
            // Only odd day numbers get a label, e.g. 1, 3, 5; every label must be numeric, since
            // parseInt throws on anything else.
            if (isOdd(Integer.parseInt(horizontalLabels.get(i)))) {
                // Right-aligned at the middle of the column and placed halfway down the bottom
                // margin.
                canvas.drawText(horizontalLabels.get(i), lineXstart + colWidth / 2, height - border / 2, linePaint);
            }
        }

        //draw the title of graph above the chart
        if (selectedMoodActionsTitle != null && !selectedMoodActionsTitle.equalsIgnoreCase("")) {
            TextPaint textPaint = new TextPaint();
            textPaint.setColor(getResources().getColor(ColorSetter.getPrimaryDarkColorId(getContext())));
            textPaint.setTextSize(setDP.dp15);
            textPaint.setTextAlign(Paint.Align.LEFT);
            textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // Commas get a trailing space, then the text is cut with an ellipsis to fit the plot
            // width.
            CharSequence ellipsizedHeading = TextUtils.ellipsize(selectedMoodActionsTitle.replaceAll(",", ", "), textPaint, graphwidth, TextUtils.TruncateAt.END);
            canvas.drawText(ellipsizedHeading, 0, ellipsizedHeading.length(), border/4, border/2, textPaint);
        }

        //use default ratings labels if none are set yet
        if (verticalLabels == null || verticalLabels.length == 0) {
            // verticalLabels is assigned from holders only at the end of init, so the first draw
            // uses these defaults and later draws use the last holder's labels.
            verticalLabels = new String[]{"10", "9", "8", "7", "6", "5", "4", "3", "2", "1", "0"};
        }
        Paint rowPaint = new Paint();
        rowPaint.setTextAlign(Paint.Align.CENTER);
        int rows = verticalLabels.length - 1; //rows between the labels
        rowPaint.setTextSize(setDP.dp15);
        rowPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        rowPaint.setStrokeWidth(2);
        for (int i = 0; i < verticalLabels.length; i++) {
            // Rows are evenly spaced from border down to height - border: with graphheight 500 and
            // border 60, row 0 is at y 60 and row 10 at y 560.
            float rowYstart = graphheight / rows * i + border;
            if (color.equalsIgnoreCase("black_accent")) {
                rowPaint.setColor(Color.WHITE);
            }
            else {
                rowPaint.setColor(Color.LTGRAY);
            }
            // Each row line stops short of the right edge by the width divided by the number of
            // labels.
            canvas.drawLine(border, rowYstart, width - (width / horizontalLabels.size()), rowYstart, rowPaint);
            //draw numbers on left
            if (color.equalsIgnoreCase("black_accent")) {
                rowPaint.setColor(Color.WHITE);
            }
            else {
                rowPaint.setColor(Color.BLACK);
            }
            canvas.drawText(verticalLabels[i], border / 2, rowYstart, rowPaint);
        }

        //draw the ratings of each holder
        if (graphViewOptionsHolders != null && !graphViewOptionsHolders.isEmpty()) {
            // x is the holder's position, which drawRatingsLine uses to choose the bar slot and
            // the line offset.
            int x = 0;
            for (GraphViewOptionsHolder graphViewOptionsHolder:graphViewOptionsHolders) {
                List<Integer> value = graphViewOptionsHolder.values;
                verticalLabels = graphViewOptionsHolder.ratingsLabels;
                drawRatingsLine(canvas, border, width, graphheight, value, graphViewOptionsHolder.color, x, graphViewOptionsHolders.size());
                x++;
            }
        }
    }

    /**
     * Draws one holder's values, where i is the holder's index and size the number of holders. A
     * value v is drawn v / 10 * graphheight above the plot bottom, and -1 values are skipped.
     */
    private void drawRatingsLine(Canvas canvas, float border, float width, float graphheight,
                                 List<Integer> value, int iColor, int i, int size) {
        if (value != null) {
            Paint myPaint = new Paint();
            myPaint.setColor(iColor);

            float barwidth;
            float linewidth = (width - border);
            int numberofdots = value.size();
            // Column width follows the number of values, while the paired bar width below follows
            // the number of labels.
            float colWidth = (linewidth / numberofdots);
            if (type == BAR) {
                // With several holders each bar takes half a column: with 700 pixels of plot and
                // 28 labels, each bar is 12.5 pixels wide.
                if (size > 1) {
                    barwidth = ((width - border) / (horizontalLabels.size() * 2));
                } else {
                    barwidth = colWidth;
                }
                for (int y = 0; y < value.size(); y++) {
                    // Only the first two holders get bars; holders from index 2 on draw nothing in
                    // bar mode.
                    if (i < 2 && value.get(y) != -1) {
                        float val = value.get(y);
                        val /= 10;
                        val *= graphheight;
                        float left;
                        if (val != -1) {
                            if (i == 0) {
                                if (size == 1) {
                                    left = colWidth * y + border;
                                    // Bars run from the scaled top down to one pixel below the
                                    // plot bottom, and the single-holder bar fills its column less
                                    // one pixel.
                                    canvas.drawRect(
                                            left,
                                            (border - val) + graphheight,
                                            left + (colWidth - 1),
                                            getHeight() - (border - 1),
                                            myPaint);
                                } else {
                                    left = colWidth * y + border;
                                    canvas.drawRect(
                                            left,
                                            (border - val) + graphheight,
                                            left + (barwidth - 1),
                                            getHeight() - (border - 1),
                                            myPaint);
                                }
                            } else {
                                // The second holder's bar is shifted right by one bar width so it
                                // sits beside the first holder's bar.
                                left = colWidth * y + (border + barwidth);
                                canvas.drawRect(
                                        left,
                                        (border - val) + graphheight,
                                        left + (barwidth - 1),
                                        getHeight() - (border - 1),
                                        myPaint);
                            }
                        }
                    }
                }
            } else {
                //draw dots next to each other overlapping
                float newcolwidth = colWidth/2;
                // Scaled height of the previous value, used as the start point of each connecting
                // line.
                float previousVal = 0;
                for (int dot = 0; dot < value.size(); dot++) {
                    myPaint.setStrokeWidth(12);
                    float val;
                    if (value.get(dot) != -1) {
                        val = value.get(dot);
                    }
                    else {
                        val = -1;
                    }
                    float valHeight = val / 10;
                    valHeight *= graphheight;
                    // Shifts each holder sideways by 5 pixels per index so overlapping lines stay
                    // apart: holder 0 moves 5 right, holder 1 stays and holder 2 moves 5 left.
                    float strokex = (i-1)*5;
                    if (val != -1 && dot == 0) { //only draw dot if this is the first number
                        myPaint.setStrokeWidth(20);
                        // The first value becomes a 20-pixel dot at the left edge of the first
                        // column.
                        canvas.drawPoint((colWidth*(dot)+border+1)-strokex, (border - valHeight) + graphheight, myPaint);
                    } else {
                        if (val != -1) {
                            float left = (colWidth * dot + border + 1);
                            float strokecenterx = left+newcolwidth-strokex;
                            // A value after a gap has nothing to join to, so it becomes a lone
                            // 20-pixel dot at its column centre; dot is at least 1 here because a
                            // first value never reaches this branch.
                            if (value.get(dot-1) != null && value.get(dot-1) == -1) {
                                myPaint.setStrokeWidth(20);
                                canvas.drawPoint(strokecenterx, (border - valHeight) + graphheight, myPaint);
                            }
                            else {
                                if (dot == 1) { //draw only half width of dot
                                    // Starts at the left edge of column 0, where the first dot was
                                    // drawn, and ends at this column's centre.
                                    canvas.drawLine(colWidth*(dot-1)+border+1-strokex, (border - previousVal) + graphheight,
                                            strokecenterx, (border - valHeight) + graphheight, myPaint);
                                } else {
                                    float leftPrevious = (colWidth * (dot-1) + border + 1);
                                    float strokecenterprev = leftPrevious+newcolwidth-strokex;
                                    if (dot == value.size()-1) { //draw only half width of dot
                                        // The last segment ends three quarters of the way across
                                        // the final column instead of at its centre.
                                        canvas.drawLine(strokecenterprev, (border - previousVal) + graphheight,
                                                left+colWidth*.75f-strokex, (border - valHeight) + graphheight, myPaint);
                                    } else { //draw full width of dot
                                        canvas.drawLine(strokecenterprev, (border - previousVal) + graphheight,
                                                strokecenterx, (border - valHeight) + graphheight, myPaint);
                                    }
                                }
                            }
                        }
                    }
                    // Stored even for -1, but a value after -1 always takes the lone-dot branch,
                    // so that stored value is never used as a line start.
                    previousVal = valHeight; //get previous value to draw line to
                }
            }
        }
    }

    /**
     * Tests the lowest bit, so negative odd numbers such as -3 also count as odd.
     */
    private boolean isOdd(int val) {
        return (val & 0x01) != 0;
    }

}
