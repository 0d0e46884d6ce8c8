/*
 * Robolectric tests of three widgets: MonthView's day picking and month turning by touch,
 * MNCalendar's event cells and item clicks, and SimpleMarqueeView's flipping. Listeners append to
 * the shared reported list, and each test compares it with the expected sequence. Layout and
 * looper time are driven by hand, so the widgets act as they would on a screen.
 */
package com.dorvitor.libcalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.dorvitor.libcalendar.cons.DPMode;
import com.dorvitor.libcalendar.views.MonthView;
import com.example.liblinecalendar.MNCalendar;
import com.example.liblinecalendar.constant.MNConst;
import com.example.liblinecalendar.listeners.OnCalendarItemClickListener;
import com.example.liblinecalendar.model.MNCalendarEventModel;
import com.example.libmarqueeview.SimpleMF;
import com.example.libmarqueeview.SimpleMarqueeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** The month view, the line calendar and the marquee. */
@RunWith(RobolectricTestRunner.class)
public class CalendarWidgetsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit creates a new instance for each test, so each test starts with an empty list.
     */
    private final List<String> reported = new ArrayList<>();

    /**
     * A down and an up at the same y: equal x values make a tap, and different ones a horizontal
     * swipe.
     */
    private static void touch(View view, float downX, float upX, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, downX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, upX, y, 0));
    }

    @Test
    public void monthViewReportsThePickedDayAndTheTurnedMonth() {
        MonthView view = new MonthView(context, null);
        view.setDPMode(DPMode.SINGLE);
        view.setOnDatePickedListener(date -> reported.add(date));
        view.setOnDateChangeListener((year, month) -> reported.add(year + "/" + month));
        view.setDate(2017, 5);
        // header 30 px, then 5 rows of 60 px; May 2017 starts on a Monday (second column)
        view.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(330, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 700, 330);
        // x 150 is column 1 and y 60 is the first row (30 to 90), so the day is 1 May, reported as
        // "2017.5.01".
        touch(view, 150, 150, 60);
        // x 650 is column 6 and y 310 is the fifth row (270 to 330). That row runs from 28 May to
        // 3 June, so Saturday is reported as "2017.6.03".
        touch(view, 650, 650, 310);
        view.setDate(2017, 12);
        // Swiping left by 500 px from December 2017 turns to the next month, which the change
        // listener reports as "2018/1".
        touch(view, 600, 100, 100);
        assertEquals(Arrays.asList("2017.5.01", "2017.6.03", "2018/1"), reported);
    }

    @Test
    public void lineCalendarShowsTheMonthsEventsAndReportsTheTappedDate() throws Exception {
        MNCalendar calendar = new MNCalendar(context, null);
        // The current date picks the month shown, and child 0 then reads "2018-03".
        calendar.setCurrentDate(MNConst.sdf_yyy_MM_dd.parse("2018-03-20"));
        ArrayList<MNCalendarEventModel> events = new ArrayList<>();
        events.add(new MNCalendarEventModel(MNConst.sdf_yyy_MM_dd.parse("2018-03-05"), "5件", "￥1999", "￥1800"));
        // The null entry must not stop the calendar from drawing its cells.
        events.add(null);
        calendar.setEventDatas(events);
        calendar.setOnCalendarItemClickListener(new OnCalendarItemClickListener() {
            public void onClick(Date date) {
                reported.add(MNConst.sdf_yyy_MM_dd.format(date));
            }

            public void onLongClick(Date date) {
            }
        });
        assertEquals("2018-03", ((TextView) calendar.getChildAt(0)).getText().toString());
        GridView grid = (GridView) calendar.getChildAt(1);
        // 7 week names, 4 blanks (1 March 2018 is a Thursday), then the days
        int fifth = 7 + 4 + 4;
        TextView cell = (TextView) grid.getAdapter().getView(fifth, null, grid);
        // An event day's cell gives its day, stock, price and settlement price on separate lines.
        assertEquals("5\n5件\n￥1999\n￥1800", cell.getText().toString());
        grid.performItemClick(cell, fifth, fifth);
        // Position 3 is a week name, so the click reports nothing, and only 2018-03-05 is
        // recorded.
        grid.performItemClick(cell, 3, 3);
        assertEquals(Arrays.asList("2018-03-05"), reported);
    }

    @Test
    public void marqueeShowsItsTextsInTurn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SimpleMarqueeView marquee = new SimpleMarqueeView(activity, null);
        activity.setContentView(marquee);
        SimpleMF<String> factory = new SimpleMF<>(activity);
        // The factory turns each string into one view of the marquee.
        factory.setData(Arrays.asList("第一条", "第二条"));
        marquee.setMarqueeFactory(factory);
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric's window stays hidden to views; show it as the screen would
        marquee.dispatchWindowVisibilityChanged(View.VISIBLE);
        marquee.startFlipping();
        assertEquals("第一条", ((TextView) marquee.getCurrentView()).getText().toString());
        // Three seconds of looper time is enough for one flip to the second text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("第二条", ((TextView) marquee.getCurrentView()).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Another three seconds wraps back to child 0, and the marquee keeps flipping.
        assertTrue(marquee.isFlipping());
        assertEquals(0, marquee.getDisplayedChild());
    }
}
