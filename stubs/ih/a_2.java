// Stands in for Google Drive's client library here: the account credential (Google's GoogleAccountCredential) under its minified name.
package ih;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class a_2 {
    public final Context a;
    public final List<String> b;
    /** The name of the account the requests are made for. */
    public String c;

    a_2(Context context, Collection<String> scopes) {
        this.a = context;
        this.b = new ArrayList<>(scopes);
    }

    /** A credential asking for the given OAuth 2.0 scopes. */
    public static a_2 c(Context context, Collection<String> scopes) {
        return new a_2(context, scopes);
    }
}
