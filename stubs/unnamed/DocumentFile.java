// Stand-in for AndroidX's tree DocumentFile.
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

public class DocumentFile {
    public final Context context;
    public final Uri uri;

    public DocumentFile(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    public DocumentFile createFile(String mimeType, String displayName) {
        try {
            Uri made = DocumentsContract.createDocument(context.getContentResolver(), uri, mimeType, displayName);
            return (made == null) ? null : new DocumentFile(context, made);
        } catch (Exception e) {
            return null;
        }
    }

    public boolean delete() {
        try {
            return DocumentsContract.deleteDocument(context.getContentResolver(), uri);
        } catch (Exception e) {
            return false;
        }
    }
}
