package com.ixlevex.mybudgetbook.backupRestore;

/**
 * One backup in a restore list. For a local backup path is the zip's absolute path; for a Drive
 * backup it is the Drive file id. timestamp is the last-modified time the lists sort by.
 */
public class RestoreRowModel {
    String title;
    String path;
    String dateModified;
    String size;
    long timestamp;

    public RestoreRowModel() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getDateModified() {
        return dateModified;
    }

    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
