package databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of fragment_connection_information, looked up by ConnectionInformationFragment: the
 * source's icon, its type, site, login and ID rows, and the disconnect button.
 */
public final class ListBuilderHelper
{
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Button btnDisconnect;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvIdTitle;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvLoginTitle;

    @NonNull
    public final TextView tvSite;

    @NonNull
    public final TextView tvSiteTitle;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvTypeTitle;

    public ListBuilderHelper(@NonNull final ConstraintLayout root, @NonNull final Button btnDisconnect, @NonNull final ImageView icon, @NonNull final TextView tvId, @NonNull final TextView tvIdTitle, @NonNull final TextView tvLogin, @NonNull final TextView tvLoginTitle, @NonNull final TextView tvSite, @NonNull final TextView tvSiteTitle, @NonNull final TextView tvType, @NonNull final TextView tvTypeTitle)
    {
        this.root = root;
        this.btnDisconnect = btnDisconnect;
        this.icon = icon;
        this.tvId = tvId;
        this.tvIdTitle = tvIdTitle;
        this.tvLogin = tvLogin;
        this.tvLoginTitle = tvLoginTitle;
        this.tvSite = tvSite;
        this.tvSiteTitle = tvSiteTitle;
        this.tvType = tvType;
        this.tvTypeTitle = tvTypeTitle;
    }
}
