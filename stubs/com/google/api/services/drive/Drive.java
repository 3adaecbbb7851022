// Stand-in for the Google Drive v3 client (a server that can't be had): a small working replacement.
// Files live in the folder "drive" of the app's files dir, each in a sub-folder named by its id:
// create copies the uploaded file there, list lists them, get downloads one, delete removes one. It
// is built from the context and the signed-in account instead of an HTTP transport and credential;
// requests run on the calling thread and fail with IOException like the real ones.
package com.google.api.services.drive;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.api.client.http.FileContent;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.UUID;

public class Drive {

    private final java.io.File folder;

    public Drive(Context context, GoogleSignInAccount account) {
        folder = new java.io.File(context.getFilesDir(), "drive");
    }

    public Files files() {
        return new Files();
    }

    /** The one stored file of the id's folder, or null when there is none. */
    private java.io.File storedFile(String fileId) {
        java.io.File[] children = new java.io.File(folder, fileId).listFiles();
        return children != null && children.length == 1 ? children[0] : null;
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    public class Files {

        public Create create(File metadata, FileContent content) {
            return new Create(metadata, content);
        }

        public List list() {
            return new List();
        }

        public Get get(String fileId) {
            return new Get(fileId);
        }

        public Delete delete(String fileId) {
            return new Delete(fileId);
        }

        public class Create {
            private final File metadata;
            private final FileContent content;

            Create(File metadata, FileContent content) {
                this.metadata = metadata;
                this.content = content;
            }

            /** Stores a copy of the content under a new id and returns the stored file. */
            public File execute() throws IOException {
                String id = UUID.randomUUID().toString();
                java.io.File dir = new java.io.File(folder, id);
                if (!dir.mkdirs()) {
                    throw new IOException("Cannot store " + metadata.getName());
                }
                java.io.File stored = new java.io.File(dir, metadata.getName());
                try (InputStream in = new FileInputStream(content.getFile());
                     OutputStream out = new FileOutputStream(stored)) {
                    copy(in, out);
                }
                return new File(id, stored.getName(), stored.length(), stored.lastModified());
            }
        }

        public class List {
            List() {
            }

            public FileList execute() throws IOException {
                ArrayList<File> files = new ArrayList<>();
                java.io.File[] dirs = folder.listFiles();
                if (dirs != null) {
                    for (java.io.File dir : dirs) {
                        java.io.File stored = storedFile(dir.getName());
                        if (stored != null) {
                            files.add(new File(dir.getName(), stored.getName(), stored.length(), stored.lastModified()));
                        }
                    }
                }
                return new FileList(files);
            }
        }

        public class Get {
            private final String fileId;

            Get(String fileId) {
                this.fileId = fileId;
            }

            /** Writes the file's content to out; out is left open. */
            public void executeMediaAndDownloadTo(OutputStream out) throws IOException {
                java.io.File stored = storedFile(fileId);
                if (stored == null) {
                    throw new FileNotFoundException("File not found: " + fileId);
                }
                try (InputStream in = new FileInputStream(stored)) {
                    copy(in, out);
                }
            }
        }

        public class Delete {
            private final String fileId;

            Delete(String fileId) {
                this.fileId = fileId;
            }

            public Void execute() throws IOException {
                java.io.File stored = storedFile(fileId);
                if (stored == null) {
                    throw new FileNotFoundException("File not found: " + fileId);
                }
                if (!stored.delete() || !new java.io.File(folder, fileId).delete()) {
                    throw new IOException("Cannot delete " + fileId);
                }
                return null;
            }
        }
    }
}
