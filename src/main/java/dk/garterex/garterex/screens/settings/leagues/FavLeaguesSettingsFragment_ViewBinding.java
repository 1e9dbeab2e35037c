/*
 * Connects FavLeaguesSettingsFragment to its layout: the constructor looks up each required view,
 * stores it in the fragment's fields and routes the clear and save clicks to clearClick and
 * saveClick. unbind reverses this by setting the fields to null and detaching both listeners, and
 * a second unbind call throws.
 */
package dk.garterex.garterex.screens.settings.leagues;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dk.garterex.garterex.R;

public class FavLeaguesSettingsFragment_ViewBinding implements Unbinder {

    /**
     * Not null between the constructor and unbind; null means the bindings are already cleared.
     */
    private FavLeaguesSettingsFragment target;

    /**
     * The clicked views are kept only so unbind can remove their listeners.
     */
    private View clearButton;
    private View saveButton;

    public FavLeaguesSettingsFragment_ViewBinding(final FavLeaguesSettingsFragment target, View source) {
        this.target = target;

        // Throws if the layout lacks the id or the view has another type; the description string
        // names the field in that error.
        target.mLeaguesList = Utils.findRequiredViewAsType(source, R.id.leagues_list, "field 'mLeaguesList'", RecyclerView.class);
        target.mFindEdt = Utils.findRequiredViewAsType(source, R.id.find_edt, "field 'mFindEdt'", EditText.class);

        // One lookup serves both the field and the click method; castView then checks it is an
        // ImageView.
        View clear = Utils.findRequiredView(source, R.id.clear, "field 'mClear' and method 'clearClick'");
        target.mClear = Utils.castView(clear, R.id.clear, "field 'mClear'", ImageView.class);
        clearButton = clear;
        // ButterKnife's debouncing listener ignores a second tap that comes in right after the
        // first.
        clear.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clearClick();
            }
        });

        target.mPlaceHolderText = Utils.findRequiredViewAsType(source, R.id.place_holder_text, "field 'mPlaceHolderText'", TextView.class);
        target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);

        // The save button has no field in the fragment; only its listener is bound.
        View save = Utils.findRequiredView(source, R.id.save, "method 'saveClick'");
        this.saveButton = save;
        save.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.saveClick();
            }
        });
    }

    @Override public void unbind() {
        FavLeaguesSettingsFragment target = this.target;

        // Unbinding twice is treated as an error rather than ignored.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // The fragment's views become null here, which its null checks on mProgress and
        // mPlaceHolderText rely on.
        target.mLeaguesList = null;
        target.mFindEdt = null;
        target.mClear = null;
        target.mPlaceHolderText = null;
        target.mProgress = null;

        clearButton.setOnClickListener(null);
        clearButton = null;

        saveButton.setOnClickListener(null);
        saveButton = null;
    }

}
