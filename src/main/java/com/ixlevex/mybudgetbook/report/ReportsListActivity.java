package com.ixlevex.mybudgetbook.report;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.backupRestore.OnRecyclerItemClick;
import com.ixlevex.mybudgetbook.backupRestore.RestoreAdapter;
import com.ixlevex.mybudgetbook.backupRestore.RestoreRowModel;
import com.ixlevex.mybudgetbook.base.BaseActivity;
import com.ixlevex.mybudgetbook.databinding.ActivityReportsListBinding;
import com.ixlevex.mybudgetbook.listner.TwoButtonDialogListener;
import com.ixlevex.mybudgetbook.utility.AllDialog;
import com.ixlevex.mybudgetbook.utility.AppConstant;
import com.ixlevex.mybudgetbook.utility.Constants;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.apache.commons.io.FilenameUtils;

/**
 * Lists the PDF and CSV reports of the report folder (Constants.getpath), newest first, and opens
 * one in a viewer app or deletes it. The rows are backup-list rows (RestoreAdapter).
 */
public class ReportsListActivity extends BaseActivity {

    /**
     * Key of the report type ReportGenerator puts (Constants.REPORT_TYPE_SALARY_SLIP). The list
     * ignores it and always reads Constants.getpath(), where the PDF reports lie. A CSV shows only
     * when it lies there too: createCSV writes to BudgetReports under the storage root, which is
     * that folder only up to API 29, and no drawer row starts a CSV export.
     */
    public static final String EXTRA_LIST_TYPE = "EXTRA_LIST_TYPE";
    /**
     * Must match the android:authorities of the FileProvider in the manifest.
     */
    private static final String FILE_PROVIDER_AUTHORITY = ".provider";

    private ActivityReportsListBinding binding;
    Context context;
    ArrayList<RestoreRowModel> reportList = new ArrayList<>();
    RecyclerView recycler;
    View linData;
    View linNoData;
    TextView txtPath;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reports_list);
        // The binding has no view fields, so the views are looked up from its root.
        recycler = binding.getRoot().findViewById(R.id.recycler);
        linData = binding.getRoot().findViewById(R.id.linData);
        linNoData = binding.getRoot().findViewById(R.id.linNoData);
        txtPath = binding.getRoot().findViewById(R.id.txtPath);
    }

    @Override
    public void setToolbar() {
        setToolbarData(true, getString(R.string.reports));
    }

    @Override
    public void init() {
        context = this;
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(new RestoreAdapter(context, reportList, new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int clickType) {
                if (clickType == Constants.CLICK_TYPE_BTN) {
                    deleteItem(position);
                } else {
                    openReport(new File(reportList.get(position).getPath()));
                }
            }
        }));
        txtPath.setText(Constants.getpath());
        fillList();
    }

    /**
     * Reads the folder ReportGenerator writes PDF reports to (Constants.getpath builds the same
     * path). A missing or unreadable folder gives an empty list.
     */
    private void fillList() {
        reportList.clear();
        File[] files = new File(Constants.getpath()).listFiles();
        if (files != null) {
            for (File file : files) {
                String extension = FilenameUtils.getExtension(file.getName());
                if (file.isFile() && (extension.equalsIgnoreCase("pdf") || extension.equalsIgnoreCase("csv"))) {
                    RestoreRowModel model = new RestoreRowModel();
                    model.setTitle(file.getName());
                    model.setPath(file.getAbsolutePath());
                    model.setDateModified(AppConstant.getFormattedDate(file.lastModified(), Constants.FILE_DATE_FORMAT));
                    // Whole kilobytes, rounded down, as in the backup list.
                    model.setSize((file.length() / 1024) + "KB");
                    model.setTimestamp(file.lastModified());
                    reportList.add(model);
                }
            }
        }
        // Newest first. Report names carry their date and time, so equal times fall back to the
        // name.
        Collections.sort(reportList, new Comparator<RestoreRowModel>() {
            @Override
            public int compare(RestoreRowModel o1, RestoreRowModel o2) {
                int compare = Long.compare(o2.getTimestamp(), o1.getTimestamp());
                return compare != 0 ? compare : o2.getTitle().compareTo(o1.getTitle());
            }
        });
        recycler.getAdapter().notifyDataSetChanged();
        setViewVisibility();
    }

    private void setViewVisibility() {
        linData.setVisibility(reportList.isEmpty() ? View.GONE : View.VISIBLE);
        linNoData.setVisibility(reportList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Hands the file to a viewer app through the FileProvider, with read permission on its uri.
     */
    private void openReport(File file) {
        Uri uri = FileProvider.getUriForFile(context, getPackageName() + FILE_PROVIDER_AUTHORITY, file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, FilenameUtils.getExtension(file.getName()).equalsIgnoreCase("pdf") ? "application/pdf" : "text/csv");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AppConstant.toastShort(context, "No app found to open this report");
        }
    }

    private void deleteItem(final int position) {
        String message = getString(R.string.delete_msg) + "<br /> <b>This Report</b> <br />";
        AllDialog.showTwoButtonDialog(context, getString(R.string.app_name), message, true, true, getString(R.string.delete), getString(R.string.cancel), new TwoButtonDialogListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onOk() {
                deleteFile(position);
            }
        });
    }

    private void deleteFile(int position) {
        // The row is removed only after the file itself is deleted, so the list and the folder
        // stay in step.
        if (new File(reportList.get(position).getPath()).delete()) {
            reportList.remove(position);
            recycler.getAdapter().notifyItemRemoved(position);
            AppConstant.toastShort(context, "Report deleted");
            setViewVisibility();
        } else {
            AppConstant.toastShort(context, "Unable to delete");
        }
    }

    @Override
    public void onClick(View v) {

    }
}
