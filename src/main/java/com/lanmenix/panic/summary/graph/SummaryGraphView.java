/*
 * Draws one month of daily ratings on a canvas. It shows a ten-line grid with five rating words on
 * the left, border lines at the first and last day columns, odd day numbers along the bottom, and
 * a red line joining the rated days. horizontalLabels holds one day-of-month string per column and
 * sets the column count. summaries supplies the ratings, which are matched to columns by day of
 * month. Layout is recomputed from the view size on every onDraw, and the theme preference read at
 * construction chooses white or grey-and-black paint.
 */
package com.lanmenix.panic.summary.graph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;

import com.lanmenix.panic.summary.Summary;
import com.lanmenix.panic.utilities.DateTransform;
import com.lanmenix.panic.utilities.PrefUtil;
import com.lanmenix.panic.utilities.SetDP;
import com.lanmenix.panic.utilities.Util;

import java.util.ArrayList;
import java.util.List;

public class SummaryGraphView extends View {

    /**
     * Field initializers run after super(context), so getContext() already returns the
     * constructor's context here.
     */
    final SetDP setDP = new SetDP(getContext());
    private ArrayList<String> horizontalLabels;
    private final List<Summary> summaries;
    private float mWidth;
    private float mGraphheight;
    private float mSideBorder;
    private float mTopborder;
    /**
     * Read once at construction; black_accent switches all grid and label paint to white.
     */
    private final String color;

    public SummaryGraphView(Context context, ArrayList<String> horizontalLabels,
                            List<Summary> summaries) {
        super(context);
        this.summaries = summaries;
        this.horizontalLabels = horizontalLabels;
        color = PrefUtil.getStringPrefsDefault("color_theme", "default_accent", context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        init(canvas);
    }

    private void init(Canvas canvas) {
        //setting the margins
        final float mBottomborder = setDP.dp15 * 4;
        mSideBorder = setDP.dp15 * 5;
        mTopborder = setDP.dp15;

        //initializing the graph
        float height = getHeight();
        mWidth = getWidth();
        // Plot height is the view height minus the top and bottom margins, and drawRatingsLine
        // scales ratings into it.
        mGraphheight = (height - (mTopborder + mBottomborder));

        final float graphwidth = mWidth - mSideBorder;
        // columnwidth uses the label count before the empty-string filter below, while thisX and
        // the grid line ends use the count after it.
        final float columnwidth = graphwidth / horizontalLabels.size();

        final Paint paint = new Paint();
        paint.setTextSize(setDP.dp10);
        paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        paint.setStrokeWidth(2f);

        // The filtered list is stored back into the field, so later draws start from it; every
        // remaining label must parse as an integer for the odd-day test.
        horizontalLabels = Util.removeEmptyStringsInArrayList(horizontalLabels);

        //Draws the outer vertical lines and the odd day labels on the horizontal axis
        for (int i = 0; i < horizontalLabels.size(); i++) {

            if (color.equalsIgnoreCase("black_accent")) {
                paint.setColor(Color.WHITE);
            } else {
                paint.setColor(Color.LTGRAY);
            }
            // thisX is the left edge of column i; only the first and last columns get a vertical
            // line, and day numbers are right-aligned half a column further right.
            float thisX = ((graphwidth / horizontalLabels.size()) * i) + mSideBorder;
            if ((i == 0) || (i == horizontalLabels.size() - 1)) {
                canvas.drawLine(thisX, height - mBottomborder, thisX, mTopborder, paint);
            }
            paint.setTextAlign(Paint.Align.RIGHT);
            if (color.equalsIgnoreCase("black_accent")) {
                paint.setColor(Color.WHITE);
            } else {
                paint.setColor(Color.BLACK);
            }

            if (isOdd(Integer.parseInt(horizontalLabels.get(i)))) {
                canvas.drawText(horizontalLabels.get(i), thisX + (columnwidth / 2), height - (mBottomborder / 2), paint);
            }
        }

        String[] horizontalLegend = {"Great","Good","Okay", "Poor", "Awful"};

        final Paint paint2 = new Paint();
        paint2.setTextAlign(Paint.Align.CENTER);
        paint2.setTextSize(setDP.dp15);
        paint2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        paint2.setStrokeWidth(2f);
        int horizontalLegendIterator = 0;
        // Ten lines split the plot height into nine bands, and line i sits at rating 10 - i on
        // drawRatingsLine's scale, so the words at i 1, 3, 5, 7 and 9 mark ratings 9, 7, 5, 3 and
        // 1.
        for (int i = 0; i <= 9; i++) {

            float height1 = ((mGraphheight / 9) * i) + mTopborder;
            if (color.equalsIgnoreCase("black_accent")) {
                paint2.setColor(Color.WHITE);
            } else {
                paint2.setColor(Color.LTGRAY);
            }
            canvas.drawLine(mSideBorder, height1, mWidth - mWidth/horizontalLabels.size(), height1, paint2);

            if (color.equalsIgnoreCase("black_accent")) {
                paint2.setColor(Color.WHITE);
            } else {
                paint2.setColor(Color.BLACK);
            }

            if (i==1 || i==3 || i==5 || i==7 || i==9) {
                canvas.drawText(horizontalLegend[horizontalLegendIterator], mSideBorder / 2, height1, paint2);
                horizontalLegendIterator++;
            }
        }

        if (summaries != null && !summaries.isEmpty()) {
            List<Summary> summaries = new ArrayList<>(this.summaries); // a copy: the loop below removes the days it matched
            List<Integer> rates = new ArrayList<>();
            // Exactly one rating per label is built, with -1 meaning nothing to plot; only the
            // head of the remaining copy is compared, so summaries must be in ascending day order:
            // with days 2 and 5, label 1 gets -1, label 2 takes day 2 and removes it, labels 3 and
            // 4 get -1, and label 5 matches.
            for (int i = 0; i < horizontalLabels.size(); i++) {
                if (summaries.isEmpty()) {
                    rates.add(-1);
                } else {
                    for (Summary  summary: summaries) {
                        String stringSummaryDay = String.valueOf(DateTransform.getDayOfMonthFromMillis(summary.date_in_millis));
                        String stringLabelDay = horizontalLabels.get(i);
                        if (stringSummaryDay.equalsIgnoreCase(stringLabelDay)) {
                            // A day rating of 0 is treated as unrated.
                            if (summary.day_rating == 0) {
                                rates.add(-1);
                            } else {
                                rates.add(summary.day_rating);
                            }
                            // The break right after this removal means the for-each iterator is
                            // never advanced after the list changes.
                            summaries.remove(summary);
                        } else {
                            rates.add(-1);
                        }
                        break;
                    }
                }
            }

            drawRatingsLine(canvas, rates);
        }
    }

    /**
     * Rating r maps to y = top border + plot height × (1 - (r - 1) / 9), putting 1 on the bottom
     * grid line and 10 on the top; x is column i's left edge, matching the vertical lines.
     */
    private void drawRatingsLine(Canvas canvas, List<Integer> ratings) {
        if (ratings != null) {
            boolean firstPoint = true;
            float xPoint = 0;
            float yPoint = 0;
            Paint paint = new Paint();
            paint.setColor(Color.RED);
            float xincrement = ((mWidth - mSideBorder)) / ratings.size();
            for (int i = 0; i < ratings.size(); i++) {
                paint.setStrokeWidth(12f);
                float thisYIncrement = (((float) ratings.get(i)-1f) / 9f) * mGraphheight;
                // Entries of -1 are skipped: nothing is drawn before the first rated day, and
                // after it each rated day is joined straight to the previous one across any gaps.
                if ((ratings.get(i)==-1) || !firstPoint) {
                    if (ratings.get(i)!=-1) {
                        float nextXPoint = i * xincrement + mSideBorder;
                        float nextYPoint = mTopborder - thisYIncrement + mGraphheight;
                        canvas.drawLine(xPoint, yPoint, nextXPoint, nextYPoint, paint);
                        xPoint = nextXPoint;
                        yPoint = nextYPoint;
                    }
                } else {
                    // The first rated day is drawn as a dot so a lone rating stays visible; the
                    // thicker stroke applies only when the whole list has one entry, not when just
                    // one day is rated.
                    if (ratings.size() == 1) {
                        paint.setStrokeWidth(20f);
                    }
                    xPoint = i * xincrement + mSideBorder;
                    yPoint = mTopborder - thisYIncrement + mGraphheight;
                    canvas.drawPoint(xPoint, yPoint, paint);
                    firstPoint = false;
                }

            }
        }
    }

    private boolean isOdd(int val){
        // Tests the lowest bit, so days 1, 3, 5 and so on count as odd and get labels.
        if ((val & 1) != 0) {
            return true;
        }
        return false;
    }
}
