/*
 * Declares the data operations the app calls on the six budget tables. It covers single-row
 * insert, update and delete for each entity, bulk inserts, and reassignment and cleanup queries
 * keyed by ids. Its read methods either list a whole table or run a caller-built
 * SupportSQLiteQuery into report models. AppDataBase_Impl.dbDao returns the one RoomDbDao_Impl
 * instance that backs this interface.
 */
package com.ixlevex.mybudgetbook.db;

import androidx.sqlite.db.SupportSQLiteQuery;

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

public interface RoomDbDao {

    long insert(Transcation transcation);

    long insert(Transfer transfer);

    long insert(Person person);

    long insert(Category category);

    long insert(Accounts accounts);

    long insert(AccountEntries accountEntries);

    void insertAllCategory(ArrayList<Category> categoryArrayList);

    void insertAllTransfer(ArrayList<Transfer> transfers);

    void insertAll(ArrayList<Transcation> transcationArrayList);

    int update(Transcation transcation);

    int update(Transfer transfer);

    int update(Person person);

    int update(Category category);

    int update(Accounts accounts);

    /**
     * AccountEntries is updated and deleted as a list rather than one row at a time, unlike the
     * other entities.
     */
    int update(List<AccountEntries> accountEntries);

    int delete(Transcation transcation);

    int delete(Transfer transfer);

    int delete(Person person);

    int delete(Category category);

    int delete(Accounts accounts);

    int delete(List<AccountEntries> accountEntries);

    int deleteRepeadted(String transactionId, String parentTransactionId);

    /**
     * startDate is a long, the same type as the INTEGER date columns in the schema.
     */
    int deleteFutureRepeadted(long startDate, String transactionId, String parentTransactionId);

    int deleteRepeatedByTransactionId(String parentTransactionId);

    int deleteRepeatedByTransferId(String parentTransactionId);

    int deleteAllTableEntryByCategoryId(String categoryId);

    int deleteTransferRepeadted(long startDate, String transferId, String parentTransactionId);

    /**
     * Each of these reassignment methods takes the id being replaced first and its replacement
     * second.
     */
    int updatePersonIdOnDeleteOnTransaction(String oldPersonId, String personId);

    int updateAccountIdOnDeleteOnTransaction(String oldAccountId, String accountId);

    int updatePersonIdOnDeleteOnTransfer(String oldPersonId, String personId);

    /**
     * Transfer rows hold two account columns, fromAccountId and toAccountId, so an account id is
     * reassigned through two separate methods.
     */
    int updateAccountIdOnDeleteOnTransferFrom(String oldAccountId, String accountId);

    int updateAccountIdOnDeleteOnTransferTo(String oldAccountId, String accountId);

    int updateAllRepeated(String categoryId, String parentTransactionId);

    int updateAllByCategory(String categoryId, String currentCategoryId);

    /**
     * Callers build these query objects, so the SQL text and bound arguments come from the call
     * site, and the result columns must fit the returned model.
     */
    MainTabModel getMainEntryModel(SupportSQLiteQuery query);

    List<EntryModel> getEntryList(SupportSQLiteQuery query);

    List<CategoryTotal> getListCategory(SupportSQLiteQuery query);

    List<Transcation> getListTranscation();

    List<Transfer> getListTransfer();

    List<Category> getListCategory();

    List<Accounts> getListAccount();

    List<Person> getListPerson();

    double getPreviousBalance(SupportSQLiteQuery supportSQLiteQuery);

    List<AccountBalance> getAccountBalanceList(SupportSQLiteQuery query);

    List<ChartModel> getOverViewChartData(SupportSQLiteQuery query);

    /**
     * The two parameters match the startOfMonthDate and accountId columns of accountEntries.
     */
    List<AccountEntries> getIfExistAccountEntries(long startOfMonthDate, String accountId);
}
