/*
 * Tests the database layer directly, with no activity. One test checks the default rows written by
 * insertDefaultData: one default account with the default id, one default person, categories of
 * both kinds and a distinct colour per category. The other test reads a stored transaction twice
 * and checks that the two copies count as one entry in a HashSet. tearDown resets the database
 * after each test.
 */
package com.ixlevex.mybudgetbook.db;

import android.content.Context;

import com.ixlevex.mybudgetbook.TestSupport;
import com.ixlevex.mybudgetbook.db.tables.Accounts;
import com.ixlevex.mybudgetbook.db.tables.Category;
import com.ixlevex.mybudgetbook.db.tables.Person;
import com.ixlevex.mybudgetbook.db.tables.Transcation;
import com.ixlevex.mybudgetbook.utility.AppConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    private Context context;
    private RoomDbDao dao;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        dao = AppDataBase.getAppDatabase(context).dbDao();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.resetDatabase();
    }

    @Test
    public void freshInstallHoldsTheDefaults() {
        // The defaults are inserted explicitly, since no activity runs here.
        AppConstant.insertDefaultData(context);

        List<Accounts> accounts = dao.getListAccount();
        assertEquals(1, accounts.size());
        assertEquals(AppConstant.ACCOUNT_DEFAULT_ID, accounts.get(0).getAccountId());
        assertTrue(accounts.get(0).isDefault());
        List<Person> persons = dao.getListPerson();
        assertEquals(1, persons.size());
        assertTrue(persons.get(0).isDefault());

        List<Category> categories = dao.getListCategory();
        Set<Integer> colours = new HashSet<>();
        boolean income = false, expense = false;
        for (Category category : categories) {
            colours.add(category.getColor());
            if (category.isExpenses()) expense = true; else income = true;
        }
        assertTrue(income && expense);
        // The set of colours is as large as the list of categories only if no two categories share
        // a colour.
        assertEquals(categories.size(), colours.size());
    }

    @Test
    public void aTransactionReadTwiceIsOneEntryOfAHashSet() {
        AppConstant.insertDefaultData(context);
        Category category = dao.getListCategory().get(0);
        dao.insert(new Transcation(AppConstant.getUniqueId(), category.getCategoryId(), 10, "lunch", System.currentTimeMillis(),
                AppConstant.ACCOUNT_DEFAULT_ID, "1", "", false, 0, 0, 0, null, null));

        // The second read returns new objects. A size of 1 means equal transactions match through
        // equals and hashCode, not only when they are the same object.
        Set<Transcation> entries = new HashSet<>(dao.getListTranscation());
        entries.addAll(dao.getListTranscation());
        assertEquals(1, entries.size());
        assertTrue(entries.contains(dao.getListTranscation().get(0)));
    }
}
