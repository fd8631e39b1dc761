package com.fenrotra.android.message;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.iot.aep.sdk.apiclient.IoTCloud;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.alarm.AlarmMessageActivity;
import com.fenrotra.android.core.activity.main.MainActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** One camera's alarm list, opened from the event button of its card on the home tab. */
public class DeviceAlarmsTest extends MessageTestCase {

    /**
     * The list holds the camera's alarms of its cloud cycle; the selected ones are downloaded
     * (every clip, also when the alarm asked last has none) and deleted.
     */
    @Test
    public void cardsEventButtonListsTheCamerasAlarms() {
        signIn("ann@example.com");
        camera("Garden");
        String porch = cloudCamera("Porch", 7);
        long now = System.currentTimeMillis();
        String recent = IoTCloud.addEvent(porch, 1, now - MINUTE, "Motion");
        String older = IoTCloud.addEvent(porch, 3, now - 2 * DAY, "Person");
        // The app asks for the clips in the order of a HashMap of the eventIds.
        Map<String, String> asked = new HashMap<>();
        asked.put(recent, porch);
        asked.put(older, porch);
        IoTCloud.addCloudClip(porch, now - MINUTE, now, 1, new ArrayList<>(asked.keySet()).get(0));
        MainActivity main = start();

        AlarmMessageActivity alarms = openAlarms(main, "Porch");
        RecyclerView list = alarms.findViewById(R.id.recyclerView);
        waitForCount(list, 2);
        assertEquals(Arrays.asList("Porch " + hour(now - MINUTE), "Porch " + hour(now - 2 * DAY)), rows(list));

        tap(alarms.findViewById(R.id.ll_right_title));
        tapRow(list, 0);
        tapRow(list, 1);
        tap(alarms.findViewById(R.id.btn_left));
        confirm();
        waitFor("two pictures and the clip", () -> count(album(porch), ".png") == 2
                && count(album(porch), ".mp4") == 1);

        tap(alarms.findViewById(R.id.ll_right_title));
        tapRow(list, 0);
        tap(alarms.findViewById(R.id.btn_right));
        confirm();
        waitForCount(list, 1);
        assertEquals(Collections.singletonList(older), IoTCloud.eventIdsOf(porch));
    }

    /** The list asks 50 alarms at a time; scrolling to its end asks the next 50. */
    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        signIn("ann@example.com");
        String porch = camera("Porch");
        long now = System.currentTimeMillis();
        for (int i = 1; i <= 51; i++) {
            IoTCloud.addEvent(porch, 1, now - i * 1000L, "Motion " + i);
        }
        MainActivity main = start();
        AlarmMessageActivity alarms = openAlarms(main, "Porch");
        RecyclerView list = alarms.findViewById(R.id.recyclerView);
        waitForCount(list, 50);

        list.scrollBy(0, 100_000);

        waitForCount(list, 51);
        list.scrollBy(0, 100_000);
        assertEquals("Porch " + hour(now - 51_000L), rows(list).get(list.getChildCount() - 1));
    }

    /** Taps the event button of the camera's card on the home tab. */
    private static AlarmMessageActivity openAlarms(MainActivity main, String camera) {
        waitFor("the card of " + camera, () -> findText(main.getWindow().getDecorView(), camera) != null);
        View card = findText(main.getWindow().getDecorView(), camera);
        while (card.findViewById(R.id.tv_dev_event) == null) {
            ViewParent parent = card.getParent();
            card = (View) parent;
        }
        tap(card.findViewById(R.id.tv_dev_event));
        return openStarted();
    }
}
