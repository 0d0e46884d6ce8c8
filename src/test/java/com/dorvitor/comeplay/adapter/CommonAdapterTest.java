/*
 * Tests CommonAdapter's empty-list placeholder and its click positions through a
 * PushMessageAdapter inside an XRecyclerView in a bare activity. The main looper is idled after
 * each data change so the list lays out and binds its rows.
 */
package com.dorvitor.comeplay.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.dorvitor.comeplay.R;
import com.dorvitor.comeplay.bean.PushMessageBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** CommonAdapter's rules, through PushMessageAdapter in an XRecyclerView as the screens use it. */
@RunWith(RobolectricTestRunner.class)
public class CommonAdapterTest {

    @Test
    public void emptyListShowsThePlaceholderAndClicksGiveTheDataIndex() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        XRecyclerView list = new XRecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        List<PushMessageBean> data = new ArrayList<>();
        PushMessageAdapter adapter = new PushMessageAdapter(activity, data);
        List<Integer> clicked = new ArrayList<>();
        // The listener records each position it is given, so the final list shows both what was
        // reported and that the placeholder reported nothing.
        adapter.setOnItemClickListener((view, position) -> clicked.add(position));
        list.setAdapter(adapter);
        shadowOf(Looper.getMainLooper()).idle();
        // row 0 is the refresh header; row 1 the "no data" row, which is no item
        assertEquals(1, adapter.getItemCount());
        // The placeholder row has no tvPushTitle. Clicking it must not reach the listener, which
        // the last assertion confirms.
        View placeholder = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(null, placeholder.findViewById(R.id.tvPushTitle));
        placeholder.performClick();

        // The two beans go into the same list object the adapter holds, and notifyDataSetChanged
        // then makes it rebind.
        for (String title : new String[]{"订单已确认", "新线路上架"}) {
            PushMessageBean bean = new PushMessageBean();
            bean.setTitle(title);
            data.add(bean);
        }
        adapter.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        // Adapter position 2 is data index 1, because the refresh header takes position 0. The
        // click therefore reports 1, the second message.
        View second = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("新线路上架", ((TextView) second.findViewById(R.id.tvPushTitle)).getText().toString());
        second.performClick();
        assertEquals(List.of(1), clicked);
    }
}
