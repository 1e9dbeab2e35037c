/*
 * Lists the stored notification settings as one switch row per model and saves each change the
 * user makes. The rows are added in the same order as UserDataManagerRealm's model list, so a
 * row's child index doubles as its model index. The model with id 0 and the row at index 0 act as
 * a master: turning it on turns every row on, turning any other row off turns it off, and turning
 * the last unchecked other row on turns it back on. The isInit flag keeps changes made by code
 * from being handled as user input.
 */
package dk.garterex.garterex.screens.settings.notifications;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import dk.garterex.garterex.R;
import dk.garterex.garterex.base.BaseFragment;
import dk.garterex.garterex.base.BaseHolder;
import dk.garterex.garterex.models.settings.NotificationSettingsModel;
import dk.garterex.garterex.screens.MainActivity;
import dk.garterex.garterex.screens.settings.core.SettingsPresenter;
import dk.garterex.garterex.user.UserDataManagerRealm;
import dk.garterex.garterex.utils.TextUtils;
import dk.garterex.garterex.web.AnalyticsManager;

import java.util.List;

/**
 * This is Fragment with settings for notifications
 */

public class NotificationsSettingsFragment extends BaseFragment<MainActivity, SettingsPresenter> {

    /**
     * Holds only the rows; its child indexes must stay in step with the model list for the
     * listener and the helpers to work.
     */
    @BindView(R.id.items)
    LinearLayout mItems;
    @BindView(R.id.notifications_title) TextView notificationsTitle;
    Unbinder unbinder;

    /**
     * While true, switch changes come from code, such as restoring state, and are not saved. It is
     * set to false after onViewStateRestored and in onResume, and back to true in onPause.
     */
    private boolean isInit = true;
    /**
     * Child index of the master row that checkFirst and changeFirst update.
     */
    private static final int FIRST_CHECKER_INDEX = 0;

    public static BaseFragment newInstance() {
        return new NotificationsSettingsFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_settings_notifications, container, false);

        // The presenter is created with each view and destroyed in onDestroyView.
        setPresenter(new SettingsPresenter(this));
        setParentActivity(((MainActivity)getActivity()));
        unbinder = ButterKnife.bind(this, view);

        initNotificationSettingsList();

        return view;
    }

    @Override public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AnalyticsManager.Companion.getInstance().trackScreen(getActivity(), "notification_settings", getClass());
    }

    private void initNotificationSettingsList() {
        // Removing old rows first keeps a recreated view from listing each setting twice.
        mItems.removeAllViews();

        List<NotificationSettingsModel> notificationSettingsModels = UserDataManagerRealm.getInstance().getNotificationSettingsModels();

        for (NotificationSettingsModel model : notificationSettingsModels) {
            View rowView = BaseHolder.bind(getContext(), mItems, R.layout.item_settings_notification);
            final ViewHolder viewHolder = new ViewHolder(rowView);
            viewHolder.bind(model);
            mItems.addView(rowView);
            // The listener is added after bind, so setting the label fires nothing.
            viewHolder.setListener((buttonView, isChecked) -> {
                if (isInit) {
                    return;
                }

                // The switch sits two levels below the row that was added to mItems; if the row
                // layout nests it differently, indexOfChild returns -1.
                View view = (View)buttonView.getParent().getParent();
                int index = mItems.indexOfChild(view);
                NotificationSettingsModel changedModel = UserDataManagerRealm.getInstance().getNotificationModel(index);

                UserDataManagerRealm.getInstance().setNotificationChecked(index, isChecked);
                List<NotificationSettingsModel> notificationSettingsModelList = UserDataManagerRealm.getInstance().getNotificationSettingsModels();

                // Turning the id 0 row on turns every row on; turning it off leaves the others as
                // they are.
                if (changedModel.getId() == 0) {
                    if (changedModel.isChecked()) {
                        checkAll();
                    }
                } else {
                    if (changedModel.isChecked()) {
                        // Example: with four models where three non-master rows are on and the
                        // master is off, the count is 3, which equals 4 - 1, so the master is
                        // switched on.
                        checkFirst(notificationSettingsModelList);
                    } else {
                        changeFirst(false);
                    }
                }

                // Saved once, after all the follow-up changes have been written.
                UserDataManagerRealm.getInstance().saveNotifications();
            });
        }
    }

    /**
     * Counts the checked models and turns the master on when all but one are checked; if the
     * master is already on, changeFirst leaves it alone.
     */
    private void checkFirst(List<NotificationSettingsModel> notificationSettingsModels) {
        int modelsCheckedCount = 0;

        for (NotificationSettingsModel model : notificationSettingsModels) {
            modelsCheckedCount += (model.isChecked() ? 1 : 0);
        }

        if (modelsCheckedCount == notificationSettingsModels.size() - 1) {
            changeFirst(true);
        }
    }

    /**
     * Only writes when the switch differs from the wanted state. setChecked also fires that row's
     * listener again, which does its own handling unless isInit is true.
     */
    private void changeFirst(boolean isChecked) {
        View view = mItems.getChildAt(FIRST_CHECKER_INDEX);

        // Children that are not FrameLayouts are skipped.
        if (view instanceof FrameLayout) {
            Switch star = view.findViewById(R.id.star);
            boolean isFirstChecked = star.isChecked();

            if (isFirstChecked != isChecked) {
                star.setChecked(isChecked);
                UserDataManagerRealm.getInstance().setNotificationChecked(FIRST_CHECKER_INDEX, isChecked);
            }
        }
    }

    /**
     * Only switches that are off are changed, and each one is written at its own index.
     */
    private void checkAll() {
        for (int i = 0; i < mItems.getChildCount(); i++) {
            View view = mItems.getChildAt(i);

            if (view instanceof FrameLayout) {
                Switch star = view.findViewById(R.id.star);

                if (!star.isChecked()) {
                    star.setChecked(true);
                    UserDataManagerRealm.getInstance().setNotificationChecked(i, true);
                }
            }
        }
    }

    /**
     * Sets each switch from the model at the same index, so stored values override whatever the
     * view state restore put back. The list must have at least as many entries as there are rows.
     */
    private void checkAllWithList(List<NotificationSettingsModel> notificationSettingsModelList) {
        for (int i = 0; i < mItems.getChildCount(); i++) {
            View view = mItems.getChildAt(i);

            if (view instanceof FrameLayout) {
                Switch star = view.findViewById(R.id.star);

                NotificationSettingsModel model = notificationSettingsModelList.get(i);

                if (model != null) {
                    star.setChecked(model.isChecked());
                }
            }
        }

        // From here on, switch changes count as user input and are saved.
        isInit = false;
    }

    @Override public void onViewStateRestored(final Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // This runs after the framework has restored the switch states, so the stored settings
        // win.
        checkAllWithList(UserDataManagerRealm.getInstance().getNotificationSettingsModels());
    }

    @Override public void onPause() {
        super.onPause();
        // Changes while paused are ignored until onResume clears the flag.
        isInit = true;
    }

    @Override public void onResume() {
        super.onResume();
        isInit = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getPresenter().onDestroy();
        unbinder.unbind();
    }

    @OnClick(R.id.action_back)
    public void actionBackClick() {
        getParentActivity().onBackPressedUpdate();
    }

    class ViewHolder {

        @BindView(R.id.holder)
        FrameLayout holder;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.star)
        Switch star;

        public ViewHolder(final View view) {
            ButterKnife.bind(this, view);
        }

        public void bind(final NotificationSettingsModel model) {
            // Only the id 0 model's label is drawn in bold.
            final SpannableString text = TextUtils.getSpannableBold(model.getName(), model.getId() == 0);
            content.setText(text);
        }

        public void setListener(final CompoundButton.OnCheckedChangeListener listener) {
            star.setOnCheckedChangeListener(listener);
        }

    }

}
