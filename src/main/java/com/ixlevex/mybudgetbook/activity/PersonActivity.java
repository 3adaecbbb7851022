/*
 * Lists stored persons and lets the user add, rename or delete one, reporting on back whether
 * anything changed. init loads the rows once through getData. Adapter clicks route EDIT to
 * openItemClick and DELETE to onDelete, and the fab opens openItemClick for an insert. Each change
 * writes to the database on the calling thread, then updates personArrayList and notifies the
 * adapter.
 */
package com.ixlevex.mybudgetbook.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.adapter.EntryAdapter;
import com.ixlevex.mybudgetbook.adapter.PersonAdapter;
import com.ixlevex.mybudgetbook.base.BaseActivity;
import com.ixlevex.mybudgetbook.databinding.ActivityPersonBinding;
import com.ixlevex.mybudgetbook.db.AppDataBase;
import com.ixlevex.mybudgetbook.db.tables.Person;
import com.ixlevex.mybudgetbook.listner.AddValueListner;
import com.ixlevex.mybudgetbook.listner.TwoButtonDialogListener;
import com.ixlevex.mybudgetbook.utility.AdConstant;
import com.ixlevex.mybudgetbook.utility.AllDialog;
import com.ixlevex.mybudgetbook.utility.AppConstant;
import com.ixlevex.mybudgetbook.utility.Constants;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class PersonActivity extends BaseActivity {
    public CompositeDisposable disposable = new CompositeDisposable();
    PersonAdapter personAdapter;
    ArrayList<Person> personArrayList = new ArrayList<>();
    AppDataBase appDataBase;
    ActivityPersonBinding binding;
    Context context;
    /**
     * Set by a rename or a delete, not by an insert; read only in onBackPressed.
     */
    boolean isChange = false;

    @Override
    public void init() {

        context = this;
        appDataBase = AppDataBase.getAppDatabase(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling down hides the fab, while scrolling up or a zero delta shows it; each
                // callback restarts the scale animation.
                showFab(dy <= 0);
            }
        });

        // The listener type comes from EntryAdapter; only EDIT_TYPE and DELETE_TYPE are handled,
        // and any other type is ignored.
        personAdapter = new PersonAdapter(personArrayList, context, new EntryAdapter.OnEntryItemClick() {
            @Override
            public void onItemClick(int pos, int type) {
                switch (type) {
                    case Constants.EDIT_TYPE:
                        openItemClick(personArrayList.get(pos), Constants.EDIT_TYPE);
                        break;
                    case Constants.DELETE_TYPE:
                        onDelete(personArrayList.get(pos));
                        break;
                }
            }
        });
        binding.recyclerView.setAdapter(personAdapter);
        getData();
    }

    private void onDelete(Person person) {


        AllDialog.showTwoButtonDialog(context, getString(R.string.delete), "Are you sure to delete this person?", true, true
                , getString(R.string.delete), getString(R.string.cancel), new
                        TwoButtonDialogListener() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onOk() {
                                // Only when a row was deleted are the person's transfers and
                                // transactions reassigned to AppConstant.ACCOUNT_DEFAULT_ID and
                                // the person dropped from the list.
                                if (appDataBase.dbDao().delete(person) > 0) {
                                    isChange = true;
                                    appDataBase.dbDao().updatePersonIdOnDeleteOnTransfer(person.getPersonId(), AppConstant.ACCOUNT_DEFAULT_ID);
                                    appDataBase.dbDao().updatePersonIdOnDeleteOnTransaction(person.getPersonId(), AppConstant.ACCOUNT_DEFAULT_ID);
                                    // remove(Object) matches through equals; here the argument is
                                    // the same object that was taken from the list.
                                    personArrayList.remove(person);
                                    personAdapter.notifyDataSetChanged();
                                }
                            }


                        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent
            data) {
        super.onActivityResult(requestCode, resultCode, data);
    }



    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_person);
        // The banner is loaded right after the layout exists, because it uses views from this
        // binding.
        AdConstant.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);

    }

    @Override
    public void setToolbar() {
        setToolbarData(true, getString(R.string.person));
    }

    /**
     * Rows are read on the io thread and appended on the main thread without clearing, which
     * relies on init being the only caller.
     */
    public void getData() {
        disposable.add(Observable.fromCallable(() -> appDataBase.dbDao().getListPerson())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(persons -> {
                    personArrayList.addAll(persons);
                    personAdapter.setPersonArrayList(personArrayList);
                    personAdapter.notifyDataSetChanged();
                })
        );
    }

    /**
     * Each call restarts its animation, even when the fab already has that visibility.
     */
    public void showFab(boolean isVisible) {
        if (isVisible) {
            binding.fab.setVisibility(View.VISIBLE);
            binding.fab.startAnimation(AnimationUtils.loadAnimation(this, R.anim.scale_up));
        } else {
            binding.fab.startAnimation(AnimationUtils.loadAnimation(this, R.anim.scale_down));
            binding.fab.setVisibility(View.GONE);
        }
    }

    /**
     * The dialog gets an empty name for ADD_TYPE and the person's name otherwise. The fab passes
     * INSERT_TYPE with an empty Person, so the name comes from that Person. In the callback its
     * own type parameter decides: INSERT_TYPE stores a new Person with AppConstant.getUniqueId()
     * and the entered text, and any other type renames the person passed in.
     */
    public void openItemClick(Person person, int type) {
        AllDialog.addUpdateNameDialog(this, getString(R.string.new_person), type, type == Constants.ADD_TYPE ? "" :
                person.getPersonName(), new AddValueListner() {
            @Override
            public void onValueAdd(String text, int type) {
                if (type == Constants.INSERT_TYPE) {
                    Person newPerson = new Person(AppConstant.getUniqueId(), text);
                    appDataBase.dbDao().insert(newPerson);
                    // A new person is appended to the end of the list without a reload.
                    personArrayList.add(newPerson);
                    personAdapter.notifyDataSetChanged();
                } else {

                    isChange = true;
                    person.setPersonName(text);
                    appDataBase.dbDao().update(person);
                    personAdapter.notifyDataSetChanged();
                }

            }
        });
    }

    @Override
    public void onBackPressed() {
        // A result is set only after a change; otherwise the caller gets the default canceled
        // result.
        if (isChange) {
            Intent i = getIntent();
            i.putExtra("isChange", isChange);
            setResult(RESULT_OK, i);
        }
        super.onBackPressed();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fab) {
            openItemClick(new Person(), Constants.INSERT_TYPE);
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing keeps a pending load from appending to the list after the activity is
        // destroyed.
        disposable.clear();
        super.onDestroy();
    }

}
