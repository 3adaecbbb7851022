package com.ixlevex.mybudgetbook.chart;

import com.ixlevex.mybudgetbook.activity.MainActivity;
import com.ixlevex.mybudgetbook.db.RoomDbDao;
import com.ixlevex.mybudgetbook.db.tables.Category;
import com.ixlevex.mybudgetbook.db.tables.Transcation;
import com.ixlevex.mybudgetbook.utility.AppConstant;

import java.util.Calendar;

/** Transactions the chart and report tests put in the database. */
final class Entries {

    private Entries() {
    }

    static Category category(RoomDbDao dao, String name) {
        for (Category category : dao.getListCategory()) {
            if (name.equals(category.getCategoryName())) return category;
        }
        throw new AssertionError(name);
    }

    static void add(RoomDbDao dao, String category, double amount, String description, long date, String accountId, String personId) {
        dao.insert(new Transcation(AppConstant.getUniqueId(), category(dao, category).getCategoryId(), amount, description, date,
                accountId, personId, "", false, 0, 0, 0, null, null));
    }

    /** Noon on the 10th of the month selected on the main screen, or of a month before it. */
    static long day(MainActivity main, int monthsBack) {
        Calendar c = (Calendar) main.mainTabModel.getCalendar().clone();
        c.add(Calendar.MONTH, -monthsBack);
        c.set(Calendar.DAY_OF_MONTH, 10);
        c.set(Calendar.HOUR_OF_DAY, 12);
        return c.getTimeInMillis();
    }
}
