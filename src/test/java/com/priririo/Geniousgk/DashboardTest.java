/*
 * Checks the dashboard once it has loaded. The loading dialog is gone, the grid has two columns
 * and three cells in database order, a tap on a cell starts the description screen with that
 * topic's extras, and back opens a confirmation whose No keeps the activity and whose Yes finishes
 * it.
 */
package com.priririo.Geniousgk;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.learningstudio.Geniousgk.R;
import com.priririo.Geniousgk.activity.DashboardActivity;
import com.priririo.Geniousgk.activity.DescriptionActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class DashboardTest extends AppTest {
    @Test
    public void listsTheTopicsInTwoColumns() {
        DashboardActivity dashboard = dashboard();
        assertFalse(dashboard.loadingDialog.isShowing());
        assertEquals(2, ((GridLayoutManager) dashboard.recyclerView.getLayoutManager()).getSpanCount());
        // Three topics come from the asset script, and their order follows the query's ORDER BY
        // id.
        assertEquals(3, dashboard.recyclerView.getAdapter().getItemCount());
        String[] topics = { "Geography", "Science", "History" };
        for (int i = 0; i < topics.length; i++) {
            // getChildAt counts laid-out children, which match adapter positions here because all
            // three cells are on screen with nothing scrolled.
            TextView name = dashboard.recyclerView.getChildAt(i).findViewById(R.id.txttopic);
            assertEquals(topics[i], name.getText().toString());
        }
    }

    @Test
    public void tappingATopicOpensItsDescription() {
        DashboardActivity dashboard = dashboard();
        // Index 1 is the second topic by id, which is Science.
        dashboard.recyclerView.getChildAt(1).performClick();
        Intent intent = started(dashboard);
        assertEquals(DescriptionActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Science", intent.getStringExtra("topic"));
        assertEquals("topic_science", intent.getStringExtra("imagename"));
        assertTrue(intent.getStringExtra("description").startsWith("Science explains"));
    }

    @Test
    public void backAsksBeforeExiting() {
        DashboardActivity dashboard = dashboard();
        dashboard.onBackPressed();
        assertTrue(dashboard.popupDialog.isShowing());
        dashboard.popupDialog.findViewById(R.id.btnno).performClick();
        assertFalse(dashboard.popupDialog.isShowing());
        assertFalse(dashboard.isFinishing());
        // A second back press shows the dialog again before Yes can be tapped.
        dashboard.onBackPressed();
        dashboard.popupDialog.findViewById(R.id.btnyes).performClick();
        assertTrue(dashboard.isFinishing());
    }
}
