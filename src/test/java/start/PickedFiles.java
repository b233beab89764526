/*
 * A content provider that serves local files by absolute path. uri() puts a path into a content
 * URI, and query, getType and openFile each read that path back from the URI. query answers one
 * row holding only the file name, whatever projection is asked for. getType picks a MIME type from
 * the extension, and openFile always opens read-only. insert, delete and update change nothing.
 */
package start;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * What a document picker or a sharing app hands over here: content://start.files/<absolute path>,
 * with the file's name as _display_name and a MIME type from its extension.
 */
public final class PickedFiles extends ContentProvider {
    public static final String AUTHORITY = "start.files";

    public static Uri uri(String path) {
        // A relative path is resolved against the process's working directory, so the URI path is
        // always absolute and can be opened again as a File.
        return new Uri.Builder().scheme("content").authority(AUTHORITY).path(new File(path).getAbsolutePath()).build();
    }

    @Override
    public boolean onCreate() {
        // There is nothing to set up: each call works from the path in its URI alone.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor cursor = new MatrixCursor(new String[]{"_display_name"});
        cursor.addRow(new Object[]{new File(uri.getPath()).getName()});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        String name = uri.getPath().toLowerCase();
        // With no dot, lastIndexOf gives -1 and ext becomes the whole lowercased path, which
        // matches no case; for example "/tmp/readme" falls to application/octet-stream.
        // "/tmp/Rates.XLSX" gives "xlsx".
        String ext = name.substring(name.lastIndexOf('.') + 1);
        switch (ext) {
            case "csv": return "text/csv";
            case "txt": return "text/plain";
            case "xlsx": return "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
            case "xls": return "application/vnd.ms-excel";
            case "pdf": return "application/pdf";
            case "jpg": case "jpeg": return "image/jpeg";
            case "png": return "image/png";
            default: return "application/octet-stream";
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The requested mode is ignored, so a caller asking for "w" still gets a read-only
        // descriptor.
        return ParcelFileDescriptor.open(new File(uri.getPath()), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
