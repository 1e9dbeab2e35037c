/*
 * Wires SettingsFragment to its layout: the constructor assigns the two RecyclerViews, then
 * attaches debounced click listeners for the alerts button and the two add buttons, keeping each
 * button so unbind can detach it. unbind clears the fragment's fields and listeners, and a second
 * call throws.
 */
package dk.garterex.garterex.screens.settings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dk.garterex.garterex.R;

public class SettingsFragment_ViewBinding implements Unbinder {
    private SettingsFragment target;

    /**
     * The three view fields hold the clicked buttons only so unbind can remove their listeners.
     */
    private View view2131361857;

    private View view2131361841;

    private View view2131361842;

    public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
        this.target = target;

        View view;
        target.favTeams = Utils.findRequiredViewAsType(source, R.id.fav_teams, "field 'favTeams'", RecyclerView.class);
        target.favTournaments = Utils.findRequiredViewAsType(source, R.id.fav_tournaments, "field 'favTournaments'", RecyclerView.class);
        // The string names the bound method for the error raised when the view is missing.
        view = Utils.findRequiredView(source, R.id.action_manage_alerts, "method 'onManageAlertsClick'");
        view2131361857 = view;
        // DebouncingOnClickListener ignores a click that follows too closely on one just handled,
        // so a double tap does not open the screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onManageAlertsClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.action_add_team, "method 'onAddTeamClick'");
        view2131361841 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onAddTeamClick();
            }
        });
        // The tournament button calls the same handler as the team button.
        view = Utils.findRequiredView(source, R.id.action_add_tournament, "method 'onAddTeamClick'");
        view2131361842 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onAddTeamClick();
            }
        });
    }

    @Override
    public void unbind() {
        SettingsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.favTeams = null;
        target.favTournaments = null;

        // Detaching stops a later tap from calling a fragment whose view fields were cleared.
        view2131361857.setOnClickListener(null);
        view2131361857 = null;
        view2131361841.setOnClickListener(null);
        view2131361841 = null;
        view2131361842.setOnClickListener(null);
        view2131361842 = null;
    }
}
