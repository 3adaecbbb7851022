package com.ixlevex.mybudgetbook.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.ixlevex.mybudgetbook.databinding.ActivityAddTransactionBinding;
import com.ixlevex.mybudgetbook.db.AppDataBase;
import com.ixlevex.mybudgetbook.db.tables.Accounts;
import com.ixlevex.mybudgetbook.db.tables.Category;
import com.ixlevex.mybudgetbook.db.tables.Person;
import com.ixlevex.mybudgetbook.db.tables.Transcation;
import com.ixlevex.mybudgetbook.listner.AddValueListner;
import com.ixlevex.mybudgetbook.listner.DialogButtonListner;
import com.ixlevex.mybudgetbook.listner.OnDateTimePicker;
import com.ixlevex.mybudgetbook.model.CategoryTotal;
import com.ixlevex.mybudgetbook.model.EntryModel;
import com.ixlevex.mybudgetbook.utility.AdConstant;
import com.ixlevex.mybudgetbook.utility.AllDialog;
import com.ixlevex.mybudgetbook.utility.AppConstant;
import com.ixlevex.mybudgetbook.utility.Constants;
import com.ixlevex.mybudgetbook.utility.OnRecyclerItemClick;
import com.ixlevex.mybudgetbook.utility.adBackScreenListener;

import org.apache.commons.io.FileUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Adds, edits (ACTION_TYPE 4) or clones (ACTION_TYPE 2) one income or expense transaction, single
 * or repeated. Income or expense follows the chosen category. The result carries RECORD_STATUS
 * (true for an edit), RECORD_PARCEL (the saved entry) and "List" (categories added here).
 */
public class AddTransaction extends BaseActivity {

    Context context;
    ActivityAddTransactionBinding binding;
    boolean isEdit = false;
    ArrayList<Category> categoryArrayList = new ArrayList<>();
    ArrayList<Accounts> accountArrayList = new ArrayList<>();
    ArrayList<Person> personArrayList = new ArrayList<>();
    /**
     * Categories added from this screen through AddCategory, so the category list of the caller
     * can show them too.
     */
    ArrayList<CategoryTotal> newCategoryList = new ArrayList<>();
    Transcation transcation = new Transcation(), preTranscation = new Transcation();
    PersonSpinner personSpinner;
    public CompositeDisposable disposable = new CompositeDisposable();
    AppDataBase appDataBase;

    EntryModel entryModel = new EntryModel();

    /**
     * The day of the given time, as the millis of that day at 00:00 local time. Two times on the
     * same day give the same value, and a later day always gives a larger one.
     */
    public static long getDate(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * The days of a series' copies, for AddTransaction and AddTransfer alike. Type 1 steps by
     * weeks and type 0 by months; any other type has no copies. The first copy lands one step
     * after the start, and the end day itself is included: every 2 weeks with the end 5 weeks out
     * gives copies at +2 and +4 weeks. The step accumulates, so month-end clamping carries over:
     * starting on the 31st and adding 1 month gives the last day of a shorter month, and later
     * copies keep that smaller day. step is above zero, so the loop ends.
     */
    public static ArrayList<Calendar> getRepeatDates(long start, long end, int weekType, int step) {
        ArrayList<Calendar> dates = new ArrayList<>();
        if (weekType != 0 && weekType != 1) {
            return dates;
        }
        int field = weekType == 1 ? Calendar.WEEK_OF_YEAR : Calendar.MONTH;
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(start);
        date.add(field, step);
        while (getDate(date.getTimeInMillis()) <= getDate(end)) {
            dates.add((Calendar) date.clone());
            date.add(field, step);
        }
        return dates;
    }

    @Override
    public void init() {

        context = this;
        appDataBase = AppDataBase.getAppDatabase(this);

        Calendar calendar = Calendar.getInstance();

        if (getIntent().hasExtra("RECORD_PARCEL")) {
            entryModel = getIntent().getParcelableExtra("RECORD_PARCEL");
            int actionType = getIntent().getIntExtra("ACTION_TYPE", -1);

            preTranscation = entryModel.getTransactionModel();
            try {
                // Edits go to a copy, so preTranscation keeps the stored date that
                // setRepeatedData compares against.
                transcation = (Transcation) preTranscation.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }

            // action type 2 saves the record as a new entry
            if (actionType == Constants.CLONE_TYPE) {
                isEdit = false;
            } else {
                isEdit = true;
            }
        } else {
            if (getIntent().hasExtra("SELECTED_MONTH")) {
                // Only the month and year of the selected month are used. The day and time stay
                // those of now, the day kept inside that month (the 31st becomes the 30th in
                // April).
                long selectedMonth = getIntent().getLongExtra("SELECTED_MONTH", 0L);

                Calendar month = Calendar.getInstance();
                month.setTimeInMillis(selectedMonth);

                int day = calendar.get(Calendar.DAY_OF_MONTH);
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.MONTH, month.get(Calendar.MONTH));
                calendar.set(Calendar.YEAR, month.get(Calendar.YEAR));
                calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));

            }
            transcation.setDate(calendar.getTimeInMillis());

            // A category's own screen preselects its category.
            if (getIntent().hasExtra("SELECTED_CATEGORY")) {
                Category category = getIntent().getParcelableExtra("SELECTED_CATEGORY");
                transcation.setCategoryId(category.getCategoryId());
                transcation.setCategory(category);
            }
        }
        // Only a non-repeated transaction gets a default end date, five years after its own date,
        // so turning repeat on later already has an end set. A repeated record keeps its stored
        // end date.
        if (!transcation.isRepeated()) {
            Calendar repeatEnd = Calendar.getInstance();
            repeatEnd.setTimeInMillis(transcation.getDate());
            repeatEnd.add(Calendar.YEAR, 5);
            transcation.setRepeatEndDate(repeatEnd.getTimeInMillis());
        }
        binding.setModel(transcation);
        setCursorFocus(binding.amount);
        getData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.categoryPicker:
                AllDialog.categoryDialog(context, categoryArrayList, new OnRecyclerItemClick() {
                    @Override
                    public void onItemClick(int pos) {
                        setModelData();
                        setCategory(categoryArrayList.get(pos));
                    }
                });
                break;
            case R.id.addCategory:
                // AddCategory is started as CategoryFragment starts it for a new category, and
                // hands back the saved category as a CategoryTotal.
                activityLauncher.launch(new Intent(context, AddCategory.class), result -> {
                    if (result.getData() != null) {
                        CategoryTotal categoryTotal = result.getData().getParcelableExtra("RECORD_PARCEL");
                        if (categoryTotal != null) {
                            categoryArrayList.add(categoryTotal.getCategory());
                            newCategoryList.add(categoryTotal);
                            setModelData();
                            setCategory(categoryTotal.getCategory());
                        }
                    }
                });
                break;
            case R.id.dateTime:
                AllDialog.startDatePickerDialog(context, transcation.getDate(), new OnDateTimePicker() {

                    @Override
                    public void onDateTime(Calendar calendar) {
                        // The form fields are copied into transcation before the picked date is
                        // set, so typed values are kept with it.
                        setModelData();
                        transcation.setDate(calendar.getTimeInMillis());
                    }
                });
                break;
            case R.id.personAdd:

                AllDialog.addUpdateNameDialog(context, getString(R.string.new_person), Constants.INSERT_TYPE, "", new AddValueListner() {
                    @Override
                    public void onValueAdd(String value, int tag) {
                        // A person with a new unique id, shown in the spinner right away.
                        Person person = new Person(AppConstant.getUniqueId(), value);
                        appDataBase.dbDao().insert(person);
                        personArrayList.add(person);
                        personSpinner.notifyDataSetChanged();
                    }
                });
                break;
            case R.id.repeatedTill:
                AllDialog.startDatePickerDialog(context, transcation.getRepeatEndDate(), new OnDateTimePicker() {
                    @Override
                    public void onDateTime(Calendar calendar) {
                        setModelData();
                        transcation.setRepeatEndDate(calendar.getTimeInMillis());
                    }
                });
                break;
            case R.id.imagePick:
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                try {
                    activityLauncher.launch(intent, result -> {
                        if (result.getResultCode() == RESULT_OK && result.getData() != null && result.getData().getData() != null) {
                            copyImage(result.getData().getData());
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.deleteImage:
                // Only the link is removed. The file may still belong to the stored record or to
                // other entries of its series.
                setModelData();
                transcation.setImage("");
                break;
        }
    }

    private void setCategory(Category category) {
        transcation.setCategoryId(category.getCategoryId());
        transcation.setCategory(category);
    }

    /**
     * Copies the picked picture into the app's picture folder under a new name, on the io
     * scheduler, and then links that name to the transaction.
     */
    private void copyImage(Uri uri) {
        disposable.add(Observable.fromCallable(() -> {
            String imageName = AppConstant.getUniqueId() + ".jpg";
            try (InputStream inputStream = getContentResolver().openInputStream(uri)) {
                FileUtils.copyInputStreamToFile(inputStream, new File(AppConstant.getPathOfImage(imageName, context)));
            }
            return imageName;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(imageName -> {
            setModelData();
            transcation.setImage(imageName);
        }, Throwable::printStackTrace));
    }

    private void getData() {
        disposable.add(Observable.fromCallable(() -> {
            // This runs on the io scheduler. The spinners are filled on the main thread only after
            // the lists are loaded. addAll appends, so the lists start empty once per init.
            categoryArrayList.addAll(appDataBase.dbDao().getListCategory());
            accountArrayList.addAll(appDataBase.dbDao().getListAccount());
            personArrayList.addAll(appDataBase.dbDao().getListPerson());
            return false;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ignored -> setViewSpinner()));
    }


    /**
     * An edit updates the existing row. A new record (a clone too) gets a fresh id and becomes its
     * own parent, so it starts its own series and leaves the series of a cloned entry. Callers
     * treat a result above zero as success.
     */
    private long insertUpdateData(Transcation transcation) {
        if (isEdit) {
            return appDataBase.dbDao().update(transcation);
        } else {
            transcation.setTransactionId(AppConstant.getUniqueId());
            transcation.setParentTransactionId(transcation.getTransactionId());
            return appDataBase.dbDao().insert(transcation);
        }
    }

    private void onBack() {
        MainActivity.BackPressedAd(this, new adBackScreenListener() {
            @Override
            public void BackScreen() {
                // The result reuses the starting intent. It carries whether this was an edit, the
                // record rebuilt from transcation, and the categories added here of the record's
                // kind, which the category list adds to the side the record belongs to.
                Intent intent = getIntent();
                entryModel.setInfoFromTransaction(transcation);
                ArrayList<CategoryTotal> addedCategories = new ArrayList<>();
                for (CategoryTotal categoryTotal : newCategoryList) {
                    if (categoryTotal.getCategory().isExpenses() == transcation.getCategory().isExpenses()) {
                        addedCategories.add(categoryTotal);
                    }
                }
                intent.putExtra("RECORD_STATUS", isEdit);
                intent.putExtra("RECORD_PARCEL", entryModel);
                intent.putParcelableArrayListExtra("List", addedCategories);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    private void saveData() {
        setModelData();

        if (transcation.getCategory() == null) {
            AppConstant.toastShort(context, getString(R.string.select_category));
            return;
        }

        if (transcation.isRepeated()) {
            if (transcation.getWeekMonth() > 0) {
                // The end must not be before the start date. An end on the same date is accepted.
                if (getDate(transcation.getRepeatEndDate()) >= getDate(transcation.getDate())) {
                    if (isEdit) {
                        AllDialog.saveUpdteForFutureEntryDialog(context, "", "", "", "", new DialogButtonListner() {
                            @Override
                            public void onPositiveButtonClick() {
                                setRepeatedData();
                            }

                            @Override
                            public void onNegativeButtonClick() {

                                // This answer changes only this entry. Its end date is set to its
                                // own date, so no future copies are built.
                                transcation.setRepeatEndDate(transcation.getDate());
                                if (insertUpdateData(transcation) > 0) {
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

            // A non-repeated transaction is saved as a single record and the screen closes only if
            // the save reports a row.
            if (insertUpdateData(transcation) > 0)

                onBack();
        }
    }


    private void setModelData() {
        transcation.setAmount(AppConstant.parseDouble(binding.amount.getText().toString()));
        transcation.setDescription(binding.description.getText().toString());
        transcation.setAccountId(accountArrayList.get(binding.accountSpinner.getSelectedItemPosition()).getAccountId());
        transcation.setAccounts(accountArrayList.get(binding.accountSpinner.getSelectedItemPosition()));
        transcation.setPersonId(personArrayList.get(binding.personSpinner.getSelectedItemPosition()).getPersonId());
        transcation.setPerson(personArrayList.get(binding.personSpinner.getSelectedItemPosition()));
        transcation.setNote(binding.note.getText().toString());
        transcation.setRepeated(binding.repeatedPayment.isChecked());
        transcation.setWeekMonth(AppConstant.parseInteger(binding.repeatNumber.getText().toString()));
        transcation.setWeekType(binding.repeatTypeSpinner.getSelectedItemPosition());

    }

    private void setViewSpinner() {
        binding.accountSpinner.setAdapter(new AccountSpinner(context, 0, accountArrayList));
        personSpinner = new PersonSpinner(context, 0, personArrayList);
        binding.personSpinner.setAdapter(personSpinner);

        binding.accountSpinner.setSelection(accountArrayList.indexOf(transcation.getAccounts()));
        binding.personSpinner.setSelection(personArrayList.indexOf(transcation.getPerson()));


        binding.repeatTypeSpinner.setSelection(transcation.getWeekType());
        binding.repeatedPayment.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The form is read into transcation first so unsaved edits stay with the toggled
                // flag.
                setModelData();
                transcation.setRepeated(isChecked);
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
                saveData();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_transaction);
        AdConstant.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }


    public void setRepeatedData() {
        ArrayList<Transcation> transcations = new ArrayList<>();

        // The original is saved before the copies are built. In the new-record case its fresh id
        // and parent id are already set on transcation when each copy is made from it.
        insertUpdateData(transcation);


        if (isEdit) {
            // The earlier of the new and previous date is passed, so the delete covers copies from
            // either start if the date was moved. Arguments in the order the DAO binds them:
            // date, this entry's id (kept), parent id of the series.
            long fromData = transcation.getDate() < preTranscation.getDate() ? transcation.getDate() : preTranscation.getDate();

            int delete_count = appDataBase.dbDao().deleteFutureRepeadted(fromData, transcation.getTransactionId(), transcation.getParentTransactionId());
            Log.i("setRepeatedData", "setRepeatedData: count " + delete_count);
        }
        // Each copy points at the root of the series.
        for (Calendar day : getRepeatDates(transcation.getDate(), transcation.getRepeatEndDate(), transcation.getWeekType(), transcation.getWeekMonth())) {
            transcations.add(new Transcation(transcation, day));
        }

        // All copies are written in one call.
        appDataBase.dbDao().insertAll(transcations);

        Log.i("setRepeatedData", "setRepeatedData:end " + transcations.size());

        onBack();
    }


    @Override
    public void setToolbar() {
        setToolbarData(true, getString(R.string.transaction));
    }
}
