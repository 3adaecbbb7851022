package com.ixlevex.mybudgetbook.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ixlevex.mybudgetbook.db.tables.AccountEntries;
import com.ixlevex.mybudgetbook.db.tables.Accounts;
import com.ixlevex.mybudgetbook.db.tables.Category;
import com.ixlevex.mybudgetbook.db.tables.Person;
import com.ixlevex.mybudgetbook.db.tables.Transcation;
import com.ixlevex.mybudgetbook.db.tables.Transfer;
import com.ixlevex.mybudgetbook.utility.Constants;

/**
 * The app's database. Room finds its implementation, AppDataBase_Impl, by name. One instance is
 * shared by the whole app; main-thread queries are allowed because many screens read it on the UI
 * thread.
 */
@Database(entities = {Transcation.class, Transfer.class, Person.class, Category.class, Accounts.class, AccountEntries.class}, version = Constants.APP_DB_VERSION, exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {

    private static AppDataBase appDataBase;

    public abstract RoomDbDao dbDao();

    public static synchronized AppDataBase getAppDatabase(Context context) {
        if (appDataBase == null) {
            appDataBase = Room.databaseBuilder(context.getApplicationContext(), AppDataBase.class, Constants.APP_DB_NAME)
                    .allowMainThreadQueries()
                    .build();
        }
        return appDataBase;
    }
}
