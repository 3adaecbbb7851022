package com.ixlevex.mybudgetbook.report;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.mybudgetbook.R;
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
 * Lists the PDF and CSV reports of the report folder, newest first, and opens one in a viewer app
 * or deletes it.
 */
public class ReportsListActivity extends BaseActivity {

    /**
     * Key of the report type ReportGenerator puts (Constants.REPORT_TYPE_SALARY_SLIP). Every report
     * lies in the same folder and the drawer start puts no type, so the list is the same for any
     * value.
     */
    public static final String EXTRA_LIST_TYPE = "EXTRA_LIST_TYPE";
    /**
     * Must match the android:authorities of the FileProvider in the manifest.
     */
    private static final String FILE_PROVIDER_AUTHORITY = ".provider";

    private ActivityReportsListBinding binding;
    Context context;
    ArrayList<File> reportList = new ArrayList<>();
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
        recycler.setAdapter(new ReportAdapter());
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
                    reportList.add(file);
                }
            }
        }
        // Newest first. Report names carry their date and time, so equal times fall back to the
        // name.
        Collections.sort(reportList, new Comparator<File>() {
            @Override
            public int compare(File o1, File o2) {
                int compare = Long.compare(o2.lastModified(), o1.lastModified());
                return compare != 0 ? compare : o2.getName().compareTo(o1.getName());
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
        if (reportList.get(position).delete()) {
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

    /**
     * One row per report: name, date and size; a tap opens it, the bin deletes it.
     */
    class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.ReportViewHolder> {

        @Override
        public int getItemCount() {
            return reportList.size();
        }

        @Override
        public ReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ReportViewHolder(LayoutInflater.from(context).inflate(R.layout.row_report_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ReportViewHolder holder, int position) {
            File file = reportList.get(position);
            holder.txtReportName.setText(file.getName());
            // Whole kilobytes, rounded down, as in the backup list.
            holder.txtReportDetail.setText(AppConstant.getFormattedDate(file.lastModified(), Constants.FILE_DATE_FORMAT) + "  " + (file.length() / 1024) + "KB");
        }

        class ReportViewHolder extends RecyclerView.ViewHolder {
            TextView txtReportName;
            TextView txtReportDetail;

            ReportViewHolder(View itemView) {
                super(itemView);
                txtReportName = itemView.findViewById(R.id.txtReportName);
                txtReportDetail = itemView.findViewById(R.id.txtReportDetail);
                ImageView delete = itemView.findViewById(R.id.delete);
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteItem(getAdapterPosition());
                    }
                });
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openReport(reportList.get(getAdapterPosition()));
                    }
                });
            }
        }
    }
}
