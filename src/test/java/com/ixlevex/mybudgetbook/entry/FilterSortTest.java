/*
 * Drives the main screen's filter dialog and sort popup over entries seeded through EntryTestBase.
 * Each filter call first closes any active filter, opens the dialog from the menu, sets or clicks
 * one view and presses done, so filters never stack. assertShown checks the laid-out rows against
 * the exact set of descriptions expected.
 */
package com.ixlevex.mybudgetbook.entry;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.db.tables.Person;
import com.ixlevex.mybudgetbook.db.tables.Transcation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.List;

import static com.ixlevex.mybudgetbook.TestSupport.hasText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FilterSortTest extends EntryTestBase {

    /**
     * Searches the tree depth-first, in pre-order, for the first TextView whose text equals text
     * exactly, and returns null when nothing matches; contentEquals compares CharSequence content,
     * so styled text still matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Closes any filter (its toolbar holds the menu) and opens the filter dialog from the menu. */
    private Dialog openFilter() {
        // Starting from the unfiltered list matters: filter(0, "Bank") must show both the payment
        // and the transfer, which it could not if the earlier Salary filter still applied.
        main.findViewById(R.id.close).performClick();
        shadowOf(main).clickMenuItem(R.id.filter);
        return ShadowDialog.getLatestDialog();
    }

    /** Types value into one field of the filter dialog or clicks it (a chip by its name) and applies it. */
    private void filter(int field, String value) {
        Dialog dialog = openFilter();
        // Field 0 finds a chip by its visible name anywhere in the dialog; a name with no match
        // leaves view null, and the call then ends in a NullPointerException.
        View view = field == 0 ? withText(dialog.getWindow().getDecorView(), value) : dialog.findViewById(field);
        if (view instanceof EditText) ((EditText) view).setText(value);
        else view.performClick();
        dialog.findViewById(R.id.done).performClick();
    }

    private void assertShown(String... descriptions) {
        // The row count is compared first so that an extra row fails; the loop below only checks
        // that each description appears in exactly one row.
        assertEquals(descriptions.length, rows().size());
        for (String description : descriptions) assertEquals(description, 1, rowsShowing(description));
    }

    @Test
    public void filterFromTheMenuMatchesEachFieldAndTheDateRangeUntilClosed() {
        // Seeds one entry per filter field: pay moves to account "2" Bank with a note, dinner goes
        // to person "2" Ann, the transfer runs Cash to Bank on the 10th, and old lies twelve
        // months back, so only the all-entries filter reaches it.
        dao.insert(new Person("2", "Ann"));
        transaction("Food", 10, "bus ticket", day(0, 3));
        Transcation pay = transaction("Salary", 500, "pay", day(0, 4));
        pay.setNote("june bonus");
        pay.setAccountId("2");
        dao.update(pay);
        Transcation dinner = transaction("Food", 25, "dinner", day(0, 20));
        dinner.setPersonId("2");
        dao.update(dinner);
        transaction("Food", 50, "old", day(-12, 3));
        transfers(30, "move", 10);
        startMain();

        filter(R.id.description, "bus");
        assertShown("bus ticket");
        assertEquals(View.VISIBLE, main.findViewById(R.id.searchBar).getVisibility());
        filter(R.id.note, "bonus");
        assertShown("pay");
        filter(0, "Salary");
        assertShown("pay");
        filter(0, "Bank");
        assertShown("pay", "move");
        filter(0, "Ann");
        assertShown("dinner");
        main.findViewById(R.id.openDrawer).performClick();
        main.findViewById(R.id.closeDrawer).performClick();
        assertShown("dinner");

        Dialog dialog = openFilter();
        // A range from the 1st to the 5th keeps bus ticket (3rd) and pay (4th) and drops dinner
        // (20th) and the transfer (10th); the Ann filter is gone because openFilter closed it.
        pickDate(dialog.findViewById(R.id.date1), day(0, 1));
        pickDate(dialog.findViewById(R.id.date2), day(0, 5));
        dialog.findViewById(R.id.done).performClick();
        assertShown("bus ticket", "pay");
        filter(R.id.allEntries, null);
        assertShown("bus ticket", "pay", "dinner", "old", "move");
        main.findViewById(R.id.close).performClick();
        assertShown("bus ticket", "pay", "dinner", "move");
        assertEquals(View.VISIBLE, main.findViewById(R.id.toolbar).getVisibility());
    }

    @Test
    public void sortFromTheMenuOrdersByAmountOrDescription() {
        transaction("Food", 30, "b", day(0, 3));
        transactionSeries("Food", 10, "c", 4);
        transaction("Food", 20, "a", day(0, 5));
        startMain();
        for (int item : new int[]{R.id.amount, R.id.description}) {
            shadowOf(main).clickMenuItem(R.id.sort);
            PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
            shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
            List<View> rows = rows();
            // Amount sorts ascending, 10, 20, 30 giving c, a, b, and description sorts
            // alphabetically; the series entry c sorts in among the single ones.
            String[] expected = item == R.id.amount ? new String[]{"c", "a", "b"} : new String[]{"a", "b", "c"};
            for (int i = 0; i < 3; i++) assertTrue(hasText(rows.get(i), expected[i]));
        }
    }
}
