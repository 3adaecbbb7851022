/*
 * Builds and shows the app's modal dialogs. Each static method inflates a data-binding layout into
 * a fresh Dialog, strips the default window background, wires the buttons, and reports the user's
 * choice back through the listener the caller passes in. No state is kept between calls. The
 * filter dialog is the largest flow: it loads categories, accounts and persons through the
 * database DAO, turns each into a chip, and collects selections, text and a date range into one
 * FilterModel. It reuses startDatePickerDialog for its two date fields and hands the model to the
 * FilterListner when Done is tapped.
 */
package com.ixlevex.mybudgetbook.utility;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;
import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.base.BaseActivity;
import com.ixlevex.mybudgetbook.databinding.AlertDialogRestoreBinding;
import com.ixlevex.mybudgetbook.databinding.AlertDialogTwoButtonBinding;
import com.ixlevex.mybudgetbook.databinding.DialogAddUpdatePersonBinding;
import com.ixlevex.mybudgetbook.databinding.DialogCategoryListBinding;
import com.ixlevex.mybudgetbook.databinding.DialogFilterBinding;
import com.ixlevex.mybudgetbook.databinding.DialogUpdateAccountBinding;
import com.ixlevex.mybudgetbook.databinding.DialogUpdateFutureEntryBinding;
import com.ixlevex.mybudgetbook.databinding.RowCategoryColorBinding;
import com.ixlevex.mybudgetbook.databinding.RowCategoryListBinding;
import com.ixlevex.mybudgetbook.db.AppDataBase;
import com.ixlevex.mybudgetbook.db.tables.Accounts;
import com.ixlevex.mybudgetbook.db.tables.Category;
import com.ixlevex.mybudgetbook.db.tables.Person;
import com.ixlevex.mybudgetbook.listner.AccountListner;
import com.ixlevex.mybudgetbook.listner.AddValueListner;
import com.ixlevex.mybudgetbook.listner.DialogButtonListner;
import com.ixlevex.mybudgetbook.listner.FilterListner;
import com.ixlevex.mybudgetbook.listner.OnDateTimePicker;
import com.ixlevex.mybudgetbook.listner.TwoButtonDialogListener;
import com.ixlevex.mybudgetbook.model.AccountBalance;
import com.ixlevex.mybudgetbook.model.FilterModel;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Holds only static methods, so it is never instantiated. Every method needs a Context that can
 * host a window, such as an Activity, because each one creates and shows a Dialog.
 */
public class AllDialog {

    /**
     * Shows HTML-formatted text with up to three buttons. Delete reports onOk, Merge reports
     * onCancel, and the optional cancel button only closes the dialog without calling the
     * listener. isCancelable decides whether back or outside taps may also close it silently.
     */
    public static void showRestoreDialog(final Context context, String title, String desc, boolean isCancelable, boolean isCancelButton, String positiveText, String negativeText, final TwoButtonDialogListener listener) {
        // Inflated with no parent and not attached, because the root is handed to the Dialog as
        // its whole content view.
        final AlertDialogRestoreBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_restore, null, false);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(isCancelable);
        // A transparent window background means only the layout's own background is drawn, not the
        // default dialog frame around it.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // desc is parsed as HTML, so callers may pass markup such as bold tags and it is rendered
        // instead of shown literally.
        binding.txtDec.setText(Html.fromHtml(desc));

        // GONE rather than INVISIBLE, so a hidden cancel button also gives up its space in the
        // layout.
        if (isCancelButton) binding.btnCancel.setVisibility(View.VISIBLE);
        else binding.btnCancel.setVisibility(View.GONE);
        binding.btnCancel.setOnClickListener(v -> {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // The listener runs before dismiss. If onOk throws, dismiss is never reached and the
        // dialog stays open.
        binding.btnDelete.setOnClickListener(v -> {
            listener.onOk();
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // The Merge button maps to onCancel, so for this dialog the listener's two callbacks mean
        // delete versus merge rather than ok versus cancel.
        binding.btnMerge.setOnClickListener(v -> {
            listener.onCancel();
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }

        });

        // An exception from show, such as when the hosting window is no longer valid, is printed
        // and swallowed rather than crashing the caller.
        try {
            if (!dialog.isShowing()) dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both buttons call the listener and then dismiss. A back or outside dismissal, allowed when
     * isCancelable is true, calls neither callback.
     */
    public static void showTwoButtonDialog(final Context context, String title, String desc, boolean isCancelable, boolean isCancelButton, String positiveText, String negativeText, final TwoButtonDialogListener listener) {
        final AlertDialogTwoButtonBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_two_button, null, false);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(isCancelable);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The width fills the screen and the height wraps the content. This is set after
        // setContentView, so it applies to the window created for that content.
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        binding.txtTitle.setText(title);
        binding.txtDec.setText(Html.fromHtml(desc));
        if (isCancelButton) binding.btnCancel.setVisibility(View.VISIBLE);
        else binding.btnCancel.setVisibility(View.GONE);
        // The label is applied even when the cancel button is hidden, which costs nothing because
        // the button is just not shown.
        binding.btnCancel.setText(negativeText);
        binding.btnOk.setText(positiveText);
        binding.btnCancel.setOnClickListener(v -> {
            listener.onCancel();
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        binding.btnOk.setOnClickListener(v -> {
            listener.onOk();
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }

        });

        try {
            if (!dialog.isShowing()) dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets the user narrow entries by category, account, person, text and date range. The
     * FilterModel is local to this call, so each opening starts from a fresh model and the current
     * month.
     */
    public static void filterDialog(final Context context, final FilterListner filterListner) {
        final DialogFilterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_filter, null, false);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        FilterModel filterModel = new FilterModel();

        // Defaults the range to the current month while keeping the current time of day. For
        // example, on day 14 of a 30-day month, the start becomes day 1 and the end becomes day
        // 30, both at the present hour and minute.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        filterModel.setStartDate(calendar.getTimeInMillis());
        // getActualMaximum is evaluated for the month the calendar is in, so February in a leap
        // year yields 29 and in other years yields 28.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        filterModel.setEndDate(calendar.getTimeInMillis());
        binding.setModel(filterModel);

        // The DAO lists are returned directly, so these queries run synchronously on whichever
        // thread calls filterDialog.
        AppDataBase appDataBase = AppDataBase.getAppDatabase(context);

        ArrayList<Category> categories = new ArrayList<>(appDataBase.dbDao().getListCategory());
        for (int i = 0; i < categories.size(); i++) {
            String filterName = categories.get(i).getCategoryName();
            // One chip is built per category. The entity is stored as the tag, so the listener
            // reads it back from buttonView instead of capturing the loop index.
            Chip label = new Chip(context);
            label.setChipDrawable(ChipDrawable.createFromAttributes(context, null, 0, R.style.Widget_MaterialComponents_Chip_Choice1));
            // Only category chips are tinted with their category's colour. Account and person
            // chips keep the style's default background.
            label.setChipBackgroundColor(ColorStateList.valueOf(categories.get(i).getColorFromList()));
            label.setText(filterName);
            label.setTag(categories.get(i));
            label.setTextAppearance(R.style.ChipTextStyle_Selected);
            label.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    final Category filter = (Category) buttonView.getTag();
                    if (filter != null) {
                        if (isChecked) {
                            // Checking a chip appends that category's ID to the model's category
                            // list, which is the list onFilter later receives.
                            filterModel.getCategoryArrayList().add(filter.getCategoryId());
                        } else {
                            filterModel.getCategoryArrayList().remove(filter.getCategoryId());
                        }
                    }
                }
            });
            binding.categoryGroup.addView(label);
            // Spacing is a property of the whole chip group, so calling it again on each pass just
            // reapplies the same value.
            binding.categoryGroup.setChipSpacing(15);
        }

        ArrayList<Accounts> accountsArrayList = new ArrayList<>(appDataBase.dbDao().getListAccount());
        for (int i = 0; i < accountsArrayList.size(); i++) {
            String filterName = accountsArrayList.get(i).getAccountName();
            Chip label = new Chip(context);
            label.setChipDrawable(ChipDrawable.createFromAttributes(context, null, 0, R.style.Widget_MaterialComponents_Chip_Choice1));
            label.setText(filterName);
            label.setTag(accountsArrayList.get(i));
            label.setTextAppearance(R.style.ChipTextStyle_Selected);
            label.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    final Accounts filter = (Accounts) buttonView.getTag();
                    if (filter != null) {
                        if (isChecked) {
                            // Same scheme as the category chips, except the ID goes into the
                            // model's account list.
                            filterModel.getAccountArrayList().add(filter.getAccountId());
                        } else {
                            filterModel.getAccountArrayList().remove(filter.getAccountId());
                        }
                    }
                }
            });
            binding.accountGroup.addView(label);
            binding.accountGroup.setChipSpacing(20);
        }

        ArrayList<Person> persons = new ArrayList<>(appDataBase.dbDao().getListPerson());
        for (int i = 0; i < persons.size(); i++) {
            String filterName = persons.get(i).getPersonName();
            Chip label = new Chip(context);
            label.setChipDrawable(ChipDrawable.createFromAttributes(context, null, 0, R.style.Widget_MaterialComponents_Chip_Choice1));
            label.setText(filterName);
            label.setTag(persons.get(i));
            label.setTextAppearance(R.style.ChipTextStyle_Selected);
            label.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    final Person filter = (Person) buttonView.getTag();
                    if (filter != null) {
                        if (isChecked) {
                            // Same scheme again, with person IDs collected into the model's person
                            // list.
                            filterModel.getPersonArrayList().add(filter.getPersonId());
                        } else {
                            filterModel.getPersonArrayList().remove(filter.getPersonId());
                        }
                    }
                }
            });
            binding.personGroup.addView(label);
            binding.personGroup.setChipSpacing(20);
        }

        binding.allEntries.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Sets the all flag from the switch state. The typed description and note are also
                // copied in here and in both date callbacks, so the model holds the current text
                // after any of these interactions, not only after Done.
                filterModel.setAll(isChecked);

                filterModel.setDescription(binding.description.getText().toString());
                filterModel.setNote(binding.note.getText().toString());
            }
        });

        binding.date1.setOnClickListener(v -> {
            // The picker opens at the current start date and only the start is updated. A start
            // later than the end is accepted as it is.
            startDatePickerDialog(context, filterModel.getStartDate(), new OnDateTimePicker() {
                @Override
                public void onDateTime(final Calendar selectesCalendar) {
                    filterModel.setDescription(binding.description.getText().toString());
                    filterModel.setNote(binding.note.getText().toString());

                    filterModel.setStartDate(selectesCalendar.getTimeInMillis());
                }
            });

        });

        binding.date2.setOnClickListener(v -> {
            // Mirrors the start picker but reads and writes the end date.
            startDatePickerDialog(context, filterModel.getEndDate(), new OnDateTimePicker() {
                @Override
                public void onDateTime(final Calendar selectesCalendar) {
                    filterModel.setDescription(binding.description.getText().toString());
                    filterModel.setNote(binding.note.getText().toString());

                    filterModel.setEndDate(selectesCalendar.getTimeInMillis());
                }
            });

        });

        // Close dismisses without calling the listener, so every selection made in this dialog is
        // discarded.
        binding.close.setOnClickListener(v -> dialog.dismiss());
        // Done copies the text one last time, dismisses, and only then calls onFilter, so the
        // listener runs with the dialog already closed.
        binding.done.setOnClickListener(v -> {
            filterModel.setDescription(binding.description.getText().toString());
            filterModel.setNote(binding.note.getText().toString());
            dialog.dismiss();
            filterListner.onFilter(filterModel);
        });
        dialog.show();
    }

    /**
     * Asks for a single name, pre-filled from person through the binding model. type is passed
     * back unchanged, so the caller can tell which kind of entity the name belongs to.
     */
    public static void addUpdateNameDialog(final Context context, String tilte, final int type, String person, final AddValueListner listener) {
        final DialogAddUpdatePersonBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_add_update_person, null, false);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        binding.title.setText(tilte);
        binding.setModel(person);
        BaseActivity.setCursorFocus(binding.categoryName);
        binding.btnOk.setOnClickListener(v -> {
            // Input is trimmed before both the check and the callback. For example, "  Rent " is
            // delivered as "Rent", while a blank or spaces-only field shows a toast and keeps the
            // dialog open.
            if (!binding.categoryName.getText().toString().trim().isEmpty()) {
                listener.onValueAdd(binding.categoryName.getText().toString().trim(), type);
                dialog.dismiss();
            } else {
                AppConstant.toastShort(context, "Name field required");
            }
        });
        binding.btnCancel.setOnClickListener(v -> {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        dialog.show();
    }

    /**
     * Lists colour ints as swatches. A tap closes the dialog and reports the row position, which
     * the caller uses as an index into the same list.
     */
    public static void categoryColorDialog(final Context context, final ArrayList<Integer> list, final OnRecyclerItemClick onItemClick) {
        final DialogCategoryListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_category_list, null, false);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        binding.title.setText(context.getString(R.string.selectColor));

        binding.categoryList.setLayoutManager(new LinearLayoutManager(context));
        // This is a raw anonymous adapter, so onBindViewHolder receives the base holder type and
        // must check it before casting.
        binding.categoryList.setAdapter(new RecyclerView.Adapter() {
            @Override
            public int getItemCount() {
                return list.size();
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                if (holder instanceof CategoryColorHolder) {
                    final CategoryColorHolder mHolder = (CategoryColorHolder) holder;
                    // Each list element is used directly as the card's background colour int.
                    mHolder.binding.colorView.setCardBackgroundColor(list.get(position));
                    mHolder.binding.executePendingBindings();
                }
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Inflated against the parent for correct layout params but not attached, because
                // RecyclerView attaches item views itself.
                return new CategoryColorHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_category_color, parent, false));
            }

            class CategoryColorHolder extends RecyclerView.ViewHolder {
                RowCategoryColorBinding binding;

                public CategoryColorHolder(@NonNull View itemView) {
                    super(itemView);
                    // bind attaches a binding to a view that is already inflated, rather than
                    // inflating a new one.
                    binding = DataBindingUtil.bind(itemView);
                    itemView.setOnClickListener(v -> {
                        // The dialog is dismissed before the callback runs, so the caller can open
                        // another dialog from onItemClick without this one still showing.
                        dialog.dismiss();
                        onItemClick.onItemClick(getAdapterPosition());
                    });
                }
            }
        });

        dialog.show();
    }

    /**
     * Works like categoryColorDialog but binds Category objects to each row. No title is set, so
     * the layout's own title text stays.
     */
    public static void categoryDialog(final Context context, final ArrayList<Category> categoryArrayList, final OnRecyclerItemClick onItemClick) {
        final DialogCategoryListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_category_list, null, false);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        binding.categoryList.setLayoutManager(new LinearLayoutManager(context));
        binding.categoryList.setAdapter(new RecyclerView.Adapter() {
            @Override
            public int getItemCount() {
                return categoryArrayList.size();
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                if (holder instanceof CategoryHolder) {
                    final CategoryHolder mHolder = (CategoryHolder) holder;
                    mHolder.binding.setModel(categoryArrayList.get(position));
                    mHolder.binding.executePendingBindings();
                }
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new CategoryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_category_list, parent, false));
            }

            class CategoryHolder extends RecyclerView.ViewHolder {
                RowCategoryListBinding binding;

                public CategoryHolder(@NonNull View itemView) {
                    super(itemView);
                    binding = DataBindingUtil.bind(itemView);
                    itemView.setOnClickListener(v -> {
                        dialog.dismiss();
                        onItemClick.onItemClick(getAdapterPosition());
                    });
                }
            }
        });
        dialog.show();
    }

    /**
     * Every string argument must be non-null because isEmpty is called on each one. An empty
     * string keeps the layout's default text for that field.
     */
    public static void saveUpdteForFutureEntryDialog(final Context context,
                                                     String title,
                                                     String description,
                                                     String posText,
                                                     String nagtext,
                                                     final DialogButtonListner listener) {
        final DialogUpdateFutureEntryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_update_future_entry, null, false);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (!title.isEmpty()) binding.title.setText(title);
        if (!description.isEmpty()) binding.description.setText(description);
        if (!posText.isEmpty()) binding.btnOk.setText(posText);
        if (!nagtext.isEmpty()) binding.btnCancel.setText(nagtext);
        // The positive path is not wrapped in a try block, so an exception from
        // onPositiveButtonClick propagates and the dialog stays open.
        binding.btnOk.setOnClickListener(v -> {
            listener.onPositiveButtonClick();
            dialog.dismiss();
        });
        // If onNegativeButtonClick throws, the exception is printed and dismiss is skipped,
        // leaving the dialog open.
        binding.btnCancel.setOnClickListener(v -> {
            try {
                listener.onNegativeButtonClick();
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        dialog.show();
    }

    /**
     * Edits the passed AccountBalance in place and hands the same object back. Code 4 means a
     * typed start-of-month balance; code 5 means carry the balance over from the previous month.
     */
    public static void accountUpdate(final Context context, AccountBalance  accountBalance, final AccountListner listener) {
        final DialogUpdateAccountBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_update_account, null, false);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        binding.setModel(accountBalance);
        BaseActivity.setCursorFocus(binding.categoryName);
        binding.btnOk.setOnClickListener(v -> {
            if (!binding.categoryName.getText().toString().trim().isEmpty()) {
                // The name is written before the listener runs, so the caller always receives the
                // trimmed name in the object it already holds.
                accountBalance.getAccounts().setAccountName(binding.categoryName.getText().toString().trim());
                accountBalance.setStartOfMonth(AppConstant.parseDouble(binding.startOfMonth.getText().toString().trim()));
                // Flag 1 marks the start-of-month amount as entered by the user. The transfer path
                // below stores 0 both here and in the amount.
                accountBalance.setIsStartMonth(1);
                listener.onValueAdd(accountBalance, 4);
                dialog.dismiss();
            } else {
                AppConstant.toastShort(context, "Account Name field required");
            }
        });

        binding.transferFromPrevious.setOnClickListener(v -> {
            if (!binding.categoryName.getText().toString().trim().isEmpty()) {
                accountBalance.getAccounts().setAccountName(binding.categoryName.getText().toString().trim());
                // The amount is zeroed and the flag cleared, presumably so the caller derives the
                // balance from the previous month instead.
                accountBalance.setStartOfMonth(0);
                accountBalance.setIsStartMonth(0);
                listener.onValueAdd(accountBalance, 5);
                dialog.dismiss();
            } else {
                AppConstant.toastShort(context, "Account Name field required");
            }
        });

        // Makes the amount positive by reading the field and writing the flipped value to the
        // model, for example -250 becomes 250. Zero and values that are already positive are left
        // untouched.
        binding.plus.setOnClickListener(v -> {
            double value = AppConstant.parseDouble(binding.startOfMonth.getText().toString());
            if (value < 0) {
                accountBalance.setStartOfMonth(value * -1);
            }
        });

        // The opposite flip: 250 becomes -250, while zero and negatives stay as they are.
        binding.minus.setOnClickListener(v -> {
            double value = AppConstant.parseDouble(binding.startOfMonth.getText().toString());
            if (value > 0) {
                accountBalance.setStartOfMonth(value * -1);
            }
        });

        // Cancel closes without calling the listener. Note that plus and minus may already have
        // changed the model's start-of-month amount by then.
        binding.btnCancel.setOnClickListener(v -> {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        dialog.show();
    }

    /**
     * Opens a date picker at selectedDate and passes the same Calendar back, so hour and minute
     * from selectedDate are kept. The month stays zero-based exactly as Calendar and the picker
     * both use it. Cancelling the picker calls nothing.
     */
    public static void startDatePickerDialog(Context context, final long selectedDate, final OnDateTimePicker onDateTimePicker) {
        final Calendar selectesCalendar = Calendar.getInstance();
        selectesCalendar.setTimeInMillis(selectedDate);
        int mYear = selectesCalendar.get(Calendar.YEAR);
        int mMonth = selectesCalendar.get(Calendar.MONTH);
        int mDay = selectesCalendar.get(Calendar.DAY_OF_MONTH);
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // All three fields are written before the callback, so the listener only ever sees
                // the complete picked date.
                selectesCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                selectesCalendar.set(Calendar.MONTH, monthOfYear);
                selectesCalendar.set(Calendar.YEAR, year);
                onDateTimePicker.onDateTime(selectesCalendar);
            }
        }, mYear, mMonth, mDay).show();
    }
}
