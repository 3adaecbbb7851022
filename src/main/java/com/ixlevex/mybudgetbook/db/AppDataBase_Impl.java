/*
 * Defines the SQLite schema for six tables and connects it to Room's open lifecycle.
 * createOpenHelper passes a RoomOpenHelper delegate to the configured helper factory, and the
 * delegate creates, drops and checks tables when the helper asks. On each open the delegate stores
 * the connection and starts invalidation tracking for the six table names that
 * createInvalidationTracker lists, so that list must stay in step with the CREATE statements.
 * clearAllTables empties every table in one transaction and then compacts the file, and dbDao
 * lazily builds one shared DAO bound to this database. The identity hash written into
 * room_master_table must equal the first hash passed to RoomOpenHelper, or opening fails.
 */
package com.ixlevex.mybudgetbook.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Holds the single DAO instance. It is volatile so that the unlocked read in dbDao sees a fully
  // built object that another thread published under the lock.
  private volatile RoomDbDao _roomDbDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. The two hash strings after the delegate let
    // RoomOpenHelper detect a stored schema that differs from the one this code expects.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each NOT NULL column here must be marked notNull in validateMigration, and each PRIMARY
        // KEY column must have key position 1 there, or checking an upgraded database throws. IF
        // NOT EXISTS makes a repeated call harmless.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Transcation` (`transactionId` TEXT NOT NULL, `categoryId` TEXT, `amount` REAL NOT NULL, `description` TEXT, `date` INTEGER NOT NULL, `dateString` TEXT, `accountId` TEXT, `personId` TEXT, `note` TEXT, `isRepeated` INTEGER NOT NULL, `weekMonth` INTEGER NOT NULL, `weekType` INTEGER NOT NULL, `repeatEndDate` INTEGER NOT NULL, `image` TEXT, `parentTransactionId` TEXT, PRIMARY KEY(`transactionId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Transfer` (`transferId` TEXT NOT NULL, `amount` REAL NOT NULL, `description` TEXT, `date` INTEGER NOT NULL, `fromAccountId` TEXT, `toAccountId` TEXT, `personId` TEXT, `note` TEXT, `isRepeated` INTEGER NOT NULL, `weekMonth` INTEGER NOT NULL, `weekType` INTEGER NOT NULL, `repeatEndDate` INTEGER NOT NULL, `image` TEXT, `parentTransactionId` TEXT, `dateString` TEXT, PRIMARY KEY(`transferId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Person` (`personId` TEXT NOT NULL, `personName` TEXT, `isDefault` INTEGER NOT NULL, PRIMARY KEY(`personId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`categoryId` TEXT NOT NULL, `categoryName` TEXT, `color` INTEGER NOT NULL, `isExpenses` INTEGER NOT NULL, `budget` REAL NOT NULL, PRIMARY KEY(`categoryId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Account` (`accountId` TEXT NOT NULL, `accountName` TEXT, `isDefault` INTEGER NOT NULL, PRIMARY KEY(`accountId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `accountEntries` (`id` TEXT NOT NULL, `accountId` TEXT, `startOfMonthValue` REAL NOT NULL, `startOfMonthDate` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // INSERT OR REPLACE with a fixed id overwrites the same row each time, so
        // room_master_table keeps a single identity row however often this runs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"b0d1532b9e214d06bd33f1c85e42aa8a\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // room_master_table is left in place here, and createAllTables overwrites its row when the
        // schema is rebuilt.
        _db.execSQL("DROP TABLE IF EXISTS `Transcation`");
        _db.execSQL("DROP TABLE IF EXISTS `Transfer`");
        _db.execSQL("DROP TABLE IF EXISTS `Person`");
        _db.execSQL("DROP TABLE IF EXISTS `Category`");
        _db.execSQL("DROP TABLE IF EXISTS `Account`");
        _db.execSQL("DROP TABLE IF EXISTS `accountEntries`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds the callbacks registered on the database builder and can be null when
        // none were added, which is why it is checked first.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before invalidation tracking starts because tracking works on
        // this same connection. User callbacks run last, so they see a database that is already
        // tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Builds the expected shape of each table and compares it with what TableInfo.read finds
        // in the file. A difference in any column's type, nullability or primary-key position
        // throws, and the message holds both descriptions. The last Column argument is the
        // column's position in the primary key, where 0 means it is not part of the key. For
        // example, transactionId is (TEXT, not null, 1) and categoryId is (TEXT, nullable, 0).
        final HashMap<String, TableInfo.Column> _columnsTranscation = new HashMap<String, TableInfo.Column>(15);
        _columnsTranscation.put("transactionId", new TableInfo.Column("transactionId", "TEXT", true, 1));
        _columnsTranscation.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0));
        _columnsTranscation.put("amount", new TableInfo.Column("amount", "REAL", true, 0));
        _columnsTranscation.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsTranscation.put("date", new TableInfo.Column("date", "INTEGER", true, 0));
        _columnsTranscation.put("dateString", new TableInfo.Column("dateString", "TEXT", false, 0));
        _columnsTranscation.put("accountId", new TableInfo.Column("accountId", "TEXT", false, 0));
        _columnsTranscation.put("personId", new TableInfo.Column("personId", "TEXT", false, 0));
        _columnsTranscation.put("note", new TableInfo.Column("note", "TEXT", false, 0));
        _columnsTranscation.put("isRepeated", new TableInfo.Column("isRepeated", "INTEGER", true, 0));
        _columnsTranscation.put("weekMonth", new TableInfo.Column("weekMonth", "INTEGER", true, 0));
        _columnsTranscation.put("weekType", new TableInfo.Column("weekType", "INTEGER", true, 0));
        _columnsTranscation.put("repeatEndDate", new TableInfo.Column("repeatEndDate", "INTEGER", true, 0));
        _columnsTranscation.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsTranscation.put("parentTransactionId", new TableInfo.Column("parentTransactionId", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTranscation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTranscation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTranscation = new TableInfo("Transcation", _columnsTranscation, _foreignKeysTranscation, _indicesTranscation);
        final TableInfo _existingTranscation = TableInfo.read(_db, "Transcation");
        if (! _infoTranscation.equals(_existingTranscation)) {
          throw new IllegalStateException("Migration didn't properly handle Transcation(com.ixlevex.mybudgetbook.db.tables.Transcation).\n"
                  + " Expected:\n" + _infoTranscation + "\n"
                  + " Found:\n" + _existingTranscation);
        }
        // Transfer has dateString as its last column while Transcation has it sixth. Order does
        // not matter here because columns are compared by name through the map.
        final HashMap<String, TableInfo.Column> _columnsTransfer = new HashMap<String, TableInfo.Column>(15);
        _columnsTransfer.put("transferId", new TableInfo.Column("transferId", "TEXT", true, 1));
        _columnsTransfer.put("amount", new TableInfo.Column("amount", "REAL", true, 0));
        _columnsTransfer.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsTransfer.put("date", new TableInfo.Column("date", "INTEGER", true, 0));
        _columnsTransfer.put("fromAccountId", new TableInfo.Column("fromAccountId", "TEXT", false, 0));
        _columnsTransfer.put("toAccountId", new TableInfo.Column("toAccountId", "TEXT", false, 0));
        _columnsTransfer.put("personId", new TableInfo.Column("personId", "TEXT", false, 0));
        _columnsTransfer.put("note", new TableInfo.Column("note", "TEXT", false, 0));
        _columnsTransfer.put("isRepeated", new TableInfo.Column("isRepeated", "INTEGER", true, 0));
        _columnsTransfer.put("weekMonth", new TableInfo.Column("weekMonth", "INTEGER", true, 0));
        _columnsTransfer.put("weekType", new TableInfo.Column("weekType", "INTEGER", true, 0));
        _columnsTransfer.put("repeatEndDate", new TableInfo.Column("repeatEndDate", "INTEGER", true, 0));
        _columnsTransfer.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsTransfer.put("parentTransactionId", new TableInfo.Column("parentTransactionId", "TEXT", false, 0));
        _columnsTransfer.put("dateString", new TableInfo.Column("dateString", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransfer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransfer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransfer = new TableInfo("Transfer", _columnsTransfer, _foreignKeysTransfer, _indicesTransfer);
        final TableInfo _existingTransfer = TableInfo.read(_db, "Transfer");
        if (! _infoTransfer.equals(_existingTransfer)) {
          throw new IllegalStateException("Migration didn't properly handle Transfer(com.ixlevex.mybudgetbook.db.tables.Transfer).\n"
                  + " Expected:\n" + _infoTransfer + "\n"
                  + " Found:\n" + _existingTransfer);
        }
        // Person and Account have the same shape: a TEXT key, a nullable name and a non-null
        // isDefault flag stored as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsPerson = new HashMap<String, TableInfo.Column>(3);
        _columnsPerson.put("personId", new TableInfo.Column("personId", "TEXT", true, 1));
        _columnsPerson.put("personName", new TableInfo.Column("personName", "TEXT", false, 0));
        _columnsPerson.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPerson = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPerson = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPerson = new TableInfo("Person", _columnsPerson, _foreignKeysPerson, _indicesPerson);
        final TableInfo _existingPerson = TableInfo.read(_db, "Person");
        if (! _infoPerson.equals(_existingPerson)) {
          throw new IllegalStateException("Migration didn't properly handle Person(com.ixlevex.mybudgetbook.db.tables.Person).\n"
                  + " Expected:\n" + _infoPerson + "\n"
                  + " Found:\n" + _existingPerson);
        }
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(5);
        _columnsCategory.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 1));
        _columnsCategory.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0));
        _columnsCategory.put("color", new TableInfo.Column("color", "INTEGER", true, 0));
        _columnsCategory.put("isExpenses", new TableInfo.Column("isExpenses", "INTEGER", true, 0));
        _columnsCategory.put("budget", new TableInfo.Column("budget", "REAL", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategory = new TableInfo("Category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(_db, "Category");
        if (! _infoCategory.equals(_existingCategory)) {
          throw new IllegalStateException("Migration didn't properly handle Category(com.ixlevex.mybudgetbook.db.tables.Category).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsAccount = new HashMap<String, TableInfo.Column>(3);
        _columnsAccount.put("accountId", new TableInfo.Column("accountId", "TEXT", true, 1));
        _columnsAccount.put("accountName", new TableInfo.Column("accountName", "TEXT", false, 0));
        _columnsAccount.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccount = new TableInfo("Account", _columnsAccount, _foreignKeysAccount, _indicesAccount);
        final TableInfo _existingAccount = TableInfo.read(_db, "Account");
        if (! _infoAccount.equals(_existingAccount)) {
          throw new IllegalStateException("Migration didn't properly handle Account(com.ixlevex.mybudgetbook.db.tables.Accounts).\n"
                  + " Expected:\n" + _infoAccount + "\n"
                  + " Found:\n" + _existingAccount);
        }
        // accountEntries is the only table whose name starts in lower case, and both the expected
        // TableInfo and TableInfo.read must use exactly that spelling.
        final HashMap<String, TableInfo.Column> _columnsAccountEntries = new HashMap<String, TableInfo.Column>(4);
        _columnsAccountEntries.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsAccountEntries.put("accountId", new TableInfo.Column("accountId", "TEXT", false, 0));
        _columnsAccountEntries.put("startOfMonthValue", new TableInfo.Column("startOfMonthValue", "REAL", true, 0));
        _columnsAccountEntries.put("startOfMonthDate", new TableInfo.Column("startOfMonthDate", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccountEntries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccountEntries = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccountEntries = new TableInfo("accountEntries", _columnsAccountEntries, _foreignKeysAccountEntries, _indicesAccountEntries);
        final TableInfo _existingAccountEntries = TableInfo.read(_db, "accountEntries");
        if (! _infoAccountEntries.equals(_existingAccountEntries)) {
          throw new IllegalStateException("Migration didn't properly handle accountEntries(com.ixlevex.mybudgetbook.db.tables.AccountEntries).\n"
                  + " Expected:\n" + _infoAccountEntries + "\n"
                  + " Found:\n" + _existingAccountEntries);
        }
      }
    }, "b0d1532b9e214d06bd33f1c85e42aa8a", "66e997139b2c5be556282f39be962f11");
    // The factory in the configuration picks the concrete SQLite helper. This code only supplies
    // the context, the database name and the callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // These names must match the table names in createAllTables exactly, including case, because
    // observers are matched against them.
    return new InvalidationTracker(this, "Transcation","Transfer","Person","Category","Account","accountEntries");
  }

  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread, since deleting every row and vacuuming can block
    // for a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes run in one transaction, so a failure part way leaves every table as it
      // was. setTransactionSuccessful is reached only when all six succeed.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Transcation`");
      _db.execSQL("DELETE FROM `Transfer`");
      _db.execSQL("DELETE FROM `Person`");
      _db.execSQL("DELETE FROM `Category`");
      _db.execSQL("DELETE FROM `Account`");
      _db.execSQL("DELETE FROM `accountEntries`");
      super.setTransactionSuccessful();
    } finally {
      // The cleanup sits in finally, so the transaction is ended even if a DELETE throws. A full
      // WAL checkpoint moves pending pages into the main file so that VACUUM can then rebuild and
      // shrink it. VACUUM is skipped while a transaction is still open because SQLite refuses it
      // inside one.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public RoomDbDao dbDao() {
    // The fast path returns without locking once the DAO exists. The second null check under the
    // lock stops two threads that both saw null from building two instances.
    if (_roomDbDao != null) {
      return _roomDbDao;
    } else {
      synchronized(this) {
        if(_roomDbDao == null) {
          _roomDbDao = new RoomDbDao_Impl(this);
        }
        return _roomDbDao;
      }
    }
  }
}
