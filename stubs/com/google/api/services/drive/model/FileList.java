// Stand-in for the Google Drive v3 client (a server that can't be had): a small working replacement.
// The answer of a list request: every stored file, in one page.
package com.google.api.services.drive.model;

import java.util.List;

public class FileList {

    private final List<File> files;

    public FileList(List<File> files) {
        this.files = files;
    }

    public List<File> getFiles() {
        return files;
    }
}
