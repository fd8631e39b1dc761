/*
 * Drives group management end to end for a signed-in user who starts with one device and one
 * server-side group. The test opens the add-group screen from the main screen, then creates,
 * renames and deletes groups through edit dialogs. After each change it waits for the screen's
 * list to update before it reads the server's group list, so the screen and the server are
 * compared only once both have caught up. Leaving the screen then checks that the main pager has
 * rebuilt its pages from the remaining groups.
 */
package com.fenrotra.android.main;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.adddevice.AddGroupActivity;
import com.fenrotra.android.core.activity.main.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GroupManageTest extends HomeTestCase {

    @Test
    public void createRenameAndDeleteGroups() {
        giveDevice("iot-1", "Front door", true);
        addGroup("Attic");
        MainActivity main = startApp();
        tap(main.findViewById(R.id.ilop_main_add_btn));
        tap(topWindow().findViewById(R.id.tv_jump_add_group));
        // openStarted takes the activity that the preceding tap launched, so it has to come right
        // after the tap on the add-group entry.
        AddGroupActivity groups = openStarted();
        assertEquals(Arrays.asList("Attic"), groupNames(groups));

        tap(groups.findViewById(R.id.btn_group_create));
        answerDialog("Garden");
        // Waits for two rows before it asks the server, so the assertion does not run before the
        // create has finished.
        settle("the new group", () -> groupNames(groups).size() == 2);
        assertEquals(Arrays.asList("Attic", "Garden"), serverGroups());

        // Tapping an existing row opens the same edit dialog, here used to rename. On the server
        // the renamed group stays ahead of Garden, so a rename keeps the group's place in the
        // order.
        tap(withText(groups.findViewById(R.id.rv_group_list), "Attic"));
        answerDialog("Loft");
        settle("the new name", () -> groupNames(groups).contains("Loft"));
        assertEquals(Arrays.asList("Loft", "Garden"), serverGroups());

        // The first tap on iv_right puts the screen into edit mode, where a row tap asks for a
        // delete in a confirm window. The later tap leaves edit mode before going back.
        tap(groups.findViewById(R.id.iv_right));
        tap(withText(groups.findViewById(R.id.rv_group_list), "Loft"));
        tap(topWindow().findViewById(R.id.btn_ok));
        settle("the group gone", () -> groupNames(groups).equals(Arrays.asList("Garden")));
        assertEquals(Arrays.asList("Garden"), serverGroups());

        tap(groups.findViewById(R.id.iv_right));
        tap(groups.findViewById(R.id.iv_back));
        // Page 0 shows all devices, so a count of two means exactly one group is left, and its
        // title is at position 1.
        settle("the home list with the groups",
                () -> ((ViewPager) main.findViewById(R.id.view_pager_main)).getAdapter().getCount() == 2
                        && "Garden".contentEquals(((ViewPager) main.findViewById(R.id.view_pager_main))
                        .getAdapter().getPageTitle(1)));
    }

    /** Types the text into the shown edit dialog and confirms. */
    private static void answerDialog(String text) {
        // topWindow returns the last shown root view, which is the dialog the preceding tap
        // opened.
        View dialog = topWindow();
        ((EditText) dialog.findViewById(R.id.et_dialog_note)).setText(text);
        tap(dialog.findViewById(R.id.btn_ok));
    }

    /**
     * Reads the first text of each laid-out child, so only rows attached to the RecyclerView at
     * that moment are counted.
     */
    private static List<String> groupNames(AddGroupActivity screen) {
        RecyclerView list = screen.findViewById(R.id.rv_group_list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(texts(list.getChildAt(i)).get(0));
        }
        return names;
    }

    /**
     * Asks the server directly with the signed-in token. Names come back in the server's order,
     * for example Attic then Garden after the create.
     */
    private List<String> serverGroups() {
        JsonArray list = post("/group/list", new JsonObject(), token).getAsJsonObject("data")
                .getAsJsonArray("devGroupList");
        List<String> names = new ArrayList<>();
        list.forEach(g -> names.add(g.getAsJsonObject().get("groupName").getAsString()));
        return names;
    }
}
