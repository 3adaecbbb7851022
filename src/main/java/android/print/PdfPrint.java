package android.print;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * The app's own helper, kept in android.print because the result callbacks of
 * PrintDocumentAdapter can only be built from inside this package. It lays out a print adapter
 * (e.g. a WebView's) with the given attributes and writes all of its pages to a PDF file, without
 * the system print dialog.
 */
public class PdfPrint {

    private static final String TAG = PdfPrint.class.getSimpleName();
    private final PrintAttributes printAttributes;

    public PdfPrint(PrintAttributes printAttributes) {
        this.printAttributes = printAttributes;
    }

    /**
     * Returns at once: the adapter calls back when layout and writing are done, which for a
     * WebView is later on the main thread. The caller does not wait for it. A file whose writing
     * fails or is cancelled is deleted, so no broken report is left in the folder.
     */
    public void print(final PrintDocumentAdapter printAdapter, final File path, final String fileName) {
        printAdapter.onStart();
        printAdapter.onLayout(null, printAttributes, new CancellationSignal(), new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                final File file = new File(path, fileName);
                final ParcelFileDescriptor descriptor = getOutputFile(file);
                if (descriptor == null) {
                    printAdapter.onFinish();
                    return;
                }
                printAdapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, descriptor, new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {
                    @Override
                    public void onWriteFinished(PageRange[] pages) {
                        close(descriptor);
                        printAdapter.onFinish();
                    }

                    @Override
                    public void onWriteFailed(CharSequence error) {
                        Log.e(TAG, "onWriteFailed: " + error);
                        close(descriptor);
                        file.delete();
                        printAdapter.onFinish();
                    }

                    @Override
                    public void onWriteCancelled() {
                        close(descriptor);
                        file.delete();
                        printAdapter.onFinish();
                    }
                });
            }

            @Override
            public void onLayoutFailed(CharSequence error) {
                Log.e(TAG, "onLayoutFailed: " + error);
                printAdapter.onFinish();
            }

            @Override
            public void onLayoutCancelled() {
                printAdapter.onFinish();
            }
        }, new Bundle());
    }

    /**
     * Creates the file (the caller has made its folder) and opens it for the adapter to write
     * into; null when that fails.
     */
    private ParcelFileDescriptor getOutputFile(File file) {
        try {
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_TRUNCATE);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private void close(ParcelFileDescriptor descriptor) {
        try {
            descriptor.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
