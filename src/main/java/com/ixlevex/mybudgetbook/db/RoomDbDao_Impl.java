/*
 * Stores and reads the budget book's accounts, month-start account entries, categories, people,
 * transactions and transfers in a Room-managed SQLite database. The constructor builds an insert,
 * a delete and an update adapter for each of the six entity types, plus a set of reusable bulk
 * statements, all tied to the one database handle passed in. Each write method wraps a single
 * adapter or statement call in its own transaction, so an exception leaves no partial change
 * behind. Read methods either run fixed selects that require every column, or run caller-built
 * queries and fill models only from the columns those queries return.
 */
package com.ixlevex.mybudgetbook.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixlevex.mybudgetbook.db.tables.AccountEntries;
import com.ixlevex.mybudgetbook.db.tables.Accounts;
import com.ixlevex.mybudgetbook.db.tables.Category;
import com.ixlevex.mybudgetbook.db.tables.Person;
import com.ixlevex.mybudgetbook.db.tables.Transcation;
import com.ixlevex.mybudgetbook.db.tables.Transfer;
import com.ixlevex.mybudgetbook.model.AccountBalance;
import com.ixlevex.mybudgetbook.model.CategoryTotal;
import com.ixlevex.mybudgetbook.model.ChartModel;
import com.ixlevex.mybudgetbook.model.EntryModel;
import com.ixlevex.mybudgetbook.model.MainTabModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Unchecked warnings are suppressed because the adapter fields are declared with raw types, while
 * each one is assigned a typed anonymous subclass. All fields are final and set once in the
 * constructor, so the class itself holds no per-call state.
 */
@SuppressWarnings("unchecked")
public final class RoomDbDao_Impl implements RoomDbDao {
  /**
   * Every adapter, statement and query in this class runs against this handle, and transactions
   * are begun and ended on it. If a caller already holds a transaction on the same handle, these
   * begin/end pairs nest inside it, and nothing is committed until the outer transaction ends
   * successfully.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapters, one for each entity type. Each pairs an INSERT OR ABORT statement with a bind
   * method that maps the entity's getters to numbered parameters in the same order as the column
   * list.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAccounts;

  private final EntityInsertionAdapter __insertionAdapterOfAccountEntries;

  private final EntityInsertionAdapter __insertionAdapterOfCategory;

  private final EntityInsertionAdapter __insertionAdapterOfPerson;

  private final EntityInsertionAdapter __insertionAdapterOfTranscation;

  private final EntityInsertionAdapter __insertionAdapterOfTransfer;

  /**
   * Delete adapters match on a single key column per table, so only that getter of the object
   * passed in is read; every other field is ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAccounts;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAccountEntries;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCategory;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPerson;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTranscation;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTransfer;

  /**
   * Update adapters rewrite every stored column of the row whose key equals the object's current
   * key value. Because of that, the key itself cannot be changed through them.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAccounts;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAccountEntries;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCategory;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPerson;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTranscation;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTransfer;

  /**
   * Reusable bulk statements, one per method further down. Each is compiled from the SQL given in
   * the constructor, borrowed with acquire for a single call and handed back with release in that
   * call's finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFutureRepeadted;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRepeadted;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAllRepeated;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAllByCategory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRepeatedByTransactionId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAccountIdOnDeleteOnTransaction;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTableEntryByCategoryId;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePersonIdOnDeleteOnTransaction;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTransferRepeadted;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRepeatedByTransferId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAccountIdOnDeleteOnTransferFrom;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAccountIdOnDeleteOnTransferTo;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePersonIdOnDeleteOnTransfer;

  /**
   * Only wires up the adapters and statements; no SQL runs here. Each SQL string is compiled the
   * first time its adapter or statement is used, so a typo in one of them surfaces only when that
   * operation is first called.
   */
  public RoomDbDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccounts = new EntityInsertionAdapter<Accounts>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a duplicate key or other constraint failure aborts this statement and
        // throws. The calling insert method then never reaches setTransactionSuccessful, so
        // endTransaction rolls the insert back.
        return "INSERT OR ABORT INTO `Account`(`accountId`,`accountName`,`isDefault`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Accounts value) {
        if (value.getAccountId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAccountId());
        }
        if (value.getAccountName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccountName());
        }
        final int _tmp;
        // The boolean is stored as 1 for true and 0 for false. Readers further down turn it back
        // into a boolean with a nonzero test.
        _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
    this.__insertionAdapterOfAccountEntries = new EntityInsertionAdapter<AccountEntries>(__db) {
      @Override
      public String createQuery() {
        // Only id and accountId can end up as SQL NULL here. startOfMonthValue is bound as a
        // double and startOfMonthDate as a long, both without a null check, so every inserted row
        // has values in those two columns.
        return "INSERT OR ABORT INTO `accountEntries`(`id`,`accountId`,`startOfMonthValue`,`startOfMonthDate`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountEntries value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAccountId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccountId());
        }
        // The value and date are bound without a null check, as are all the numeric fields in
        // these adapters.
        stmt.bindDouble(3, value.getStartOfMonthValue());
        stmt.bindLong(4, value.getStartOfMonthDate());
      }
    };
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        // Five placeholders. color is bound as an integer, isExpenses as 1 or 0, and budget as a
        // double. Only the id and name are checked for null.
        return "INSERT OR ABORT INTO `Category`(`categoryId`,`categoryName`,`color`,`isExpenses`,`budget`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        if (value.getCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCategoryId());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryName());
        }
        stmt.bindLong(3, value.getColor());
        final int _tmp;
        _tmp = value.isExpenses() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindDouble(5, value.getBudget());
      }
    };
    this.__insertionAdapterOfPerson = new EntityInsertionAdapter<Person>(__db) {
      @Override
      public String createQuery() {
        // Same three-column shape as the account insert: an id, a name and a default flag stored
        // as 1 or 0.
        return "INSERT OR ABORT INTO `Person`(`personId`,`personName`,`isDefault`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Person value) {
        if (value.getPersonId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPersonId());
        }
        if (value.getPersonName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPersonName());
        }
        final int _tmp;
        _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
    this.__insertionAdapterOfTranscation = new EntityInsertionAdapter<Transcation>(__db) {
      @Override
      public String createQuery() {
        // Fifteen placeholders in this exact column order, and bind below numbers them 1 to 15 to
        // match. Adding or moving a column means changing both this list and the bind indices
        // together, or values land in the wrong columns.
        return "INSERT OR ABORT INTO `Transcation`(`transactionId`,`categoryId`,`amount`,`description`,`date`,`dateString`,`accountId`,`personId`,`note`,`isRepeated`,`weekMonth`,`weekType`,`repeatEndDate`,`image`,`parentTransactionId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Transcation value) {
        if (value.getTransactionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTransactionId());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryId());
        }
        stmt.bindDouble(3, value.getAmount());
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        stmt.bindLong(5, value.getDate());
        if (value.getDateString() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDateString());
        }
        if (value.getAccountId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAccountId());
        }
        if (value.getPersonId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPersonId());
        }
        if (value.getNote() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNote());
        }
        final int _tmp;
        // isRepeated is stored as 1 or 0. The repeat fields that follow are written regardless of
        // the flag, so a non-repeated row still stores whatever weekMonth, weekType and
        // repeatEndDate the object holds.
        _tmp = value.isRepeated() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        stmt.bindLong(11, value.getWeekMonth());
        stmt.bindLong(12, value.getWeekType());
        stmt.bindLong(13, value.getRepeatEndDate());
        if (value.getImage() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getImage());
        }
        if (value.getParentTransactionId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getParentTransactionId());
        }
      }
    };
    this.__insertionAdapterOfTransfer = new EntityInsertionAdapter<Transfer>(__db) {
      @Override
      public String createQuery() {
        // The column order differs from the transaction insert. Instead of one accountId there is
        // a fromAccountId/toAccountId pair, there is no categoryId, and dateString comes last at
        // position 15. The bind indices below are therefore not interchangeable with the
        // transaction adapter's.
        return "INSERT OR ABORT INTO `Transfer`(`transferId`,`amount`,`description`,`date`,`fromAccountId`,`toAccountId`,`personId`,`note`,`isRepeated`,`weekMonth`,`weekType`,`repeatEndDate`,`image`,`parentTransactionId`,`dateString`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Transfer value) {
        if (value.getTransferId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTransferId());
        }
        stmt.bindDouble(2, value.getAmount());
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        stmt.bindLong(4, value.getDate());
        if (value.getFromAccountId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFromAccountId());
        }
        if (value.getToAccountId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getToAccountId());
        }
        if (value.getPersonId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPersonId());
        }
        if (value.getNote() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNote());
        }
        final int _tmp;
        _tmp = value.isRepeated() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        stmt.bindLong(10, value.getWeekMonth());
        stmt.bindLong(11, value.getWeekType());
        stmt.bindLong(12, value.getRepeatEndDate());
        if (value.getImage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getImage());
        }
        if (value.getParentTransactionId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getParentTransactionId());
        }
        if (value.getDateString() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDateString());
        }
      }
    };
    this.__deletionAdapterOfAccounts = new EntityDeletionOrUpdateAdapter<Accounts>(__db) {
      @Override
      public String createQuery() {
        // Deletes by accountId alone. A null id binds SQL NULL, and since NULL = NULL is never
        // true in SQL, such a call deletes nothing and handle reports 0 rows.
        return "DELETE FROM `Account` WHERE `accountId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Accounts value) {
        if (value.getAccountId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAccountId());
        }
      }
    };
    this.__deletionAdapterOfAccountEntries = new EntityDeletionOrUpdateAdapter<AccountEntries>(__db) {
      @Override
      public String createQuery() {
        // Key-only delete on the entry's id. Entries are removed one statement per object when
        // called through handleMultiple.
        return "DELETE FROM `accountEntries` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountEntries value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__deletionAdapterOfCategory = new EntityDeletionOrUpdateAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Category` WHERE `categoryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        if (value.getCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCategoryId());
        }
      }
    };
    this.__deletionAdapterOfPerson = new EntityDeletionOrUpdateAdapter<Person>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Person` WHERE `personId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Person value) {
        if (value.getPersonId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPersonId());
        }
      }
    };
    this.__deletionAdapterOfTranscation = new EntityDeletionOrUpdateAdapter<Transcation>(__db) {
      @Override
      public String createQuery() {
        // Matches only the row's own transactionId. Other rows that name this id in their
        // parentTransactionId column are left in place by this adapter.
        return "DELETE FROM `Transcation` WHERE `transactionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Transcation value) {
        if (value.getTransactionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTransactionId());
        }
      }
    };
    this.__deletionAdapterOfTransfer = new EntityDeletionOrUpdateAdapter<Transfer>(__db) {
      @Override
      public String createQuery() {
        // Matches only transferId. As with the transaction delete, transfers that name this id in
        // parentTransactionId are not touched here.
        return "DELETE FROM `Transfer` WHERE `transferId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Transfer value) {
        if (value.getTransferId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTransferId());
        }
      }
    };
    this.__updateAdapterOfAccounts = new EntityDeletionOrUpdateAdapter<Accounts>(__db) {
      @Override
      public String createQuery() {
        // The same getter feeds both the SET value at 1 and the WHERE key at 4, so this update
        // never changes an account's id. It rewrites the name and default flag of the matching
        // row. If no row has that id, zero rows change and nothing is created.
        return "UPDATE OR ABORT `Account` SET `accountId` = ?,`accountName` = ?,`isDefault` = ? WHERE `accountId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Accounts value) {
        if (value.getAccountId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAccountId());
        }
        if (value.getAccountName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccountName());
        }
        final int _tmp;
        _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getAccountId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAccountId());
        }
      }
    };
    this.__updateAdapterOfAccountEntries = new EntityDeletionOrUpdateAdapter<AccountEntries>(__db) {
      @Override
      public String createQuery() {
        // Four SET values, then the WHERE id at 5. As in the other updates, the key is set to
        // itself, so only accountId, startOfMonthValue and startOfMonthDate can actually change.
        return "UPDATE OR ABORT `accountEntries` SET `id` = ?,`accountId` = ?,`startOfMonthValue` = ?,`startOfMonthDate` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountEntries value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAccountId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccountId());
        }
        stmt.bindDouble(3, value.getStartOfMonthValue());
        stmt.bindLong(4, value.getStartOfMonthDate());
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
      }
    };
    this.__updateAdapterOfCategory = new EntityDeletionOrUpdateAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        // Rewrites all five stored fields, including color, isExpenses and budget. A caller that
        // means to change only the name must pass an object whose other fields already hold the
        // current stored values, or those are overwritten.
        return "UPDATE OR ABORT `Category` SET `categoryId` = ?,`categoryName` = ?,`color` = ?,`isExpenses` = ?,`budget` = ? WHERE `categoryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        if (value.getCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCategoryId());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryName());
        }
        stmt.bindLong(3, value.getColor());
        final int _tmp;
        _tmp = value.isExpenses() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindDouble(5, value.getBudget());
        if (value.getCategoryId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCategoryId());
        }
      }
    };
    this.__updateAdapterOfPerson = new EntityDeletionOrUpdateAdapter<Person>(__db) {
      @Override
      public String createQuery() {
        // Person counterpart of the account update. The id is bound at 1 and again at 4 as the
        // match key.
        return "UPDATE OR ABORT `Person` SET `personId` = ?,`personName` = ?,`isDefault` = ? WHERE `personId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Person value) {
        if (value.getPersonId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPersonId());
        }
        if (value.getPersonName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPersonName());
        }
        final int _tmp;
        _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getPersonId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPersonId());
        }
      }
    };
    this.__updateAdapterOfTranscation = new EntityDeletionOrUpdateAdapter<Transcation>(__db) {
      @Override
      public String createQuery() {
        // Sixteen placeholders: the fifteen columns in insert order, then transactionId again for
        // the WHERE clause. Every column, including the repeat settings and parentTransactionId,
        // is overwritten from the object.
        return "UPDATE OR ABORT `Transcation` SET `transactionId` = ?,`categoryId` = ?,`amount` = ?,`description` = ?,`date` = ?,`dateString` = ?,`accountId` = ?,`personId` = ?,`note` = ?,`isRepeated` = ?,`weekMonth` = ?,`weekType` = ?,`repeatEndDate` = ?,`image` = ?,`parentTransactionId` = ? WHERE `transactionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Transcation value) {
        if (value.getTransactionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTransactionId());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryId());
        }
        stmt.bindDouble(3, value.getAmount());
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        stmt.bindLong(5, value.getDate());
        if (value.getDateString() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDateString());
        }
        if (value.getAccountId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAccountId());
        }
        if (value.getPersonId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPersonId());
        }
        if (value.getNote() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNote());
        }
        final int _tmp;
        _tmp = value.isRepeated() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        stmt.bindLong(11, value.getWeekMonth());
        stmt.bindLong(12, value.getWeekType());
        stmt.bindLong(13, value.getRepeatEndDate());
        if (value.getImage() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getImage());
        }
        if (value.getParentTransactionId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getParentTransactionId());
        }
        if (value.getTransactionId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTransactionId());
        }
      }
    };
    this.__updateAdapterOfTransfer = new EntityDeletionOrUpdateAdapter<Transfer>(__db) {
      @Override
      public String createQuery() {
        // Binds the fifteen columns in the transfer insert's order, with dateString last, and then
        // transferId at 16 as the key.
        return "UPDATE OR ABORT `Transfer` SET `transferId` = ?,`amount` = ?,`description` = ?,`date` = ?,`fromAccountId` = ?,`toAccountId` = ?,`personId` = ?,`note` = ?,`isRepeated` = ?,`weekMonth` = ?,`weekType` = ?,`repeatEndDate` = ?,`image` = ?,`parentTransactionId` = ?,`dateString` = ? WHERE `transferId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Transfer value) {
        if (value.getTransferId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTransferId());
        }
        stmt.bindDouble(2, value.getAmount());
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        stmt.bindLong(4, value.getDate());
        if (value.getFromAccountId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFromAccountId());
        }
        if (value.getToAccountId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getToAccountId());
        }
        if (value.getPersonId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPersonId());
        }
        if (value.getNote() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNote());
        }
        final int _tmp;
        _tmp = value.isRepeated() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        stmt.bindLong(10, value.getWeekMonth());
        stmt.bindLong(11, value.getWeekType());
        stmt.bindLong(12, value.getRepeatEndDate());
        if (value.getImage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getImage());
        }
        if (value.getParentTransactionId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getParentTransactionId());
        }
        if (value.getDateString() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDateString());
        }
        if (value.getTransferId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTransferId());
        }
      }
    };
    this.__preparedStmtOfDeleteFutureRepeadted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the later members of one repeated series: rows that share the parent id, are not
        // the given transaction, and are dated strictly after the bound date. The table name is
        // written in lower case; SQLite matches table names without regard to case, so this
        // reaches the same table the adapters write.
        final String _query = "delete from transcation where parentTransactionId=? and transactionId !=? and date>?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRepeadted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same series match without the date bound. Every other member of the series goes,
        // whatever its date.
        final String _query = "delete from transcation where parentTransactionId=? and transactionId !=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAllRepeated = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Moves a whole series to one category by matching parentTransactionId. Only rows whose
        // parentTransactionId column equals the bound value change; a row is not matched by its
        // own transactionId.
        final String _query = "update transcation set categoryId=? where parentTransactionId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAllByCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Re-points every transaction from one category to another. The first placeholder is the
        // new id and the second is the id being replaced.
        final String _query = "update transcation set categoryId=? where categoryId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRepeatedByTransactionId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row carrying this parent id, with no exception for any member and no date
        // limit.
        final String _query = "delete from transcation where parentTransactionId=? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAccountIdOnDeleteOnTransaction = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Reassigns transactions from one account id to another. The replacement id fills the
        // first placeholder and the old id the second.
        final String _query = "update transcation set accountId=? where accountId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllTableEntryByCategoryId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every transaction in a category outright, as opposed to the category
        // reassignment statement above, which keeps the rows and changes their categoryId.
        final String _query = "delete from transcation where categoryId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePersonIdOnDeleteOnTransaction = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Person counterpart of the account reassignment. The new person id comes first and the
        // matched id second.
        final String _query = "update transcation set personId=? where personId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTransferRepeadted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Transfer counterpart of the future-series delete. It matches the transfer table's
        // parentTransactionId column, excludes one transferId and keeps rows dated on or before
        // the bound date.
        final String _query = "delete from transfer where parentTransactionId=? and transferId !=? and date>?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRepeatedByTransferId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes all transfers whose parentTransactionId equals the bound value.
        final String _query = "delete from transfer where parentTransactionId=? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAccountIdOnDeleteOnTransferFrom = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A transfer names an account in two columns. Replacing an account id across all transfers
        // therefore takes this statement for fromAccountId and the next one for toAccountId.
        final String _query = "update transfer set fromAccountId=? where fromAccountId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAccountIdOnDeleteOnTransferTo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rewrites only toAccountId; fromAccountId is handled by the statement above.
        final String _query = "update transfer set toAccountId=? where toAccountId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePersonIdOnDeleteOnTransfer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Reassigns transfers from one person id to another. The new id comes first and the
        // matched id second.
        final String _query = "update transfer set personId=? where personId=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(Transcation transcation) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfTranscation.insertAndReturnId(transcation);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(Transfer transfer) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfTransfer.insertAndReturnId(transfer);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(Accounts accounts) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfAccounts.insertAndReturnId(accounts);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(Category category) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCategory.insertAndReturnId(category);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(Person person) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPerson.insertAndReturnId(person);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(ArrayList<Transcation> transcation) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfTranscation.insert(transcation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllCategory(ArrayList<Category> list) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategory.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllTransfer(ArrayList<Transfer> transfers) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfTransfer.insert(transfers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(AccountEntries accountEntries) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfAccountEntries.insertAndReturnId(accountEntries);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(Accounts accounts) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__deletionAdapterOfAccounts.handle(accounts);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(List<AccountEntries> accountEntries) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__deletionAdapterOfAccountEntries.handleMultiple(accountEntries);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(Category category) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__deletionAdapterOfCategory.handle(category);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(Person person) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__deletionAdapterOfPerson.handle(person);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(Transcation transcation) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__deletionAdapterOfTranscation.handle(transcation);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(Transfer transfer) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__deletionAdapterOfTransfer.handle(transfer);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(Accounts accounts) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__updateAdapterOfAccounts.handle(accounts);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(List<AccountEntries> accountEntries) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__updateAdapterOfAccountEntries.handleMultiple(accountEntries);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(Category category) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__updateAdapterOfCategory.handle(category);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(Person person) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__updateAdapterOfPerson.handle(person);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(Transcation transcation) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__updateAdapterOfTranscation.handle(transcation);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(Transfer transfer) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__updateAdapterOfTransfer.handle(transfer);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteFutureRepeadted(long startDate, String transactionId,
      String parentTransactionId) {
    // Borrows the shared compiled statement. It is handed back in the finally block after
    // endTransaction, so it is returned for reuse even when binding or execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFutureRepeadted.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (parentTransactionId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, parentTransactionId);
      }
      _argIndex = 2;
      if (transactionId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, transactionId);
      }
      _argIndex = 3;
      _stmt.bindLong(_argIndex, startDate);
      // executeUpdateDelete returns the number of rows the delete affected, and that count is what
      // the method returns.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFutureRepeadted.release(_stmt);
    }
  }

  @Override
  public int deleteRepeadted(String transactionId, String parentTransactionId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRepeadted.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (parentTransactionId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, parentTransactionId);
      }
      _argIndex = 2;
      if (transactionId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, transactionId);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRepeadted.release(_stmt);
    }
  }

  @Override
  public int updateAllRepeated(String categoryId, String parentTransactioId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllRepeated.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (categoryId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, categoryId);
      }
      _argIndex = 2;
      if (parentTransactioId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, parentTransactioId);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAllRepeated.release(_stmt);
    }
  }

  @Override
  public int updateAllByCategory(String categoryId, String currentCategoryId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllByCategory.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (categoryId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, categoryId);
      }
      _argIndex = 2;
      if (currentCategoryId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, currentCategoryId);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAllByCategory.release(_stmt);
    }
  }

  @Override
  public int deleteRepeatedByTransactionId(String parentTransactionId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRepeatedByTransactionId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (parentTransactionId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, parentTransactionId);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRepeatedByTransactionId.release(_stmt);
    }
  }

  @Override
  public int updateAccountIdOnDeleteOnTransaction(String accountId, String defaultId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAccountIdOnDeleteOnTransaction.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (defaultId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, defaultId);
      }
      _argIndex = 2;
      if (accountId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, accountId);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAccountIdOnDeleteOnTransaction.release(_stmt);
    }
  }

  @Override
  public int updateAccountIdOnDeleteOnTransferFrom(String accountId, String defaultId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAccountIdOnDeleteOnTransferFrom.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (defaultId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, defaultId);
      }
      _argIndex = 2;
      if (accountId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, accountId);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAccountIdOnDeleteOnTransferFrom.release(_stmt);
    }
  }

  @Override
  public int updateAccountIdOnDeleteOnTransferTo(String accountId, String defaultId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAccountIdOnDeleteOnTransferTo.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (defaultId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, defaultId);
      }
      _argIndex = 2;
      if (accountId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, accountId);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAccountIdOnDeleteOnTransferTo.release(_stmt);
    }
  }

  @Override
  public int deleteAllTableEntryByCategoryId(String categoryId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTableEntryByCategoryId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (categoryId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, categoryId);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllTableEntryByCategoryId.release(_stmt);
    }
  }

  @Override
  public int updatePersonIdOnDeleteOnTransaction(String personId, String defaultId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePersonIdOnDeleteOnTransaction.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (defaultId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, defaultId);
      }
      _argIndex = 2;
      if (personId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, personId);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePersonIdOnDeleteOnTransaction.release(_stmt);
    }
  }

  @Override
  public int deleteTransferRepeadted(long startDate, String transferId,
      String parentTransactionId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTransferRepeadted.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (parentTransactionId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, parentTransactionId);
      }
      _argIndex = 2;
      if (transferId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, transferId);
      }
      _argIndex = 3;
      _stmt.bindLong(_argIndex, startDate);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTransferRepeadted.release(_stmt);
    }
  }

  @Override
  public int deleteRepeatedByTransferId(String parentTransactionId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRepeatedByTransferId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (parentTransactionId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, parentTransactionId);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRepeatedByTransferId.release(_stmt);
    }
  }

  @Override
  public int updatePersonIdOnDeleteOnTransfer(String personId, String defaultId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePersonIdOnDeleteOnTransfer.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (defaultId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, defaultId);
      }
      _argIndex = 2;
      if (personId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, personId);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePersonIdOnDeleteOnTransfer.release(_stmt);
    }
  }

  @Override
  public List<EntryModel> getEntryList(SupportSQLiteQuery supportSQLiteQuery) {
    // Reads open no transaction. The cursor is closed in the finally block even if mapping throws.
    final Cursor _cursor = __db.query(supportSQLiteQuery);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndex("id");
      final int _cursorIndexOfAmount = _cursor.getColumnIndex("amount");
      final int _cursorIndexOfDescription = _cursor.getColumnIndex("description");
      final int _cursorIndexOfDate = _cursor.getColumnIndex("date");
      final int _cursorIndexOfNote = _cursor.getColumnIndex("note");
      final int _cursorIndexOfImage = _cursor.getColumnIndex("image");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndex("categoryId");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndex("categoryName");
      final int _cursorIndexOfExpenses = _cursor.getColumnIndex("isExpenses");
      final int _cursorIndexOfColor = _cursor.getColumnIndex("color");
      final int _cursorIndexOfFromAccountId = _cursor.getColumnIndex("fromAccId");
      final int _cursorIndexOfFromAccountName = _cursor.getColumnIndex("fromAccName");
      final int _cursorIndexOfToAccountId = _cursor.getColumnIndex("toAccId");
      final int _cursorIndexOfToAccountName = _cursor.getColumnIndex("toAccName");
      final int _cursorIndexOfPersonId = _cursor.getColumnIndex("personId");
      final int _cursorIndexOfPersonName = _cursor.getColumnIndex("personName");
      final int _cursorIndexOfIsRepeated = _cursor.getColumnIndex("isRepeated");
      final int _cursorIndexOfWeekMonth = _cursor.getColumnIndex("weekMonth");
      final int _cursorIndexOfWeekType = _cursor.getColumnIndex("weekType");
      final int _cursorIndexOfRepeatEndDate = _cursor.getColumnIndex("repeatEndDate");
      final int _cursorIndexOfTranType = _cursor.getColumnIndex("tranType");
      final int _cursorIndexOfParentTransactionId = _cursor.getColumnIndex("parentTransactionId");
      // getCount only sizes the list. For an empty result the loop never runs, and an empty list,
      // not null, is returned.
      final List<EntryModel> _result = new ArrayList<EntryModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EntryModel _item;
        _item = new EntryModel();
        if (_cursorIndexOfId != -1) {
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          _item.setId(_tmpId);
        }
        if (_cursorIndexOfAmount != -1) {
          final double _tmpAmount;
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
          _item.setAmount(_tmpAmount);
        }
        if (_cursorIndexOfDescription != -1) {
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          _item.setDescription(_tmpDescription);
        }
        if (_cursorIndexOfDate != -1) {
          final long _tmpDate;
          _tmpDate = _cursor.getLong(_cursorIndexOfDate);
          _item.setDate(_tmpDate);
        }
        if (_cursorIndexOfNote != -1) {
          final String _tmpNote;
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
          _item.setNote(_tmpNote);
        }
        if (_cursorIndexOfImage != -1) {
          final String _tmpImage;
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
          _item.setImage(_tmpImage);
        }
        if (_cursorIndexOfCategoryId != -1) {
          final String _tmpCategoryId;
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
          _item.setCategoryId(_tmpCategoryId);
        }
        if (_cursorIndexOfCategoryName != -1) {
          final String _tmpCategoryName;
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
          _item.setCategoryName(_tmpCategoryName);
        }
        // Flags come back as integers; any nonzero value counts as true. For example, 1 and 2 both
        // map to true, and only 0 maps to false.
        if (_cursorIndexOfExpenses != -1) {
          final boolean _tmpExpenses;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfExpenses);
          _tmpExpenses = _tmp != 0;
          _item.setExpenses(_tmpExpenses);
        }
        if (_cursorIndexOfColor != -1) {
          final int _tmpColor;
          _tmpColor = _cursor.getInt(_cursorIndexOfColor);
          _item.setColor(_tmpColor);
        }
        if (_cursorIndexOfFromAccountId != -1) {
          final String _tmpFromAccountId;
          _tmpFromAccountId = _cursor.getString(_cursorIndexOfFromAccountId);
          _item.setFromAccId(_tmpFromAccountId);
        }
        if (_cursorIndexOfFromAccountName != -1) {
          final String _tmpFromAccountName;
          _tmpFromAccountName = _cursor.getString(_cursorIndexOfFromAccountName);
          _item.setFromAccName(_tmpFromAccountName);
        }
        if (_cursorIndexOfToAccountId != -1) {
          final String _tmpToAccountId;
          _tmpToAccountId = _cursor.getString(_cursorIndexOfToAccountId);
          _item.setToAccId(_tmpToAccountId);
        }
        if (_cursorIndexOfToAccountName != -1) {
          final String _tmpToAccountName;
          _tmpToAccountName = _cursor.getString(_cursorIndexOfToAccountName);
          _item.setToAccName(_tmpToAccountName);
        }
        if (_cursorIndexOfPersonId != -1) {
          final String _tmpPersonId;
          _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
          _item.setPersonId(_tmpPersonId);
        }
        if (_cursorIndexOfPersonName != -1) {
          final String _tmpPersonName;
          _tmpPersonName = _cursor.getString(_cursorIndexOfPersonName);
          _item.setPersonName(_tmpPersonName);
        }
        // Same nonzero rule for the repeat flag, read into a separate temporary so it does not
        // clash with the expenses flag above.
        if (_cursorIndexOfIsRepeated != -1) {
          final boolean _tmpIsRepeated;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsRepeated);
          _tmpIsRepeated = _tmp_1 != 0;
          _item.setRepeated(_tmpIsRepeated);
        }
        if (_cursorIndexOfWeekMonth != -1) {
          final int _tmpWeekMonth;
          _tmpWeekMonth = _cursor.getInt(_cursorIndexOfWeekMonth);
          _item.setWeekMonth(_tmpWeekMonth);
        }
        if (_cursorIndexOfWeekType != -1) {
          final int _tmpWeekType;
          _tmpWeekType = _cursor.getInt(_cursorIndexOfWeekType);
          _item.setWeekType(_tmpWeekType);
        }
        if (_cursorIndexOfRepeatEndDate != -1) {
          final long _tmpRepeatEndDate;
          _tmpRepeatEndDate = _cursor.getLong(_cursorIndexOfRepeatEndDate);
          _item.setRepeatEndDate(_tmpRepeatEndDate);
        }
        // tranType is read as a plain integer and passed through unchanged. Its meaning is fixed
        // by whatever the caller's query computes into that column.
        if (_cursorIndexOfTranType != -1) {
          final int _tmpTranType;
          _tmpTranType = _cursor.getInt(_cursorIndexOfTranType);
          _item.setTranType(_tmpTranType);
        }
        if (_cursorIndexOfParentTransactionId != -1) {
          final String _tmpParentTransactionId;
          _tmpParentTransactionId = _cursor.getString(_cursorIndexOfParentTransactionId);
          _item.setParentTransactionId(_tmpParentTransactionId);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<AccountBalance> getAccountBalanceList(SupportSQLiteQuery supportSQLiteQuery) {
    final Cursor _cursor = __db.query(supportSQLiteQuery);
    try {
      final int _cursorIndexOfStartOfMonth = _cursor.getColumnIndex("startOfMonth");
      final int _cursorIndexOfThisMonth = _cursor.getColumnIndex("thisMonth");
      final int _cursorIndexOfIsStartMonth = _cursor.getColumnIndex("isStartMonth");
      final int _cursorIndexOfAccountId = _cursor.getColumnIndex("accountId");
      final int _cursorIndexOfAccountName = _cursor.getColumnIndex("accountName");
      final int _cursorIndexOfDefault = _cursor.getColumnIndex("isDefault");
      final List<AccountBalance> _result = new ArrayList<AccountBalance>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Accounts _tmpAccounts;
        // The embedded Accounts is created only if at least one of its three columns is both
        // selected and non-NULL. When all three are missing or NULL, setAccounts receives null, so
        // callers must handle a balance without an account. Example: accountId NULL with
        // accountName present still yields an Accounts, with a null id.
        if (!((_cursorIndexOfAccountId == -1 || _cursor.isNull(_cursorIndexOfAccountId)) && (_cursorIndexOfAccountName == -1 || _cursor.isNull(_cursorIndexOfAccountName)) && (_cursorIndexOfDefault == -1 || _cursor.isNull(_cursorIndexOfDefault)))) {
          _tmpAccounts = new Accounts();
          if (_cursorIndexOfAccountId != -1) {
            final String _tmpAccountId;
            _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            _tmpAccounts.setAccountId(_tmpAccountId);
          }
          if (_cursorIndexOfAccountName != -1) {
            final String _tmpAccountName;
            _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
            _tmpAccounts.setAccountName(_tmpAccountName);
          }
          if (_cursorIndexOfDefault != -1) {
            final boolean _tmpDefault;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDefault);
            _tmpDefault = _tmp != 0;
            _tmpAccounts.setDefault(_tmpDefault);
          }
        } else  {
          _tmpAccounts = null;
        }
        final AccountBalance _item;
        _item = new AccountBalance();
        if (_cursorIndexOfStartOfMonth != -1) {
          final double _tmpStartOfMonth;
          _tmpStartOfMonth = _cursor.getDouble(_cursorIndexOfStartOfMonth);
          _item.setStartOfMonth(_tmpStartOfMonth);
        }
        if (_cursorIndexOfThisMonth != -1) {
          final double _tmpThisMonth;
          _tmpThisMonth = _cursor.getDouble(_cursorIndexOfThisMonth);
          _item.setThisMonth(_tmpThisMonth);
        }
        // isStartMonth is read as an int, not converted to a boolean, so any integer the query
        // produces is kept as is.
        if (_cursorIndexOfIsStartMonth != -1) {
          final int _tmpIsStartMonth;
          _tmpIsStartMonth = _cursor.getInt(_cursorIndexOfIsStartMonth);
          _item.setIsStartMonth(_tmpIsStartMonth);
        }
        _item.setAccounts(_tmpAccounts);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public MainTabModel getMainEntryModel(SupportSQLiteQuery supportSQLiteQuery) {
    final Cursor _cursor = __db.query(supportSQLiteQuery);
    try {
      final int _cursorIndexOfThisMonth = _cursor.getColumnIndex("thisMonth");
      final int _cursorIndexOfStartOfMonth = _cursor.getColumnIndex("startOfMonth");
      final int _cursorIndexOfRepeatedTotal = _cursor.getColumnIndex("repeatedTotal");
      final MainTabModel _result;
      if(_cursor.moveToFirst()) {
        _result = new MainTabModel();
        if (_cursorIndexOfThisMonth != -1) {
          final double _tmpThisMonth;
          _tmpThisMonth = _cursor.getDouble(_cursorIndexOfThisMonth);
          _result.setThisMonth(_tmpThisMonth);
        }
        if (_cursorIndexOfStartOfMonth != -1) {
          final double _tmpStartOfMonth;
          _tmpStartOfMonth = _cursor.getDouble(_cursorIndexOfStartOfMonth);
          _result.setStartOfMonth(_tmpStartOfMonth);
        }
        if (_cursorIndexOfRepeatedTotal != -1) {
          final double _tmpRepeatedTotal;
          _tmpRepeatedTotal = _cursor.getDouble(_cursorIndexOfRepeatedTotal);
          _result.setRepeatedTotal(_tmpRepeatedTotal);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<CategoryTotal> getListCategory(SupportSQLiteQuery supportSQLiteQuery) {
    final Cursor _cursor = __db.query(supportSQLiteQuery);
    try {
      final int _cursorIndexOfTotal = _cursor.getColumnIndex("total");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndex("categoryId");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndex("categoryName");
      final int _cursorIndexOfColor = _cursor.getColumnIndex("color");
      final int _cursorIndexOfExpenses = _cursor.getColumnIndex("isExpenses");
      final int _cursorIndexOfBudget = _cursor.getColumnIndex("budget");
      final List<CategoryTotal> _result = new ArrayList<CategoryTotal>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Category _tmpCategory;
        // The null check covers id, name, color, isExpenses and budget together. A row with just a
        // non-NULL budget still produces a Category, with the other fields at their defaults.
        if (!((_cursorIndexOfCategoryId == -1 || _cursor.isNull(_cursorIndexOfCategoryId)) && (_cursorIndexOfCategoryName == -1 || _cursor.isNull(_cursorIndexOfCategoryName)) && (_cursorIndexOfColor == -1 || _cursor.isNull(_cursorIndexOfColor)) && (_cursorIndexOfExpenses == -1 || _cursor.isNull(_cursorIndexOfExpenses)) && (_cursorIndexOfBudget == -1 || _cursor.isNull(_cursorIndexOfBudget)))) {
          _tmpCategory = new Category();
          if (_cursorIndexOfCategoryId != -1) {
            final String _tmpCategoryId;
            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            _tmpCategory.setCategoryId(_tmpCategoryId);
          }
          if (_cursorIndexOfCategoryName != -1) {
            final String _tmpCategoryName;
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            _tmpCategory.setCategoryName(_tmpCategoryName);
          }
          if (_cursorIndexOfColor != -1) {
            final int _tmpColor;
            _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            _tmpCategory.setColor(_tmpColor);
          }
          if (_cursorIndexOfExpenses != -1) {
            final boolean _tmpExpenses;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfExpenses);
            _tmpExpenses = _tmp != 0;
            _tmpCategory.setExpenses(_tmpExpenses);
          }
          if (_cursorIndexOfBudget != -1) {
            final double _tmpBudget;
            _tmpBudget = _cursor.getDouble(_cursorIndexOfBudget);
            _tmpCategory.setBudget(_tmpBudget);
          }
        } else  {
          _tmpCategory = null;
        }
        final CategoryTotal _item;
        _item = new CategoryTotal();
        if (_cursorIndexOfTotal != -1) {
          final double _tmpTotal;
          _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
          _item.setTotal(_tmpTotal);
        }
        _item.setCategory(_tmpCategory);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<AccountEntries> getIfExistAccountEntries(long date, String accountId) {
    final String _sql = "select * from accountEntries where startOfMonthDate =? and accountId =? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    _argIndex = 2;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing. Unlike the
      // caller-query readers, the fixed selects have no skip path, so every listed column must
      // exist in the table.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAccountId = _cursor.getColumnIndexOrThrow("accountId");
      final int _cursorIndexOfStartOfMonthValue = _cursor.getColumnIndexOrThrow("startOfMonthValue");
      final int _cursorIndexOfStartOfMonthDate = _cursor.getColumnIndexOrThrow("startOfMonthDate");
      final List<AccountEntries> _result = new ArrayList<AccountEntries>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AccountEntries _item;
        _item = new AccountEntries();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAccountId;
        _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        _item.setAccountId(_tmpAccountId);
        final double _tmpStartOfMonthValue;
        _tmpStartOfMonthValue = _cursor.getDouble(_cursorIndexOfStartOfMonthValue);
        _item.setStartOfMonthValue(_tmpStartOfMonthValue);
        final long _tmpStartOfMonthDate;
        _tmpStartOfMonthDate = _cursor.getLong(_cursorIndexOfStartOfMonthDate);
        _item.setStartOfMonthDate(_tmpStartOfMonthDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object goes back to the pool only after the cursor is closed. It must not be
      // used again once released.
      _statement.release();
    }
  }

  @Override
  public List<Person> getListPerson() {
    final String _sql = "select * from person";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPersonId = _cursor.getColumnIndexOrThrow("personId");
      final int _cursorIndexOfPersonName = _cursor.getColumnIndexOrThrow("personName");
      final int _cursorIndexOfDefault = _cursor.getColumnIndexOrThrow("isDefault");
      final List<Person> _result = new ArrayList<Person>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Person _item;
        _item = new Person();
        final String _tmpPersonId;
        _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        _item.setPersonId(_tmpPersonId);
        final String _tmpPersonName;
        _tmpPersonName = _cursor.getString(_cursorIndexOfPersonName);
        _item.setPersonName(_tmpPersonName);
        final boolean _tmpDefault;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDefault);
        _tmpDefault = _tmp != 0;
        _item.setDefault(_tmpDefault);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Category> getListCategory() {
    final String _sql = "select * from category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("categoryName");
      final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
      final int _cursorIndexOfExpenses = _cursor.getColumnIndexOrThrow("isExpenses");
      final int _cursorIndexOfBudget = _cursor.getColumnIndexOrThrow("budget");
      final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Category _item;
        _item = new Category();
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.setCategoryName(_tmpCategoryName);
        final int _tmpColor;
        _tmpColor = _cursor.getInt(_cursorIndexOfColor);
        _item.setColor(_tmpColor);
        final boolean _tmpExpenses;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfExpenses);
        _tmpExpenses = _tmp != 0;
        _item.setExpenses(_tmpExpenses);
        final double _tmpBudget;
        _tmpBudget = _cursor.getDouble(_cursorIndexOfBudget);
        _item.setBudget(_tmpBudget);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Transfer> getListTransfer() {
    final String _sql = "select * from transfer";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTransferId = _cursor.getColumnIndexOrThrow("transferId");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfFromAccountId = _cursor.getColumnIndexOrThrow("fromAccountId");
      final int _cursorIndexOfToAccountId = _cursor.getColumnIndexOrThrow("toAccountId");
      final int _cursorIndexOfPersonId = _cursor.getColumnIndexOrThrow("personId");
      final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
      final int _cursorIndexOfIsRepeated = _cursor.getColumnIndexOrThrow("isRepeated");
      final int _cursorIndexOfWeekMonth = _cursor.getColumnIndexOrThrow("weekMonth");
      final int _cursorIndexOfWeekType = _cursor.getColumnIndexOrThrow("weekType");
      final int _cursorIndexOfRepeatEndDate = _cursor.getColumnIndexOrThrow("repeatEndDate");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfParentTransactionId = _cursor.getColumnIndexOrThrow("parentTransactionId");
      final int _cursorIndexOfDateString = _cursor.getColumnIndexOrThrow("dateString");
      final List<Transfer> _result = new ArrayList<Transfer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Transfer _item;
        _item = new Transfer();
        final String _tmpTransferId;
        _tmpTransferId = _cursor.getString(_cursorIndexOfTransferId);
        _item.setTransferId(_tmpTransferId);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpFromAccountId;
        _tmpFromAccountId = _cursor.getString(_cursorIndexOfFromAccountId);
        _item.setFromAccountId(_tmpFromAccountId);
        final String _tmpToAccountId;
        _tmpToAccountId = _cursor.getString(_cursorIndexOfToAccountId);
        _item.setToAccountId(_tmpToAccountId);
        final String _tmpPersonId;
        _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        _item.setPersonId(_tmpPersonId);
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        _item.setNote(_tmpNote);
        final boolean _tmpIsRepeated;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRepeated);
        _tmpIsRepeated = _tmp != 0;
        _item.setRepeated(_tmpIsRepeated);
        final int _tmpWeekMonth;
        _tmpWeekMonth = _cursor.getInt(_cursorIndexOfWeekMonth);
        _item.setWeekMonth(_tmpWeekMonth);
        final int _tmpWeekType;
        _tmpWeekType = _cursor.getInt(_cursorIndexOfWeekType);
        _item.setWeekType(_tmpWeekType);
        final long _tmpRepeatEndDate;
        _tmpRepeatEndDate = _cursor.getLong(_cursorIndexOfRepeatEndDate);
        _item.setRepeatEndDate(_tmpRepeatEndDate);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final String _tmpParentTransactionId;
        _tmpParentTransactionId = _cursor.getString(_cursorIndexOfParentTransactionId);
        _item.setParentTransactionId(_tmpParentTransactionId);
        final String _tmpDateString;
        _tmpDateString = _cursor.getString(_cursorIndexOfDateString);
        _item.setDateString(_tmpDateString);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Transcation> getListTranscation() {
    final String _sql = "select * from transcation";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTransactionId = _cursor.getColumnIndexOrThrow("transactionId");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfDateString = _cursor.getColumnIndexOrThrow("dateString");
      final int _cursorIndexOfAccountId = _cursor.getColumnIndexOrThrow("accountId");
      final int _cursorIndexOfPersonId = _cursor.getColumnIndexOrThrow("personId");
      final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
      final int _cursorIndexOfIsRepeated = _cursor.getColumnIndexOrThrow("isRepeated");
      final int _cursorIndexOfWeekMonth = _cursor.getColumnIndexOrThrow("weekMonth");
      final int _cursorIndexOfWeekType = _cursor.getColumnIndexOrThrow("weekType");
      final int _cursorIndexOfRepeatEndDate = _cursor.getColumnIndexOrThrow("repeatEndDate");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfParentTransactionId = _cursor.getColumnIndexOrThrow("parentTransactionId");
      final List<Transcation> _result = new ArrayList<Transcation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Transcation _item;
        _item = new Transcation();
        final String _tmpTransactionId;
        _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
        _item.setTransactionId(_tmpTransactionId);
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpDateString;
        _tmpDateString = _cursor.getString(_cursorIndexOfDateString);
        _item.setDateString(_tmpDateString);
        final String _tmpAccountId;
        _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        _item.setAccountId(_tmpAccountId);
        final String _tmpPersonId;
        _tmpPersonId = _cursor.getString(_cursorIndexOfPersonId);
        _item.setPersonId(_tmpPersonId);
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        _item.setNote(_tmpNote);
        final boolean _tmpIsRepeated;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRepeated);
        _tmpIsRepeated = _tmp != 0;
        _item.setRepeated(_tmpIsRepeated);
        final int _tmpWeekMonth;
        _tmpWeekMonth = _cursor.getInt(_cursorIndexOfWeekMonth);
        _item.setWeekMonth(_tmpWeekMonth);
        final int _tmpWeekType;
        _tmpWeekType = _cursor.getInt(_cursorIndexOfWeekType);
        _item.setWeekType(_tmpWeekType);
        final long _tmpRepeatEndDate;
        _tmpRepeatEndDate = _cursor.getLong(_cursorIndexOfRepeatEndDate);
        _item.setRepeatEndDate(_tmpRepeatEndDate);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final String _tmpParentTransactionId;
        _tmpParentTransactionId = _cursor.getString(_cursorIndexOfParentTransactionId);
        _item.setParentTransactionId(_tmpParentTransactionId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Accounts> getListAccount() {
    final String _sql = "select * from account";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAccountId = _cursor.getColumnIndexOrThrow("accountId");
      final int _cursorIndexOfAccountName = _cursor.getColumnIndexOrThrow("accountName");
      final int _cursorIndexOfDefault = _cursor.getColumnIndexOrThrow("isDefault");
      final List<Accounts> _result = new ArrayList<Accounts>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Accounts _item;
        _item = new Accounts();
        final String _tmpAccountId;
        _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        _item.setAccountId(_tmpAccountId);
        final String _tmpAccountName;
        _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
        _item.setAccountName(_tmpAccountName);
        final boolean _tmpDefault;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDefault);
        _tmpDefault = _tmp != 0;
        _item.setDefault(_tmpDefault);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChartModel> getOverViewChartData(SupportSQLiteQuery supportSQLiteQuery) {
    final Cursor _cursor = __db.query(supportSQLiteQuery);
    try {
      final int _cursorIndexOfDate = _cursor.getColumnIndex("date");
      final int _cursorIndexOfExpTotal = _cursor.getColumnIndex("expTotal");
      final int _cursorIndexOfIncTotal = _cursor.getColumnIndex("incTotal");
      final int _cursorIndexOfName = _cursor.getColumnIndex("name");
      final int _cursorIndexOfTotal = _cursor.getColumnIndex("total");
      final int _cursorIndexOfColor = _cursor.getColumnIndex("color");
      final List<ChartModel> _result = new ArrayList<ChartModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChartModel _item;
        _item = new ChartModel();
        if (_cursorIndexOfDate != -1) {
          final long _tmpDate;
          _tmpDate = _cursor.getLong(_cursorIndexOfDate);
          _item.setDate(_tmpDate);
        }
        if (_cursorIndexOfExpTotal != -1) {
          final double _tmpExpTotal;
          _tmpExpTotal = _cursor.getDouble(_cursorIndexOfExpTotal);
          _item.setExpTotal(_tmpExpTotal);
        }
        if (_cursorIndexOfIncTotal != -1) {
          final double _tmpIncTotal;
          _tmpIncTotal = _cursor.getDouble(_cursorIndexOfIncTotal);
          _item.setIncTotal(_tmpIncTotal);
        }
        if (_cursorIndexOfName != -1) {
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _item.setName(_tmpName);
        }
        if (_cursorIndexOfTotal != -1) {
          final double _tmpTotal;
          _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
          _item.setTotal(_tmpTotal);
        }
        if (_cursorIndexOfColor != -1) {
          final int _tmpColor;
          _tmpColor = _cursor.getInt(_cursorIndexOfColor);
          _item.setColor(_tmpColor);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public double getPreviousBalance(SupportSQLiteQuery supportSQLiteQuery) {
    final Cursor _cursor = __db.query(supportSQLiteQuery);
    try {
      final double _result;
      if (_cursor.moveToFirst()) {
        final double _tmp;
        // Column index 0 is used directly, without a name lookup. The caller's query must put the
        // balance first in its select list.
        _tmp = _cursor.getDouble(0);
        _result = _tmp;
      } else {
        _result = 0.0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
