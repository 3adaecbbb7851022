package com.ixlevex.mybudgetbook.activity;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.base.BaseActivity;
import com.ixlevex.mybudgetbook.databinding.ActivityAddCategoryBinding;
import com.ixlevex.mybudgetbook.db.AppDataBase;
import com.ixlevex.mybudgetbook.db.tables.Category;
import com.ixlevex.mybudgetbook.model.CategoryTotal;
import com.ixlevex.mybudgetbook.utility.AdConstant;
import com.ixlevex.mybudgetbook.utility.AllDialog;
import com.ixlevex.mybudgetbook.utility.AppConstant;
import com.ixlevex.mybudgetbook.utility.OnRecyclerItemClick;

import java.util.ArrayList;

/**
 * Adds a category, or edits the one passed in RECORD_PARCEL (a CategoryTotal). Save returns the
 * CategoryTotal in RECORD_PARCEL and RECORD_STATUS true for an edit, false for a new category.
 * Back without saving returns no data, so the caller changes nothing. Deleting a category is done
 * by the callers' own screens.
 */
public class AddCategory extends BaseActivity {

    /**
     * The colours offered by the colour dialog; a new category starts with the first one.
     */
    private static final int[] COLORS = {0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF673AB7, 0xFF3F51B5,
            0xFF2196F3, 0xFF03A9F4, 0xFF00BCD4, 0xFF009688, 0xFF4CAF50, 0xFF8BC34A, 0xFFCDDC39,
            0xFFFFC107, 0xFFFF9800, 0xFFFF5722, 0xFF795548, 0xFF9E9E9E, 0xFF607D8B};

    Context context;
    ActivityAddCategoryBinding binding;
    boolean isEdit = false;
    CategoryTotal categoryTotal = new CategoryTotal();
    Category category;
    ArrayList<Integer> colorList = new ArrayList<>();
    AppDataBase appDataBase;

    @Override
    public void init() {

        context = this;
        appDataBase = AppDataBase.getAppDatabase(this);
        for (int color : COLORS) {
            colorList.add(color);
        }

        if (getIntent().hasExtra("RECORD_PARCEL")) {
            // The month total that came with the category goes back unchanged.
            categoryTotal = getIntent().getParcelableExtra("RECORD_PARCEL");
            isEdit = true;
        } else {
            categoryTotal.setCategory(new Category(AppConstant.getUniqueId(), "", colorList.get(0), true));
        }
        category = categoryTotal.getCategory();
        binding.setModel(category);

        binding.categoryGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The binding shows the budget field only for an expense category.
                category.setExpenses(checkedId == R.id.categoryExpenses);
            }
        });
        setCursorFocus(binding.description);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.colorView:
                AllDialog.categoryColorDialog(context, colorList, new OnRecyclerItemClick() {
                    @Override
                    public void onItemClick(int pos) {
                        // setColor rebinds the name and budget fields from the model, so the
                        // typed values are copied into it first.
                        setModelData();
                        category.setColor(colorList.get(pos));
                    }
                });
                break;
        }
    }

    private long insertUpdateData() {
        if (isEdit) {
            return appDataBase.dbDao().update(category);
        } else {
            return appDataBase.dbDao().insert(category);
        }
    }

    private void onBack() {
        Intent intent = getIntent();
        intent.putExtra("RECORD_STATUS", isEdit);
        intent.putExtra("RECORD_PARCEL", categoryTotal);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void saveData() {
        setModelData();

        if (category.getCategoryName().trim().isEmpty()) {
            AppConstant.toastShort(context, "Category name required!");
            return;
        }
        if (insertUpdateData() > 0)
            onBack();
    }

    private void setModelData() {
        category.setCategoryName(binding.description.getText().toString());
        category.setBudget(AppConstant.parseDouble(binding.budget.getText().toString()));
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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_category);
        AdConstant.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    @Override
    public void setToolbar() {
        setToolbarData(true, getString(R.string.category));
    }
}
