// Stand-in for androidx.activity.result.contract.ActivityResultContract under its obfuscated name g.a_2
// (also contract.ActivityContract, results.PermissionContract, ActivityResultContracts.OpenDocument).
// Kinds: 0 GetMultipleContents (mime type -> List<Uri>), 1 OpenDocument (mime types -> Uri or null),
// 2 RequestMultiplePermissions (String[] -> Map<String, Boolean>), 3 RequestPermission (String -> Boolean).
package g;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class a_2 {
    public final int a;

    public a_2(int kind) {
        this.a = kind;
    }

    /** The permissions to ask for, or null for a contract that starts an activity. */
    public final String[] permissions(Object input) {
        switch (a) {
            case 2:
                return input instanceof String ? new String[]{(String) input} : (String[]) input;
            case 3:
                return new String[]{(String) input};
            default:
                return null;
        }
    }

    public final Intent createIntent(Context context, Object input) {
        switch (a) {
            case 0:
                return new Intent(Intent.ACTION_GET_CONTENT)
                        .addCategory(Intent.CATEGORY_OPENABLE)
                        .setType((String) input)
                        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            case 1:
                return new Intent(Intent.ACTION_OPEN_DOCUMENT)
                        .putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input)
                        .setType("*/*");
            default:
                // Unlike the library, whose permission contracts build an
                // ACTION_REQUEST_PERMISSIONS intent, kinds 2 and 3 (and any unknown kind) throw
                // here.
                throw new IllegalStateException("contract " + a + " asks for permissions");
        }
    }

    /** The result known without asking (permissions already held), or null. */
    public final Object synchronousResult(Context context, Object input) {
        String[] permissions = permissions(input);
        if (permissions == null) {
            return null;
        }
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
        }
        int[] grants = new int[permissions.length];
        return parsePermissions(permissions, grants);
    }

    public final Object parseResult(int resultCode, Intent intent) {
        boolean ok = resultCode == Activity.RESULT_OK && intent != null;
        if (a == 1) {
            return ok ? intent.getData() : null;
        }
        List<Uri> uris = new ArrayList<>();
        if (ok) {
            if (intent.getData() != null) {
                uris.add(intent.getData());
            }
            ClipData clip = intent.getClipData();
            for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null && !uris.contains(uri)) {
                    uris.add(uri);
                }
            }
        }
        return uris;
    }

    /**
     * Unlike the library's parseResult, this takes grant codes directly, with no result code or
     * intent to check.
     */
    public final Object parsePermissions(String[] permissions, int[] grants) {
        if (a == 3) {
            return grants.length > 0 && grants[0] == PackageManager.PERMISSION_GRANTED;
        }
        Map<String, Boolean> result = new LinkedHashMap<>();
        for (int i = 0; i < permissions.length && i < grants.length; i++) {
            result.put(permissions[i], grants[i] == PackageManager.PERMISSION_GRANTED);
        }
        return result;
    }
}
