// Stand-in for the Google HTTP client's FileContent (part of the Google Drive stand-in; not rebuilt):
// the content of an upload, a local file with its type.
package com.google.api.client.http;

import java.io.File;

public class FileContent {

    private final File file;

    /** type is the content's MIME type; nothing here reads it. */
    public FileContent(String type, File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
