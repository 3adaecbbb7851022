/*
 * Screen for adding, editing or cloning a transfer between two accounts, with an optional person
 * and repeat schedule. init picks the working Transfer from the intent (a copy of a passed record,
 * or a new one dated in a selected month) and binds it to the layout. getData then loads accounts
 * and persons off the main thread before the spinners are filled. Before any save or picker
 * change, setModelData copies the form into the shared transfer field. saveData checks the repeat
 * fields and writes either one row or, through setRepeatedData, the row plus its dated copies, and
 * onBack returns the record and the edit flag to the caller.
 */
package com.ixlevex.mybudgetbook.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.adapter.AccountSpinner;
import com.ixlevex.mybudgetbook.adapter.PersonSpinner;
import com.ixlevex.mybudgetbook.base.BaseActivity;
import com.ixlevex.mybudgetbook.databinding.ActivityAddTransferBinding;
import com.ixlevex.mybudgetbook.db.AppDataBase;
import com.ixlevex.mybudgetbook.db.tables.Accounts;
import com.ixlevex.mybudgetbook.db.tables.Person;
import com.ixlevex.mybudgetbook.db.tables.Transfer;
import com.ixlevex.mybudgetbook.listner.AddValueListner;
import com.ixlevex.mybudgetbook.listner.DialogButtonListner;
import com.ixlevex.mybudgetbook.listner.OnDateTimePicker;
import com.ixlevex.mybudgetbook.model.EntryModel;
import com.ixlevex.mybudgetbook.utility.AllDialog;
import com.ixlevex.mybudgetbook.utility.AppConstant;
import com.ixlevex.mybudgetbook.utility.Constants;
import com.ixlevex.mybudgetbook.utility.adBackScreenListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;

public class AddTransfer extends BaseActivity {

    Context context;
    ActivityAddTransferBinding binding;
    boolean isEdit = false;
    ArrayList<Accounts> accountArrayList = new ArrayList<>();
    ArrayList<Person> personArrayList = new ArrayList<>();
    /**
     * preTransfer keeps the record as it arrived and transfer is the copy the form edits; for an
     * edit, setRepeatedData uses the earlier of their two dates.
     */
    Transfer transfer = new Transfer(), preTransfer = new Transfer();
    PersonSpinner personSpinner;
    public CompositeDisposable disposable = new CompositeDisposable();
    AppDataBase appDataBase;

    EntryModel entryModel = new EntryModel();

    @Override
    public void init() {

        context = this;
        appDataBase = AppDataBase.getAppDatabase(this);

        Calendar calendar = Calendar.getInstance();

        // A passed record means edit or clone; without one, a blank transfer is dated now or in
        // the month sent by the caller.
        if (getIntent().hasExtra("RECORD_PARCEL")){
            entryModel = getIntent().getParcelableExtra("RECORD_PARCEL");
            int actionType =  getIntent().getIntExtra("ACTION_TYPE", -1);

            preTransfer=entryModel.getTransferModel();
            try {
                // Working on a clone keeps preTransfer's date as it was, so setRepeatedData can
                // still compare against it.
                transfer = (Transfer)preTransfer.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }

            // action type 2 saves the record as a new entry
            if(actionType == Constants.CLONE_TYPE){
                isEdit = false;
            }else{
                isEdit = true;
            }
        }else{
            if (getIntent().hasExtra("SELECTED_MONTH")) {
                // Only the month and year of the selected month are used. The day and time stay
                // those of now, the day kept inside that month.
                long selectedMonth = getIntent().getLongExtra("SELECTED_MONTH", 0L);

                Calendar month = Calendar.getInstance();
                month.setTimeInMillis(selectedMonth);

                // Example: if today is the 31st and the selected month has 28 days, the day
                // becomes 28 before the month and year are set.
                calendar.set(Calendar.DAY_OF_MONTH, Math.min(calendar.get(Calendar.DAY_OF_MONTH), month.getActualMaximum(Calendar.DAY_OF_MONTH)));
                calendar.set(Calendar.MONTH, month.get(Calendar.MONTH));
                calendar.set(Calendar.YEAR, month.get(Calendar.YEAR));

            }
            transfer.setDate(calendar.getTimeInMillis());

        }
        // A transfer that does not repeat gets a default repeat end five years after its date, so
        // the repeat-end picker has a value if repeating is switched on later.
        if (!transfer.isRepeated()) {
            Calendar repeatEnd = Calendar.getInstance();
            repeatEnd.setTimeInMillis(transfer.getDate());
            repeatEnd.add(Calendar.YEAR,5);
            transfer.setRepeatEndDate(repeatEnd.getTimeInMillis());
          }
        binding.setModel(transfer);
        // Spinners stay empty until getData's background load finishes and calls setViewSpinner.
        setCursorFocus(binding.amount);
        getData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dateTime:
                // Each picker callback first copies the form into transfer, so typed values are
                // held on the model together with the newly picked date.
                AllDialog.startDatePickerDialog(context, transfer.getDate(), new OnDateTimePicker() {

                    @Override
                    public void onDateTime(Calendar calendar) {
                        setModelData();
                        transfer.setDate(calendar.getTimeInMillis());
                    }
                });
                break;
            case R.id.personAdd:

                AllDialog.addUpdateNameDialog(context, getString(R.string.new_person), Constants.INSERT_TYPE, "", new AddValueListner() {
                    @Override
                    public void onValueAdd(String value, int tag) {
                        // A new person gets a unique id, is stored, and is appended to the list
                        // behind the spinner so it can be picked at once.
                        if (tag == Constants.INSERT_TYPE) {
                            Person person = new Person(AppConstant.getUniqueId(), value);
                            appDataBase.dbDao().insert(person);
                            personArrayList.add(person);
                            personSpinner.notifyDataSetChanged();
                        } else {
                            Person person = new Person();
                            person.setPersonName(value);
                            appDataBase.dbDao().update(person);
                        }
                    }
                });
                break;
            case R.id.repeatedTill:
                AllDialog.startDatePickerDialog(context, transfer.getRepeatEndDate(), new OnDateTimePicker() {
                    @Override
                    public void onDateTime(Calendar calendar) {
                        setModelData();
                        transfer.setRepeatEndDate(calendar.getTimeInMillis());
                    }
                });
                break;
        }
    }

    private void getData() {
        // The lists are appended to, not replaced, on the io thread; the returned false is only a
        // signal value, and setViewSpinner then runs on the main thread.
        disposable.add(Observable.fromCallable(() -> {
            accountArrayList.addAll(appDataBase.dbDao().getListAccount());
            personArrayList.addAll(appDataBase.dbDao().getListPerson());
            return false;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ignored -> setViewSpinner()));
    }


    /**
     * An edit updates the existing row. A new record (a clone too) gets a fresh id and becomes its
     * own parent, so later copies can share that parent id. Callers treat a result above zero as
     * success.
     */
    private long insertUpdateData(Transfer transfer){
        if (isEdit){
            return appDataBase.dbDao().update(transfer);
        }else{
            transfer.setTransferId(AppConstant.getUniqueId());
            transfer.setParentTransactionId(transfer.getTransferId());
            return appDataBase.dbDao().insert(transfer);
        }
    }

    private void onBack(){
        // The result is set only inside the BackPressedAd callback; the incoming intent is reused
        // so its extras travel back along with RECORD_STATUS and the updated record.
        MainActivity.BackPressedAd(this, new adBackScreenListener() {
            @Override
            public void BackScreen() {
                Intent intent=getIntent();
                entryModel.setInfoFromTransfer(transfer);
                intent.putExtra("RECORD_STATUS", isEdit);
                intent.putExtra("RECORD_PARCEL", entryModel);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    /**
     * Checks run in order: repeat count above zero, then a repeat-end day not before the start day
     * (both compared through AddTransaction.getDate), then saving.
     */
    private void saveData() {
        setModelData();

        if (transfer.isRepeated()) {
            if (transfer.getWeekMonth() > 0) {
                if (AddTransaction.getDate(transfer.getRepeatEndDate()) >= AddTransaction.getDate(transfer.getDate())) {
                    if (isEdit) {
                        // For an edit of a repeating transfer, the dialog chooses between
                        // regenerating the series and saving only this entry.
                        AllDialog.saveUpdteForFutureEntryDialog(context, "", "", "", "", new DialogButtonListner() {
                            @Override
                            public void onPositiveButtonClick() {
                                setRepeatedData();
                            }

                            @Override
                            public void onNegativeButtonClick() {

                                // Setting the repeat end to the entry's own date limits its range
                                // to that single day before the row is updated.
                                transfer.setRepeatEndDate(transfer.getDate());
                                if (insertUpdateData(transfer) > 0) {
                                    onBack();
                                }
                            }
                        });
                    } else {
                        setRepeatedData();
                    }
                } else {
                    AppConstant.toastShort(context, "Repeated date must be future date!");
                }
            } else {
                AppConstant.toastShort(context, "Repeated number required!");
            }
        } else {

             // Only a result above zero from insertUpdateData closes the screen, so a failed write
             // leaves the form open.
             if (insertUpdateData(transfer)>0)

                onBack();
        }
    }


    /**
     * Selected spinner positions index accountArrayList and personArrayList directly, so this
     * relies on setViewSpinner having filled the spinners from those same lists.
     */
    private void setModelData() {
        transfer.setAmount(AppConstant.parseDouble(binding.amount.getText().toString()));
        transfer.setDescription(binding.description.getText().toString());
        transfer.setFromAccountId(accountArrayList.get(binding.account1Spinner.getSelectedItemPosition()).getAccountId());
        transfer.setFromAccount(accountArrayList.get(binding.account1Spinner.getSelectedItemPosition()));
        transfer.setToAccountId(accountArrayList.get(binding.account2Spinner.getSelectedItemPosition()).getAccountId());
        transfer.setToAccount(accountArrayList.get(binding.account2Spinner.getSelectedItemPosition()));
        transfer.setPersonId(personArrayList.get(binding.personSpinner.getSelectedItemPosition()).getPersonId());
        transfer.setPerson(personArrayList.get(binding.personSpinner.getSelectedItemPosition()));
        transfer.setNote(binding.note.getText().toString());
        transfer.setRepeated(binding.repeatedPayment.isChecked());
        // The repeat count and the repeat-type spinner position are stored as weekMonth and
        // weekType, which setRepeatedData passes to AddTransaction.getRepeatDates.
        transfer.setWeekMonth(AppConstant.parseInteger(binding.repeatNumber.getText().toString()));
        transfer.setWeekType(binding.repeatTypeSpinner.getSelectedItemPosition());

    }

    private void setViewSpinner() {
        // Both account spinners share accountArrayList, so the same position maps to the same
        // account in either spinner.
        binding.account1Spinner.setAdapter(new AccountSpinner(context, 0, accountArrayList));
        binding.account2Spinner.setAdapter(new AccountSpinner(context, 0, accountArrayList));
        personSpinner = new PersonSpinner(context, 0, personArrayList);
        binding.personSpinner.setAdapter(personSpinner);

        // Positions are found with indexOf, so a saved account or person is matched to a list
        // entry through that class's equals.
        binding.account1Spinner.setSelection(accountArrayList.indexOf(transfer.getFromAccount()));
        binding.account2Spinner.setSelection(accountArrayList.indexOf(transfer.getToAccount()));
        binding.personSpinner.setSelection(personArrayList.indexOf(transfer.getPerson()));


        binding.repeatTypeSpinner.setSelection(transfer.getWeekType());
        // The listener is attached only after the data has loaded, so toggling repeat also copies
        // the current form into transfer before the flag is set.
        binding.repeatedPayment.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setModelData();
                transfer.setRepeated(isChecked);
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save_menu, menu);


        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.save:
                // Saving can finish the activity through onBack, or it can stay on screen after a
                // validation toast or a failed write.
                saveData();
                 break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setBinding() {
        // init reads binding, so this content view must be set before init runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_transfer);
    }


    /**
     * Saves the main row first, so a new record already has its fresh id and parent id. Every
     * generated copy is then built from it with the Transfer(transfer, day) constructor and stored
     * in one insertAllTransfer call.
     */
    public void setRepeatedData() {
        ArrayList<Transfer> transfers = new ArrayList<>();

        insertUpdateData(transfer);


        if (isEdit){
            // Example: if the old date was the 10th and the edited date is the 5th, deletion
            // starts from the 5th, so copies made for either schedule are covered.
            long fromData = transfer.getDate()<preTransfer.getDate()?transfer.getDate():preTransfer.getDate();

            // The returned count is only logged and does not affect what follows.
            int delete_count = appDataBase.dbDao().deleteTransferRepeadted(fromData,transfer.getTransferId(), transfer.getParentTransactionId());
            Log.i("setRepeatedData", "setRepeatedData: count "+delete_count);
        }
        // The copies' days follow the rules of AddTransaction.getRepeatDates.
        for (Calendar day : AddTransaction.getRepeatDates(transfer.getDate(), transfer.getRepeatEndDate(), transfer.getWeekType(), transfer.getWeekMonth())) {
            transfers.add(new Transfer(transfer, day));
        }

        // One bulk insert holds all copies; if getRepeatDates returns no days, the list is empty
        // and only the main row has been saved.
        appDataBase.dbDao().insertAllTransfer(transfers);

        Log.i("setRepeatedData", "setRepeatedData:end " + transfers.size());

        onBack();
    }




    @Override
    public void setToolbar() {
        setToolbarData(true, getString(R.string.transfer));
    }
}
